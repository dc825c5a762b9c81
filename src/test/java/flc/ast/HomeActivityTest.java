/*
 * Robolectric tests driving HomeActivity. setUp seeds a name and count into the spUtils
 * preferences before building the activity. Each test taps views through TestSupport, then reads
 * the started intent, the latest dialog or the preferences. The picker tests chain activities by
 * hand: each captured request is built as a real activity, and its result is fed back with
 * receiveResult. Other tests cover the one-second click guard, nickname checks, the ranking list
 * and the filler screens.
 */
package flc.ast;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.*;
import flc.ast.adapter.RankAdapter;
import flc.ast.dialog.*;
import flc.ast.utils.ClickGuard;

import hzg.fsga.hgs.R;
import hzg.fsga.hgs.ui.filler.*;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Home, the profile, the ranking, the double-tap guard and the filler screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;

    @Before
    public void setUp() {
        // Set before the activity is built, so io work the screens start runs inline before the
        // assertions.
        runBackgroundAtOnce();
        // Written before the build, because the first test expects these values on the freshly
        // built screen.
        prefs().edit().putString("personal_name", "Amy").putInt("personal_count", 42).commit();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
    }

    private String next() {
        // Pops the next started intent, so each call consumes one; it throws if nothing was
        // started.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    private Dialog open(int button) {
        tap(home.findViewById(button));
        // The latest dialog shown, which the tap is expected to have opened.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsProfileAndOpensEveryGameAndDialog() {
        assertEquals("Amy", text(home.findViewById(R.id.nameText)));
        // Checked through the format resource with 42 as its argument, so the test does not depend
        // on the resource's wording.
        assertEquals(home.getString(R.string.home_count_format, 42), text(home.findViewById(R.id.countText)));
        tap(home.findViewById(R.id.idiomButton));
        assertEquals(IdiomPinPinActivity.class.getName(), next());
        tap(home.findViewById(R.id.luckButton));
        assertEquals(LuckRotateActivity.class.getName(), next());
        Dialog tv = open(R.id.tvButton);
        tap(tv.findViewById(R.id.ivHanGuess));
        // Choosing a game also closes the choice dialog.
        assertFalse(tv.isShowing());
        assertEquals(GuessKoreaActivity.class.getName(), next());
        // The dialog is opened again for the second choice, because the first tap closed it.
        tap(open(R.id.tvButton).findViewById(R.id.ivPicGuess));
        assertEquals(GuessPlotActivity.class.getName(), next());
        assertTrue(open(R.id.settingButton) instanceof SettingDialog);
        assertTrue(open(R.id.personalButton) instanceof PersonalDialog);
        assertTrue(open(R.id.rankButton) instanceof RankDialog);
    }

    @Test
    public void tapWithinOneSecondOfTheLastAcceptedOneIsIgnoredAndNotCounted() {
        // A tap 200 ms after an accepted one falls inside the one-second window.
        long accepted = System.currentTimeMillis() - 200;
        ClickGuard.lastClickTime = accepted;
        // performClick is used instead of tap, because tap resets the guard to 0.
        home.findViewById(R.id.luckButton).performClick();
        // A refused tap leaves the time unchanged, so the window counts from the last accepted
        // tap, not the last attempt.
        assertEquals(accepted, ClickGuard.lastClickTime);
        assertNull(shadowOf(home).getNextStartedActivity());
        // Moving it back 800 ms more puts the last accepted tap at least 1000 ms ago, which the
        // guard lets through.
        ClickGuard.lastClickTime = accepted - 800;
        home.findViewById(R.id.luckButton).performClick();
        assertEquals(LuckRotateActivity.class.getName(), next());
    }

    @Test
    public void emptyNicknameIsRefusedAndASavedOneShowsOnHome() {
        // A stored avatar path, to show that saving a name does not clear it.
        prefs().edit().putString("personal_img", "/p/old.jpg").commit();
        Dialog d = open(R.id.personalButton);
        TextView name = d.findViewById(R.id.etName);
        name.setText("");
        tap(d.findViewById(R.id.ivSave));
        // The empty name is refused with a toast, the dialog stays open and the stored name is
        // unchanged.
        assertEquals(home.getString(R.string.no_input_nikename_text), toastText());
        assertTrue(d.isShowing());
        assertEquals("Amy", prefs().getString("personal_name", null));
        name.setText("Bob");
        tap(d.findViewById(R.id.ivSave));
        assertFalse(d.isShowing());
        assertEquals("Bob", prefs().getString("personal_name", null));
        // The home screen shows the new name as soon as the dialog saves it.
        assertEquals("Bob", text(home.findViewById(R.id.nameText)));
        assertEquals("/p/old.jpg", prefs().getString("personal_img", null));
    }

    /** Opens the picker from the dialog's avatar frame, as the app does. */
    private PicSelectActivity openPicker(Dialog d, IntentForResult[] request) {
        // The avatar frame starts the picker for a result; the shadow records that intent instead
        // of launching it.
        tap(d.findViewById(R.id.flImage));
        // Passed out through the array so the caller can later give the same request intent to
        // receiveResult.
        request[0] = shadowOf(home).getNextStartedActivityForResult();
        PicSelectActivity pick = Robolectric.buildActivity(PicSelectActivity.class, request[0].intent).setup().get();
        idle();
        return pick;
    }

    private static void tapTile(Activity pick, int position) {
        RecyclerView rv = pick.findViewById(R.id.rvPic);
        // The tile must already be laid out, or findViewHolderForAdapterPosition returns null.
        tap(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void galleryPhotoBecomesTheSavedAvatar() {
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, "a.jpg");
        photo.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // One image row in the media store gives the grid a photo tile at position 1, after the
        // camera tile at 0.
        home.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        // The picker's media read needs this permission granted on the shadow application.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PersonalDialog d = (PersonalDialog) open(R.id.personalButton);
        IntentForResult[] request = new IntentForResult[1];
        PicSelectActivity pick = openPicker(d, request);
        tapTile(pick, 1);
        // Picking a photo finishes the picker at once.
        assertTrue(pick.isFinishing());
        // Hands the picker's result back to home under the original request, as the system would
        // after the picker finishes.
        shadowOf(home).receiveResult(request[0].intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // The chosen image replaces the placeholder icon.
        assertEquals(View.VISIBLE, d.ivImg.getVisibility());
        assertEquals(View.GONE, d.ivIcon.getVisibility());
        tap(d.findViewById(R.id.ivSave));
        // The saved path ends in a file whose name starts with a and ends in .jpg, so extra
        // characters before the extension are allowed.
        assertTrue(prefs().getString("personal_img", "").matches(".*/a[^/]*\\.jpg"));
    }

    @Test
    public void cameraPhotoComesBackAsThePickedPath() {
        // CAMERA is granted as well, for the capture step.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA);
        PicSelectActivity pick = openPicker(open(R.id.personalButton), new IntentForResult[1]);
        tapTile(pick, 0);
        // Tile 0 starts CameraActivity for a result instead of returning a photo.
        Intent toCamera = shadowOf(pick).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), toCamera.getComponent().getClassName());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Replies with a 4x4 bitmap in the data extra, as a capture result carries it.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        // CameraActivity writes the bitmap to a file and answers with that file's path in its data
        // extra.
        String path = shadowOf(camera).getResultIntent().getStringExtra("data");
        assertTrue(new File(path).isFile());
        // Relays the camera's result to the picker, which passes the path on under path and
        // finishes.
        shadowOf(pick).receiveResult(toCamera, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals(path, shadowOf(pick).getResultIntent().getStringExtra("path"));
        assertTrue(pick.isFinishing());
    }

    @Test
    public void rankShowsThirtyRowsInOrderWithMedalsOnTheTopThreeAndThePlayer() {
        Dialog d = open(R.id.rankButton);
        assertEquals("Amy", text(d.findViewById(R.id.tvName)));
        assertEquals("42", text(d.findViewById(R.id.tvCount)));
        RecyclerView rv = d.findViewById(R.id.rvRank);
        assertEquals(30, ((RankAdapter) rv.getAdapter()).getItemCount());
        String[] names = home.getResources().getStringArray(R.array.name_arr);
        int[] medals = {R.drawable.atop1, R.drawable.atop2, R.drawable.atop3};
        // Each row is scrolled into view and laid out before its holder is read.
        for (int i = 0; i < 30; i++) {
            rv.scrollToPosition(i);
            idle();
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], text(row.findViewById(R.id.tvName)));
            ImageView medal = row.findViewById(R.id.ivRank);
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, medal.getVisibility());
            if (i < 3) {
                // getCreatedFromResId tells which drawable resource the medal was loaded from.
                assertEquals(medals[i], shadowOf(medal.getDrawable()).getCreatedFromResId());
            }
        }
        assertEquals("7359", text(rv.findViewHolderForAdapterPosition(29).itemView.findViewById(R.id.tvCount)));
    }

    @Test
    public void fillerScreensOpen() {
        for (Class<?> c : new Class<?>[]{FirstFillerActivity.class, SecondFillerActivity.class,
                ThirdFillerActivity.class, FourthFillerActivity.class}) {
            Activity a = Robolectric.buildActivity(c.asSubclass(Activity.class)).setup().get();
            // Each filler screen has set exactly one content view.
            assertEquals(1, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
        }
    }
}
