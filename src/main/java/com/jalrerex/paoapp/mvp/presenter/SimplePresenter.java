/*
 * Gives a typed presenter with only BasePresenter's behavior, constructed with a view or without
 * one.
 */
package com.jalrerex.paoapp.mvp.presenter;

import app.base.BasePresenter;
import app.base.BaseView;

/**
 * Adds nothing to BasePresenter.
 */
public class SimplePresenter<V extends BaseView> extends BasePresenter<V> {

    public SimplePresenter() {
    }

    public SimplePresenter(V view) {
        super(view);
    }
}
