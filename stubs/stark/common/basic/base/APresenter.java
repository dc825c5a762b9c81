// Stand-in for the maker's framework stark.common.basic: base of the presenters.
package stark.common.basic.base;

/**
 * Holds the view a presenter reports to, from attachView until detachView.
 */
public class APresenter<V extends IView> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
