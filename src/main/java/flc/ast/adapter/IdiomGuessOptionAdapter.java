/*
 * Shows idiom choices and briefly flashes a picked one as right or wrong. A cell whose adapter
 * position is in selectedPositions when it binds is drawn as a pick: green styling and a right
 * mark if it equals answer, the wrong style otherwise. After 1000 ms it returns to the default
 * look. Other cells always get the default look.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.model.bean.Idiom;

import flc.ast.databinding.ItemIdiomGuessBinding;

import hzg.fsga.hgs.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class IdiomGuessOptionAdapter extends BaseDBRVAdapter<Idiom, ItemIdiomGuessBinding> {

    /**
     * Compared with Idiom.equals against each picked item.
     */
    public Idiom answer;
    public List<Integer> selectedPositions = new ArrayList<>();

    public IdiomGuessOptionAdapter() {
        super(R.layout.item_idiom_guess, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemIdiomGuessBinding> holder, Idiom idiom) {
        super.convert(holder, idiom);
        ItemIdiomGuessBinding binding = holder.getDataBinding();
        binding.wordText.setText(idiom.getWord());

        int position = holder.getAdapterPosition();
        // The list is cleared during this bind, so only the first matching cell flashes, and a
        // later rebind of the same cell draws the default look.
        if (selectedPositions.contains(position)) {

            // 处理点击，清除状态
            selectedPositions.clear();

            if (idiom.equals(answer)) {
                // 选中正确答案
                binding.backgroundImage.setImageResource(R.drawable.azhengquexuank);
                binding.wordText.setTextColor(Color.parseColor("#FF3B8637"));
                binding.rightText.setVisibility(View.VISIBLE);

            } else {
                // 选中错误答案
                binding.wordText.setTextColor(Color.parseColor("#FFFFFFFF"));
                binding.backgroundImage.setImageResource(R.drawable.axuancuok);
            }
            // Restores the default background, colour and hidden right mark after one second on
            // the views of this binding.
            binding.backgroundImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.rightText.setVisibility(View.INVISIBLE);
                    binding.backgroundImage.setImageResource(R.drawable.axuanxiangkuang);
                    binding.wordText.setTextColor(Color.parseColor("#FF7D5246"));
                }
            }, 1000);
        } else {
            // All three attributes are reset because the view may have been recycled from a
            // flashing cell.
            binding.rightText.setVisibility(View.INVISIBLE);
            binding.backgroundImage.setImageResource(R.drawable.axuanxiangkuang);
            binding.wordText.setTextColor(Color.parseColor("#FF7D5246"));
        }

    }
}
