// Stand-in for the maker's guesstv module: walks the TV entries, builds the options and checks answers.
package com.valtaza.guesstv.lib.ui;

import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.GtOptionGenerator;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;

import java.util.List;

import stark.common.basic.base.APresenter;

public class GuessImgPresenter extends APresenter<GuessImgView> {

    /** The options grid is 7 columns wide; at least 3 rows are offered. */
    private static final int COLUMNS = 7;
    private static final int MIN_OPTION_COUNT = 21;

    private final List<TvActorBean> mDataList;
    private int mIndex;

    /**
     * Starts at the given entry of the data of that type (TV is the only type).
     */
    public GuessImgPresenter(GuessType type, TvActorBean startBean) {
        mDataList = GtDataProvider.getTvData();
        mIndex = Math.max(0, mDataList.indexOf(startBean));
    }

    public void showCurTvActor() {
        TvActorBean bean = mDataList.get(mIndex);
        view.onShowCurTvActor(bean, GtOptionGenerator.generateOptions(bean, COLUMNS, MIN_OPTION_COUNT));
    }

    public void checkAnswer(String answer) {
        view.onCheckAnswerRet(mDataList.get(mIndex).name.equals(answer));
    }

    /**
     * Shows the next entry; after the last one reports all passed and goes back to the first.
     */
    public void next() {
        mIndex++;
        if (mIndex >= mDataList.size()) {
            mIndex = 0;
            view.onCompleteAllPass();
        } else {
            showCurTvActor();
        }
    }
}
