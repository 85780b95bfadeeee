/*
 * Sends a WX or QQ profile's nickname and avatar to the server, then leaves the given activity.
 * The constructor gathers the profile fields, the stored login token and the cached account;
 * updateUser chains the update request and a fetch of the user's brief record in one RxJava
 * stream, keeping the update response in a field for the success handler. Success opens the main
 * screen and finishes the activity; a missing cached account sends the user to login instead.
 */
package app.login;

import android.app.Activity;

import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WXUserInfo;

import io.reactivex.functions.Function;

import account.RemoteApi;

import app.model.UserAccount;
import app.model.UserInfo2;

import app.launcher.Navigator;

import app.util.ToastUtil;

import net.melsatia.ResultObserver;

import io.reactivex.SingleSource;

public class UserInfoUpdater {
    public Activity activity;
    public UserAccount repository;
    public String nickname = "";
    public int updateType = 1;
    public String avatarUrl;
    public String loginToken;
    public String remark;
    public UserUpdateResp updateResp;

    /**
     * Only WX and QQ profiles fill nickname and avatarUrl; null or any other profile leaves
     * nickname empty and avatarUrl null.
     */
    public UserInfoUpdater(Activity activity, TPUserInfo userInfo) {
        if (userInfo != null) {
            if (userInfo instanceof WXUserInfo) {
                WXUserInfo info = (WXUserInfo) userInfo;
                nickname = info.nickname;
                avatarUrl = info.avatarUrl;
            } else if (userInfo instanceof QQUserInfo) {
                QQUserInfo info = (QQUserInfo) userInfo;
                nickname = info.nickname;
                avatarUrl = info.figureUrlQq2;
            }
        }

        loginToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, "");
        repository = RemoteApi.getCurrentUserCache();
        updateType = 1;
        this.activity = activity;
    }

    public void updateUser() {
        // Without a cached account there is no primary key for the follow-up fetch, so the user is
        // sent to login and this activity closes.
        if (repository == null) {
            ToastUtil.showToastRes(com.jpushlib.R.string.login_invalid);
            Navigator.startTpLogin(activity);
            activity.finish();
            return;
        }

        {
            updateType = 1;

            // 执行
            RemoteApi.updateUserInfo(nickname, "", 1, avatarUrl, loginToken, remark, "0")
                    .flatMap(new Function<UserUpdateResp, SingleSource<UserInfo2>>() {
                        @Override
                        public SingleSource<UserInfo2> apply(UserUpdateResp updateResp) throws Exception {
                            // Kept in a field because flatMap replaces this response with the
                            // fetched user, and onSuccess still needs its redPacket.
                            UserInfoUpdater.this.updateResp = updateResp;
                            return RemoteApi.getUserBrief(repository.getPrimaryKey());
                        }
                    })
                    .subscribe(new ResultObserver<UserInfo2>() {
                        @Override
                        public void onError(String msg) {
                            // Shows the error text only; the activity stays open on this path.
                            ToastUtil.showToast(msg);
                        }

                        @Override
                        public void onSuccess(UserInfo2 user) {
                            // Runs after both requests succeed; redPacket is passed as null if no
                            // update response was stored.
                            Navigator.startMainWithRedpacket(activity, updateResp == null ? null : updateResp.redPacket);
                            activity.finish();
                        }
                    });
        }
    }
}
