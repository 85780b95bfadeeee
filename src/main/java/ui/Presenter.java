/*
 * Presenter contract with paired attach(PresenterView) and detach() lifecycle calls.
 */
package ui;

import mvp.PresenterView;

public interface Presenter {
    void attach(PresenterView view);

    void detach();
}
