package com.valtaza.idiom.lib.xx;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout grids for levels of 11 idioms: numbers 1 to 44 in idiom order, 0 for an empty square.
 */
public class IdiomTemplate11 {

    public static List<byte[][]> templates = new ArrayList<>();

    static {
        templates.add(new byte[][]{
                { 1,  2,  3,  4, 13, 17,  0, 21},
                { 5,  6,  7,  8, 14, 18,  0, 22},
                { 0,  0,  0,  0, 15, 19,  0, 23},
                { 9, 10, 11, 12, 16, 20,  0, 24},
                {25, 29,  0, 33, 37, 38, 39, 40},
                {26, 30,  0, 34,  0,  0,  0,  0},
                {27, 31,  0, 35, 41, 42, 43, 44},
                {28, 32,  0, 36,  0,  0,  0,  0}
        });
    }
}
