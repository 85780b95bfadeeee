/*
 * Base type for the app's tag actions. Each subclass holds the activity it was built with and
 * performs one navigation or UI step in `execute`. The string constants are the action names
 * available to code that maps names to subclasses. Subclasses add a static `create` or `fromUri`
 * factory; the `fromUri` forms read their parameters from URI query parameters.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;

public abstract class BaseAction {

    public static final String VIEW_INVITE = "view_invite";
    public static final String CHOOSE_CLUB = "choose_club";
    public static final String CLUB_INVITE = "club_invite";
    public static final String CLUB_APPLY_LIST = "club_apply_list";
    public static final String FAST_AV = "fast_av";

    /**
     * 开盲盒
     */
    public static final String OPEN_BOX = "open_box";

    /**
     * 打开捕鱼游戏
     */
    public static final String FISH_GAME = "fish_game";

    public static final String NOBILITY = "nobility";

    public static final String SYSNOTICE = "sysnotice";
    public static final String SETSKIN = "setskin";
    public static final String MYPHOTOS = "myphotos";
    public static final String MYBLOG = "myblog";
    public static final String MEEDIT = "meedit";
    public static final String LOGOUT = "logout";
    public static final String SUPEI = "supei";
    public static final String USER_INFO = "userinfo";
    public static final String CHECKOUT = "checkout";
    public static final String WEBVIEW = "webview";
    public static final String GOTO = "goto";
    public static final String VIDEO_CALL = "videocall";
    public static final String SEND_MSG = "sendmsg";
    public static final String SETTING = "setting";
    public static final String FEEDBACK = "feedback";
    public static final String SET_INFO = "setinfo";
    public static final String VIDEO_VERIFY = "videoverify";
    public static final String PAYMENT = "payment";
    public static final String VIDEO_PLAYER = "videoplayer";
    public static final String GUARD = "guard";
    public static final String SHARE = "share";
    public static final String CLOSE = "close";
    public static final String ADD_BLOG = "addblog";
    public static final String SEND_GROUP_MSG = "sendgroupmsg";
    public static final String LIVE_JOIN_ROOM = "livejoinroom";
    public static final String MAKE_PAYMENT = "makepayment";
    public static final String NIM_LOG_UPLOAD = "nim_log_upload";
    public static final String CLOSE_POPUP = "closepopup";
    public static final String GET_PACKET_DETAILS = "getpacketdetails";
    public static final String PERSONAL_INFO_DIALOG = "personal_info_dialog";
    /**
     * 打开俱乐部列表
     */
    public static final String CLUB_LIST = "club_list";
    public static final String CLUB = "club";

    /**
     * Context for every action. Most subclasses start activities from it, and
     * `CloseActivityAction` finishes it. Only that subclass checks it for null.
     */
    public Activity activity;

    public BaseAction(Activity activity) {
        this.activity = activity;
    }

    /**
     * Performs the action once; implementations take no arguments and report nothing back to the
     * caller.
     */
    abstract public void execute();
}
