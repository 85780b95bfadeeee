package com.netease.nim.uikit.rabbit.mvp.mvpview;

import app.base.BaseContractView;
import app.model.MenuGroup;
import app.model.UserInfo2;

/** The profile card: what PersonalInfoPresenter reports back. */
public interface PersonalInfoMvpView extends BaseContractView {
    void loadUserInfoSuccess(UserInfo2 userInfo);

    void getMenuSuccess(MenuGroup data);

    void followSuccess();

    void unFollowSuccess();

    void forbidMsgSuccess();

    void unForbidMsgSuccess();

    void forbidAccountSuccess();

    void unForbidAccountSuccess();
}
