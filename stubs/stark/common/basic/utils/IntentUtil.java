// Stand-in for the maker's framework stark.common.basic: intent helpers.
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {

    /**
     * An explicit intent for the given screen.
     */
    public static Intent getIntent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }
}
