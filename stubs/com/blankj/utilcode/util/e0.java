// Stand-in for the utilcode helper e0 (the app's SharedPreferences); no published jar has it.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Holds the app's one SharedPreferences file, the file SPUtils.getInstance() reads too. */
public final class e0 {

    static final String FILE_NAME = "spUtils";

    public final SharedPreferences a;

    private e0(SharedPreferences preferences) {
        a = preferences;
    }

    /** Returns the holder of the running app's preferences. */
    public static e0 b() {
        return new e0(q0.a().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
    }
}
