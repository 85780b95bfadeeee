package com.netease.nim.uikit.rabbit.mvp.mvpview;

import app.base.BaseView;

/** The common-phrases screen. */
public interface LangugeMvpView extends BaseView {
}
