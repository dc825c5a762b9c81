/*
 * Lists option strings. The entry equal to the add_option_text string gets the atinajia image, and
 * every other entry gets the ashanchu image on the same view.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvOptionListStyleBinding;

import hzg.fsga.hgs.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class OptionListAdapter extends BaseDBRVAdapter<String, ItemRvOptionListStyleBinding> {

    public OptionListAdapter() {
        super(R.layout.item_rv_option_list_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvOptionListStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvOptionListStyleBinding binding = holder.getDataBinding();
        binding.titleText.setText(item);
        // The match is by text, so an option typed with exactly that text also gets the add image.
        if (item.equals(getContext().getString(R.string.add_option_text))) {
            binding.deleteImage.setImageResource(R.drawable.atinajia);
        } else {
            binding.deleteImage.setImageResource(R.drawable.ashanchu);
        }
    }
}
