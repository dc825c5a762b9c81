package com.valtaza.idiom.lib.xx;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout grids for levels of 9 idioms: numbers 1 to 36 in idiom order, 0 for an empty square.
 */
public class IdiomTemplate9 {

    public static List<byte[][]> templates = new ArrayList<>();

    static {
        templates.add(new byte[][]{
                { 1,  2,  3,  4, 13,  0, 17,  0},
                { 5,  6,  7,  8, 14,  0, 18,  0},
                { 0,  0,  0,  0, 15,  0, 19,  0},
                { 9, 10, 11, 12, 16,  0, 20,  0},
                {21,  0, 25,  0, 29, 30, 31, 32},
                {22,  0, 26,  0,  0,  0,  0,  0},
                {23,  0, 27,  0, 33, 34, 35, 36},
                {24,  0, 28,  0,  0,  0,  0,  0}
        });
    }
}
