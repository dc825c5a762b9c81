/*
 * Supplies the pool of candidate characters for the idiom crossword. setPuzzle copies the puzzle's
 * cells and drops the always-shown ones, and each remaining cell shows its answer word. A selected
 * cell stays in the list but turns invisible, so other characters keep their places. A caller sets
 * answer and pendingShake, then rebinds, to shake the matching unplaced character once as a hint.
 */
package flc.ast.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import hzg.fsga.hgs.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IdiomPjCharAdapter extends StkProviderMultiAdapter<IdiomPjCell> {

    public class IdiomPjCharProvider extends BaseItemProvider<IdiomPjCell> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_idiom_pj_char1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, IdiomPjCell idiomPjCell) {
            TextView tvChar = baseViewHolder.getView(R.id.tvChar);
            // INVISIBLE rather than GONE keeps the placed character's slot, so the rest of the
            // pool does not move.
            tvChar.setText(idiomPjCell.getAnswerWord());
            // 选中了之后隐藏
            baseViewHolder.itemView.setVisibility(idiomPjCell.isSelected() ? View.INVISIBLE : View.VISIBLE);

            // Only the first bound unplaced cell whose answer word equals answer shakes;
            // pendingShake is reset right after, so one request gives one shake.
            if (pendingShake && !idiomPjCell.isSelected() && answer.equals(idiomPjCell.getAnswerWord())) {
                // shake it
                ObjectAnimator animator = ObjectAnimator.ofFloat(tvChar, "translationY", 0, 10, -10, 10, -10, 10, -10, 0);
                animator.setDuration(1000);
                // With one REVERSE repeat, the 1000 ms wobble plays forward and then backward,
                // about 2 s in all.
                animator.setRepeatCount(1);
                animator.setRepeatMode(ObjectAnimator.REVERSE);
                animator.start();
                pendingShake = false;
            }
        }
    }

    /**
     * Must be non-null whenever pendingShake is true, because convert calls answer.equals.
     */
    public String answer;
    public boolean pendingShake;

    public IdiomPjCharAdapter() {
        // 6 is passed to the base adapter constructor.
        super(6);
        addItemProvider(new IdiomPjCharProvider());
    }

    public void setPuzzle(@NonNull IdiomPj puzzle) {
        List<IdiomPjCell> pjCells = puzzle.getPjCells();
        // A null cell list leaves the current data untouched.
        if (pjCells == null) {
            return;
        }
        // Works on a copy, so removing cells does not change the puzzle's own list.
        ArrayList<IdiomPjCell> pjCellsToDisplay = new ArrayList<>(pjCells);
        for (int i = 0; i < pjCellsToDisplay.size(); i++) {
            IdiomPjCell cell = pjCellsToDisplay.get(i);
            // 固定显示的格子不作为可选字
            if (cell.isAlwaysShow()) {
                pjCellsToDisplay.remove(cell);
                // Removal shifts later items left, so the same index is checked again. With [A
                // (always shown), B], B moves to 0 and i comes back to 0.
                i--;
            }
        }
        setNewInstance(pjCellsToDisplay);
    }

}
