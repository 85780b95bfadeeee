/*
 * Shows notification settings and keeps them in two places. The accept-message and accept-video
 * choices live in a RealmUserConfig: it is read from UserRepository2's cached info and changed
 * through setSettings. Ring, vibrate and floating-message flags live in a NotifySettings object,
 * stored as JSON in PropertiesUtil under a key for each account. initView must run before initDo
 * and before any click, because it creates the loading dialog that updateAcceptSettings shows.
 * initDo fills both models and draws every icon. Each click then flips one value, redraws its icon
 * and saves it.
 */
package com.jalrerex.paoapp.module.mine;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.jpushlib.R;
import com.netease.nim.demo.DemoCache;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import net.melsatia.ResultObserver;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

import analytics.MsgFloatManager;

import app.dialog.LoadingDialog;

import account.UserRepository2;

import app.model.NotifySettings;
import app.model.RealmUserConfig;

import app.util.JsonUtils;
import app.util.ToastUtil;

public class NotifySettingActivity extends BaseActivity {

    @BindView(com.fuxing.jalrerex.R.id.checkbox_accept_msg)
    public TextView checkboxAcceptMsg;
    @BindView(com.fuxing.jalrerex.R.id.checkbox_accept_video)
    public TextView checkboxAcceptVideo;
    @BindView(com.fuxing.jalrerex.R.id.checkbox_ring_msg)
    public TextView ring_msg;
    @BindView(com.fuxing.jalrerex.R.id.checkbox_vibrate_msg)
    public TextView vibrate_msg;
    @BindView(com.fuxing.jalrerex.R.id.checkbox_ring_call)
    public TextView ring_call;
    @BindView(com.fuxing.jalrerex.R.id.checkbox_vibrate_call)
    public TextView vibrate_call;
    @BindView(com.fuxing.jalrerex.R.id.checkbox_msg_float)
    public TextView msg_float;
    @BindView(com.fuxing.jalrerex.R.id.ll_msg_float)
    public LinearLayout ll_msg_float;

    /**
     * For the two accept rows, a value of 1 draws uncheck and any other value draws check. For the
     * NotifySettings booleans, true draws check.
     */
    @BindDrawable(R.mipmap.ic_uncheck)
    public Drawable uncheck;
    @BindDrawable(R.mipmap.ic_check)
    public Drawable check;

    public LoadingDialog loadingDialog;
    /**
     * Created here so onClick can read accept values even before the cached fetch delivers.
     * onSafeNext replaces this object with the fetched one.
     */
    public RealmUserConfig userSettings = new RealmUserConfig();
    /**
     * Non-null once initDo has run, because a failed parse falls back to a new instance.
     */
    public NotifySettings notifySettings;
    /**
     * Built in initDo. saveSettings writes under this key, so a save before initDo would use a
     * null key.
     */
    public String userNotifyKey;

