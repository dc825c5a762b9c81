/*
 * Draws the answer slots of a guessing round and reads them back. Each GuessSelOption slot either
 * holds a chosen option and shows its content, or is blank. The adapter-wide showResult and
 * correct flags are read at bind time, so a caller sets them and then rebinds the items to reveal
 * the outcome. getSelectedText and isAllFilled walk getData() in list order and skip null entries.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;

import hzg.fsga.hgs.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GuessSelOptionAdapter extends StkProviderMultiAdapter<GuessSelOption> {

    /**
     * When true, every slot's fill background is replaced by the result background during convert.
     */
    public boolean showResult;
    /**
     * Outcome applied to all slots alike, only while showResult is true.
     */
    public boolean correct;

    public class SelOptionProvider extends BaseItemProvider<GuessSelOption> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gt_sel_option1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, GuessSelOption guessSelOption) {
            TextView tvOption = baseViewHolder.getView(R.id.tvOption);
            // A blank slot gets empty text, so a recycled view does not keep a letter from another
            // slot.
            String strContent = "";
            if (guessSelOption.option != null) {
                strContent = guessSelOption.option.content;
                tvOption.setBackgroundResource(R.drawable.azitie);
            } else {
                tvOption.setBackgroundResource(R.drawable.adibukuang);
            }
            // This is checked after the filled or blank background is set, so the result
            // background wins.
            if (showResult) {
                if (correct) {
                    tvOption.setBackgroundResource(R.drawable.azhengque);
                } else {
                    tvOption.setBackgroundResource(R.drawable.acuowu);
                }
            }
            tvOption.setText(strContent);
        }
    }

    public GuessSelOptionAdapter() {
        super(1);
        addItemProvider(new SelOptionProvider());
    }

    /**
     * Joins slot contents in list order; for example, slots holding "A" and then "B" give "AB".
     */
    public String getSelectedText() {
        List<GuessSelOption> list = getData();
        StringBuilder sb = new StringBuilder();
        for (GuessSelOption guessSelOption : list) {
            if (guessSelOption == null) {
                continue;
            }
            sb.append(guessSelOption.option.content);
        }
        return sb.toString();
    }

    /**
     * Returns true for an empty list, or one holding only null entries, and returns false at the
     * first slot with no option.
     */
    public boolean isAllFilled() {
        List<GuessSelOption> list = getData();
        for (GuessSelOption guessSelOption : list) {
            if (guessSelOption == null) {
                continue;
            }
            if (guessSelOption.option == null) {
                return false;
            }
        }
        return true;
    }
}
