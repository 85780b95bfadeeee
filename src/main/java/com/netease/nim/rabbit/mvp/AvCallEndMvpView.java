package com.netease.nim.rabbit.mvp;

import app.model.ProfileResponse;

import app.base.BaseContractView;

/** The screen after a call: its summary (duration, earnings, other users to call). */
public interface AvCallEndMvpView extends BaseContractView {
    void getEndDataSuccess(ProfileResponse result);
}
