/*
 * Robolectric tests of the settings dialog and BgmService. Switch taps are checked in the spUtils
 * preferences and in the view's selected state. The service intents the app sends are read one at
 * a time from the shadow application. Where playback matters, they are delivered by hand to a
 * service built with Robolectric. The last test drives HomeActivity and a filler screen through
 * their lifecycles to see when play and pause are sent.
 */
package flc.ast;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.valtaza.more.MoreUiUtil;
import com.valtaza.more.about.DefAboutActivity;

import flc.ast.service.BgmService;

import hzg.fsga.hgs.R;
import hzg.fsga.hgs.ui.filler.FirstFillerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stark.common.basic.base.BaseWebviewActivity;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The settings dialog, and the background music as the switch and the app's comings and goings drive it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMusicTest {
    /**
     * The actions the app puts on its intents to BgmService, compared only for equality.
     */
    private static final String PLAY = "com.example..action.ACTION_MUSIC_PLAY";
    private static final String PAUSE = "com.example..action.ACTION_MUSIC_PAUSE";
    private ShadowApplication app;

    @Before
    public void setUp() {
        // Makes io work the screens start run inline on the test thread.
        runBackgroundAtOnce();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    private Dialog openSettings(HomeActivity home) {
        tap(home.findViewById(R.id.settingButton));
        return ShadowDialog.getLatestDialog();
    }

    /** The next intent sent to BgmService, or null when none was sent. */
    private Intent nextToService() {
        Intent intent = app.getNextStartedService();
        if (intent != null) {
            // Any service intent started during these tests must target BgmService.
            assertEquals(BgmService.class.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    private String nextAction() {
        Intent intent = nextToService();
        return intent == null ? null : intent.getAction();
    }

    private MediaPlayer deliver(BgmService service, String action) {
        Intent intent = nextToService();
        assertEquals(action, intent.getAction());
        // The shadow only records started services, so the intent is delivered by calling
        // onStartCommand directly.
        service.onStartCommand(intent, 0, 1);
        // The service works on its own looper, which is drained here before mediaPlayer is read.
        shadowOf(service.looper).idle();
        return service.mediaPlayer;
    }

    @Test
    public void musicSwitchPlaysThenPausesTheService() {
        // The shadow player needs info registered for the raw resource URI, a 60000 ms track with
        // no preparation delay, before it can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://hzg.fsga.hgs/" + R.raw.music),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        Dialog settings = openSettings(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // Built separately, because the app's start requests are only queued; deliver hands them
        // to this instance.
        BgmService service = Robolectric.buildService(BgmService.class).create().get();
        View music = settings.findViewById(R.id.ivHomeMusic);
        tap(music);
        // One tap turns music on: hasMusic is saved as true and the switch shows selected.
        assertTrue(prefs().getBoolean("hasMusic", false) && music.isSelected());
        assertTrue(deliver(service, PLAY).isPlaying());
        tap(music);
        // A second tap turns it off in both places.
        assertFalse(prefs().getBoolean("hasMusic", true) || music.isSelected());
        assertFalse(deliver(service, PAUSE).isPlaying());
    }

    @Test
    public void aStickyRestartWithNoIntentPlaysNothing() {
        BgmService service = Robolectric.buildService(BgmService.class).create().get();
        // A null intent with the retry flag is how a sticky restart arrives; no player may be
        // created for it.
        service.onStartCommand(null, Service.START_FLAG_RETRY, 1);
        shadowOf(service.looper).idle();
        assertNull(service.mediaPlayer);
    }

    @Test
    public void soundRecommendationAndLinks() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog settings = openSettings(home);
        tap(settings.findViewById(R.id.ivHomeSound));
        assertTrue(prefs().getBoolean("hasSound", false));
        View recommend = settings.findViewById(R.id.ivSwitch);
        tap(recommend);
        // The recommendation switch starts on, so the first tap turns it off.
        assertFalse(MoreUiUtil.isPersonalRecommendOpened() || recommend.isSelected());
        tap(recommend);
        assertTrue(MoreUiUtil.isPersonalRecommendOpened() && recommend.isSelected());
        int[] links = {R.id.ivUserDeal, R.id.ivPrivacy, R.id.ivFeedback};
        // Feedback opens the web screen with no page, so its last loaded URL is null.
        String[] pages = {"file:///android_asset/terms.html", "file:///android_asset/privacy.html", null};
        for (int i = 0; i < links.length; i++) {
            tap(settings.findViewById(links[i]));
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
            // The web activity is built from the intent to read which URL its WebView, the first
            // content child, loaded.
            ViewGroup content = Robolectric.buildActivity(BaseWebviewActivity.class, intent).setup().get()
                    .findViewById(android.R.id.content);
            assertEquals(pages[i], shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
        }
        tap(settings.findViewById(R.id.ivAboutUs));
        assertEquals(DefAboutActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingPausesAndComingBackPlaysOnlyWithMusicOn() {
        // Music is on before home starts, so starting home sends play.
        prefs().edit().putBoolean("hasMusic", true).commit();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(PLAY, nextAction());
        // Another screen starts before home stops: the app has not left.
        ActivityController<FirstFillerActivity> other = Robolectric.buildActivity(FirstFillerActivity.class).setup();
        home.pause().stop();
        // Home stopping while another screen is started sends nothing.
        assertNull(nextAction());
        other.pause().stop();
        // When the last started screen stops, pause is sent.
        assertEquals(PAUSE, nextAction());
        other.start();
        // Coming back sends play, because music is still on.
        assertEquals(PLAY, nextAction());
        prefs().edit().putBoolean("hasMusic", false).commit();
        other.stop();
        // Consumes the pause from this stop without checking it.
        nextAction();
        other.start();
        // With music off, coming back sends no play.
        assertNull(nextAction());
    }
}
