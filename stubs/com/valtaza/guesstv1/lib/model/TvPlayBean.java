// Stand-in for the maker's guesstv1 module: one drama of the guess-the-drama game.
package com.valtaza.guesstv1.lib.model;

import java.util.Arrays;
import java.util.List;

/**
 * A drama picture with four options; content (1 to 4) says which option is right.
 */
public class TvPlayBean {

    private final String path;
    private final String optiona;
    private final String optionb;
    private final String optionc;
    private final String optiond;
    private final int content;

    public TvPlayBean(String path, String optiona, String optionb, String optionc, String optiond, int content) {
        this.path = path;
        this.optiona = optiona;
        this.optionb = optionb;
        this.optionc = optionc;
        this.optiond = optiond;
        this.content = content;
    }

    /**
     * The picture as a URI Glide can load.
     */
    public String getPath() {
        return path;
    }

    public String getOptiona() {
        return optiona;
    }

    public String getOptionb() {
        return optionb;
    }

    public String getOptionc() {
        return optionc;
    }

    public String getOptiond() {
        return optiond;
    }

    public int getContent() {
        return content;
    }

    /**
     * The four options, a to d.
     */
    public List<String> getOptionList() {
        return Arrays.asList(optiona, optionb, optionc, optiond);
    }
}
