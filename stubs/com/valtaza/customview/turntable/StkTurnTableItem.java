// Stand-in for the maker's turntable view: one slice of the table.
package com.valtaza.customview.turntable;

/**
 * A slice's text and its colours; textSize in pixels.
 */
public class StkTurnTableItem {

    public String text;
    public int bgColor;
    public int textColor;
    public float textSize;
}
