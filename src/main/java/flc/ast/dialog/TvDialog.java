/*
 * Offers two guessing games and, on a tap, closes the dialog and starts the chosen activity
 * through the HomeActivity held by the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.HomeActivity;
import flc.ast.activity.GuessKoreaActivity;
import flc.ast.activity.GuessPlotActivity;
import flc.ast.databinding.DialogTvStyleBinding;

import hzg.fsga.hgs.R;

import stark.common.basic.base.BaseSmartDialog;

public class TvDialog extends BaseSmartDialog<DialogTvStyleBinding> implements View.OnClickListener {

    /**
     * Must be a HomeActivity.TvListener, since onClick casts it to reach homeActivity; when it is
     * null a tap only closes the dialog.
     */
    private TvDialogListener listener;

    public interface TvDialogListener {

    }

    public void setListener(TvDialogListener listener) {
        this.listener = listener;
    }

    public TvDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tv_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.hanGuessImage.setOnClickListener(this);
        mDataBinding.picGuessImage.setOnClickListener(this);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps are told apart by comparing the view id with R.id.ivHanGuess and R.id.ivPicGuess;
        // any other id does nothing, and the dialog stays open.
        if (id == R.id.ivHanGuess) {
            dismiss();
            if (listener != null) {
                ((HomeActivity.TvListener) listener).homeActivity.startActivity(GuessKoreaActivity.class);
            }
        } else if (id == R.id.ivPicGuess) {
            dismiss();
            if (listener != null) {
                ((HomeActivity.TvListener) listener).homeActivity.startActivity(GuessPlotActivity.class);
            }
        }
    }
}
