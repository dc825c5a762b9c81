// Stand-in for the maker's framework stark.common.basic: runtime permission requests.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;

/**
 * Asks for permissions through the screen in front, which BaseNoModelActivity reports from
 * onResume and whose permission results it forwards here.
 */
public class StkPermissionHelper {

    /** Reading the user's pictures, whichever permission the running SDK names for it. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final int REQUEST_CODE = 0x5354;

    private static WeakReference<Activity> sTopActivity = new WeakReference<>(null);
    /** The request waiting for the user's answer. */
    private static Builder sPending;

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    /** Called by each screen as it comes to the front. */
    public static void setTopActivity(Activity activity) {
        sTopActivity = new WeakReference<>(activity);
    }

    /** Called with every permission result a screen receives. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || sPending == null) return;
        Builder pending = sPending;
        sPending = null;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted && pending.callback != null) {
            pending.callback.onGranted();
        }
    }

    public static class Builder {
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        private Builder(String[] permissions) {
            this.permissions = new String[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                this.permissions[i] = toSystemPermission(permissions[i]);
            }
        }

        /** The text shown to the user before the system asks. */
        public Builder reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Calls onGranted at once when everything is granted; otherwise explains why on the screen
         * in front and asks the system, and calls onGranted if the user grants it all.
         */
        public void request() {
            if (allGranted()) {
                if (callback != null) callback.onGranted();
                return;
            }
            final Activity activity = sTopActivity.get();
            if (activity == null || activity.isFinishing()) return;
            if (TextUtils.isEmpty(desc)) {
                ask(activity);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage(desc)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ask(activity);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }

        private boolean allGranted() {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        private void ask(Activity activity) {
            sPending = this;
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
    }

    private static String toSystemPermission(String permission) {
        if (!ACCESS_IMAGE_VIDEO.equals(permission)) return permission;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public abstract static class ACallback {

        public abstract void onGranted();
    }
}
