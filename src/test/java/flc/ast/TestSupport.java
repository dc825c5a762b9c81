package flc.ast;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import flc.ast.utils.ClickGuard;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import stark.common.basic.utils.FastClickUtil;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the tests: background work runs at once, the main looper is drained, and taps
 * are spaced so that the double-tap guards let them through.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs RxJava's io work on the calling thread. */
    public static void runBackgroundAtOnce() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /** Runs everything posted to the main looper so far, delayed posts included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
    }

    /**
     * Taps a view as a person would: a second after the last tap, then lets the app settle. The
     * guards' last taps outlive a test, while Robolectric's clock starts again in each.
     */
    public static void tap(View view) {
        waitBetweenTaps();
        view.performClick();
        idle();
    }

    /**
     * Taps a view as a finger does: a down and an up at its centre, sent into its window, so a
     * hidden, disabled or covered view does not get it.
     */
    public static void touch(View view) {
        waitBetweenTaps();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    private static void waitBetweenTaps() {
        ClickGuard.lastClickTime = 0;
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClickTime", 0L);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /** The text of the last toast shown: ToastUtils writes it into the toast's own view. */
    public static String toastText() {
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    public static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }
}
