/*
 * Dialog that lists saved option sets and lets the user pick, add, edit or delete them. On open,
 * getData reads OptionManager's list, seeding it with one default set when it is empty, and feeds
 * it to OptionAdapter. The editImage button toggles the adapter's showCheckMode. In that mode a
 * row tap asks to delete the row and the add button saves. Outside it, a row tap selects the set
 * and the add button asks to add one. Each outward action (select, add, edit) dismisses the dialog
 * and calls the matching OptionEditListener method.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.adapter.OptionAdapter;
import flc.ast.bean.OptionBean;
import flc.ast.databinding.DialogOptionEditStyleBinding;
import flc.ast.manager.OptionManager;

import hzg.fsga.hgs.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class OptionEditDialog extends BaseSmartDialog<DialogOptionEditStyleBinding> {
    public OptionEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_option_edit_style;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    /**
     * Created in initView, and its showCheckMode field is the only mode state the click handlers
     * read.
     */
    private OptionAdapter mOptionAdapter;

    /**
     * Returns the stored sets. When the stored list is empty, it builds one set from
     * R.array.eat_arr titled dinner_text and adds it to OptionManager, so later calls read it
     * back.
     */
    private List<OptionBean> getData() {
        // A fresh list, so adapter removals do not shrink this list object.
        List<OptionBean> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(OptionManager.getInstance().getCollectList())) {
            list.addAll(OptionManager.getInstance().getCollectList());
        } else {
            String[] wordArr = getContext().getResources().getStringArray(R.array.eat_arr);
            List<String> contentList = new ArrayList<>();
            contentList.addAll(Arrays.asList(wordArr));
            OptionBean entity = new OptionBean(getContext().getString(R.string.dinner_text), contentList);
            // Seeding stores the default set, so the next open takes the non-empty branch instead
            // of building it again.
            OptionManager.getInstance().add(entity);
            list.add(entity);
        }
        return list;
    }

    @Override
    public void initView(View v) {
        mDataBinding.optionList.setLayoutManager(new LinearLayoutManager(getContext()));
        mOptionAdapter = new OptionAdapter();
        mDataBinding.optionList.setAdapter(mOptionAdapter);
        mOptionAdapter.setList(getData());
        // Only ivEdit is registered for child clicks, so the child handler fires for that view
        // alone.
        mOptionAdapter.addChildClickViewIds(R.id.ivEdit);
        mOptionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Dismisses, then hands the row's set to the listener's gotoEdit.
                if (view.getId() == R.id.ivEdit) {
                    dismiss();
                    if (listener != null) {
                        listener.gotoEdit(mOptionAdapter.getItem(position));
                    }
                }
            }
        });
        mOptionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // For example, with showCheckMode true, tapping row 2 opens a confirm popup. With
                // it false, the tap hands row 2's set to onSelect.
                if (mOptionAdapter.showCheckMode) {
                    new XPopup.Builder(getContext()).asConfirm(getContext().getString(R.string.prompt_text), getContext().getString(R.string.confirm_delete_tips), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Deletion is refused when one row remains. For example, with two
                            // rows, the first delete succeeds and the next is refused with a
                            // toast.
                            if (mOptionAdapter.getData().size() == 1) {
                                ToastUtils.showShort(R.string.least_save_one_data_tips);
                            } else {
                                // The set leaves OptionManager at once, before any save, and the
                                // adapter row is removed to match.
                                OptionManager.getInstance().del(mOptionAdapter.getItem(position));
                                mOptionAdapter.remove(position);
                                mOptionAdapter.notifyItemChanged(position);
                                ToastUtils.showShort(R.string.delete_success_tips);
                            }
                        }
                    }).show();
                } else {
                    // Without a listener the tap does nothing and the dialog stays open.
                    if (listener != null) {
                        dismiss();
                        listener.onSelect(mOptionAdapter.getItem(position));
                    }
                }
            }
        });
        mDataBinding.addQuestionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In check mode this button saves the edited list instead of starting an add.
                if (mOptionAdapter.showCheckMode) {
                    saveEditList();
                } else {
                    dismiss();
                    if (listener != null) {
                        listener.gotoAdd();
                    }
                }
            }
        });
        mDataBinding.editImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch flips the mode, redraws the rows and swaps both button icons. The
                // exit branch uses the same icons as saveEditList, so both ways out of check mode
                // look alike.
                if (mOptionAdapter.showCheckMode) {
                    mOptionAdapter.showCheckMode = false;
                    mOptionAdapter.notifyDataSetChanged();
                    mDataBinding.addQuestionImage.setImageResource(R.drawable.atianjiawenti);
                    mDataBinding.editImage.setImageResource(R.drawable.aguanli);
                } else {
                    mOptionAdapter.showCheckMode = true;
                    mOptionAdapter.notifyDataSetChanged();
                    mDataBinding.addQuestionImage.setImageResource(R.drawable.abaocun);
                    mDataBinding.editImage.setImageResource(R.drawable.aquxiaok);
                }
            }
        });
    }

    /**
     * Replaces the stored sets with the adapter's list, keeping adapter order. When that list is empty,
     * the store is left as is. Check mode always ends, with the add/manage icons.
     */
    private void saveEditList() {
        if (!CollectionUtils.isEmpty(mOptionAdapter.getData())) {
            // The store is cleared and rebuilt from the adapter, so its order becomes the
            // adapter's order.
            OptionManager.getInstance().delAll();
            for (OptionBean optionBean : mOptionAdapter.getData()) {
                OptionManager.getInstance().add(optionBean);
            }
        }
        // Runs even when nothing was saved, so the dialog always returns to normal mode after the
        // save button.
        mOptionAdapter.showCheckMode = false;
        mOptionAdapter.notifyDataSetChanged();
        mDataBinding.addQuestionImage.setImageResource(R.drawable.atianjiawenti);
        mDataBinding.editImage.setImageResource(R.drawable.aguanli);
    }

    /**
     * Told to add a set, edit one, or apply the tapped one to the wheel.
     */
    public interface OptionEditListener {
        void gotoAdd();

        void gotoEdit(OptionBean optionBean);

        void onSelect(OptionBean bean);
    }

    private OptionEditListener listener;

    public void setListener(OptionEditListener listener) {
        this.listener = listener;
    }

}
