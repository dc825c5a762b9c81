// Stand-in for the maker's guesstv1 module: the dramas, read from assets/guesstv1/tvplay_data.json.
package com.valtaza.guesstv1.lib.model;

import android.util.Log;

import com.blankj.utilcode.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The data file is a JSON array of {"img", "optiona", "optionb", "optionc", "optiond", "content"};
 * img names a picture beside it.
 */
public class TvPlayDataProvider {

    private static final String DIR = "guesstv1/";

    /**
     * All dramas in file order; empty when the file cannot be read.
     */
    public static List<TvPlayBean> getDataForGuessImgForName() {
        List<TvPlayBean> list = new ArrayList<>();
        try (InputStream in = Utils.getApp().getAssets().open(DIR + "tvplay_data.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                list.add(new TvPlayBean("file:///android_asset/" + DIR + obj.getString("img"),
                        obj.getString("optiona"), obj.getString("optionb"), obj.getString("optionc"),
                        obj.getString("optiond"), obj.getInt("content")));
            }
        } catch (IOException | JSONException e) {
            Log.e("TvPlayDataProvider", "cannot read drama data", e);
        }
        return list;
    }
}
