package com.valtaza.idiom.lib.model.util;

import com.blankj.utilcode.util.d0;
import com.blankj.utilcode.util.e0;

/**
 * Remembers which idiom crossword the player is on.
 */
public class IdiomPjUtil {

    private static final String KEY_CUR_PJ_ID = "idiom_cur_pj_id";

    /**
     * The saved crossword id, 1 when none is saved.
     */
    public static int getCurPjId() {
        return e0.b().a.getInt(KEY_CUR_PJ_ID, 1);
    }

    public static void saveCurPjId(int id) {
        d0.a(e0.b().a, KEY_CUR_PJ_ID, id);
    }
}
