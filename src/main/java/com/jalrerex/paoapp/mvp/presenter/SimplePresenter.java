package com.jalrerex.paoapp.mvp.presenter;

import app.base.BasePresenter;

/**
 * Adds nothing. It uses BasePresenter with a raw type parameter.
 */
public class SimplePresenter extends BasePresenter {
}
