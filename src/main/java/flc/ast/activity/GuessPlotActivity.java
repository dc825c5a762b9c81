/*
 * Guessing screen where the player spells an answer by moving candidate characters into a row of
 * empty slots. It follows the presenter/view pattern: GuessImgPresenter is created from the first
 * entry of GtDataProvider.getTvData(). It calls back onShowCurTvActor to load a question,
 * onCheckAnswerRet with the result, and onCompleteAllPass at the end. GuessSelOptionAdapter holds
 * the slots and GuessOptionAdapter the candidates. A filled slot points at the candidate it holds,
 * and that candidate is marked selected, so both adapters must be refreshed together. The stored
 * "personal_count" goes up with correct answers and pays for hints.
 */
package flc.ast.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.GtOptionGenerator;
import com.valtaza.guesstv.lib.module.GtSoundManager;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.ui.GuessImgPresenter;
import com.valtaza.guesstv.lib.ui.GuessImgView;

import flc.ast.adapter.GuessOptionAdapter;
import flc.ast.adapter.GuessSelOptionAdapter;
import flc.ast.databinding.ActivityGuessPlotBinding;
import flc.ast.dialog.ErrDialog;
import flc.ast.dialog.FinishDialog;
import flc.ast.dialog.RightDialog;

import hzg.fsga.hgs.R;

import java.util.List;

