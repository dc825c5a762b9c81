// Stand-in for the utilcode helper d0 (stores a preference value); no published jar has it.
package com.blankj.utilcode.util;

import android.content.SharedPreferences;

/** Stores values in SharedPreferences. */
public final class d0 {

    private d0() {
    }

    /** Stores the int under key. */
    public static void a(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
