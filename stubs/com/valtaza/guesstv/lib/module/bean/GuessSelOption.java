// Stand-in for the maker's guesstv module: one answer slot of the guess-the-title game.
package com.valtaza.guesstv.lib.module.bean;

/**
 * An answer slot: the character it should hold and the option filled into it (null when empty).
 */
public class GuessSelOption {

    public GuessOption option;
    public String rightContent;

    public GuessSelOption(String rightContent) {
        this.rightContent = rightContent;
    }

    public boolean hasFilled() {
        return option != null;
    }

    public boolean isFillRight() {
        return option != null && rightContent.equals(option.content);
    }
}
