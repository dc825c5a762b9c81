/*
 * Shows word choices for a plot quiz. While showResult is true, a cell whose position is in
 * clickedPositions flashes right or wrong for 1000 ms. A right pick then adds one to the stored
 * "personal_count" and calls listener.onGuessRight. Separately, when pendingShake is set, the cell
 * equal to answer shakes once as a hint. All state lives in public fields that a caller sets
 * before rebinding.
 */
package flc.ast.adapter;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvPlotChoiceStyleBinding;

import hzg.fsga.hgs.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PlotChoiceAdapter extends BaseDBRVAdapter<String, ItemRvPlotChoiceStyleBinding> {
    /**
     * Must be set before a right pick's delayed task runs; requireNonNull throws otherwise.
     */
    public ChoiceCallback listener;
    /**
     * While false, positions in clickedPositions are neither drawn as picks nor cleared.
     */
    public boolean showResult;
    public List<Integer> clickedPositions = new ArrayList<>();
    /**
     * Compared against each word; it must be non-null when pendingShake is true.
     */
    public String answer;
    public boolean pendingShake;

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPlotChoiceStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvPlotChoiceStyleBinding binding = holder.getDataBinding();
        binding.tvWord.setText(item);
        int position = holder.getAdapterPosition();
        if (showResult) {
            if (clickedPositions.contains(position)) {
                // 处理点击，清除状态
                clickedPositions.clear();

                if (item.equals(answer)) {
                    // 选中正确答案
                    binding.ivBg.setImageResource(R.drawable.azhengquexuank);
                    binding.ivRight.setVisibility(View.VISIBLE);

                    binding.ivBg.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.ivRight.setVisibility(View.INVISIBLE);
                            binding.ivBg.setImageResource(R.drawable.axuanxiangkuang);
                            Objects.requireNonNull(listener);
                            // 答对后累加个人答题数
                            int count = SPUtils.getInstance().getInt("personal_count", 100) + 1;
                            SPUtils.getInstance().put("personal_count", count);
                            listener.onGuessRight();
                        }
                    }, 1000);
                } else {
                    // 选中错误答案
                    binding.ivBg.setImageResource(R.drawable.axuancuok);

                    binding.ivBg.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.ivRight.setVisibility(View.INVISIBLE);
                            binding.ivBg.setImageResource(R.drawable.axuanxiangkuang);
                        }
                    }, 1000);
                }
            } else {
                // Both views are reset in each default branch, because views are recycled.
                binding.ivRight.setVisibility(View.INVISIBLE);
                binding.ivBg.setImageResource(R.drawable.axuanxiangkuang);
            }
        } else {
            binding.ivRight.setVisibility(View.INVISIBLE);
            binding.ivBg.setImageResource(R.drawable.axuanxiangkuang);
        }
        // Runs whether or not showResult is set; the flag is cleared first, so only the first
        // bound cell equal to answer shakes.
        if (pendingShake && answer.equals(item)) {
            pendingShake = false;
            // shake it
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivBg, "translationY", 0, 10, -10, 10, -10, 10, -10, 0);
            animator.setDuration(1000);
            // One REVERSE repeat makes the 1000 ms wobble play twice, about 2 s in total.
            animator.setRepeatCount(1);
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.start();
        }
    }

    public PlotChoiceAdapter() {
        super(R.layout.item_rv_plot_choice_style, 0);
    }

    public interface ChoiceCallback {

        // 显示答对弹窗
        void onGuessRight();
    }
}
