package flc.ast.activity;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.model.util.IdiomPjUtil;

import flc.ast.TestSupport;
import flc.ast.adapter.IdiomPjCellAdapter1;
import flc.ast.adapter.IdiomPjCharAdapter1;
import flc.ast.dialog.ErrDialog;
import flc.ast.dialog.FinishDialog;
import flc.ast.dialog.RightDialog;

import hzg.fsga.hgs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IdiomPinPinActivityTest {

    private IdiomPinPinActivity activity;
    private RecyclerView rvCell;
    private RecyclerView rvChar;

    @Before
    public void setUp() {
        TestSupport.runBackgroundAtOnce();
    }

    private void start() {
        activity = Robolectric.buildActivity(IdiomPinPinActivity.class).setup().get();
        TestSupport.idle();
        rvCell = activity.findViewById(R.id.rvCell);
        rvChar = activity.findViewById(R.id.rvChar);
    }

    private static void tapItem(RecyclerView rv, int pos) {
        if (rv.findViewHolderForAdapterPosition(pos) == null) {
            rv.scrollToPosition(pos);
            TestSupport.idle();
        }
        TestSupport.tap(rv.findViewHolderForAdapterPosition(pos).itemView);
    }

    /** Fills the open cells from the last; the first filled is wrong unless right. */
    private void fill(boolean right) {
        List<IdiomPjCell> cells = ((IdiomPjCellAdapter1) rvCell.getAdapter()).getData();
        List<IdiomPjCell> chars = ((IdiomPjCharAdapter1) rvChar.getAdapter()).getData();
        for (int i = cells.size() - 1; i >= 0; i--) {
            if (!cells.get(i).isWait2FillWord()) continue;
            tapItem(rvCell, i);
            assertEquals(i, ((IdiomPjCellAdapter1) rvCell.getAdapter()).selectedPos);
            int pick = -1;
            for (int j = 0; j < chars.size(); j++) {
                if (chars.get(j).isSelected()) continue;
                boolean same = chars.get(j).getAnswerWord().equals(cells.get(i).getAnswerWord());
                if (same == right || pick < 0) pick = j;
                if (same == right) break;
            }
            tapItem(rvChar, pick);
            right = true;
        }
    }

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
    }

    @Test
    public void wrongFillShowsErrorAndAgainClearsWrongCharacters() {
        start();
        assertEquals(1, activity.mIdiomPj.getId());
        fill(false);
        Dialog err = ShadowDialog.getLatestDialog();
        assertTrue(err instanceof ErrDialog);
        assertEquals(100, TestSupport.prefs().getInt("personal_count", 100));
        TestSupport.tap(err.findViewById(R.id.ivAgain));
        int waiting = 0;
        for (IdiomPjCell cell : ((IdiomPjCellAdapter1) rvCell.getAdapter()).getData()) {
            assertTrue(cell.isEmptyCell() || cell.isAnswerRight() || cell.getSelWordCell() == null);
            if (cell.isWait2FillWord()) waiting++;
        }
        int free = 0;
        for (IdiomPjCell c : ((IdiomPjCharAdapter1) rvChar.getAdapter()).getData()) {
            if (!c.isSelected()) free++;
        }
        assertTrue(waiting > 0);
        assertEquals(waiting, free);
    }

    @Test
    public void hintCostsTwoAndIsRefusedBelowTwo() {
        TestSupport.prefs().edit().putInt("personal_count", 3).commit();
        start();
        IdiomPjCharAdapter1 chars = (IdiomPjCharAdapter1) rvChar.getAdapter();
        TestSupport.tap(activity.findViewById(R.id.ivPrompt));
        assertEquals(1, TestSupport.prefs().getInt("personal_count", 0));
        IdiomPjCell selected = ((IdiomPjCellAdapter1) rvCell.getAdapter()).getSelectedCell();
        assertEquals(selected.getAnswerWord(), chars.answer);
        assertFalse(chars.pendingShake);
        TestSupport.tap(activity.findViewById(R.id.ivPrompt));
        assertEquals(1, TestSupport.prefs().getInt("personal_count", 0));
        assertEquals(activity.getString(R.string.no_pingan_tips),
                ShadowToast.getTextOfLatestToast());
    }
}
