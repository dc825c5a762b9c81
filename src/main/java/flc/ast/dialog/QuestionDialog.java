/*
 * Lets the user write a question title and up to six short options, then saves them through
 * OptionManager. optionList holds the options and, while fewer than six exist, one trailing entry
 * whose text is the add_option_text string. The adapter shows this list, so that entry appears as
 * a clickable row. Tapping it prompts for a new option, tapping any other row asks to delete that
 * row, and the save button checks the input, strips the add entry and stores a new OptionBean. If
 * optionBean is assigned before initView runs, the dialog edits that question and saving replaces
 * it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import flc.ast.adapter.OptionListAdapter;
import flc.ast.bean.OptionBean;
import flc.ast.databinding.DialogQuestionStyleBinding;
import flc.ast.manager.OptionManager;

import hzg.fsga.hgs.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class QuestionDialog extends BaseSmartDialog<DialogQuestionStyleBinding> {

    private OptionListAdapter optionListAdapter;
    /**
     * Working list shared by the adapter and both click handlers; rows are matched by text, so an
     * option whose text equals the add_option_text string is handled as the add entry.
     */
    private List<String> optionList;

    /**
     * Question being edited, or null for a new one; initView reads it, so it has to be assigned
     * before that runs.
     */
    public OptionBean optionBean;

    public QuestionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_question_style;
    }

    @Override
    public void initView(View view) {
        optionList = new ArrayList<>();

        optionListAdapter = new OptionListAdapter();
        mDataBinding.questionList.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.questionList.setAdapter(optionListAdapter);

        optionListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row's text decides the action: the add entry opens an input prompt, and
                // every other row opens a delete confirmation.
                String value = optionListAdapter.getItem(position);
                if (value.equals(getContext().getString(R.string.add_option_text))) {
                    new XPopup.Builder(getContext()).asInputConfirm(getContext().getString(R.string.input_option_title), "", getContext().getString(R.string.max_input_six_tips), new OnInputConfirmListener() {
                        @Override
                        public void onConfirm(String text) {
                            // Input longer than six characters is refused with a toast and leaves
                            // the list unchanged.
                            if (text.length() > 6) {
                                ToastUtils.showShort(R.string.char_max_tips);
                            } else {
                                // The new text is appended, then the add entry is removed and
                                // conditionally re-appended so it stays last; e.g. five options
                                // plus the add entry become seven entries, then six, and since all
                                // six are options no add entry returns.
                                optionList.add(text);
                                optionList.remove(getContext().getString(R.string.add_option_text));

                                // the "add option" entry is only shown while fewer than six options exist
                                if (optionList.size() != 6) {
                                    optionList.add(getContext().getString(R.string.add_option_text));
                                }
                                optionListAdapter.setList(optionList);
                            }
                        }
                    }).show();
                } else {
                    new XPopup.Builder(getContext()).asConfirm(getContext().getString(R.string.prompt_title), getContext().getString(R.string.delete_tips), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // remove(Object) drops the first entry equal to the tapped text, so
                            // with duplicate options the earliest copy goes.
                            optionList.remove(optionListAdapter.getItem(position));

                            // Every add entry is cleared and exactly one is appended at the end;
                            // deleting from a full six-option list therefore gives five options
                            // plus the add row again.
                            Iterator<String> iterator = optionList.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().equals(getContext().getString(R.string.add_option_text))) {
                                    iterator.remove();
                                }
                            }
                            optionList.add(getContext().getString(R.string.add_option_text));
                            optionListAdapter.setList(optionList);
                        }
                    }).show();
                }
            }
        });

        mDataBinding.saveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty trimmed title, then no entries, then fewer than two
                // real options, and only the first failing one shows its toast; e.g. [A, add
                // entry] counts as 2 − 1 = 1 and is refused.
                if (TextUtils.isEmpty(mDataBinding.questionInput.getText().toString().trim())) {
                    ToastUtils.showShort(R.string.please_input_title_tips);
                } else if (CollectionUtils.isEmpty(optionList)) {
                    ToastUtils.showShort(R.string.no_set_option_tips);
                } else if (optionList.size() - (optionList.contains(getContext().getString(R.string.add_option_text)) ? 1 : 0) < 2) {
                    // the "add option" entry does not count as an option
                    ToastUtils.showShort(R.string.least_two_option_tips);
                }else{
                    // the "add option" entry is not part of the saved options
                    Iterator<String> iterator = optionList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().equals(getContext().getString(R.string.add_option_text))) {
                            iterator.remove();
                        }
                    }

                    // When editing, the old bean is deleted before the new one is added, so the
                    // edited question replaces it instead of appearing twice.
                    if (optionBean != null) {
                        OptionManager.getInstance().del(optionBean);
                    }

                    // The title is trimmed for saving, as for the emptiness check above.
                    OptionBean bean = new OptionBean(mDataBinding.questionInput.getText().toString().trim(), optionList);
                    OptionManager.getInstance().add(bean);
                    ToastUtils.showShort(R.string.save_success_tips);
                    // The dialog closes only after a successful save; each failed check leaves it
                    // open with its input intact.
                    dismiss();
                }
            }
        });

        // Initial fill: a new question starts with only the add entry, while an edited one loads
        // its title and options and gets the add entry unless it already has six.
        if (optionBean == null) {
            optionList.add(getContext().getString(R.string.add_option_text));
            optionListAdapter.setList(optionList);
        } else {
            mDataBinding.questionInput.setText(optionBean.getTitle());
            optionList.addAll(optionBean.getContentList());

            if (optionList.size() != 6) {
                optionList.add(getContext().getString(R.string.add_option_text));
            }
            optionListAdapter.setList(optionList);
        }
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }
}
