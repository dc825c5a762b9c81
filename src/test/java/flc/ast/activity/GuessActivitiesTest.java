/*
 * Robolectric tests play the two guessing screens the way a user would. Each test starts from the
 * home screen, taps the TV button, picks a game in the latest dialog, and builds the activity that
 * home started. Helpers find option rows in the RecyclerViews and read the shared preference
 * "personal_count" as the score, which starts at 100 when unset. Dialog checks look only at the
 * most recent dialog, and only while it is showing. The drama game takes its answers from
 * TvPlayDataProvider beans, while the title game spells each GtDataProvider name one character at
 * a time.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv1.lib.model.TvPlayBean;
import com.valtaza.guesstv1.lib.model.TvPlayDataProvider;

import flc.ast.HomeActivity;
import flc.ast.dialog.ErrDialog;
import flc.ast.dialog.FinishDialog;
import flc.ast.dialog.RightDialog;
import flc.ast.utils.ClickGuard;

import hzg.fsga.hgs.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.prefs;
import static flc.ast.TestSupport.tap;
import static flc.ast.TestSupport.toastText;
import static flc.ast.TestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two guessing games, opened from home through TvDialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GuessActivitiesTest {

    /**
     * Set by open and read by every view helper, so each test must call open before anything else.
     */
    private Activity activity;

    /**
     * Home only records the intent it starts. The second buildActivity runs that recorded intent,
     * and the assertion confirms that pickId led to the expected screen.
     */
    private void open(Class<? extends Activity> cls, int pickId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.tvButton));
        tap(ShadowDialog.getLatestDialog().findViewById(pickId));
        activity = Robolectric.buildActivity(cls, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(cls.isInstance(activity));
    }

    /**
     * Defaults to 100, the starting score the tests assert on: a right answer moves it to 101 and
     * a paid hint lowers it by 2.
     */
    private static int count() {
        return prefs().getInt("personal_count", 100);
    }

    private static void setCount(int count) {
        prefs().edit().putInt("personal_count", count).apply();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    /** The item view at that position, scrolled into view. */
    private View item(int rvId, int pos) {
        RecyclerView rv = list(rvId);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. Scrolling
        // and then advancing the looper 100 ms lets layout bind the row; if it is still unbound,
        // the next line throws a NullPointerException.
        if (rv.findViewHolderForAdapterPosition(pos) == null) {
            rv.scrollToPosition(pos);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private String text(int rvId, int textId, int pos) {
        return ((TextView) item(rvId, pos).findViewById(textId)).getText().toString();
    }

    /**
     * A dismissed latest dialog counts as no dialog, so assertNull can check both the time after
     * dismiss and the delay before a dialog appears.
     */
    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    // --- guess the drama ---

    /** The option view showing (or, with right false, not showing) word. */
    private View korea(String word, boolean right) {
        // Scans from position 0 until the comparison with word matches right, so right false
        // returns the first option that differs from word. If no row qualifies, the scan runs past
        // the end and item fails.
        int i = 0;
        while (text(R.id.rvOption, R.id.tvWord, i).equals(word) != right) {
            i++;
        }
        return item(R.id.rvOption, i);
    }

    /**
     * getContent is a 1-based index into the option list, so content 2 picks the second option.
     */
    private static String answer(TvPlayBean bean) {
        return bean.getOptionList().get(bean.getContent() - 1);
    }

    /**
     * A wrong tap shows ErrDialog at once and leaves the score at 100. A right click shows nothing
     * after 900 ms, then shows RightDialog and adds one point once the looper is drained.
     */
    @Test
    public void dramaRightPickGivesRightDialogAfterASecondAndWrongTheErrorDialog() {
        open(GuessKoreaActivity.class, R.id.ivHanGuess);
        String right = answer(TvPlayDataProvider.getDataForGuessImgForName().get(0));
        tap(korea(right, false));
        assertTrue(dialog() instanceof ErrDialog);
        assertEquals(100, count());
        dialog().dismiss();

        View pick = korea(right, true);
        // Zeroes ClickGuard.lastClickTime before the direct performClick, so this click is not
        // compared with the tap just made.
        ClickGuard.lastClickTime = 0;
        pick.performClick();
        // Advances the clock only 900 ms, short of the one-second delay in the test name, so no
        // dialog may show yet.
        shadowOf(Looper.getMainLooper()).idleFor(900, TimeUnit.MILLISECONDS);
        assertNull(dialog());
        idle();
        assertTrue(dialog() instanceof RightDialog);
        assertEquals(101, count());
    }

    /**
     * From a score of 3, the first hint costs 2 and leaves 1. The second hint is refused at 1 with
     * the no_pingan_tips toast, and the score stays put.
     */
    @Test
    public void dramaHintCostsTwoAndIsRefusedBelowTwo() {
        open(GuessKoreaActivity.class, R.id.ivHanGuess);
        setCount(3);
        View hint = activity.findViewById(R.id.ivPrompt);
        tap(hint);
        assertEquals(1, count());
        tap(hint);
        assertEquals(1, count());
        assertEquals(activity.getString(R.string.no_pingan_tips), toastText());
    }

    /**
     * Each round checks that the first option equals that bean's getOptiona, which ties the screen
     * order to the data order. After the last bean, Next shows FinishDialog, and Again returns to
     * the first bean.
     */
    @Test
    public void dramaNextWalksThePassesThenFinishesAndRestarts() {
        open(GuessKoreaActivity.class, R.id.ivHanGuess);
        List<TvPlayBean> data = TvPlayDataProvider.getDataForGuessImgForName();
        for (TvPlayBean bean : data) {
            assertEquals(bean.getOptiona(), text(R.id.rvOption, R.id.tvWord, 0));
            tap(korea(answer(bean), true));
            tap(dialog().findViewById(R.id.ivNext));
        }
        assertTrue(dialog() instanceof FinishDialog);
        tap(dialog().findViewById(R.id.ivAgain));
        assertEquals(data.get(0).getOptiona(), text(R.id.rvOption, R.id.tvWord, 0));
    }

    // --- guess the title ---

    private String slot(int pos) {
        return text(R.id.rvSelOption, R.id.tvOption, pos);
    }

    /** Taps the first unpicked option whose character is (or, with right false, is not in) word. */
    private String pickPlot(String word, boolean right) {
        RecyclerView rv = list(R.id.rvOption);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = item(R.id.rvOption, i).findViewById(R.id.tvOption);
            String c = ((TextView) v).getText().toString();
            if (v.getVisibility() == View.VISIBLE && (right ? word.equals(c) : !word.contains(c))) {
                touch(item(R.id.rvOption, i));
                return c;
            }
        }
        throw new AssertionError("no option for " + word);
    }

    /**
     * Picks the characters of name in order, so each one lands in the next empty slot.
     */
    private void fill(String name) {
        for (int i = 0; i < name.length(); i++) {
            pickPlot(String.valueOf(name.charAt(i)), true);
        }
    }

    /**
     * Walk-through: a wrong character fills slot 0 and the second character fills slot 1. Tapping
     * slot 0 clears it and leaves slot 1 alone. The third character then fills the first empty
     * slot, slot 0, and not slot 2. Touching that now-used option does nothing, so slot 2 stays
     * "". The test needs a name of at least three characters.
     */
    @Test
    public void titleOptionsFillSlotsInOrderATappedSlotClearsAndAUsedOptionTakesNoTouch() {
        open(GuessPlotActivity.class, R.id.ivPicGuess);
        String name = GtDataProvider.getTvData().get(0).name;
        assertEquals(pickPlot(name, false), slot(0));
        pickPlot(name.substring(1, 2), true);
        assertEquals(name.substring(1, 2), slot(1));
        tap(item(R.id.rvSelOption, 0));
        assertEquals("", slot(0));
        assertEquals(name.substring(1, 2), slot(1));
        pickPlot(name.substring(2, 3), true);
        assertEquals(name.substring(2, 3), slot(0));
        int used = 0;
        // Finds the used option by its text alone, whether or not it is still visible.
        while (!text(R.id.rvOption, R.id.tvOption, used).equals(name.substring(2, 3))) {
            used++;
        }
        touch(item(R.id.rvOption, used));
        assertEquals("", slot(2));
    }

    /**
     * Walk-through: wrong characters fill slots 0 and 1, then slot 0 is cleared. A hint (100 to
     * 98) puts the first character into slot 0 and empties the wrong slot 1. At a score of 1, the
     * hint is refused and slot 2 stays empty. The right second character then goes into slot 1. At
     * 10, a hint completes the name and scores: 10 - 2 + 1 = 9.
     */
    @Test
    public void titleHintFillsTheFirstEmptyOrWrongSlotEmptiesWrongOnesCostsTwoAndMayScore() {
        open(GuessPlotActivity.class, R.id.ivPicGuess);
        String name = GtDataProvider.getTvData().get(0).name;
        pickPlot(name, false);
        pickPlot(name, false);
        tap(item(R.id.rvSelOption, 0));
        tap(activity.findViewById(R.id.ivPrompt));
        assertEquals(98, count());
        assertEquals(name.substring(0, 1), slot(0));
        assertEquals("", slot(1) + slot(2));
        setCount(1);
        tap(activity.findViewById(R.id.ivPrompt));
        assertEquals(activity.getString(R.string.no_pingan_tips), toastText());
        assertEquals("", slot(2));
        pickPlot(name.substring(1, 2), true);
        setCount(10);
        tap(activity.findViewById(R.id.ivPrompt));
        assertTrue(dialog() instanceof RightDialog);
        assertEquals(9, count());
    }

    /**
     * A right name scores 101, and tapping Next adds another point to reach 102 and shows the next
     * entry with empty slots. After the last entry, Next shows FinishDialog.
     */
    @Test
    public void titleRightAnswerScoresNextGivesTheNextEntryAndFinallyFinish() {
        open(GuessPlotActivity.class, R.id.ivPicGuess);
        List<TvActorBean> data = GtDataProvider.getTvData();
        fill(data.get(0).name);
        assertTrue(dialog() instanceof RightDialog);
        assertEquals(101, count());
        tap(dialog().findViewById(R.id.ivNext));
        assertEquals(102, count());
        assertEquals("", slot(0));
        for (int i = 1; i < data.size(); i++) {
            fill(data.get(i).name);
            assertTrue(dialog() instanceof RightDialog);
            tap(dialog().findViewById(R.id.ivNext));
        }
        assertTrue(dialog() instanceof FinishDialog);
    }

    /**
     * name.length() wrong picks fill every slot with characters from outside the name, which gives
     * ErrDialog and no points.
     */
    @Test
    public void titleWrongAnswerGivesTheErrorDialog() {
        open(GuessPlotActivity.class, R.id.ivPicGuess);
        String name = GtDataProvider.getTvData().get(0).name;
        for (int i = 0; i < name.length(); i++) {
            pickPlot(name, false);
        }
        assertTrue(dialog() instanceof ErrDialog);
        assertEquals(100, count());
    }
}
