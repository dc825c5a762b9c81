/*
 * Shows a spinning wheel whose slices come from a stored option list, and shows the slice it stops
 * on in an answer dialog. Each tap on the wheel spends 1 from the persistent count under
 * personal_count. A looping sound plays while it turns and pauses when it stops. The edit button
 * opens the option list dialog, where lists can be added, edited or picked to replace the wheel's
 * slices and title. The sound player is created on first spin and released when the screen is
 * destroyed.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.customview.turntable.BaseTurnTableView;
import com.valtaza.customview.turntable.StkTextLineToCenterAdapter;
import com.valtaza.customview.turntable.StkTurnTableItem;

import flc.ast.BaseAc;
import flc.ast.bean.OptionBean;
import flc.ast.databinding.ActivityLuckRotateBinding;
import flc.ast.dialog.AnswerDialog;
import flc.ast.dialog.OptionEditDialog;
import flc.ast.dialog.QuestionDialog;
import flc.ast.manager.OptionManager;
import flc.ast.utils.ClickGuard;

import hzg.fsga.hgs.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LuckRotateActivity extends BaseAc<ActivityLuckRotateBinding> {

    /**
     * Created lazily by playSound and released by stopSound. Null means no player exists.
     */
    private MediaPlayer mMediaPlayer;
    public StkTextLineToCenterAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_luck_rotate;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(this);

        mDataBinding.turnTable.setListener(new BaseTurnTableView.IListener() {
            @Override
            public void onStart() {
                playSound();
            }

            // When a spin finishes, its sound pauses and the item at the stopping index is shown
            // in an answer dialog.
            @Override
            public void onEnd(int index, boolean isSlowDown) {
                pauseSound();
                String item = mAdapter.getItem(index);
                showAnswerDialog(item);
            }

            @Override
            public void onScrolling(float angle, boolean isStop) {

            }

            @Override
            public void onSlowDowning(float angle, boolean isStop) {

            }

            @Override
            public void onSpeedDowning(float value, boolean isStop, boolean isSlowDown) {

            }

            @Override
            public void onSoundOver(MediaPlayer mp) {

            }
        });

        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.turnTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the wheel costs 1 from the stored count, which is 100 when unset.
                // With 0 left, 0 - 1 < 0 shows a toast and the wheel does not turn.
                int personalCount = SPUtils.getInstance().getInt("personal_count", 100);
                if (personalCount - 1 < 0) {
                    ToastUtils.showShort(R.string.no_pingan_tips);
                    return;
                }
                // Rotation starts before the count is saved, e.g. 100 is stored as 99.
                mDataBinding.turnTable.startRotate();
                personalCount -= 1;
                SPUtils.getInstance().put("personal_count", personalCount);
            }
        });

        mAdapter = new StkTextLineToCenterAdapter();
        mAdapter.setTextHOffset(-20);
        // The first stored option list fills the wheel at start, and getData guarantees at least
        // one list.
        List<OptionBean> mainVos = getData();
        String[] mainInputArr = mainVos.get(0).getContentList().toArray(new String[0]);
        mAdapter.setDataList(loadData(mainInputArr));
        mDataBinding.turnTable.setAdapter(mAdapter);
        mDataBinding.tvTitle.setText(mainVos.get(0).getTitle());
    }

    private List<OptionBean> getData() {
        List<OptionBean> list = new ArrayList<>();
        // With no stored lists, a default list is built from the eat_arr string array under the
        // dinner_text title. It is stored through OptionManager, so the next launch finds it.
        if (CollectionUtils.isEmpty(OptionManager.getInstance().getCollectList())) {
            String[] arr = getResources().getStringArray(R.array.eat_arr);
            List<String> temp = new ArrayList<>();
            temp.addAll(Arrays.asList(arr));
            OptionBean currentVo = new OptionBean(getString(R.string.dinner_text), temp);
            OptionManager.getInstance().add(currentVo);
            list.add(currentVo);
        } else {
            list.addAll(OptionManager.getInstance().getCollectList());
        }
        return list;
    }

    private void showOptionDialog() {
        OptionEditDialog dialog = new OptionEditDialog(mContext);
        dialog.setListener(new OptionEditDialog.OptionEditListener() {
            @Override
            public void gotoAdd() {
                showAddDialog();
            }

            @Override
            public void gotoEdit(OptionBean optionBean) {
                showAddEditDialog(optionBean);
            }

            @Override
            public void onSelect(OptionBean bean) {
                // Picking a list replaces all wheel items and the title.
                String[] mainInputArr = bean.getContentList().toArray(new String[0]);
                mAdapter.setDataList(loadData(mainInputArr));

                mDataBinding.tvTitle.setText(bean.getTitle());
            }
        });
        dialog.show();
    }

    public final void showAddDialog() {
        QuestionDialog dialog = new QuestionDialog(mContext);
        // A null optionBean opens the question dialog for a new list, while showAddEditDialog
        // passes an existing one to edit.
        dialog.optionBean = null;
        dialog.show();
    }

    public final void showAddEditDialog(OptionBean optionBean) {
        QuestionDialog dialog = new QuestionDialog(mContext);
        dialog.optionBean = optionBean;
        dialog.show();
    }

    public final void showAnswerDialog(String answer) {
        AnswerDialog dialog = new AnswerDialog(mContext);
        dialog.answer = answer;
        dialog.setListener(new AnswerDialog.AnswerListener() {
            @Override
            public void onAnswer() {
                // Spinning again from the answer dialog calls startRotate directly, without the
                // count check that a tap on the wheel applies.
                mDataBinding.turnTable.startRotate();
            }
        });
        dialog.show();
    }

    @Override
    public void initData() {
    }


    /**
     * Builds one wheel item per string, in order. Slice backgrounds alternate by index parity, so
     * with three strings items 0 and 2 share one color and item 1 gets the other. Text size is 15
     * sp converted to pixels.
     */
    public final List<StkTurnTableItem> loadData(String[] contentList) {
        List<StkTurnTableItem> list = new ArrayList<>();
        StkTurnTableItem turnTableItem;
        for (int i = 0; i < contentList.length; i++) {
            turnTableItem = new StkTurnTableItem();
            turnTableItem.text = contentList[i];
            turnTableItem.bgColor = Color.parseColor(i % 2 == 0 ? "#FFFFF7D3" : "#FFFFE9C4");
            turnTableItem.textColor = Color.parseColor("#FF7D5246");
            turnTableItem.textSize = SizeUtils.sp2px(15);
            list.add(turnTableItem);
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivEdit:
                showOptionDialog();
                break;
            default:
                break;
        }
    }

    private void pauseSound() {
        // Exceptions from pause are printed and swallowed.
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.pause();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The first call creates a looping player on a new thread. The null check inside that thread,
     * under the activity's lock, stops a second thread from making a second player. Later calls
     * resume the existing player.
     */
    public final void playSound() {
        if (mMediaPlayer == null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (LuckRotateActivity.this) {
                        if (mMediaPlayer != null) return;
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.internal_turn_table);
                        mMediaPlayer.setLooping(true);
                        mMediaPlayer.start();
                    }
                }
            }).start();
        } else {
            mMediaPlayer.start();
        }
    }

    public final void stopSound() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The field is set to null even if stop or release threw, so the next playSound builds
            // a new player.
            mMediaPlayer = null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the sound player when the screen is destroyed.
        stopSound();
    }
}
