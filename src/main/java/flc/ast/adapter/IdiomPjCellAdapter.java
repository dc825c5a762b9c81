/*
 * Lays out an idiom crossword as a 100-cell grid, using 10 as the row width. setPuzzle places each
 * puzzle cell at index getGridPos(10), fills the other indexes with new IdiomPjCell objects, and
 * selects the first cell that is not always shown. convert draws empty cells blank and untappable.
 * It draws open cells with their chosen word, and draws the cell at selectedPos highlighted with
 * its text cleared. getSelectedCell returns the item at selectedPos, or null when nothing is
 * selected.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import hzg.fsga.hgs.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.StkDrawableUtil;

public class IdiomPjCellAdapter extends StkProviderMultiAdapter<IdiomPjCell> {

    /**
     * -1 means no cell is selected; otherwise it is an index from 0 to 99 into the grid list.
     */
    public int selectedPos = -1;

    public class IdiomPjCellProvider extends BaseItemProvider<IdiomPjCell> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_idiom_pj_cell;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, IdiomPjCell idiomPjCell) {
            // The 4 dp corner radius is converted to pixels for each background drawable.
            float radius = SizeUtils.dp2px(4.0F);
            TextView tvWord = baseViewHolder.getView(R.id.tvWord);
            // Empty cells get the blank background, no text and take no taps; a row view is reused
            // for other cells, so open cells take taps again.
            if (idiomPjCell.isEmptyCell()) {
                tvWord.setBackground(StkDrawableUtil.changeGradientDrawableRadius(R.drawable.adibukuang, radius));
                tvWord.setText("");
                baseViewHolder.itemView.setEnabled(false);
            } else {
                baseViewHolder.itemView.setEnabled(true);
                tvWord.setBackground(StkDrawableUtil.changeGradientDrawableRadius(R.drawable.akongcik, radius));
                tvWord.setText(idiomPjCell.getSelWord());
                int position = baseViewHolder.getAdapterPosition();
                // The selected highlight overrides the open background and text set just above.
                if (position == selectedPos) {
                    tvWord.setBackground(StkDrawableUtil.changeGradientDrawableRadius(R.drawable.azitie, radius));
                    tvWord.setText("");
                }
                // Cells that are always shown take no taps.
                if (idiomPjCell.isAlwaysShow()) {
                    baseViewHolder.itemView.setEnabled(false);
                }
            }
        }

    }

    public IdiomPjCellAdapter() {
        // Uses the same 10 that the getGridPos(10) calls below use.
        super(10);
        addItemProvider(new IdiomPjCellProvider());
    }

    public IdiomPjCell getSelectedCell() {
        if (selectedPos >= 0) return getItem(selectedPos);
        return null;
    }

    public void setPuzzle(IdiomPj puzzle) {
        ArrayList<IdiomPjCell> displayPjCells = new ArrayList<>();
        // For each of the 100 indexes, searches the puzzle cells linearly. A cell whose
        // getGridPos(10) is 23 lands at index 23. If two cells share an index, the first one in
        // the list is used.
        for (int i = 0; i < 100; i++) {
            List<IdiomPjCell> pjCells = puzzle.getPjCells();
            IdiomPjCell cellWithPos = null;
            if (pjCells != null) {
                for (IdiomPjCell c : pjCells) {
                    if (c.getGridPos(10) == i) {
                        cellWithPos = c;
                        break;
                    }
                }
            }
            // 对应的位置没有信息，则是空的
            if (cellWithPos == null) {
                cellWithPos = new IdiomPjCell();
            }
            displayPjCells.add(cellWithPos);
        }
        // selectedPos is set only after this call, so notifyDataSetChanged below is needed to draw
        // the highlight.
        setNewInstance(displayPjCells);
        // 默认选中第一个非固定显示的位置
        List<IdiomPjCell> pjCells = puzzle.getPjCells();
        // If every cell is always shown, the loop ends with no return, and selectedPos keeps its
        // earlier value with no extra refresh.
        if (pjCells != null && pjCells.size() > 0) {
            for (IdiomPjCell cell : pjCells) {
                if (!cell.isAlwaysShow()) {
                    selectedPos = cell.getGridPos(10);
                    notifyDataSetChanged();
                    return;
                }
            }
        } else {
            // A null or empty cell list leaves all 100 indexes as placeholders, with no selection.
            selectedPos = -1;
            notifyDataSetChanged();
        }
    }

}
