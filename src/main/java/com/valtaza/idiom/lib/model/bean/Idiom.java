/*
 * Wraps one idiom string and bases equality and hashing on that string alone, so equal idioms
 * match as set elements and map keys.
 */
package com.valtaza.idiom.lib.model.bean;

/**
 * A four-character idiom; two idioms are equal when their words are.
 */
public class Idiom {

    private String word;

    public Idiom(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Idiom)) return false;
        String other = ((Idiom) o).word;
        // A null word equals only another null word, and its hash is 0.
        return word == null ? other == null : word.equals(other);
    }

    @Override
    public int hashCode() {
        return word == null ? 0 : word.hashCode();
    }
}
