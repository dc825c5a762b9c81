/*
 * Shows each GuessOption as a text cell from item_gt_option1 through one item provider whose view
 * type is 1. An option that is selected is removed from view, and an unselected one stays visible
 * with its content.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.guesstv.lib.module.bean.GuessOption;

import hzg.fsga.hgs.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GuessOptionAdapter extends StkProviderMultiAdapter<GuessOption> {

    public class OptionTextProvider extends BaseItemProvider<GuessOption> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gt_option1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, GuessOption guessOption) {
            TextView tvOption = baseViewHolder.getView(R.id.tvOption);
            tvOption.setText(guessOption.content);
            // Visibility is set again on every bind, so a recycled view never keeps the hidden or
            // shown state of the option it held before.
            tvOption.setVisibility(guessOption.isSelected() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * spanCount goes straight to the base adapter; the provider added here always reports type 1.
     */
    public GuessOptionAdapter(int spanCount) {
        super(spanCount);
        addItemProvider(new OptionTextProvider());
    }

}
