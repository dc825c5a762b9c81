/*
 * Lists OptionBean titles. Each row shows either a delete icon or an edit icon, chosen by the
 * adapter-wide showCheckMode, which takes effect for a row only when it is rebound.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.OptionBean;
import flc.ast.databinding.ItemRvOptionStyleBinding;

import hzg.fsga.hgs.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class OptionAdapter extends BaseDBRVAdapter<OptionBean, ItemRvOptionStyleBinding> {

    /**
     * True shows the delete icon on every row; false shows the edit icon.
     */
    public boolean showCheckMode;

    public OptionAdapter() {
        super(R.layout.item_rv_option_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvOptionStyleBinding> holder, OptionBean item) {
        super.convert(holder, item);
        ItemRvOptionStyleBinding binding = holder.getDataBinding();
        // set label
        binding.labelText.setText(item.getTitle());

        // set image
        if (showCheckMode) {
            // Both icons are set in each branch, so a recycled row never shows both.
            binding.deleteImage.setVisibility(View.VISIBLE);
            binding.editImage.setVisibility(View.GONE);
        } else {
            binding.deleteImage.setVisibility(View.GONE);
            binding.editImage.setVisibility(View.VISIBLE);
        }
    }
}
