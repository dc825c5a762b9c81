// Stand-in for utilcode's SPUtils (reads the same preferences file as e0); no registry serves it.
package com.blankj.utilcode.util;

import android.content.SharedPreferences;

/** Reads the app's preferences file. */
public final class SPUtils {

    private final SharedPreferences mPreferences;

    private SPUtils(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static SPUtils getInstance() {
        return new SPUtils(e0.b().a);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }
}
