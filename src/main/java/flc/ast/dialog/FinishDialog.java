/*
 * Finish dialog offering again or home. Each click dismisses and then calls onPositive (again) or
 * onNegative (home) on the FinishListener, if one is set.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogFinishStyleBinding;

import hzg.fsga.hgs.R;

import stark.common.basic.base.BaseSmartDialog;

public class FinishDialog extends BaseSmartDialog<DialogFinishStyleBinding> {

    public FinishDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_finish_style;
    }

    @Override
    public void initView(View v) {
        mDataBinding.againImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public interface FinishListener {

        void onPositive();

        void onNegative();
    }

    /**
     * Null until setListener is called. Clicks check it each time, so it may be set or replaced
     * after initView.
     */
    private FinishListener listener;

    public void setListener(FinishListener listener) {
        this.listener = listener;
    }
}
