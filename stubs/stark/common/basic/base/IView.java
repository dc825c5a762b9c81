// Stand-in for the maker's framework stark.common.basic: the view side of a presenter.
package stark.common.basic.base;

/**
 * Marks a screen that a presenter talks to.
 */
public interface IView {
}
