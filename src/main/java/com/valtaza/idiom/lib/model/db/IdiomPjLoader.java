package com.valtaza.idiom.lib.model.db;

import com.blankj.utilcode.util.Utils;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import stark.common.basic.utils.IOUtil;

/**
 * Loads idiom crossword {@code id} from assets/idiom_pj.txt, or null when there is no such
 * crossword. Line n is crossword n: idioms as {@code word,x,y,h|v} (across or down from column x,
 * row y) joined by '#', then '|' and the squares shown from the start as {@code x,y} joined by '#'.
 */
public class IdiomPjLoader implements Callable<IdiomPj> {

    private static final String IDIOM_PJ_DATA_PATH = "idiom_pj.txt";
    private static final int COLUMNS = 10;

    private final int id;

    public IdiomPjLoader(int id) {
        this.id = id;
    }

    @Override
    public IdiomPj call() {
        String line = readLine(id);
        if (line == null) {
            return null;
        }
        String[] parts = line.split("\\|");
        Set<Integer> shownPosSet = new HashSet<>();
        if (parts.length > 1) {
            for (String xy : parts[1].split("#")) {
                String[] fields = xy.split(",");
                shownPosSet.add(Integer.parseInt(fields[1].trim()) * COLUMNS + Integer.parseInt(fields[0].trim()));
            }
        }
        // A square shared by an across and a down idiom becomes one cell.
        Map<Integer, IdiomPjCell> cellMap = new LinkedHashMap<>();
        for (String item : parts[0].split("#")) {
            String[] fields = item.split(",");
            String word = fields[0].trim();
            int x = Integer.parseInt(fields[1].trim());
            int y = Integer.parseInt(fields[2].trim());
            boolean across = "h".equals(fields[3].trim());
            for (int i = 0; i < word.length(); i++) {
                int cx = across ? x + i : x;
                int cy = across ? y : y + i;
                int pos = cy * COLUMNS + cx;
                if (!cellMap.containsKey(pos)) {
                    cellMap.put(pos, new IdiomPjCell(word.substring(i, i + 1), cx, cy, shownPosSet.contains(pos)));
                }
            }
        }
        // The cells are also the characters offered to the player, so their order must not
        // spell out the idioms.
        List<IdiomPjCell> cells = new ArrayList<>(cellMap.values());
        Collections.shuffle(cells);
        return new IdiomPj(id, cells);
    }

    private static String readLine(int id) {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(IDIOM_PJ_DATA_PATH),
                    StandardCharsets.UTF_8));
            String line;
            int n = 0;
            while ((line = br.readLine()) != null) {
                n++;
                if (n == id) {
                    return line;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtil.close(br);
        }
        return null;
    }
}
