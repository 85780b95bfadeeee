package com.netease.nim.uikit.rabbit.mvp.presenter;

import com.netease.nim.uikit.rabbit.mvp.mvpview.LangugeMvpView;

import app.base.BasePresenter;

/** Presenter of the common-phrases screen; the screen loads its phrases itself. */
public class LangugePresenter extends BasePresenter<LangugeMvpView> {
    public LangugePresenter(LangugeMvpView view) {
        super(view);
    }
}
