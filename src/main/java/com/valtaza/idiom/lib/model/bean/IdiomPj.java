package com.valtaza.idiom.lib.model.bean;

import java.util.List;

/**
 * An idiom crossword: its id and the squares that hold a character.
 */
public class IdiomPj {

    private int id;
    private List<IdiomPjCell> pjCells;

    public IdiomPj(int id, List<IdiomPjCell> pjCells) {
        this.id = id;
        this.pjCells = pjCells;
    }

    public int getId() {
        return id;
    }

    public List<IdiomPjCell> getPjCells() {
        return pjCells;
    }
}
