// Stand-in for the maker's turntable view: slices whose text runs from the rim towards the centre.
package com.valtaza.customview.turntable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the slices of a BaseTurnTableView; each slice's text is drawn along the line from the rim
 * to the centre, centred on it and moved by the horizontal offset (negative: towards the rim).
 */
public class StkTextLineToCenterAdapter {

    List<StkTurnTableItem> mDataList = new ArrayList<>();
    int mTextHOffset;
    BaseTurnTableView mView;

    public void setTextHOffset(int textHOffset) {
        mTextHOffset = textHOffset;
        redraw();
    }

    /**
     * Replaces the slices and redraws the table.
     */
    public void setDataList(List<StkTurnTableItem> dataList) {
        mDataList = dataList == null ? new ArrayList<StkTurnTableItem>() : dataList;
        redraw();
    }

    /**
     * The text of the slice at that index.
     */
    public String getItem(int index) {
        return mDataList.get(index).text;
    }

    private void redraw() {
        if (mView != null) {
            mView.invalidate();
        }
    }
}
