/*
 * Activity base that creates a presenter, attaches the view from getIView, and only then runs the
 * base onCreate. On destroy it runs the base onDestroy first and then detaches the presenter.
 * Subclasses supply both the presenter and the view.
 */
package flc.ast.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.APresenter;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.base.IView;

public abstract class BaseMvpActivity<P extends APresenter, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // createPresenter and getIView are called before super.onCreate, so they cannot depend on
        // anything the base onCreate sets up.
        mPresenter = createPresenter();
        mPresenter.attachView(getIView());
        // super 要放在 mPresenter.attachView 之后
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching happens after the base teardown, so the presenter stays attached while
        // super.onDestroy runs.
        mPresenter.detachView();
    }

    public abstract P createPresenter();

    public abstract IView getIView();
}
