package com.valtaza.idiom.lib.model.bean;

import stark.common.basic.bean.SelBean;

/**
 * A square of an idiom crossword. {@code new IdiomPjCell()} is an empty board square; the others
 * hold an answer word at column x, row y. A puzzle cell also serves as a character to place: it
 * is marked selected while it sits in a square.
 */
public class IdiomPjCell extends SelBean {

    private String answerWord;
    private int x;
    private int y;
    private boolean alwaysShow;
    private IdiomPjCell selWordCell;

    public IdiomPjCell() {
    }

    public IdiomPjCell(String answerWord, int x, int y, boolean alwaysShow) {
        this.answerWord = answerWord;
        this.x = x;
        this.y = y;
        this.alwaysShow = alwaysShow;
    }

    public boolean isEmptyCell() {
        return answerWord == null;
    }

    /**
     * Shown from the start: needs no filling and counts as right.
     */
    public boolean isAlwaysShow() {
        return alwaysShow;
    }

    public int getGridPos(int columns) {
        return y * columns + x;
    }

    public String getAnswerWord() {
        return answerWord;
    }

    public IdiomPjCell getSelWordCell() {
        return selWordCell;
    }

    public void setSelWordCell(IdiomPjCell selWordCell) {
        this.selWordCell = selWordCell;
    }

    /**
     * The word to show: the own word when always shown, else the placed character's, else "".
     */
    public String getSelWord() {
        if (alwaysShow) return answerWord;
        return selWordCell == null ? "" : selWordCell.getAnswerWord();
    }

    public boolean isWait2FillWord() {
        return !isEmptyCell() && !alwaysShow && selWordCell == null;
    }

    public boolean isAnswerRight() {
        if (alwaysShow) return true;
        return selWordCell != null && answerWord.equals(selWordCell.getAnswerWord());
    }
}
