// Stand-in for the utilcode helper q0 (Utils: the running Application); no published jar has it.
package com.blankj.utilcode.util;

import android.app.Application;

/** Gives the running Application. */
public final class q0 {

    private q0() {
    }

    /** Returns the running Application, as android.app.ActivityThread knows it. */
    public static Application a() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
