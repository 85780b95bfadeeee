package com.netease.nim.demo.session;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/** The app's chat screen kinds: one-to-one, team and in-call, each with its customization. */
public class SessionHelper {
    private static SessionCustomization p2pCustomization;
    private static SessionCustomization teamCustomization;
    private static SessionCustomization avChatCustomization;

    /** Makes the one-to-one and team customizations the ones NimUIKit's chat screens use. */
    public static void init() {
        NimUIKitImpl.setCommonP2PSessionCustomization(getP2pCustomization());
        NimUIKitImpl.setCommonTeamSessionCustomization(getTeamCustomization());
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKitImpl.startP2PSession(context, account, getP2pCustomization());
    }

    public static void startTeamSession(Context context, String teamId, SessionCustomization customization) {
        NimUIKitImpl.startTeamSession(context, teamId, customization != null ? customization : getTeamCustomization());
    }

    public static synchronized SessionCustomization getP2pCustomization() {
        if (p2pCustomization == null) {
            p2pCustomization = new SessionCustomization();
        }
        return p2pCustomization;
    }

    public static synchronized SessionCustomization getTeamCustomization() {
        if (teamCustomization == null) {
            teamCustomization = new SessionCustomization();
        }
        return teamCustomization;
    }

    public static synchronized SessionCustomization getAvChatCustomization() {
        if (avChatCustomization == null) {
            avChatCustomization = new SessionCustomization();
        }
        return avChatCustomization;
    }
}
