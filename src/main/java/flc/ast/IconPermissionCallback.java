package flc.ast;

import flc.ast.activity.PicSelectActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once reading images is granted, opens the picture picker for the personal dialog's avatar.
 */
public class IconPermissionCallback extends StkPermissionHelper.ACallback {
    /**
     * The picker's result reaches HomeActivity.onActivityResult with this request code.
     */
    public static final int REQ_ICON_CODE = 200;

    private final HomeActivity.PersonalListenerImpl listener;

    public IconPermissionCallback(HomeActivity.PersonalListenerImpl listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted() {
        PicSelectActivity.start(listener.activity, REQ_ICON_CODE);
    }
}