import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class GuessPlotActivity extends BaseMvpActivity<GuessImgPresenter, ActivityGuessPlotBinding> implements GuessImgView {

    private GuessSelOptionAdapter mSelOptionAdapter;
    private GuessOptionAdapter mOptionAdapter;

    /**
     * Retrying turns off result colouring and asks the presenter to show the current entry again,
     * which rebuilds empty slots through onShowCurTvActor.
     */
    private void showErrDialog() {
        ErrDialog errDialog = new ErrDialog(mContext);
        errDialog.setListener(new ErrDialog.ErrListener() {
            @Override
            public void onPositive() {
                mSelOptionAdapter.showResult = false;
                mSelOptionAdapter.notifyDataSetChanged();
                mPresenter.showCurTvActor();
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
    @Override
    public void onCompleteAllPass() {
        showFinishDialog();
    }

    /**
     * Fills one slot with its correct character. Every wrongly filled slot is emptied and its
     * candidate released. The first wrong or empty slot is the target. For slots [right, wrong,
     * empty], the second is cleared and filled, and the third stays empty.
     */
    private void handleClickPrompt() {
        GuessSelOption guessSelOption = null;
        List<GuessSelOption> selOptionList = mSelOptionAdapter.getValidData();
        for (GuessSelOption selOption : selOptionList) {
            // Correctly filled slots are kept as they are.
            if (selOption.hasFilled()) { // 判断 item 对应选择框中选择的选项是否有填入
                if (selOption.isFillRight()) { // 判断填入的 item 是否是正确
                    continue;
                } else { // 填入错误答案
                    //处理需要清空
                    selOption.option.setSelected(false); // 取消选项的选择效果
                    selOption.option = null; // 清空填入选项
                    if (guessSelOption == null) { // 取第一个填错答案的 item
                        guessSelOption = selOption;
                    }
                }
            } else { // 选项没填
                if (guessSelOption == null) { // 取第一个空项 item（选错和没填归一到一个处理方式）
                    guessSelOption = selOption;
                }
            }
        }
        // When every slot is already right there is no target and nothing changes, though
        // onClickCallback has already taken the 2 points.
        if (guessSelOption != null) {
            // 选中对应的错的 item 填入相同的 item 选项
            List<GuessOption> optionList = mOptionAdapter.getValidData();
            for (GuessOption option : optionList) {
                if (guessSelOption.rightContent.equals(option.content)) {
                    // The first candidate with the right text that no slot holds yet is used, so
                    // duplicate characters each get their own candidate. If none is free, the slot
                    // stays empty but the lists are still redrawn.
                    if (!option.isSelected()) { // 如果选择框中选项被选择了，就取下一个选项
                        guessSelOption.option = option; // 选择框选中这个选项
                        option.setSelected(true); // 标记这个选项被选中
                        break;
                    }
                }
            }
            mSelOptionAdapter.notifyDataSetChanged();
            mOptionAdapter.notifyDataSetChanged();
            //如果已经选满则检查答案
            if (mSelOptionAdapter.isAllFilled()) {
                String selAnswer = mSelOptionAdapter.getSelectedText();
                Log.e("test", "selAnswer: " + selAnswer);
                mPresenter.checkAnswer(selAnswer);
            } else {
                GtSoundManager.getInstance().playClick();
            }
        }
    }

    /**
     * 完成所有关卡
     */
    private void showFinishDialog() {
        FinishDialog finishDialog = new FinishDialog(mContext);
        finishDialog.setListener(new FinishDialog.FinishListener() {
            @Override
            public void onPositive() {
                // Asks the presenter to show its current entry again.
                mPresenter.showCurTvActor();
            }

            @Override
            public void onNegative() {
                onBackPressed();
            }
        });
        finishDialog.show();
    }

    private void showRightDialog() {
        RightDialog dialog = new RightDialog(mContext);
        dialog.setListener(new RightDialog.RightDialogListener() {
            @Override
            public void onFirstClick() {
                onBackPressed();
            }

            @Override
            public void onSecondClick() {
                // Adds 1 on top of the 1 already added in onCheckAnswerRet, so a correct answer
                // followed by this button raises the count by 2 in total.
                int count = SPUtils.getInstance().getInt("personal_count", 100);
                count++;
                SPUtils.getInstance().put("personal_count", count);
                mSelOptionAdapter.showResult = false;
                mSelOptionAdapter.notifyDataSetChanged();
                // Result colouring is cleared before the presenter moves to the next entry.
                mPresenter.next();
            }
        });
        dialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_guess_plot;
    }

    @Override
    public GuessImgPresenter createPresenter() {
        // Requires the provider's list to be non-empty, since get(0) throws on an empty list. It
        // runs from BaseMvpActivity.onCreate, before the base class's own onCreate.
        TvActorBean bean = GtDataProvider.getTvData().get(0);
        return new GuessImgPresenter(GuessType.TV, bean);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(false, this);
        mDataBinding.rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        mDataBinding.promptImage.setOnClickListener(this);

        // 设置选择 option 的 RecyclerView（包括备选和已选）
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.selectedOptionRecycleView.setLayoutManager(linearLayoutManager);
        mSelOptionAdapter = new GuessSelOptionAdapter();
        mSelOptionAdapter.setOnItemClickListener(this);
        mDataBinding.selectedOptionRecycleView.setAdapter(mSelOptionAdapter);

        // The same span count goes to the adapter and the grid manager so that both use seven
        // columns.
        int spanCount = 7;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
        mDataBinding.optionRecycleView.setLayoutManager(gridLayoutManager);
        mOptionAdapter = new GuessOptionAdapter(spanCount);
        mOptionAdapter.setOnItemClickListener(this);
        mDataBinding.optionRecycleView.setAdapter(mOptionAdapter);

        mDataBinding.backImage.setOnClickListener(this);
    }


    @Override
    public void initData() {
        // The first question appears only once the presenter calls back onShowCurTvActor.
        mPresenter.showCurTvActor();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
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
        // Matches by view identity rather than id. A hint costs 2, and the count defaults to 100
        // when unset.
        if (view == mDataBinding.promptImage) {
            int count = SPUtils.getInstance().getInt("personal_count", 100);
            if (count - 2 < 0) {
                ToastUtils.showShort(R.string.no_pingan_tips);
            } else {
                count = count - 2;
                SPUtils.getInstance().put("personal_count", count);
                handleClickPrompt();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof GuessOptionAdapter) { // 点击选择 option
            // Once every slot is filled, further candidate taps only click until a slot is
            // emptied.
            if (mSelOptionAdapter.isAllFilled()) { // 判断选择填充框是否满了
                GtSoundManager.getInstance().playClick();
                return;
            }
            GuessOption guessOption = mOptionAdapter.getItem(position); // 选择框对应选项
            guessOption.setSelected(true); // 标记 item 选中
            mOptionAdapter.notifyItemChanged(position); // 刷新 item
            // 从选择填充框中找到没有填入 option，有就填入
            List<GuessSelOption> selOptionList = mSelOptionAdapter.getData();
            // The candidate goes into the first empty slot from the left. Null entries in the slot
            // list are skipped.
            for (GuessSelOption selOption : selOptionList) {
                if (selOption != null) {
                    if (selOption.option == null) { // 表示一个空填充框
                        selOption.option = guessOption; // 填入 option
                        break;
                    }
                }
            }
            mSelOptionAdapter.notifyDataSetChanged(); // 刷新适配器
            //如果已经选满则检查答案
            if (mSelOptionAdapter.isAllFilled()) {
                String selAnswer = mSelOptionAdapter.getSelectedText();
                mPresenter.checkAnswer(selAnswer);
            } else {
                GtSoundManager.getInstance().playClick();
            }
        } else if (adapter instanceof GuessSelOptionAdapter) {
            GuessSelOption selOption = mSelOptionAdapter.getItem(position);
            // Tapping a filled slot empties it and releases its candidate. Both lists are redrawn
            // because the candidate's selected state lives in the other adapter. Tapping an empty
            // slot only clicks.
            if (selOption.hasFilled()) { // 已填入时点选择填充框 item 才取消填入 item
                selOption.option.setSelected(false); // 取消 item 选择效果
                selOption.option = null;
                mSelOptionAdapter.notifyItemChanged(position);
                mOptionAdapter.notifyDataSetChanged();
            }
            GtSoundManager.getInstance().playClick();
        }
    }


    /**
     * 选满之后，检查答案
     */
    @Override
    public void onCheckAnswerRet(boolean right) {
        // The slots are redrawn in result mode at once, and the dialog follows after 1000 ms so
        // the colouring can be seen first.
        mSelOptionAdapter.showResult = true;
        mSelOptionAdapter.correct = right;
        mSelOptionAdapter.notifyDataSetChanged();
        // A correct answer adds 1 to the stored count, which starts from 100 when unset. Sounds
        // play only when "hasSound" is set.
        if (right) {
            int count = SPUtils.getInstance().getInt("personal_count", 100);
            count++;
            SPUtils.getInstance().put("personal_count", count);

            if (SPUtils.getInstance().getBoolean("hasSound", false))
                GtSoundManager.getInstance().playPass();

            mDataBinding.selectedOptionRecycleView.postDelayed(new Runnable() {
                @Override
                public void run() {

                    showRightDialog();
                }
            }, 1000);
        } else {
            if (SPUtils.getInstance().getBoolean("hasSound", false))
                GtSoundManager.getInstance().playError();

            mDataBinding.selectedOptionRecycleView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showErrDialog();
                }
            }, 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sound manager is released after the base teardown has detached the presenter.
        GtSoundManager.getInstance().release();
    }

    /**
     * 展示影视剧
     *
     * @param actorBean    影视剧信息
     * @param optionsList  所有备选项
     */
    @Override
    public void onShowCurTvActor(@NonNull TvActorBean actorBean, @NonNull List<GuessOption> optionsList) {

        // The image is loaded by the entry's imgName. The slots come from the entry itself, and
        // setNewInstance replaces both lists so nothing from the previous question remains.
        mDataBinding.guessImage.setImageBitmap(GtDataProvider.getGuessImgBitmap(actorBean.imgName));
        List<GuessSelOption> emptySelOptions = GtOptionGenerator.generateEmptySelOptions(actorBean);
        mSelOptionAdapter.setNewInstance(emptySelOptions);
        mOptionAdapter.setNewInstance(optionsList);
    }
}
