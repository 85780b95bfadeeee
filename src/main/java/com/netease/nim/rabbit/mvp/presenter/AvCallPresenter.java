package com.netease.nim.rabbit.mvp.presenter;

import app.base.BasePresenter;
import app.base.BaseView;

/** Presenter of a call screen, handed to its control view; the views run the call through AvController. */
public class AvCallPresenter extends BasePresenter<BaseView> {
    public AvCallPresenter(BaseView view) {
        super(view);
    }
}
