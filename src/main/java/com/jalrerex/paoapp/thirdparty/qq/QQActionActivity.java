/*
 * Runs one QQ action per launch, either a QQ login or a share to a QQ chat or QZone, chosen from
 * the intent extras read in onCreate. Login calls tencent.login and then passes through three
 * static listener classes in turn. Each listener holds the activity only through a WeakReference
 * and reads its tencent, gson and listener fields. The last listener returns a QQUserInfo through
 * setResult. Sharing builds a Bundle for shareToQQ, publishToQzone or shareToQzone, and
 * ShareCallback turns the outcome into a toast and a finish.
 */
package com.jalrerex.paoapp.thirdparty.qq;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jpushlib.R;
import com.jalrerex.paoapp.thirdparty.wx.ShareInfo;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.QQUserInfo;

import app.AppContext;
import logging.AppLog;
import app.model.LoginResult;
import com.tencent.connect.UnionInfo;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tencent.tauth.IUiListener;
import app.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

public class QQActionActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate, and SCOPE_ALL is the scope string passed to
     * tencent.login.
     */
    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_APP_ID = "appId";
    public static final String EXTRA_SHARE_INFO = "shareInfo";
    public static final String SCOPE_ALL = "all";

    /**
     * QQ action
     */
    public int action = ActionType.ACTION_LOGIN;
    /**
     * QQ appId
     */
    public String appId = "YOUR_QQ_APP_ID";

    /**
     * Created in onCreate from appId. login() and the share methods call it, and the login
     * callbacks store the openId and token on it and read them back in later steps.
     */
    public Tencent tencent;
    public ShareInfo shareInfo;

    public IUiListener shareListener;
    public IUiListener loginListener;
    public IUiListener authListener;
    public IUiListener userInfoListener;
    /**
     * Copied from shareInfo.img in onCreate. shareContent sends it as imageLocalUrl for IMAGE and
     * as imageUrl for WEBPAGE, while shareImageList reads shareInfo.img directly.
     */
    public String imagePath;
    /**
     * Shared by UserInfoCallback and LoginCallback, which parse the SDK's JSON responses from
     * their toString() text.
     */
    public Gson gson = new Gson();

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initDo() {

    }

    @Override
    public void initView() {
        setBack();
    }

    /**
     * Starts QQ authorization. The returned data reaches onActivityResult, which hands it to
     * loginListener, the UserInfoCallback.
     */
    public final void login() {
        tencent.login(this, SCOPE_ALL, loginListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The listener is picked from action alone: ACTION_LOGIN sends the data to loginListener,
        // and any other value, including ACTION_SHARE, sends it to shareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data,
                (action == ActionType.ACTION_LOGIN) ? loginListener : shareListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras override the field defaults. A missing action means login, while a missing appId
        // or shareInfo reads as null.
        Intent intent = getIntent();
        if (intent != null) {
            action = intent.getIntExtra(EXTRA_ACTION, ActionType.ACTION_LOGIN);
            appId = intent.getStringExtra(EXTRA_APP_ID);
            shareInfo = (ShareInfo) intent.getSerializableExtra(EXTRA_SHARE_INFO);
        }
        // A missing or empty appId falls back to the built-in value, so Tencent.createInstance always
        // gets a non-empty id.
        if (TextUtils.isEmpty(appId)) {
            appId = "YOUR_QQ_APP_ID";
        }
        // The third argument is an authority string made of the package name followed by
        // .fileprovider.
        tencent = Tencent.createInstance(appId, this, getApplicationContext().
                getPackageName() + ".fileprovider");

        // Login runs as a chain. The login result reaches UserInfoCallback, which sends
        // UserInfo to authListener (AuthCallback). That sends UnionInfo to
        // userInfoListener (LoginCallback), which sets the result. All four must exist before
        // login() below.
        shareListener = new ShareCallback(this);
        loginListener = new UserInfoCallback(this);
        authListener = new AuthCallback(this);
        userInfoListener = new LoginCallback(this);

        // Any action value other than ACTION_LOGIN is handled as a share request.
        if (action == ActionType.ACTION_LOGIN) {
            setTitle(R.string.login_qq);
            login();
        } else {
            setTitle(com.fuxing.jalrerex.R.string.share_qq);
            // Only the share branch needs shareInfo. Without it the activity shows a parameter
            // error and finishes before any SDK call.
            if (shareInfo == null) {
                ToastUtil.showToastRes(R.string.param_error);
                finish();
                return;
            }
            imagePath = shareInfo.img;
            shareMessage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tencent != null) {
            tencent = null;
        }
    }

    /**
     * Shares to a QQ chat through shareToQQ. IMAGE sends req_type 5 with the local image path.
     * WEBPAGE sends req_type 1 with the image, link, title and summary. Any other type, such as a
     * ShareInfo left at its DEFAULT type of 1, toasts a failure and finishes without calling the
     * SDK.
     */
    public final void shareContent() {
        final Bundle params = new Bundle();
        if (shareInfo.type == ShareInfo.ShareScene.IMAGE) {
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", imagePath);
        } else if (shareInfo.type == ShareInfo.ShareScene.WEBPAGE) {
            params.putInt("req_type", 1);
            params.putString("imageUrl", imagePath);
            params.putString("targetUrl", shareInfo.targetUrl);
            params.putString("title", shareInfo.title);
            params.putString("summary", shareInfo.content);
        } else {
            AppLog.info("Unsupported content, finish.");
            ToastUtil.showToastRes(com.fuxing.jalrerex.R.string.share_failed);
            finish();
            return;
        }
        tencent.shareToQQ(this, params, shareListener);
    }

    /**
     * Shares to QZone. IMAGE goes through publishToQzone and WEBPAGE through shareToQzone, both with
     * a one-element list holding shareInfo.img. Other types end in a failure toast and finish.
     */
    public final void shareImageList() {
        final Bundle params = new Bundle();
        final ArrayList<String> images = new ArrayList<>();
        images.add(shareInfo.img);

        if (shareInfo.type == ShareInfo.ShareScene.IMAGE) {
            params.putInt("req_type", 3);
            params.putStringArrayList("imageUrl", images);
            tencent.publishToQzone(this, params, shareListener);
        } else if (shareInfo.type == ShareInfo.ShareScene.WEBPAGE) {
            params.putInt("req_type", 1);
            params.putString("title", shareInfo.title);
            params.putString("summary", shareInfo.content);
            params.putString("targetUrl", shareInfo.targetUrl);
            params.putStringArrayList("imageUrl", images);
            tencent.shareToQzone(this, params, shareListener);
        } else {
            AppLog.info("Unsupported content, finish.");
            ToastUtil.showToastRes(com.fuxing.jalrerex.R.string.share_failed);
            finish();
        }
    }

    /**
     * Routes by shareType: only QZONE goes to shareImageList, and every other value, including QQ,
     * goes to shareContent. shareInfo must be non-null, which onCreate checks before calling this.
     */
    public final void shareMessage() {
        if (shareInfo.shareType == ShareInfo.ShareType.QZONE) {
            shareImageList();
        } else {
            shareContent();
        }
    }

    /**
     * Reports a share outcome. Success, error and cancel each show their own toast and finish the
     * activity. Once the WeakReference is cleared, each of them does nothing. onWarning is
     * ignored.
     */
    public static class ShareCallback implements IUiListener {

        public final WeakReference<QQActionActivity> activityRef;

        public ShareCallback(QQActionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete(Object o) {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil.showToastRes(com.fuxing.jalrerex.R.string.share_success);
            activityRef.get().finish();
        }

        @Override
        public void onError(UiError uiError) {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil.showToastRes(com.fuxing.jalrerex.R.string.share_failed);
            activityRef.get().finish();
        }

        @Override
        public void onCancel() {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil.showToastRes(com.fuxing.jalrerex.R.string.cancel_share);
            activityRef.get().finish();
        }

        @Override
        public void onWarning(int i) {

        }
    }

    /**
     * First login step. It parses the response into LoginResult. resultCode 0 stores openId and
     * the token on tencent, with expiresIn passed as text, before getToken() builds the
     * UserInfo. Any other code toasts and finishes.
     */
    public static class UserInfoCallback implements IUiListener {

        public final WeakReference<QQActionActivity> activityRef;

        public UserInfoCallback(QQActionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete(Object response) {
            if (activityRef.get() == null) {
                return;
            }
            LoginResult result = activityRef.get().gson.fromJson(response.toString(), LoginResult.class);
            if (result.resultCode == 0) {
                activityRef.get().tencent.setOpenId(result.openId);
                // The token setter takes the expiry as a string, so an expiresIn of 3600 is passed
                // as "3600".
                activityRef.get().tencent.setAccessToken(result.accessToken, String.valueOf(result.expiresIn));
                QQToken authInfo = activityRef.get().tencent.getToken();
                UserInfo userInfo = new UserInfo(AppContext.getApplication(), authInfo);
                userInfo.getUserInfo(activityRef.get().authListener);
            } else {
                AppLog.printf("qq auth error, errorCode: %s, msg: %s", result.resultCode, result.msg);
                ToastUtil.showToastRes(R.string.auth_failed);
                activityRef.get().finish();
            }
        }

        @Override
        public void onError(UiError uiError) {
            if (activityRef.get() == null) {
                return;
            }
            AppLog.printf("qq auth error, errorCode: %s, msg: %s, detail: %s",
                    uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
            ToastUtil.showToastRes(R.string.auth_failed);
            activityRef.get().finish();
        }

        @Override
        public void onCancel() {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil.showToastRes(R.string.auth_cancel);
            activityRef.get().finish();
        }

        @Override
        public void onWarning(int i) {

        }
    }

    /**
     * Second login step. Any UserInfo completion has its body ignored, and UnionInfo is
     * sent with the stored token to LoginCallback.
     */
    public static class AuthCallback implements IUiListener {

        public final WeakReference<QQActionActivity> activityRef;

        public AuthCallback(QQActionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete(Object response) {
            if (activityRef.get() == null) {
                return;
            }
            // Reuses the token that UserInfoCallback stored on tencent, so this step only works
            // after that one has run.
            QQToken authInfo = activityRef.get().tencent.getToken();
            UnionInfo userInfo = new UnionInfo(AppContext.getApplication(), authInfo);
            userInfo.getUnionId(activityRef.get().userInfoListener);
        }

        @Override
        public void onError(UiError uiError) {
            if (activityRef.get() == null) {
                return;
            }
            AppLog.printf("qq auth error, errorCode: %s, msg: %s, detail: %s",
                    uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
            ToastUtil.showToastRes(R.string.auth_failed);
            activityRef.get().finish();
        }

        @Override
        public void onCancel() {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil.showToastRes(R.string.auth_cancel);
            activityRef.get().finish();
        }

        @Override
        public void onWarning(int i) {

        }
    }

    /**
     * Last login step. onComplete casts the response to JSONObject, reads its unionid, and parses
     * the same JSON with Gson into QQUserInfo. On ret 0 it fills extraFieldOne with the openId
     * stored on tencent and extraFieldTwo with the unionId, then returns the object as the
     * "userInfo" extra with RESULT_OK. Errors and cancels toast and finish like the earlier steps.
     */
    public static class LoginCallback implements IUiListener {

        public final WeakReference<QQActionActivity> activityRef;

        public LoginCallback(QQActionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete(Object response) {
            // A null response returns at once, with no toast and no finish.
            if (response == null) {
                return;
            }
            JSONObject json = (JSONObject) response;
            try {
                // A response without a unionid key makes getString throw JSONException. The catch
                // below turns that into a failure toast and a finish.
                String unionId = json.getString("unionid");
                QQUserInfo qqUserInfo = activityRef.get().gson.fromJson(response.toString(),
                        QQUserInfo.class);
                if (qqUserInfo.ret == 0) {
                    qqUserInfo.extraFieldOne = activityRef.get().tencent.getOpenId();
                    qqUserInfo.extraFieldTwo = unionId;
                    activityRef.get().setResult(RESULT_OK, new Intent().putExtra("userInfo", qqUserInfo));
                } else {
                    AppLog.printf("qq auth error, errorCode: %s, msg: %s",
                            qqUserInfo.ret, qqUserInfo.msg);
                    ToastUtil.showToastRes(R.string.auth_failed);
                }
                // Runs for both ret branches, so a nonzero ret finishes after its toast without
                // calling setResult, and the caller sees Android's default RESULT_CANCELED.
                activityRef.get().finish();
            } catch (Exception e) {
                if (activityRef.get() != null) {
                    ToastUtil.showToastRes(R.string.auth_failed);
                    activityRef.get().finish();
                }
            }
        }

        @Override
        public void onError(UiError uiError) {
            if (activityRef.get() == null) {
                return;
            }
            AppLog.printf("qq auth error, errorCode: %s, msg: %s, detail: %s",
                    uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
            ToastUtil.showToastRes(R.string.auth_failed);
            activityRef.get().finish();
        }

        @Override
        public void onCancel() {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil.showToastRes(R.string.auth_cancel);
            activityRef.get().finish();
        }

        @Override
        public void onWarning(int i) {

        }
    }

    /**
     * Values for the action extra. onCreate and onActivityResult only compare against
     * ACTION_LOGIN.
     */
    public interface ActionType {
        int ACTION_SHARE = 0;
        int ACTION_LOGIN = 1;
    }
}
