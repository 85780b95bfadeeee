package com.netease.nim.uikit.business.session.activity;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import app.launcher.Navigator;
import app.model.ReportReason;

/** One-to-one chat. */
public class P2PMessageActivity extends BaseMessageActivity {

    public static void start(Context context, String account, SessionCustomization customization) {
        start(context, P2PMessageActivity.class, account, customization);
    }

    /** The account of the friend this chat is with. */
    public String getFId() {
        return sessionId;
    }

    /** Opens the report screen for the friend of this chat, as harassment. */
    public void report() {
        Navigator.startReport(this, sessionId, ReportReason.ReportType.CODE_1);
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }
}
