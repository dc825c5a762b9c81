/*
 * Loads the saved option sets into a list once, when the singleton is first built, and rewrites
 * the whole list after each add, del or delAll. The list is stored as a JSON array of objects with
 * a title and a contentList. Reads are served from the in-memory list, so the preferences are read
 * only at construction.
 */
package flc.ast.manager;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.bean.OptionBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the saved option sets, in order, as JSON under "option_list" in the shared preferences.
 */
public class OptionManager {
    private static final String KEY = "option_list";
    private static OptionManager sInstance;
    private final List<OptionBean> mList = new ArrayList<>();

    private OptionManager() {
        try {
            // A missing key reads as an empty array. Malformed JSON, or an entry lacking title or
            // contentList, stops the load at that entry and keeps the sets read before it.
            JSONArray array = new JSONArray(SPUtils.getInstance().getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                JSONArray contents = obj.getJSONArray("contentList");
                List<String> contentList = new ArrayList<>();
                for (int j = 0; j < contents.length(); j++) {
                    contentList.add(contents.getString(j));
                }
                mList.add(new OptionBean(obj.getString("title"), contentList));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so two threads cannot each build an instance and load the preferences twice.
     */
    public static synchronized OptionManager getInstance() {
        if (sInstance == null) {
            sInstance = new OptionManager();
        }
        return sInstance;
    }

    /**
     * A copy of the saved sets; the beans are the stored ones, so they can be passed to del.
     */
    public List<OptionBean> getCollectList() {
        return new ArrayList<>(mList);
    }

    public void add(OptionBean bean) {
        mList.add(bean);
        save();
    }

    public void del(OptionBean bean) {
        // Removes only the first entry equal to bean. An absent bean leaves the list unchanged but
        // still rewrites the preferences.
        mList.remove(bean);
        save();
    }

    public void delAll() {
        mList.clear();
        save();
    }

    private void save() {
        JSONArray array = new JSONArray();
        try {
            for (OptionBean bean : mList) {
                JSONObject obj = new JSONObject();
                obj.put("title", bean.getTitle());
                // The strings go into the array in list order, so the content list reads back in
                // the same order.
                obj.put("contentList", new JSONArray(bean.getContentList()));
                array.put(obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a JSONException, and then writes only the sets serialized before the
        // failure.
        SPUtils.getInstance().put(KEY, array.toString());
    }
}
