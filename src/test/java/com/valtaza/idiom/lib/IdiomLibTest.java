/*
 * Robolectric tests of the idiom library. The crossword provider's levels are parsed again from
 * its asset file and checked cell by cell against the first grid template for each idiom count.
 * The template index is forced past the end to check that it wraps. A custom app serves a data
 * file to check which levels are dropped. The fill-in cell, and the loader built with 1, are
 * checked directly.
 */
package com.valtaza.idiom.lib;

import android.content.res.AssetManager;

import com.blankj.utilcode.util.Utils;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.model.db.IdiomPjLoader;
import com.valtaza.idiom.lib.xx.IdiomTemplate3;
import com.valtaza.idiom.lib.xx.IdiomXxCharCell;
import com.valtaza.idiom.lib.xx.IdiomXxProvider;

import flc.ast.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IdiomLibTest {

    @Test
    public void xxLevelsAndEveryCellOnItsGrid() throws Exception {
        BufferedReader br = new BufferedReader(new InputStreamReader(
                Utils.getApp().getAssets().open("idiom_xx_data.txt"), "UTF-8"));
        List<List<String>> levels = new ArrayList<>();
        for (String line; (line = br.readLine()) != null; ) {
            List<String> idioms = new ArrayList<>();
            // Only trimmed pieces of exactly four characters count as idioms, so a shorter
            // fragment is dropped.
            for (String s : line.split("#")) if (s.trim().length() == 4) idioms.add(s.trim());
            // A line is a level only with at least three pieces and three to twelve idioms. For
            // example, a line of 13 four-character pieces is skipped, and so is one with two
            // idioms and a short third piece.
            if (line.split("#").length >= 3 && idioms.size() >= 3 && idioms.size() <= 12) levels.add(idioms);
        }
        br.close();
        assertEquals(levels.size(), IdiomXxProvider.getLevelCount());
        assertEquals(Arrays.asList("一心一意", "画龙点睛", "守株待兔"), IdiomXxProvider.getIdiomList(1));
        for (int level = 1; level <= levels.size(); level++) {
            // Joining the idioms gives the characters in cell-number order: cell number n holds
            // character n-1 of this string.
            String words = String.join("", levels.get(level - 1));
            assertEquals(levels.get(level - 1), IdiomXxProvider.getIdiomList(level));
            // The template class is picked by idiom count, for example IdiomTemplate3 for three
            // idioms, and only the first grid in its templates list is compared.
            byte[][] grid = ((List<byte[][]>) Class.forName("com.valtaza.idiom.lib.xx.IdiomTemplate"
                    + levels.get(level - 1).size()).getField("templates").get(null)).get(0);
            List<IdiomXxCharCell> cells = IdiomXxProvider.getCellList(level);
            // There is one cell per character, for example 12 for a level of three four-character
            // idioms.
            assertEquals(words.length(), cells.size());
            Set<Integer> places = new HashSet<>();
            for (IdiomXxCharCell cell : cells) {
                assertEquals(words.substring(cell.number - 1, cell.number), cell.word);
                assertEquals(cell.number, grid[cell.y][cell.x]);
                // y*100+x is a distinct key while x stays under 100; a repeated key means two
                // cells share a square.
                assertTrue(places.add(cell.y * 100 + cell.x));
            }
        }
    }

    @Test
    public void xxTemplateIndexPastTheEndWrapsToFirst() throws Exception {
        Field f = IdiomXxProvider.class.getDeclaredField("nextTemplateIndexMap");
        f.setAccessible(true);
        Map<Integer, Integer> nextTemplateIndexMap = (Map<Integer, Integer>) f.get(null);
        // Setting the next index for three-idiom levels to the list size points it one past the
        // last template.
        nextTemplateIndexMap.put(3, IdiomTemplate3.templates.size());
        IdiomXxCharCell last = IdiomXxProvider.getCellList(1).get(11);
        // The last cell lies where the first template holds 12, which shows the past-the-end index
        // fell back to template 0.
        assertEquals(12, IdiomTemplate3.templates.get(0)[last.y][last.x]);
        // After template 0 is used, the stored next index is 1.
        assertEquals(1, (int) nextTemplateIndexMap.get(3));
    }

    @Test
    @Config(application = OtherXxData.class)
    public void xxLevelsOfACountWithNoGridAreLeftOut() throws Exception {
        // The cached levels are cleared before and after the checks, so this test sees
        // OtherXxData's file and leaves nothing behind for later tests.
        Field f = IdiomXxProvider.class.getDeclaredField("sLevelIdiomListMap");
        f.setAccessible(true);
        Map<?, ?> levels = (Map<?, ?>) f.get(null);
        levels.clear();
        try {
            // Of the three lines in OtherXxData's file, only the last passes the two-to-twelve
            // filter, so it becomes level 1 with 12 cells.
            assertEquals(1, IdiomXxProvider.getLevelCount());
            assertEquals(Arrays.asList("一心一意", "画龙点睛", "守株待兔"), IdiomXxProvider.getIdiomList(1));
            assertEquals(12, IdiomXxProvider.getCellList(1).size());
        } finally {
            levels.clear();
        }
    }

    /** Its data file has a level of two idioms, one of thirteen, and one of three. */
    public static class OtherXxData extends TestApp {
        /**
         * Built on the first call and reused on each later one.
         */
        private AssetManager assets;

        @Override
        public AssetManager getAssets() {
            if (assets == null) {
                try {
                    // A temporary zip laid out like an APK, with the data file under assets/.
                    File apk = File.createTempFile("idiom_xx", ".apk");
                    apk.deleteOnExit();
                    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
                        zip.putNextEntry(new ZipEntry("assets/idiom_xx_data.txt"));
                        zip.write(("对牛弹琴#亡羊补牢#井底\n" + String.join("#", Collections.nCopies(13, "一心一意"))
                                + "\n一心一意#画龙点睛#守株待兔\n").getBytes("UTF-8"));
                    }
                    // An AssetManager holding only this zip, so the asset file the provider opens
                    // contains exactly the lines written above.
                    assets = new AssetManager();
                    assets.addAssetPath(apk.getPath());
                } catch (IOException e) {
                    // Rethrown unchecked, since getAssets cannot declare IOException.
                    throw new AssertionError(e);
                }
            }
            return assets;
        }
    }

    @Test
    public void pjCellFillRules() {
        // A cell whose last argument is true is shown from the start: it already counts as right
        // and holds its own word.
        IdiomPjCell shown = new IdiomPjCell("心", 2, 1, true);
        assertTrue(shown.isAnswerRight());
        assertFalse(shown.isWait2FillWord());
        assertEquals("心", shown.getSelWord());
        // A default cell is also not waiting for a word.
        assertFalse(new IdiomPjCell().isWait2FillWord());
        IdiomPjCell open = new IdiomPjCell("意", 4, 1, false);
        assertTrue(open.isWait2FillWord());
        assertFalse(open.isAnswerRight());
        // A wrong word ends the wait but does not make the cell right.
        open.setSelWordCell(new IdiomPjCell("一", 1, 1, false));
        assertFalse(open.isWait2FillWord());
        assertFalse(open.isAnswerRight());
        assertEquals("一", open.getSelWord());
        // Only the word decides: a cell with the same word and other numbers makes the answer
        // right.
        open.setSelWordCell(new IdiomPjCell("意", 9, 9, false));
        assertTrue(open.isAnswerRight());
    }

    @Test
    public void loaderMergesSharedSquaresAndMarksShownOnes() {
        // call() runs the loader on this thread.
        IdiomPj pj = new IdiomPjLoader(1).call();
        Set<Integer> places = new HashSet<>();
        int shown = 0;
        for (IdiomPjCell cell : pj.getPjCells()) {
            // getGridPos(10) must differ for every cell, so a square shared by two idioms appears
            // as a single cell.
            assertTrue(places.add(cell.getGridPos(10)));
            if (cell.isAlwaysShow()) shown++;
        }
        // These figures are the expected counts of distinct squares and shown cells for this data.
        assertEquals(19, places.size());
        assertEquals(6, shown);
    }
}
