package flc.ast;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.e0;

import flc.ast.utils.ClickGuard;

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
        ClickGuard.lastClickTime = 0;
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClickTime", 0L);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        view.performClick();
        idle();
    }

    public static SharedPreferences prefs() {
        return e0.b().a;
    }
}
