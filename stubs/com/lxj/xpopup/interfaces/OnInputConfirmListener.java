// Stand-in for XPopup's OnInputConfirmListener (XPopup is not served by any registry).
package com.lxj.xpopup.interfaces;

/** Called with the typed text when the user confirms an input popup. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
