/*
 * Shows a leaderboard dialog: a header with the user's own avatar, name and score read from
 * SPUtils, and below it a fixed list of thirty ranking entries built by getData. The header uses
 * the keys personal_img, personal_name and personal_count. Each list entry pairs a name from the
 * name_arr string array with a drawable from iconArr and a hard-coded score. Nothing is written
 * back to storage.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;

import flc.ast.adapter.RankAdapter;
import flc.ast.bean.RankBean;
import flc.ast.databinding.DialogRankStyleBinding;

import hzg.fsga.hgs.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class RankDialog extends BaseSmartDialog<DialogRankStyleBinding> {

    private RankAdapter rankAdapter;

    /**
     * Sixteen drawables for list entries; the last is also the default avatar, and getData gives
     * it to every entry from index 20 onwards.
     */
    private int[] iconArr = {
        R.drawable.img1,
        R.drawable.img2,
        R.drawable.img3,
        R.drawable.img4,
        R.drawable.img5,
        R.drawable.img6,
        R.drawable.img7,
        R.drawable.img8,
        R.drawable.img9,
        R.drawable.img10,
        R.drawable.img11,
        R.drawable.img12,
        R.drawable.img13,
        R.drawable.img14,
        R.drawable.img15,
        R.drawable.atouxiang2
    };

    public RankDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rank_style;
    }

    @Override
    public void initView(View view) {
        String img = SPUtils.getInstance().getString("personal_img", "");
        String name = SPUtils.getInstance().getString("personal_name", "");
        // A missing score is shown as 100.
        int count = SPUtils.getInstance().getInt("personal_count", 100);
        mDataBinding.countText.setText(count + "");

        // An empty stored image string falls back to the same default drawable the lower list
        // entries use; otherwise Glide loads the stored string as the image source.
        if (!TextUtils.isEmpty(img)) {
            Glide.with(getContext()).load(img).into(mDataBinding.avatarImage);
        } else {
            Glide.with(getContext()).load(R.drawable.atouxiang2).into(mDataBinding.avatarImage);
        }

        // Without a stored name the name view keeps the text the layout gives it.
        if (!TextUtils.isEmpty(name)) {
            mDataBinding.nameText.setSelected(true);
            mDataBinding.nameText.setText(name);
        }

        mDataBinding.rankList.setLayoutManager(new LinearLayoutManager(getContext()));
        rankAdapter = new RankAdapter();
        mDataBinding.rankList.setAdapter(rankAdapter);
        // The adapter gets a newly built list each time initView runs.
        rankAdapter.setList(getData());
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    /**
     * Builds the thirty entries in display order with no sorting, so the adapter shows them
     * exactly as added. name_arr must hold at least thirty strings, because indexes 0 to 29 are
     * read directly and a shorter array throws ArrayIndexOutOfBoundsException. Icons use fixed
     * indexes: entries 0–4 and 5–9 both take icons 0–4, entries 10–19 take icons 5–14, and entries
     * 20–29 all take icon 15.
     */
    private List<RankBean> getData() {
        List<RankBean> data = new ArrayList<>();
        String[] name_arr = getContext().getResources().getStringArray(R.array.name_arr);
        data.add(new RankBean(name_arr[0], iconArr[0], 9999));
        data.add(new RankBean(name_arr[1], iconArr[1], 9283));
        data.add(new RankBean(name_arr[2], iconArr[2], 8923));
        data.add(new RankBean(name_arr[3], iconArr[3], 8563));
        data.add(new RankBean(name_arr[4], iconArr[4], 8322));
        data.add(new RankBean(name_arr[5], iconArr[0], 9999));
        data.add(new RankBean(name_arr[6], iconArr[1], 9283));
        data.add(new RankBean(name_arr[7], iconArr[2], 8923));
        data.add(new RankBean(name_arr[8], iconArr[3], 8563));
        data.add(new RankBean(name_arr[9], iconArr[4], 8322));
        data.add(new RankBean(name_arr[10], iconArr[5], 8231));
        data.add(new RankBean(name_arr[11], iconArr[6], 8212));
        data.add(new RankBean(name_arr[12], iconArr[7], 8114));
        data.add(new RankBean(name_arr[13], iconArr[8], 8111));
        data.add(new RankBean(name_arr[14], iconArr[9], 8080));
        data.add(new RankBean(name_arr[15], iconArr[10], 8014));
        data.add(new RankBean(name_arr[16], iconArr[11], 7910));
        data.add(new RankBean(name_arr[17], iconArr[12], 7902));
        data.add(new RankBean(name_arr[18], iconArr[13], 7876));
        data.add(new RankBean(name_arr[19], iconArr[14], 7854));
        data.add(new RankBean(name_arr[20], iconArr[15], 7842));
        data.add(new RankBean(name_arr[21], iconArr[15], 7828));
        data.add(new RankBean(name_arr[22], iconArr[15], 7824));
        data.add(new RankBean(name_arr[23], iconArr[15], 7798));
        data.add(new RankBean(name_arr[24], iconArr[15], 7753));
        data.add(new RankBean(name_arr[25], iconArr[15], 7623));
        data.add(new RankBean(name_arr[26], iconArr[15], 7619));
        data.add(new RankBean(name_arr[27], iconArr[15], 7543));
        data.add(new RankBean(name_arr[28], iconArr[15], 7488));
        data.add(new RankBean(name_arr[29], iconArr[15], 7359));
        return data;
    }
}
