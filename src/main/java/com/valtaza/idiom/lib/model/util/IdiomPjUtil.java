package com.valtaza.idiom.lib.model.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * Remembers which idiom crossword the player is on.
 */
public class IdiomPjUtil {

    private static final String KEY_CUR_PJ_ID = "idiom_cur_pj_id";

    /**
     * The saved crossword id, 1 when none is saved.
     */
    public static int getCurPjId() {
        return SPUtils.getInstance().getInt(KEY_CUR_PJ_ID, 1);
    }

    public static void saveCurPjId(int id) {
        SPUtils.getInstance().put(KEY_CUR_PJ_ID, id);
    }
}
