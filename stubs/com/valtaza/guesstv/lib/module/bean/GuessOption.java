// Stand-in for the maker's guesstv module: one character in the options grid.
package com.valtaza.guesstv.lib.module.bean;

import stark.common.basic.bean.SelBean;

/**
 * A character the player can pick; selected while it sits in an answer slot.
 */
public class GuessOption extends SelBean {

    public String content;

    public GuessOption(String content) {
        this.content = content;
    }
}
