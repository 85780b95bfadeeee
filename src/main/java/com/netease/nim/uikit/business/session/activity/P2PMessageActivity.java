package com.netease.nim.uikit.business.session.activity;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** One-to-one chat. */
public class P2PMessageActivity extends BaseMessageActivity {

    public static void start(Context context, String account, SessionCustomization customization) {
        start(context, P2PMessageActivity.class, account, customization);
    }

    /** The account of the friend this chat is with. */
    public String getFId() {
        return sessionId;
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }
}