    @Override
    public int getContentViewId() {
        return com.fuxing.jalrerex.R.layout.activity_notify_setting;
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText("免打扰设置").setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void initDo() {
        // Both accept values start at 1, shown unchecked. If the cached fetch errors, these
        // defaults stay and the next toggle sends 2.
        userSettings.setCallAccept(1);
        userSettings.setMsgAccept(1);

        boolean isCache = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false);
        UserRepository2.getCachedInfo(isCache).subscribe(new SafeSubscriber<RealmUserConfig>() {
            @Override
            public void onSafeNext(RealmUserConfig realmUserConfig) {
                // Later toggles compute their next value from this fetched object, not from the
                // defaults set above.
                userSettings = realmUserConfig;
                checkboxAcceptMsg.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, realmUserConfig.getMsgAccept() == 1 ? uncheck : check, null);
                checkboxAcceptVideo.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, realmUserConfig.getCallAccept() == 1 ? uncheck : check, null);

            }

            @Override
            public void onError(String message) {
            }
        });
        // The key is USER_NOTIFY followed directly by the account, so each account keeps its own
        // flags. A null account is formatted as the text "null".
        userNotifyKey = String.format("%s%s",
                PropertiesUtil.SpKey.USER_NOTIFY, DemoCache.getAccount());
        String notifySetting = PropertiesUtil.getInstance().getString(userNotifyKey, "");
        // When the stored string cannot be parsed into NotifySettings, a new instance with its
        // field defaults is used instead.
        if ((notifySettings = JsonUtils.fromJson(notifySetting, NotifySettings.class)) == null) {
            notifySettings = new NotifySettings();
        }
        ring_msg.setCompoundDrawablesWithIntrinsicBounds(null, null,
                notifySettings.msgRing ? check : uncheck, null);
        vibrate_msg.setCompoundDrawablesWithIntrinsicBounds(null, null,
                notifySettings.msgVibrate ? check : uncheck, null);
        ring_call.setCompoundDrawablesWithIntrinsicBounds(null, null,
                notifySettings.callRing ? check : uncheck, null);
        vibrate_call.setCompoundDrawablesWithIntrinsicBounds(null, null,
                notifySettings.callVibrate ? check : uncheck, null);

        msg_float.setCompoundDrawablesWithIntrinsicBounds(null, null,
                notifySettings.msgFloat ? check : uncheck, null);
        // Only the row's visibility depends on float support. The checkbox stays bound and
        // clickable inside it.
        ll_msg_float.setVisibility(MsgFloatManager.getInstance().isFloatSupported() ? View.VISIBLE : View.GONE);

    }

    @Override
    @OnClick({
            com.fuxing.jalrerex.R.id.checkbox_accept_msg,
            com.fuxing.jalrerex.R.id.checkbox_accept_video,
            com.fuxing.jalrerex.R.id.checkbox_msg_float,
            com.fuxing.jalrerex.R.id.checkbox_ring_msg,
            com.fuxing.jalrerex.R.id.checkbox_vibrate_msg,
            com.fuxing.jalrerex.R.id.checkbox_ring_call,
            com.fuxing.jalrerex.R.id.checkbox_vibrate_call
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // the accept values toggle between 1 (shown unchecked) and 2
            case com.fuxing.jalrerex.R.id.checkbox_accept_msg:
                // The icon is not redrawn here. Example: getMsgAccept() is 1, so 2 is sent, and
                // the check icon and stored value 2 appear only after the request succeeds; a
                // failure leaves both at 1.
                updateAcceptSettings(userSettings.getMsgAccept() == 1 ? 2 : 1, null);
                break;
            case com.fuxing.jalrerex.R.id.checkbox_accept_video:
                updateAcceptSettings(null, userSettings.getCallAccept() == 1 ? 2 : 1);
                break;
            case com.fuxing.jalrerex.R.id.checkbox_ring_msg:
                // The assignment inside the condition flips the flag first, so the icon reflects
                // the new value. Then the whole object is saved.
                ring_msg.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        (notifySettings.msgRing = !notifySettings.msgRing) ? check : uncheck, null);
                saveSettings();
                break;
            case com.fuxing.jalrerex.R.id.checkbox_vibrate_msg:
                vibrate_msg.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        (notifySettings.msgVibrate = !notifySettings.msgVibrate) ? check : uncheck, null);
                saveSettings();
                break;
            case com.fuxing.jalrerex.R.id.checkbox_ring_call:
                ring_call.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        (notifySettings.callRing = !notifySettings.callRing) ? check : uncheck, null);
                saveSettings();
                break;
            case com.fuxing.jalrerex.R.id.checkbox_vibrate_call:
                vibrate_call.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        (notifySettings.callVibrate = !notifySettings.callVibrate) ? check : uncheck, null);
                saveSettings();
                break;
            case com.fuxing.jalrerex.R.id.checkbox_msg_float:
                // MsgFloatManager is told about the new value before the icon is redrawn and the
                // flags are saved.
                notifySettings.msgFloat = !notifySettings.msgFloat;
                MsgFloatManager.getInstance().setFloatEnabled(notifySettings.msgFloat);
                msg_float.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        notifySettings.msgFloat ? check : uncheck, null);
                saveSettings();
                break;
        }
    }

    /**
     * Writes all five flags as one JSON string, so each toggle overwrites the complete stored
     * object for this account.
     */
    public final void saveSettings() {
        if (notifySettings == null) return;
        PropertiesUtil.getInstance().putString(userNotifyKey, JsonUtils.toJson(notifySettings));
    }

    /**
     * A null argument means that setting is left unchanged. Both extra arguments to setSettings
     * are null. On success only the non-null values update userSettings and their icon. The dialog
     * is dismissed on both success and error.
     */
    public void updateAcceptSettings(final Integer acceptMsg, final Integer acceptVideo) {
        loadingDialog.show();
        UserRepository2.setSettings(acceptMsg, acceptVideo, null, null)
                .subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onSuccess(Singleton singleton) {
                        ToastUtil.showToastRes(R.string.set_success);
                        if (acceptMsg != null) {
                            userSettings.setMsgAccept(acceptMsg);
                            checkboxAcceptMsg.setCompoundDrawablesWithIntrinsicBounds(null,
                                    null, acceptMsg == 1 ? uncheck : check, null);
                        }
                        if (acceptVideo != null) {
                            userSettings.setCallAccept(acceptVideo);
                            checkboxAcceptVideo.setCompoundDrawablesWithIntrinsicBounds(null,
                                    null, acceptVideo == 1 ? uncheck : check, null);
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String errMsg) {
                        ToastUtil.showToastRes(R.string.set_failed);
                        loadingDialog.dismiss();
                    }
                });
    }
}
