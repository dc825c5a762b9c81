/*
 * Quiz screen that shows a picture with four text options and walks through the list from
 * TvPlayDataProvider one question at a time. showPass loads a question into PlotChoiceAdapter and
 * records the expected answer text. Item taps mark the choice, switch the adapter to result mode
 * and compare the choice with that answer. A wrong choice opens ErrDialog, while the right-answer
 * dialog is opened only through the adapter's ChoiceCallback. The prompt image costs 2 from the
 * stored "personal_count" and asks the adapter to start its pending-shake display.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv1.lib.model.TvPlayBean;
import com.valtaza.guesstv1.lib.model.TvPlayDataProvider;
import com.valtaza.idiom.lib.SoundManager;

import flc.ast.BaseAc;
import flc.ast.adapter.PlotChoiceAdapter;
import flc.ast.databinding.ActivityGuessKoreaBinding;
import flc.ast.dialog.ErrDialog;
import flc.ast.dialog.FinishDialog;
import flc.ast.dialog.RightDialog;
import flc.ast.utils.ClickGuard;

import hzg.fsga.hgs.R;

import java.util.List;

public class GuessKoreaActivity extends BaseAc<ActivityGuessKoreaBinding> {

    private List<TvPlayBean> mPassList;

    //答案内容
    private String mRightAnswer;

    private PlotChoiceAdapter mPlotChoiceAdapter;

    /**
     * Index into mPassList. It starts at 0, moves forward only in nextPass, and is reset to 0 by
     * the finish dialog.
     */
    private int mCurrentIndex;
    public SoundManager mSoundManager;

    /**
     * The content field picks one of the four option strings by number, so 2 selects optionb. Any
     * other value gives an empty string.
     */
    private String getAnswerContent(int index) {
        switch (mPassList.get(index).getContent()) {
            case 1:
                return mPassList.get(index).getOptiona();
            case 2:
                return mPassList.get(index).getOptionb();
            case 3:
                return mPassList.get(index).getOptionc();
            case 4:
                return mPassList.get(index).getOptiond();
            default:
                return "";
        }
    }


    /**
     * The expected answer is assigned to the adapter before the redraw, so the new options are
     * drawn against this question's answer. pendingShake is then cleared so a hint from the
     * previous question does not carry over.
     */
    private void showPass(int currentPassIndex, List<TvPlayBean> passList) {
        mPlotChoiceAdapter.setList(passList.get(currentPassIndex).getOptionList());
        mRightAnswer = getAnswerContent(currentPassIndex);
        mPlotChoiceAdapter.answer = mRightAnswer;
        mPlotChoiceAdapter.setList(passList.get(currentPassIndex).getOptionList());
        mPlotChoiceAdapter.notifyDataSetChanged();
        mPlotChoiceAdapter.pendingShake = false; // 重新关闭

        //剧组图片
        Glide.with(this).load(passList.get(currentPassIndex).getPath()).into(mDataBinding.guessImage);
    }


    private void nextPass() {
        // On the last question the index is not advanced, and the finish dialog decides whether to
        // start again.
        if (mCurrentIndex == mPassList.size() - 1) {
            showFinishDialog();
        } else {
            mCurrentIndex++;
            showPass(mCurrentIndex, mPassList);
        }
    }

    private void showErrDialog() {
        ErrDialog errDialog = new ErrDialog(mContext);
        errDialog.setListener(new ErrDialog.ErrListener() {
            @Override
            public void onPositive() {
                // Retrying reloads the same question and does not move the index.
                showPass(mCurrentIndex, mPassList);
            }

            @Override
            public void onNegative() {
                onBackPressed();
            }
        });
        errDialog.show();
    }

    /**
     * 完成所有关卡
     */
    private void showFinishDialog() {
        FinishDialog finishDialog = new FinishDialog(mContext);
        finishDialog.setListener(new FinishDialog.FinishListener() {
            @Override
            public void onPositive() {
                // Starting again resets to the first question.
                mCurrentIndex = 0;
                showPass(mCurrentIndex, mPassList);
            }

            @Override
            public void onNegative() {
                onBackPressed();
            }
        });
        finishDialog.show();
    }

    public final void showRightDialog() {
        RightDialog dialog = new RightDialog(mContext);
        dialog.setListener(new RightDialog.RightDialogListener() {
            @Override
            public void onFirstClick() {
                onBackPressed();
            }

            @Override
            public void onSecondClick() {
                // The second button moves to the next question or, on the last one, shows the
                // finish dialog.
                nextPass();
            }
        });
        dialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_guess_korea;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mSoundManager = SoundManager.getInstance();

        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.promptImage.setOnClickListener(this);

        mDataBinding.optionRecycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mPlotChoiceAdapter = new PlotChoiceAdapter();
        mDataBinding.optionRecycleView.setAdapter(mPlotChoiceAdapter);
        mPlotChoiceAdapter.setOnItemClickListener(this);
        // This callback is the only caller of showRightDialog in this class.
        mPlotChoiceAdapter.listener = new PlotChoiceAdapter.ChoiceCallback() {
            @Override
            public void onGuessRight() {
                showRightDialog();
            }
        };

    }

    @Override
    public void initData() {
        mPassList = TvPlayDataProvider.getDataForGuessImgForName();
        // Nothing is shown when the provider returns an empty or null list.
        if (!CollectionUtils.isEmpty(mPassList)) {
            showPass(mCurrentIndex, mPassList);
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before dispatch; ids not matched here go to the base
        // class.
        if (ClickGuard.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPrompt:
                // The stored count defaults to 100 when unset. A hint needs at least 2, so a count
                // of 1 shows the tip and leaves the count unchanged.
                int count = SPUtils.getInstance().getInt("personal_count", 100);
                if (count - 2 < 0) {
                    ToastUtils.showShort(R.string.no_pingan_tips);
                } else {
                    // Turns off result display and turns on the shake state, then redraws every
                    // item so the adapter can show the hint.
                    mPlotChoiceAdapter.pendingShake = true;
                    mPlotChoiceAdapter.showResult = false;
                    mPlotChoiceAdapter.notifyDataSetChanged(); // 触发列表更新
                    count = count - 2;
                    SPUtils.getInstance().put("personal_count", count);
                    return;
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //剧选项
        if (ClickGuard.isFastClick()) return;
        // Each position is recorded once, so tapping the same option again does not add a
        // duplicate.
        if (!mPlotChoiceAdapter.clickedPositions.contains(position)) {
            mPlotChoiceAdapter.clickedPositions.add(position);
            mPlotChoiceAdapter.notifyItemChanged(position);  // 只更新当前 item
        }

        // Any pending hint is cancelled and every item is redrawn in result mode.
        mPlotChoiceAdapter.pendingShake = false;
        mPlotChoiceAdapter.showResult = true;
        mPlotChoiceAdapter.notifyDataSetChanged();
        // The answer is compared as text with the expected option string. A match only plays the
        // pass sound when "hasSound" is set.
        if (mPlotChoiceAdapter.getItem(position).equals(mRightAnswer)) {
            if (SPUtils.getInstance().getBoolean("hasSound", false))
                mSoundManager.playPass();
        } else {
            if (SPUtils.getInstance().getBoolean("hasSound", false))
                mSoundManager.playError();
            showErrDialog();
            return;
        }
    }
}
