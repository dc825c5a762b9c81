/*
 * Robolectric tests cover the turntable screen and the option sets kept by the OptionManager
 * singleton. setUp clears the singleton by reflection, so each test reads the saved sets from
 * storage again. open adds any given sets before opening the screen from home's luck button. The
 * tests cover the spin cost and its sound, the answer dialogs, adding, editing, picking and
 * deleting sets, the question-dialog checks, and slice colours.
 */
package flc.ast.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.customview.turntable.BaseTurnTableView;
import com.valtaza.customview.turntable.StkTurnTableItem;

import flc.ast.HomeActivity;
import flc.ast.bean.OptionBean;
import flc.ast.dialog.AnswerDialog;
import flc.ast.dialog.OptionEditDialog;
import flc.ast.dialog.QuestionDialog;
import flc.ast.manager.OptionManager;

import hzg.fsga.hgs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.prefs;
import static flc.ast.TestSupport.tap;
import static flc.ast.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The turntable and its option sets. */
@RunWith(RobolectricTestRunner.class)
public class LuckRotateActivityTest {

    private LuckRotateActivity activity;

    @Before
    public void setUp() throws Exception {
        reloadOptionManager();
    }

    /** Drops the singleton, so the next getInstance() reads the saved sets again. */
    private static void reloadOptionManager() throws Exception {
        Field f = OptionManager.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Sets are added before home is built, so the turntable screen opens with them. With no
     * arguments, only the stored sets remain; the add test shows that this is a single set titled
     * dinner_text.
     */
    private void open(OptionBean... sets) {
        for (OptionBean set : sets) {
            OptionManager.getInstance().add(set);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.luckButton));
        activity = (LuckRotateActivity) Robolectric.buildActivity(LuckRotateActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static int count() {
        return prefs().getInt("personal_count", 100);
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static View row(Dialog d, int rvId, int pos) {
        return ((RecyclerView) d.findViewById(rvId)).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static int rows(Dialog q) {
        return ((RecyclerView) q.findViewById(R.id.rvQuestion)).getAdapter().getItemCount();
    }

    /**
     * Fills the latest AlertDialog's view as an EditText when input is given; null is for a plain
     * yes/no prompt. It then presses the positive button and drains the looper.
     */
    private static void confirm(String input) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        if (input != null) {
            ((EditText) shadowOf(alert).getView()).setText(input);
        }
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Advances the main looper 10 seconds, which these tests treat as past the end of any spin.
     */
    private static void spinEnds() {
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
    }

    private Dialog openEditDialog() {
        tap(activity.findViewById(R.id.ivEdit));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Registers the turn sound's resource URI with ShadowMediaPlayer, with a 60000 ms duration and
     * no preparation delay, so it plays until the spin stops it. One spin takes the score from 1
     * to 0. The answer dialog shows the slice at the wheel's pointed index. Again closes that
     * dialog and opens a new one after another spin. A direct tap at 0 is refused with a toast and
     * no new dialog.
     */
    @Test
    public void spinCostsOnePlaysItsSoundEndsInTheReportedSliceAndSpinsAgainButIsRefusedAtZero() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://hzg.fsga.hgs/"
                + R.raw.internal_turn_table), new ShadowMediaPlayer.MediaInfo(60000, 0));
        open();
        prefs().edit().putInt("personal_count", 1).apply();
        View table = activity.findViewById(R.id.turnTable);
        table.performClick(); // no settling after it: the spin would end before the sound starts
        assertEquals(0, count());
        // The player is made and started on a thread of its own.
        MediaPlayer player = null;
        // Polls up to 500 times at 10 ms, at most about 5 seconds, for the player field to be set
        // and playing.
        for (int i = 0; i < 500 && (player == null || !player.isPlaying()); i++) {
            Thread.sleep(10);
            player = ReflectionHelpers.getField(activity, "mMediaPlayer");
        }
        assertEquals(R.raw.internal_turn_table, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
        spinEnds();
        assertFalse(player.isPlaying());
        Dialog answer = ShadowDialog.getLatestDialog();
        assertTrue(answer instanceof AnswerDialog && answer.isShowing());
        // getPointedIndex is private on BaseTurnTableView, so it is reached through reflection.
        Method pointed = BaseTurnTableView.class.getDeclaredMethod("getPointedIndex");
        pointed.setAccessible(true);
        assertEquals(activity.mAdapter.getItem((Integer) pointed.invoke(table)), text(answer, R.id.tvAnswer));

        tap(answer.findViewById(R.id.ivAgain));
        spinEnds();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(!answer.isShowing() && again instanceof AnswerDialog && again.isShowing());
        assertNotSame(answer, again);

        again.dismiss();
        tap(table);
        spinEnds();
        assertEquals(activity.getString(R.string.no_pingan_tips), toastText());
        assertSame(again, ShadowDialog.getLatestDialog());
        assertEquals(0, count());
    }

    /**
     * Options are added by tapping the last row of rvQuestion and confirming the text. Save shows
     * a toast and closes the dialog. After the reload, storage holds the default set first and
     * "Drinks" second, with its options in order.
     */
    @Test
    public void addedSetIsSavedAndSurvivesAReload() throws Exception {
        open();
        tap(openEditDialog().findViewById(R.id.ivAdd));
        Dialog q = ShadowDialog.getLatestDialog();
        assertTrue(q instanceof QuestionDialog);
        ((EditText) q.findViewById(R.id.etQuestion)).setText("Drinks");
        for (String option : new String[]{"Tea", "Milk"}) {
            tap(row(q, R.id.rvQuestion, rows(q) - 1));
            confirm(option);
        }
        tap(q.findViewById(R.id.ivSave));
        assertEquals(activity.getString(R.string.save_success_tips), toastText());
        assertFalse(q.isShowing());
        reloadOptionManager();
        List<OptionBean> saved = OptionManager.getInstance().getCollectList();
        assertEquals(2, saved.size());
        assertEquals(activity.getString(R.string.dinner_text), saved.get(0).getTitle());
        assertEquals("Drinks", saved.get(1).getTitle());
        assertEquals(Arrays.asList("Tea", "Milk"), saved.get(1).getContentList());
    }

    /**
     * Renaming A to C removes A and adds C at the end of the list, after B, with A's options
     * unchanged.
     */
    @Test
    public void editedSetReplacesTheOld() {
        open(new OptionBean("A", Arrays.asList("a1", "a2")), new OptionBean("B", Arrays.asList("b1", "b2")));
        Dialog list = openEditDialog();
        tap(row(list, R.id.rvOption, 0).findViewById(R.id.ivEdit));
        Dialog q = ShadowDialog.getLatestDialog();
        assertEquals("A", text(q, R.id.etQuestion));
        ((EditText) q.findViewById(R.id.etQuestion)).setText("C");
        tap(q.findViewById(R.id.ivSave));
        List<OptionBean> saved = OptionManager.getInstance().getCollectList();
        assertEquals(2, saved.size());
        assertEquals("B", saved.get(0).getTitle());
        assertEquals("C", saved.get(1).getTitle());
        assertEquals(Arrays.asList("a1", "a2"), saved.get(1).getContentList());
    }

    /**
     * Tapping row 1 closes the list, puts set B on the wheel, and makes b3 the third slice.
     */
    @Test
    public void selectedSetGoesOnTheWheel() {
        open(new OptionBean("A", Arrays.asList("a1", "a2")), new OptionBean("B", Arrays.asList("b1", "b2", "b3")));
        assertEquals("A", title());
        Dialog list = openEditDialog();
        assertTrue(list instanceof OptionEditDialog);
        tap(row(list, R.id.rvOption, 1));
        assertFalse(list.isShowing());
        assertEquals("B", title());
        assertEquals("b3", activity.mAdapter.getItem(2));
    }

    /**
     * In manage mode, tapping a row asks for confirmation and then deletes it. Deleting the only
     * set left is refused with least_save_one_data_tips, so the count stays 1.
     */
    @Test
    public void checkModeDeletesButKeepsTheLastSet() {
        open(new OptionBean("A", Arrays.asList("a1", "a2")), new OptionBean("B", Arrays.asList("b1", "b2")));
        Dialog list = openEditDialog();
        tap(list.findViewById(R.id.ivManage));
        tap(row(list, R.id.rvOption, 0));
        confirm(null);
        assertEquals(activity.getString(R.string.delete_success_tips), toastText());
        assertEquals("B", OptionManager.getInstance().getCollectList().get(0).getTitle());
        tap(row(list, R.id.rvOption, 0));
        confirm(null);
        assertEquals(activity.getString(R.string.least_save_one_data_tips), toastText());
        assertEquals(1, OptionManager.getInstance().getCollectList().size());
    }

    /**
     * The checks run in order: an empty title first, then fewer than two options. A 7-character
     * option is refused with char_max_tips and leaves rvQuestion at 1 row, while a 6-character
     * option makes 2 rows. Saving still fails with only one option, so only the stored set
     * remains.
     */
    @Test
    public void questionDialogRefusesEmptyTitleOneOptionAndSevenCharacters() {
        open();
        tap(openEditDialog().findViewById(R.id.ivAdd));
        Dialog q = ShadowDialog.getLatestDialog();
        View save = q.findViewById(R.id.ivSave);
        tap(save);
        assertEquals(activity.getString(R.string.please_input_title_tips), toastText());
        ((EditText) q.findViewById(R.id.etQuestion)).setText("T");
        tap(save);
        assertEquals(activity.getString(R.string.least_two_option_tips), toastText());
        tap(row(q, R.id.rvQuestion, 0));
        confirm("1234567");
        assertEquals(activity.getString(R.string.char_max_tips), toastText());
        assertEquals(1, rows(q));
        tap(row(q, R.id.rvQuestion, 0));
        confirm("123456");
        assertEquals(2, rows(q));
        tap(save);
        assertEquals(activity.getString(R.string.least_two_option_tips), toastText());
        assertTrue(q.isShowing());
        assertEquals(1, OptionManager.getInstance().getCollectList().size());
    }

    /**
     * For three labels, slices 0 and 2 share a colour and slice 1 differs, so colours alternate by
     * position.
     */
    @Test
    public void slicesAlternateTwoColours() {
        open();
        List<StkTurnTableItem> items = activity.loadData(new String[]{"x", "y", "z"});
        assertEquals("z", items.get(2).text);
        assertEquals(items.get(0).bgColor, items.get(2).bgColor);
        assertTrue(items.get(0).bgColor != items.get(1).bgColor);
    }
}
