/*
 * Robolectric tests play the idiom-grid screen, which has a grid of cells (rvCell) and a pool of
 * character tiles (rvChar). Background work runs at once, so start can idle and then read both
 * adapters' data. fill selects each waiting cell, starting from the last, and taps a tile that
 * matches its answer or deliberately does not. The current puzzle id, saved through IdiomPjUtil,
 * and the "personal_count" score carry state across puzzles and tests, so a test that needs puzzle
 * 3 saves that id before start.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.model.util.IdiomPjUtil;

import flc.ast.TestSupport;
import flc.ast.adapter.IdiomPjCellAdapter;
import flc.ast.adapter.IdiomPjCharAdapter;
import flc.ast.dialog.ErrDialog;
import flc.ast.dialog.FinishDialog;
import flc.ast.dialog.RightDialog;

import hzg.fsga.hgs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class IdiomPinPinActivityTest {

    /**
     * Rebuilt by each start call; the two lists are looked up again each time so they belong to
     * that activity.
     */
    private IdiomPinPinActivity activity;
    private RecyclerView rvCell;
    private RecyclerView rvChar;

    @Before
    public void setUp() {
        // Runs before every test, so work the activity hands to the background finishes during the
        // idle in start.
        TestSupport.runBackgroundAtOnce();
    }

    private void start() {
        activity = Robolectric.buildActivity(IdiomPinPinActivity.class).setup().get();
        TestSupport.idle();
        rvCell = activity.findViewById(R.id.rvCell);
        rvChar = activity.findViewById(R.id.rvChar);
    }

    /**
     * Scrolls the row into view first if it is unbound, then touches it rather than tapping it.
     */
    private static void tapItem(RecyclerView rv, int pos) {
        if (rv.findViewHolderForAdapterPosition(pos) == null) {
            rv.scrollToPosition(pos);
            TestSupport.idle();
        }
        TestSupport.touch(rv.findViewHolderForAdapterPosition(pos).itemView);
    }

    /** Fills the open cells from the last; the first filled is wrong unless right. */
    private void fill(boolean right) {
        List<IdiomPjCell> cells = ((IdiomPjCellAdapter) rvCell.getAdapter()).getData();
        List<IdiomPjCell> chars = ((IdiomPjCharAdapter) rvChar.getAdapter()).getData();
        for (int i = cells.size() - 1; i >= 0; i--) {
            if (!cells.get(i).isWait2FillWord()) continue;
            tapItem(rvCell, i);
            // Tapping a waiting cell must make it the adapter's selectedPos before a tile is
            // chosen.
            assertEquals(i, ((IdiomPjCellAdapter) rvCell.getAdapter()).selectedPos);
            // Skips tiles already placed. It takes the first free tile whose match state equals
            // right, and otherwise falls back to the first free tile.
            int pick = -1;
            for (int j = 0; j < chars.size(); j++) {
                if (chars.get(j).isSelected()) continue;
                boolean same = chars.get(j).getAnswerWord().equals(cells.get(i).getAnswerWord());
                if (same == right || pick < 0) pick = j;
                if (same == right) break;
            }
            tapItem(rvChar, pick);
            // Only the first cell filled, which is the last in the list, can be given a wrong
            // tile; every later cell gets its right one.
            right = true;
        }
    }

    /**
     * Walk-through from puzzle 3: solving it gives RightDialog and 101. Next opens puzzle 4 and
     * saves that id. Solving puzzle 4 gives 102, and its Next brings FinishDialog. Again restarts
     * at puzzle 1, saves 1, and shows every blank cell with empty text.
     */
    @Test
    public void rightFillsGoToNextThenFinishRestarts() {
        IdiomPjUtil.saveCurPjId(3);
        start();
        fill(true);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RightDialog);
        assertEquals(101, TestSupport.prefs().getInt("personal_count", 0));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivNext));
        assertEquals(4, activity.mIdiomPj.getId());
        assertEquals(4, IdiomPjUtil.getCurPjId());
        fill(true);
        assertEquals(102, TestSupport.prefs().getInt("personal_count", 0));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivNext));
        Dialog finish = ShadowDialog.getLatestDialog();
        assertTrue(finish instanceof FinishDialog);
        TestSupport.tap(finish.findViewById(R.id.ivAgain));
        assertEquals(1, activity.mIdiomPj.getId());
        assertEquals(1, IdiomPjUtil.getCurPjId());
        IdiomPjCellAdapter cells = (IdiomPjCellAdapter) rvCell.getAdapter();
        // Checks only rows among the first 100 positions that are bound at this moment.
        for (int i = 0; i < 100; i++) {
            RecyclerView.ViewHolder row = rvCell.findViewHolderForAdapterPosition(i);
            if (row != null && cells.getItem(i).isEmptyCell()) {
                assertEquals("", ((TextView) row.itemView.findViewById(R.id.tvWord)).getText().toString());
            }
        }
    }

    /**
     * On puzzle 1, a single wrong tile gives ErrDialog without scoring. Again must clear every
     * wrong placement, leaving each cell blank, right, or unfilled. It must also free exactly one
     * tile per waiting cell. After Again, the hint asks for a cell with idiom_sel_cell_first and
     * charges nothing.
     */
    @Test
    public void wrongFillShowsErrorAndAgainClearsWrongCharactersThenTheHintAsksForACell() {
        start();
        assertEquals(1, activity.mIdiomPj.getId());
        fill(false);
        Dialog err = ShadowDialog.getLatestDialog();
        assertTrue(err instanceof ErrDialog);
        assertEquals(100, TestSupport.prefs().getInt("personal_count", 100));
        TestSupport.tap(err.findViewById(R.id.ivAgain));
        int waiting = 0;
        for (IdiomPjCell cell : ((IdiomPjCellAdapter) rvCell.getAdapter()).getData()) {
            assertTrue(cell.isEmptyCell() || cell.isAnswerRight() || cell.getSelWordCell() == null);
            if (cell.isWait2FillWord()) waiting++;
        }
        int free = 0;
        for (IdiomPjCell c : ((IdiomPjCharAdapter) rvChar.getAdapter()).getData()) {
            if (!c.isSelected()) free++;
        }
        assertTrue(waiting > 0);
        assertEquals(waiting, free);
        TestSupport.tap(activity.findViewById(R.id.ivPrompt));
        assertEquals(activity.getString(R.string.idiom_sel_cell_first), TestSupport.toastText());
        assertEquals(100, TestSupport.prefs().getInt("personal_count", 100));
    }

    @Test
    public void blankAndFixedSquaresTakeNoTouch() {
        start();
        IdiomPjCellAdapter cells = (IdiomPjCellAdapter) rvCell.getAdapter();
        int selected = cells.selectedPos;
        int blank = -1;
        int fixed = -1;
        // Scans backward, so blank and fixed end up as the lowest index of each kind. If a kind is
        // missing, the index stays -1 and tapItem fails.
        for (int i = cells.getData().size() - 1; i >= 0; i--) {
            if (cells.getItem(i).isEmptyCell()) blank = i;
            else if (cells.getItem(i).isAlwaysShow()) fixed = i;
        }
        tapItem(rvCell, blank);
        tapItem(rvCell, fixed);
        assertEquals(selected, cells.selectedPos);
    }

    /**
     * Puzzle 3 needs at least two waiting 千 cells and two 千 tiles. The first tile goes into the
     * first cell, then the second cell is selected and the hint is asked for. Only the still-free
     * second tile may move.
     */
    @Test
    public void hintShakesAFreeTileNotAPlacedOne() {
        IdiomPjUtil.saveCurPjId(3);
        start();
        List<IdiomPjCell> cells = ((IdiomPjCellAdapter) rvCell.getAdapter()).getData();
        List<IdiomPjCell> chars = ((IdiomPjCharAdapter) rvChar.getAdapter()).getData();
        List<Integer> slots = new ArrayList<>();
        List<Integer> tiles = new ArrayList<>();
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).isWait2FillWord() && "千".equals(cells.get(i).getAnswerWord())) slots.add(i);
        }
        for (int i = 0; i < chars.size(); i++) {
            if ("千".equals(chars.get(i).getAnswerWord())) tiles.add(i);
        }
        tapItem(rvCell, slots.get(0));
        tapItem(rvChar, tiles.get(0));
        tapItem(rvCell, slots.get(1));
        // Uses performClick rather than tap, so the looper is not drained and the shake animation
        // can be sampled step by step.
        activity.findViewById(R.id.ivPrompt).performClick();
        float[] moved = new float[2];
        // Frame by frame: Robolectric's frames catch up with its clock in one burst.
        for (int t = 0; t < 300; t++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            for (int k = 0; k < 2; k++) {
                View tile = rvChar.findViewHolderForAdapterPosition(tiles.get(k)).itemView;
                // Keeps the largest absolute vertical shift each tile's text showed over the 300
                // steps.
                moved[k] = Math.max(moved[k], Math.abs(tile.findViewById(R.id.tvChar).getTranslationY()));
            }
        }
        assertEquals(0f, moved[0], 0f);
        assertTrue(moved[1] > 0);
    }

    /**
     * commit writes the score of 3 before the activity reads it. start leaves a cell selected, so
     * the first hint costs 2 (3 to 1). It hands that cell's answer to the tile adapter, and
     * pendingShake ends false once handled. The second hint, at 1, is refused with a toast.
     */
    @Test
    public void hintCostsTwoAndIsRefusedBelowTwo() {
        TestSupport.prefs().edit().putInt("personal_count", 3).commit();
        start();
        IdiomPjCharAdapter chars = (IdiomPjCharAdapter) rvChar.getAdapter();
        TestSupport.tap(activity.findViewById(R.id.ivPrompt));
        assertEquals(1, TestSupport.prefs().getInt("personal_count", 0));
        IdiomPjCell selected = ((IdiomPjCellAdapter) rvCell.getAdapter()).getSelectedCell();
        assertEquals(selected.getAnswerWord(), chars.answer);
        assertFalse(chars.pendingShake);
        TestSupport.tap(activity.findViewById(R.id.ivPrompt));
        assertEquals(1, TestSupport.prefs().getInt("personal_count", 0));
        assertEquals(activity.getString(R.string.no_pingan_tips),
                TestSupport.toastText());
    }
}
