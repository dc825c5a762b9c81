// Stand-in for the maker's guesstv module: the kinds of guessing game.
package com.valtaza.guesstv.lib.module.constant;

/**
 * What the player guesses from the picture.
 */
public enum GuessType {
    TV
}
