// Stand-in for XPopup's entry point (XPopup is not served by any registry); builds AlertDialogs.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** Builds confirm and input popups. */
public class XPopup {

    private XPopup() {
    }

    public static class Builder {

        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        /** A popup with title and content whose OK button calls listener.onConfirm(). */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, final OnConfirmListener listener) {
            // Shown as a platform AlertDialog with OK and Cancel buttons, where XPopup draws its
            // own confirm popup view.
            AlertDialog.Builder builder = newDialog(title, content);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }
            });
            // Returns a plain BasePopupView wrapping the dialog, where XPopup returns a
            // ConfirmPopupView.
            return new BasePopupView(builder.create());
        }

        /** A popup with a text field showing hint; its OK button hands the typed text to listener. */
        public BasePopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence hint,
                                            final OnInputConfirmListener listener) {
            final EditText input = new EditText(mContext);
            input.setSingleLine(true);
            input.setHint(hint);
            AlertDialog.Builder builder = newDialog(title, content).setView(input);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onConfirm(input.getText().toString());
                    }
                }
            });
            return new BasePopupView(builder.create());
        }

        private AlertDialog.Builder newDialog(CharSequence title, CharSequence content) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                    .setNegativeButton(android.R.string.cancel, null);
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            if (!TextUtils.isEmpty(content)) {
                builder.setMessage(content);
            }
            return builder;
        }
    }
}
