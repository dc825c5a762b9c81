package com.valtaza.idiom.lib.xx;

/**
 * One character of an idiom-matching level: its number (1 to 4N, in idiom order) and where the
 * layout grid puts it (column x, row y).
 */
public class IdiomXxCharCell {

    public String word;
    public int number;
    public int x;
    public int y;
}
