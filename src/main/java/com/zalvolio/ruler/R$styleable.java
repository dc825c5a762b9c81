/*
 * Holds one fixed array of five attribute resource ids, named rulerAttrs.
 */
package com.zalvolio.ruler;

public final class R$styleable {
    public static final int[] rulerAttrs = {2130969603, 2130969604, 2130969605, 2130969606, 2130969607};
}
