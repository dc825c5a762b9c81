/*
 * Shows two choice buttons and forwards a tap on either one to a RightDialogListener after closing
 * the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogRightStyleBinding;

import hzg.fsga.hgs.R;

import stark.common.basic.base.BaseSmartDialog;

public class RightDialog extends BaseSmartDialog<DialogRightStyleBinding> {

    private RightDialogListener listener;

    /**
     * Callbacks for the two buttons: onFirstClick for homeImage and onSecondClick for nextImage.
     */
    public interface RightDialogListener {

        void onFirstClick();

        void onSecondClick();
    }

    /**
     * Can be set any time before a tap; with no listener a tap only closes the dialog.
     */
    public void setListener(RightDialogListener listener) {
        this.listener = listener;
    }

    public RightDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_right_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.homeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs first, so the dialog is already closed when the listener's callback
                // runs.
                dismiss();
                if (listener != null) {
                    listener.onFirstClick();
                }
            }
        });

        mDataBinding.nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onSecondClick();
                }
            }
        });
    }
}
