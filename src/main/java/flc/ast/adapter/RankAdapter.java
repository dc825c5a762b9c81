/*
 * Shows ranking rows. Each row loads its icon with Glide, writes its count and name, and shows a
 * top badge only on the first three adapter positions.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.RankBean;
import flc.ast.databinding.ItemRvRankStyleBinding;

import hzg.fsga.hgs.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class RankAdapter extends BaseDBRVAdapter<RankBean, ItemRvRankStyleBinding> {

    public RankAdapter() {
        super(R.layout.item_rv_rank_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvRankStyleBinding> holder, RankBean item) {
        super.convert(holder, item);
        ItemRvRankStyleBinding binding = holder.getDataBinding();
        // getIcon is boxed to an Integer, which Glide loads as a resource id.
        Glide.with(getContext()).load(Integer.valueOf(item.getIcon())).into(binding.ivImg);
        // Appending "" turns the count into text, so 7 shows "7"; passing an int to setText would
        // be read as a string resource id.
        binding.tvCount.setText(item.getCount() + "");
        binding.tvName.setText(item.getName());
        binding.tvName.setSelected(true);

        // The adapter position is turned into a 1-based rank, so index 0 gives case 1 and the
        // atop1 badge.
        switch (holder.getAdapterPosition() + 1) {
            case 1:
                binding.ivRank.setVisibility(View.VISIBLE);
                binding.ivRank.setImageResource(R.drawable.atop1);
                break;
            case 2:
                binding.ivRank.setVisibility(View.VISIBLE);
                binding.ivRank.setImageResource(R.drawable.atop2);
                break;
            case 3:
                binding.ivRank.setVisibility(View.VISIBLE);
                binding.ivRank.setImageResource(R.drawable.atop3);
                break;
            default:
                // Every other rank hides the badge, so a recycled top row does not keep its icon.
                binding.ivRank.setVisibility(View.GONE);
                break;
        }
    }
}
