/*
 * Loads one idiom-filling puzzle in the background and shows it as a grid of cells and a grid of
 * candidate chars. The player selects a cell, then taps a char, which flies to that cell and fills
 * it when the flight ends. Tapping a filled cell sends its char back. When no cell is left to
 * fill, every non-empty cell is checked, and a right or error dialog opens. A right answer leads
 * to the puzzle with the next id. When no next puzzle exists, a finish dialog can restart from
 * puzzle 1. Hints and wins change a persistent count stored under personal_count.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.SoundManager;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.model.db.IdiomPjLoader;
import com.valtaza.idiom.lib.model.util.IdiomPjUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.IdiomPjCellAdapter;
import flc.ast.adapter.IdiomPjCharAdapter;
import flc.ast.databinding.ActivityIdiomPingPingBinding;
import flc.ast.dialog.ErrDialog;
import flc.ast.dialog.FinishDialog;
import flc.ast.dialog.RightDialog;

import hzg.fsga.hgs.R;

import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.bean.SelBean;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class IdiomPinPinActivity extends BaseAc<ActivityIdiomPingPingBinding> {

    /**
     * Shared by both grids. While a flight runs, item clicks are ignored, so at most one char
     * moves at a time.
     */
    private ViewFlyAnimator mViewFlyAnimator;

    public SoundManager mSoundManager;

    private IdiomPjCellAdapter mCellAdapter;

    private IdiomPjCharAdapter mCharAdapter;

    /**
     * Puzzle currently on screen. Its id is the base for onClickNext, which loads id + 1.
     */
    public IdiomPj mIdiomPj;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_ping_ping;
    }

    private void initViewFlyAnimator() {
        //等列表布局完成后再创建动画器
        mDataBinding.rvCell.post(new Runnable() {
            @Override
            public void run() {
                mViewFlyAnimator = new ViewFlyAnimator(IdiomPinPinActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.container.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        mDataBinding.ivBack.setOnClickListener(this);

        mSoundManager = SoundManager.getInstance();
        //cell
        GridLayoutManager cellLayoutManager = new GridLayoutManager(this, 10);
        mDataBinding.rvCell.setLayoutManager(cellLayoutManager);
        mCellAdapter = new IdiomPjCellAdapter();
        mCellAdapter.setOnItemClickListener(this);
        mDataBinding.rvCell.setAdapter(mCellAdapter);
        //char
        GridLayoutManager charLayoutManager = new GridLayoutManager(this, 6);
        mDataBinding.rvChar.setLayoutManager(charLayoutManager);
        mCharAdapter = new IdiomPjCharAdapter();
        mCharAdapter.setOnItemClickListener(this);
        mDataBinding.rvChar.setAdapter(mCharAdapter);

        mDataBinding.ivPrompt.setOnClickListener(this);

        initViewFlyAnimator();
    }

    @Override
    public void initData() {
        //加载数据
        int savedId = IdiomPjUtil.getCurPjId();
        RxUtil.get(new IRetCallback<IdiomPj>() {
            @Override
            public void onResult(IdiomPj idiomPj) {
                mIdiomPj = idiomPj;
                mCellAdapter.setPuzzle(mIdiomPj);
                mCharAdapter.setPuzzle(mIdiomPj);
                // Replays the cell grid's layout animation for the newly loaded puzzle.
                mDataBinding.rvCell.scheduleLayoutAnimation();
            }
        }, new IdiomPjLoader(savedId));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                       int position) {
        if (mViewFlyAnimator.isAnimRunning()) {
            return;
        }
        // Cell tap: selects the cell and, if it already holds a char, sends that char back to the
        // char grid.
        if (adapter instanceof IdiomPjCellAdapter) {
            //取消单个已填字
            mCellAdapter.selectedPos = position;
            mCellAdapter.notifyDataSetChanged();
            IdiomPjCell clickedCell = mCellAdapter.getItem(position);
            IdiomPjCell selWordCell = clickedCell.getSelWordCell();
            if (selWordCell != null) {
                //动画，飞向选择区域
                View dst = null;
                List<?> charData = mCharAdapter.getData();
                if (charData != null) {
                    int index = charData.indexOf(selWordCell);
                    if (index >= 0) {
                        RecyclerView.ViewHolder holder = mCharAdapter.getRecyclerView()
                                .findViewHolderForAdapterPosition(index);
                        if (holder != null) {
                            dst = holder.itemView;
                        }
                    }
                }
                mViewFlyAnimator.start(view, dst, new ViewFlyAnimator.IListener() {
                    @Override
                    public void onAnimEnd() {
                        // The char becomes available again only once it has landed, so its slot in
                        // the char grid still shows as used during the flight.
                        selWordCell.setSelected(false);
                        mCharAdapter.notifyDataSetChanged();
                    }
                });

                //更新填字的数据
                clickedCell.setSelWordCell(null);
                mCellAdapter.notifyDataSetChanged();
            }

            mSoundManager.playClick();
        } else {
            // Char tap: a cell must be selected first, otherwise only an error sound and a toast
            // follow.
            IdiomPjCell selCell = mCellAdapter.getSelectedCell();
            if (selCell == null) {
                mSoundManager.playError();
                ToastUtils.showShort(R.string.idiom_sel_cell_first);
                return;
            }
            IdiomPjCell clickedCell = (IdiomPjCell) adapter.getItem(position);
            // The char is marked used at once, but the cell only receives it when the flight ends.
            clickedCell.setSelected(true);
            mCharAdapter.notifyDataSetChanged();
            mSoundManager.playClick();
            //动画，飞向表格
            View dst = null;
            if (mCellAdapter.selectedPos >= 0) {
                RecyclerView.ViewHolder holder = mCellAdapter.getRecyclerView()
                        .findViewHolderForAdapterPosition(mCellAdapter.selectedPos);
                if (holder != null) {
                    dst = holder.itemView;
                }
            }
            mViewFlyAnimator.start(view, dst, new ViewFlyAnimator.IListener() {
                @Override
                public void onAnimEnd() {
                    //动画结束后，才填字
                    int nextPos;
                    // The selection is read again here, at the end of the flight, not captured at
                    // tap time.
                    IdiomPjCell targetCell = mCellAdapter.getSelectedCell();
                    if (targetCell == null) {
                        nextPos = -1;
                    } else {
                        targetCell.setSelWordCell(clickedCell);
                        //选中下一个待填字的格子，没有则为-1
                        nextPos = -1;
                        List<IdiomPjCell> cellData = mCellAdapter.getData();
                        if (cellData != null) {
                            for (int i = 0; i < cellData.size(); i++) {
                                if (cellData.get(i).isWait2FillWord()) {
                                    nextPos = i;
                                    break;
                                }
                            }
                        }
                        mCellAdapter.selectedPos = nextPos;
                        mCellAdapter.notifyDataSetChanged();
                    }
                    // -1 means there is no selection or no cell left to fill, and only then is the
                    // puzzle judged.
                    if (nextPos == -1) {
                        //判断本题是否全部完成
                        List<IdiomPjCell> data = mCellAdapter.getData();
                        boolean isAllDone = true;
                        // Cells marked empty are skipped, and a null or empty list counts as done.
                        if (data != null && data.size() != 0) {
                            for (IdiomPjCell idiomPjCell : data) {
                                if (idiomPjCell.isEmptyCell()) {
                                    continue;
                                }
                                if (!idiomPjCell.isAnswerRight()) {
                                    isAllDone = false;
                                    break;
                                }
                            }
                        }

                        if (isAllDone) {
                            //全部完成
                            if (SPUtils.getInstance().getBoolean("hasSound", false)) mSoundManager.playPass();
                            showRightDialog();
                            // A solved puzzle adds 1 to the stored count, which starts at 100 when
                            // unset, e.g. 100 becomes 101.
                            int personalCount = SPUtils.getInstance().getInt("personal_count", 100);
                            personalCount++;
                            SPUtils.getInstance().put("personal_count", personalCount);
                        } else {
                            //答案有错误
                            if (SPUtils.getInstance().getBoolean("hasSound", false)) mSoundManager.playError();
                            showErrDialog();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPrompt:
                // 提示：消耗2次次数，提示当前选中格的答案字
                int personalCount = SPUtils.getInstance().getInt("personal_count", 100);
                // Needs at least 2. A stored count of 1 gives 1 - 2 < 0 and a toast, with nothing
                // spent.
                if (personalCount - 2 < 0) {
                    ToastUtils.showShort(R.string.no_pingan_tips);
                    return;
                }
                // The selection check comes before spending, so a missing selection costs nothing.
                IdiomPjCell selCell = mCellAdapter.getSelectedCell();
                if (selCell == null) {
                    ToastUtils.showShort(R.string.idiom_sel_cell_first);
                    return;
                }
                // The char adapter receives the selected cell's answer and a shake flag. The count
                // drops by 2 only after that, e.g. 100 to 98.
                mCharAdapter.pendingShake = true;
                mCharAdapter.answer = selCell.getAnswerWord();
                mCharAdapter.notifyDataSetChanged();
                personalCount -= 2;
                SPUtils.getInstance().put("personal_count", personalCount);
                break;
            default:
                break;
        }
    }

    private void showErrDialog() {
        ErrDialog errDialog = new ErrDialog(mContext);
        errDialog.setListener(new ErrDialog.ErrListener() {
            @Override
            public void onPositive() {
                // 重答，清理掉输入了的字
                List<IdiomPjCell> data = mCellAdapter.getData();
                if (data != null && data.size() != 0) {
                    boolean anyCleared = false;
                    for (IdiomPjCell idiomPjCell : data) {
                        // Only wrong filled cells are cleared. Right ones keep their char, and
                        // each cleared char is freed for reuse in the char grid.
                        if (idiomPjCell.isEmptyCell()) continue;
                        if (idiomPjCell.isAnswerRight()) continue;
                        SelBean selWordCell = idiomPjCell.getSelWordCell();
                        if (selWordCell != null) {
                            selWordCell.setSelected(false);
                            idiomPjCell.setSelWordCell(null);
                            anyCleared = true;
                        }
                    }
                    if (anyCleared) {
                        mCellAdapter.notifyDataSetChanged();
                    }
                }
                // The char grid is redrawn whether or not anything was cleared.
                mCharAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNegative() {
                // 返回
                onBackPressed();
            }
        });
        errDialog.show();
    }

    private void showRightDialog() {
        RightDialog rightDialog = new RightDialog(mContext);
        rightDialog.setListener(new RightDialog.RightDialogListener() {
            @Override
            public void onFirstClick() {
                onBackPressed();
            }

            @Override
            public void onSecondClick() {
                onClickNext();
            }
        });
        rightDialog.show();
    }

    private void showFinishDialog() {
        FinishDialog finishDialog = new FinishDialog(mContext);
        finishDialog.setListener(new FinishDialog.FinishListener() {
            @Override
            public void onPositive() {
                //重置游戏进度为第一关
                IdiomPjUtil.saveCurPjId(1);
                // initData reads the id just saved, so play restarts from puzzle 1.
                initData();
            }

            @Override
            public void onNegative() {
                onBackPressed();
            }
        });
        finishDialog.show();
    }

    public void onClickNext() {
        int id = mIdiomPj.getId();
        // The next puzzle is the current id plus 1. A null result from the loader means none is
        // left, which opens the finish dialog.
        ++id;
        RxUtil.get(new IRetCallback<IdiomPj>() {
            @Override
            public void onResult(IdiomPj entity) {
                if (entity == null) {
                    showFinishDialog();
                } else {
                    mIdiomPj = entity;
                    // The new id is saved so that a later initData resumes here.
                    IdiomPjUtil.saveCurPjId(mIdiomPj.getId());
                    //初始化cell
                    mCellAdapter.setPuzzle(mIdiomPj);
                    //初始化char
                    mCharAdapter.setPuzzle(mIdiomPj);
                    mDataBinding.rvCell.scheduleLayoutAnimation();
                }
            }
        }, new IdiomPjLoader(id));
    }
}
