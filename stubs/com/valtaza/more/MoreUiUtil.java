// Stand-in for the maker's "more" module: the personal recommendation flag, kept in preferences.
package com.valtaza.more;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class MoreUiUtil {

    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend_opened";

    /**
     * On until the user turns it off.
     */
    public static boolean isPersonalRecommendOpened() {
        return prefs().getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        prefs().edit().putBoolean(KEY_PERSONAL_RECOMMEND, opened).apply();
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("more", Context.MODE_PRIVATE);
    }
}
