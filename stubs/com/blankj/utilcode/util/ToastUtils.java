// Stand-in for utilcode's ToastUtils (short toasts of string resources); no registry serves it.
package com.blankj.utilcode.util;

import android.widget.Toast;

/** Shows short toasts. */
public final class ToastUtils {

    private ToastUtils() {
    }

    /** Shows the string resource as a short toast. */
    public static void b(int resId) {
        Toast.makeText(q0.a(), resId, Toast.LENGTH_SHORT).show();
    }
}
