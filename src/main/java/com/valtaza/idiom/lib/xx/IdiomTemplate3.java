package com.valtaza.idiom.lib.xx;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout grids for levels of 3 idioms: numbers 1 to 12 in idiom order, 0 for an empty square.
 */
public class IdiomTemplate3 {

    public static List<byte[][]> templates = new ArrayList<>();

    static {
        templates.add(new byte[][]{
                { 1,  2,  3,  4},
                { 5,  6,  7,  8},
                { 0,  0,  0,  0},
                { 9, 10, 11, 12}
        });
    }
}
