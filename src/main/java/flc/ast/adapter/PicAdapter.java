/*
 * Shows a picture grid in which adapter position 0 is always the add tile, whatever item sits
 * there. Every later position loads its item's path with Glide.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemRvPhotoStyleBinding;

import hzg.fsga.hgs.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PicAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvPhotoStyleBinding> {

    public PicAdapter() {
        super(R.layout.item_rv_photo_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPhotoStyleBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemRvPhotoStyleBinding binding = holder.getDataBinding();
        // The item at index 0 is never read, so the list needs a placeholder entry there for the
        // add tile.
        if (holder.getAdapterPosition() == 0) {
            binding.addImage.setVisibility(View.VISIBLE);
            binding.photoImage.setVisibility(View.GONE);
            return;
        }
        // Both views are reset, because a recycled view may come from the add tile.
        binding.addImage.setVisibility(View.GONE);
        binding.photoImage.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(item.getPath()).into(binding.photoImage);
    }
}
