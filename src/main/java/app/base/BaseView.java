package app.base;

/**
 * Marks a view that a BasePresenter reports to.
 */
public interface BaseView {
}
