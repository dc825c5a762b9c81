// Stand-in for the maker's guesstv module: the TV entries and their pictures, read from assets/guesstv/.
package com.valtaza.guesstv.lib.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads assets/guesstv/tv_data.json once: {"chars": "filler characters", "list": [{"name", "imgName"}]}.
 */
public class GtDataProvider {

    private static final String DIR = "guesstv/";
    private static List<TvActorBean> sTvData;
    private static String sFillChars;

    /**
     * All TV entries in file order; the same list on every call.
     */
    public static synchronized List<TvActorBean> getTvData() {
        if (sTvData == null) {
            sTvData = new ArrayList<>();
            sFillChars = "";
            try {
                JSONObject root = new JSONObject(readAsset(DIR + "tv_data.json"));
                sFillChars = root.optString("chars");
                JSONArray array = root.getJSONArray("list");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    sTvData.add(new TvActorBean(obj.getString("name"), obj.getString("imgName")));
                }
            } catch (IOException | JSONException e) {
                Log.e("GtDataProvider", "cannot read tv data", e);
            }
        }
        return sTvData;
    }

    /**
     * Characters used to pad the options grid besides the title's own.
     */
    static String getFillChars() {
        getTvData();
        return sFillChars;
    }

    /**
     * The entry's picture, or null when it cannot be read.
     */
    public static Bitmap getGuessImgBitmap(String imgName) {
        try (InputStream in = Utils.getApp().getAssets().open(DIR + imgName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e("GtDataProvider", "cannot read " + imgName, e);
            return null;
        }
    }

    private static String readAsset(String path) throws IOException {
        try (InputStream in = Utils.getApp().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toString("UTF-8");
        }
    }
}
