// Stand-in for XPopup's BasePopupView, the popup XPopup.Builder's as* methods return.
package com.lxj.xpopup.core;

import android.app.AlertDialog;

/** A built popup, shown on request. */
public class BasePopupView {

    private final AlertDialog mDialog;

    public BasePopupView(AlertDialog dialog) {
        mDialog = dialog;
    }

    public BasePopupView show() {
        mDialog.show();
        return this;
    }
}
