// Stand-in for the utilcode helper g0 (size conversions); no published jar has it.
package com.blankj.utilcode.util;

import android.content.res.Resources;
import android.util.TypedValue;

/** Turns dp and sp into pixels. */
public final class g0 {

    private g0() {
    }

    /** dp to px, rounded. */
    public static int a(float dp) {
        return toPx(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    /** sp to px, rounded. */
    public static int c(int sp) {
        return toPx(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    private static int toPx(int unit, float value) {
        return Math.round(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
    }
}
