// Stand-in for the maker's framework stark.common.basic: guard against double taps.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClickTime;

    /**
     * True when the previous accepted click was less than half a second ago; an accepted click
     * is remembered, a rejected one is not.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime != 0 && now - sLastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
