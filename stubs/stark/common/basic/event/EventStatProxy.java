// Stand-in for the maker's ad and statistics service (stark.common.basic.event), which is not rebuilt.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The maker's service showed ads in the given containers; this build shows nothing there.
 */
public class EventStatProxy {

    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
