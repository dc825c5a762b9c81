// Stand-in for the maker's guesstv module: the screen side of the guess-the-title game.
package com.valtaza.guesstv.lib.ui;

import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;

import java.util.List;

import stark.common.basic.base.IView;

public interface GuessImgView extends IView {

    /**
     * Shows an entry with its shuffled options.
     */
    void onShowCurTvActor(TvActorBean actorBean, List<GuessOption> optionsList);

    void onCheckAnswerRet(boolean right);

    /**
     * The last entry was passed; the presenter is back at the first.
     */
    void onCompleteAllPass();
}
