/*
 * Dialog that shows an answer string and offers a close button and an again button. The caller
 * sets the public answer field before the dialog builds its view, and may register an
 * AnswerListener. Close only dismisses. Again dismisses and then calls onAnswer on the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogAnswerStyleBinding;

import hzg.fsga.hgs.R;

import stark.common.basic.base.BaseSmartDialog;

public class AnswerDialog extends BaseSmartDialog<DialogAnswerStyleBinding> {

    /**
     * Read only in initView, so setting it after the view is built has no effect on the shown
     * text.
     */
    public String answer;

    public AnswerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_answer_style;
    }

    @Override
    public void initView(View v) {
        // A null or empty answer leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(answer)) {
            mDataBinding.answerText.setText(answer);
        }
        mDataBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.againImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Spins only after dismissing.
                if (listener != null) {
                    listener.onAnswer();
                }
            }
        });
    }

    /**
     * onAnswer is fired by the again button to spin once more.
     */
    public interface AnswerListener {
        void onAnswer();
    }

    /**
     * Optional. When it is unset, the again button only dismisses.
     */
    private AnswerListener listener;

    public void setListener(AnswerListener listener) {
        this.listener = listener;
    }

}
