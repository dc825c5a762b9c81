// Stand-in for XPopup's OnConfirmListener (XPopup is not served by any registry).
package com.lxj.xpopup.interfaces;

/** Called when the user confirms a popup. */
public interface OnConfirmListener {
    void onConfirm();
}
