/*
 * Error dialog with two buttons, again and home. Each button dismisses first and then calls the
 * registered ErrListener: onPositive for again, onNegative for home. Without a listener both
 * buttons only close the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogErrorStyleBinding;

import hzg.fsga.hgs.R;

import stark.common.basic.base.BaseSmartDialog;

public class ErrDialog extends BaseSmartDialog<DialogErrorStyleBinding> {

    public ErrDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_error_style;
    }

    @Override
    public void initView(View v) {
        mDataBinding.againImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so a callback that opens another
                // dialog does not stack it on this one.
                dismiss();
                if (listener != null) {
                    listener.onPositive();
                }
            }
        });
        mDataBinding.homeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onNegative();
                }
            }
        });
    }

    public interface ErrListener {

        void onPositive();

        void onNegative();
    }

    private ErrListener listener;

    public void setListener(ErrListener listener) {
        this.listener = listener;
    }

}
