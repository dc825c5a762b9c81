/*
 * Loads levels of four-character idioms from a text asset and turns one level's idioms into
 * numbered character cells placed on a grid. getIdiomList and getLevelCount both call initData,
 * which parses the asset into sLevelIdiomListMap only while that map is still empty. getCellList
 * takes a level's idioms, picks a grid from templateDataMap by idiom count, and numbers the
 * characters in order. fillXy then looks up each number in the grid to find the cell's position.
 * All state is static and shared by every caller, including the per-count position in the template
 * rotation.
 */
package com.valtaza.idiom.lib.xx;

import android.content.res.AssetManager;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.utils.IOUtil;

/**
 * 成语消消乐数据提供
 */
@Keep
public class IdiomXxProvider {

    /**
     * Asset file name, opened through the application's AssetManager; each line describes one
     * candidate level.
     */
    private static final String IDIOM_XX_DATA_PATH = "idiom_xx_data.txt";

    /**
     * Maps an idiom count to its grid templates. Its keys, 3 through 12, also decide which idiom
     * counts initData accepts for a level.
     */
    private static final Map<Integer, List<byte[][]>> templateDataMap = new HashMap<>();

    static {
        templateDataMap.put(3, IdiomTemplate3.templates);
        templateDataMap.put(4, IdiomTemplate4.templates);
        templateDataMap.put(5, IdiomTemplate5.templates);
        templateDataMap.put(6, IdiomTemplate6.templates);
        templateDataMap.put(7, IdiomTemplate7.templates);
        templateDataMap.put(8, IdiomTemplate8.templates);
        templateDataMap.put(9, IdiomTemplate9.templates);
        templateDataMap.put(10, IdiomTemplate10.templates);
        templateDataMap.put(11, IdiomTemplate11.templates);
        templateDataMap.put(12, IdiomTemplate12.templates);
    }

    /**
     * Grid index to use next for each idiom count. A missing entry means 0, and an index past the
     * end of the list wraps back to 0.
     */
    private static final Map<Integer, Integer> nextTemplateIndexMap = new HashMap<>();

    /**
     * Scans the whole grid instead of stopping at the first hit, so if the number appears more
     * than once the last match in row-major order wins. If it never appears, x and y are left
     * unchanged.
     */
    private static void fillXy(IdiomXxCharCell cell, byte[][] data) {
        int h, w;
        for (h = 0; h < data.length; h++) {
            for (w = 0; w < data[h].length; w++) {
                if (data[h][w] == cell.number) {
                    cell.x = w;
                    cell.y = h;
                }
            }
        }
    }

    /**
     * 根据关卡生成成语字集合
     *
     * @param level 表示关卡，从1开始
     */
    public static List<IdiomXxCharCell> getCellList(int level) {
        // Returns null for any level with no entry, such as 0 or a level above getLevelCount().
        List<String> idiomList = getIdiomList(level);
        if (idiomList == null || idiomList.size() == 0) {
            return null;
        }
        int cnt = idiomList.size();
        // Not null for any stored level, because initData keeps only idiom counts that are keys of
        // this map.
        List<byte[][]> templateList = templateDataMap.get(cnt);
        int i = 0;
        if (nextTemplateIndexMap.containsKey(cnt)) {
            i = nextTemplateIndexMap.get(cnt);
        }
        // Rotates through the grids for this count. With two grids, successive calls use index 0,
        // 1, then 2 resets to 0 and stores 1 again.
        if (i >= templateList.size()) { // 处理超出边界
            i = 0;
        }
        byte[][] templateData = templateList.get(i);
        nextTemplateIndexMap.put(cnt, i + 1);
        List<IdiomXxCharCell> cells = new ArrayList<>();
        // Numbers start at 1 and run on across all idioms, so three four-character idioms give
        // cells 1 to 12, matched against grid entries with those values.
        int num = 1;
        for (String idiom : idiomList) {
            for (int j = 0; j < idiom.length(); j++) {
                IdiomXxCharCell cell = new IdiomXxCharCell();
                // Takes one UTF-16 unit per cell, so each char of the idiom becomes its own cell.
                cell.word = idiom.substring(j, j + 1);
                cell.number = num;
                fillXy(cell, templateData);
                cells.add(cell);
                num++;
            }
        }
        return cells;
    }

    /**
     * 每个关卡对应的成语集合
     */
    private static final Map<Integer, List<String>> sLevelIdiomListMap = new HashMap<>();

    /**
     * 获取指定关卡成语列表
     *
     * @param level 表示关卡，从1开始
     */
    public static List<String> getIdiomList(int level) {
        initData();
        return sLevelIdiomListMap.get(level);
    }

    /**
     * 从数据文件里读取关卡和关卡数据，先初始化数据
     */
    private static void initData() {
        // The file is parsed once. If it yields no accepted line, the map stays empty and the next
        // call reads the file again.
        if (sLevelIdiomListMap.size() > 0) {
            return;
        }
        AssetManager assets = Utils.getApp().getAssets();
        BufferedReader br = null;
        try {
            InputStream is = assets.open(IDIOM_XX_DATA_PATH);
            br = new BufferedReader(new InputStreamReader(is));
            String line = br.readLine();
            // Level numbers run from 1 over accepted lines only. A skipped line does not use up a
            // number, so levels stay consecutive.
            int level = 1;
            while (line != null) {
                // Fields are separated by '#'. For example, a line with four '#'-separated
                // four-character items becomes a level of four idioms.
                String[] datas = line.split("#");
                if (datas.length < 3) { // 至少有3个
                    line = br.readLine();
                    continue;
                }
                // 这里需要把所有的成语项，都为4个常规的成语，过滤掉其它字数成语项
                List<String> idiomList = new ArrayList<>();
                for (int i = 0; i < datas.length; i++) {
                    String item = datas[i].trim();
                    // The length is checked after trimming, so surrounding spaces do not reject an
                    // idiom.
                    if (item.length() == 4) {
                        idiomList.add(item);
                    }
                }
                if (!templateDataMap.containsKey(idiomList.size())) { // 同一关卡，成语数没有布局（少于3个或多于12个），不要
                    line = br.readLine();
                    continue;
                }
                sLevelIdiomListMap.put(level, idiomList);
                level++;
                line = br.readLine();
            }
        } catch (IOException e) {
            // Levels read before a read error stay in the map.
            e.printStackTrace();
        } finally {
            IOUtil.close(br);
        }
    }

    /**
     * 获取成语消消乐总关卡数
     */
    public static int getLevelCount() {
        initData();
        return sLevelIdiomListMap.size();
    }
}
