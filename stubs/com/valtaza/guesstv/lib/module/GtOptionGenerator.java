// Stand-in for the maker's guesstv module: builds the answer slots and the options grid.
package com.valtaza.guesstv.lib.module;

import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GtOptionGenerator {

    /**
     * One empty slot per character of the title, each knowing its right character.
     */
    public static List<GuessSelOption> generateEmptySelOptions(TvActorBean bean) {
        List<GuessSelOption> list = new ArrayList<>();
        for (int i = 0; i < bean.name.length(); i++) {
            list.add(new GuessSelOption(String.valueOf(bean.name.charAt(i))));
        }
        return list;
    }

    /**
     * The title's characters padded with other characters (the bundled filler set, then the other
     * titles') up to a multiple of columns of at least minCount, shuffled.
     */
    public static List<GuessOption> generateOptions(TvActorBean bean, int columns, int minCount) {
        int count = minCount;
        while (count < bean.name.length() || count % columns != 0) {
            count++;
        }
        Set<String> others = new LinkedHashSet<>();
        StringBuilder pool = new StringBuilder(GtDataProvider.getFillChars());
        for (TvActorBean other : GtDataProvider.getTvData()) {
            pool.append(other.name);
        }
        for (int i = 0; i < pool.length(); i++) {
            String c = String.valueOf(pool.charAt(i));
            if (!Character.isWhitespace(pool.charAt(i)) && bean.name.indexOf(c) < 0) {
                others.add(c);
            }
        }
        List<String> otherList = new ArrayList<>(others);
        Collections.shuffle(otherList);

        List<GuessOption> options = new ArrayList<>();
        for (int i = 0; i < bean.name.length(); i++) {
            options.add(new GuessOption(String.valueOf(bean.name.charAt(i))));
        }
        for (int i = 0; options.size() < count && i < otherList.size(); i++) {
            options.add(new GuessOption(otherList.get(i)));
        }
        Collections.shuffle(options);
        return options;
    }
}
