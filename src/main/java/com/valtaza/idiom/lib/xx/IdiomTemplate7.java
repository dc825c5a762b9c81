package com.valtaza.idiom.lib.xx;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout grids for levels of 7 idioms: numbers 1 to 28 in idiom order, 0 for an empty square.
 */
public class IdiomTemplate7 {

    public static List<byte[][]> templates = new ArrayList<>();

    static {
        templates.add(new byte[][]{
                { 1,  2,  3,  4, 17, 21,  0, 25},
                { 5,  6,  7,  8, 18, 22,  0, 26},
                { 9, 10, 11, 12, 19, 23,  0, 27},
                {13, 14, 15, 16, 20, 24,  0, 28}
        });
    }
}
