// Stand-in for the maker's "more" module: the about screen (app icon, name and version).
package com.valtaza.more.about;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DefAboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationInfo info = getApplicationInfo();
        PackageManager pm = getPackageManager();
        String version;
        try {
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);

        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());
        ImageView icon = new ImageView(this);
        icon.setImageDrawable(info.loadIcon(pm));
        root.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));

        TextView name = new TextView(this);
        name.setText(info.loadLabel(pm));
        name.setTextColor(Color.BLACK);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        name.setPadding(0, iconSize / 4, 0, 0);
        root.addView(name);

        TextView versionText = new TextView(this);
        versionText.setText("版本 " + version);
        versionText.setTextColor(Color.DKGRAY);
        versionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        root.addView(versionText);

        setContentView(root);
    }
}
