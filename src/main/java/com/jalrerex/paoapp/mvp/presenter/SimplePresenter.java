package com.jalrerex.paoapp.mvp.presenter;

import base.BasePresenter;

/**
 * Adds nothing. It uses BasePresenter with a raw type parameter.
 */
public class SimplePresenter extends BasePresenter {
}
