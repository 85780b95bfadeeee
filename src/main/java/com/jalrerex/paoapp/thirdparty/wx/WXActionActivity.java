/*
 * Runs a WeChat login or a share to a chat or Moments through the WeChat open SDK, chosen from
 * intent extras, and receives the SDK's replies as its IWXAPIEventHandler. onCreate builds and
 * registers the IWXAPI. A launch that carries a WeChat reply goes to onResp instead of starting a
 * new request, and replies reaching a running instance come through onNewIntent. On login, onResp
 * hands the authorization code to requestAccessToken, which fetches a token and then user info
 * over the network and returns a WXUserInfo through setResult. Shares are built in shareMessage,
 * and onResp reports their outcome with a toast.
 */
package com.jalrerex.paoapp.thirdparty.wx;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.jpushlib.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ApiGenerator;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.api.SystemApi;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;
import logging.AppLog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.model.WxToken;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;
import app.util.ToastUtil;

import java.io.ByteArrayOutputStream;

public class WXActionActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Intent extra keys read in onCreate, and SCOPE_USER_INFO is the scope sent with the login
     * request.
     */
    public static final String ACTION_KEY = "action";
    public static final String APP_ID_KEY = "appId";
    public static final String SHARE_INFO_KEY = "shareInfo";

    public static final String SCOPE_USER_INFO = "snsapi_userinfo";

    public IWXAPI api;
    public int action = ActionType.ACTION_LOGIN;
    public String appId = "YOUR_WX_APP_ID";
    public ShareInfo shareInfo;
    public SendMessageToWX.Req request;
    /**
     * Full-size image decoded from shareInfo.img, which is null when decoding fails.
     */
    public Bitmap bitmap = null;
    /**
     * Starts null and is built by shareMessage only for the IMAGE and WEBPAGE types.
     */
    public WXMediaMessage message = null;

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
     * Sends an authorization request. If sendReq returns false, the activity toasts and finishes.
     * Otherwise it stays open until onResp gets the reply.
     */
    public final void login() {
        SendAuth.Req authReq = new SendAuth.Req();
        authReq.scope = SCOPE_USER_INFO;
        if (!api.sendReq(authReq)) {
            ToastUtil.showToastRes(R.string.login_failed);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            action = intent.getIntExtra(ACTION_KEY, ActionType.ACTION_LOGIN);
            appId = intent.getStringExtra(APP_ID_KEY);
            shareInfo = (ShareInfo) intent.getSerializableExtra(SHARE_INFO_KEY);
        }
        if (TextUtils.isEmpty(appId)) {
            appId = "YOUR_WX_APP_ID";
        }
        // Passing true to createWXAPI turns on the SDK's signature check. registerApp registers
        // appId with WeChat before any request is sent below.
        api = WXAPIFactory.createWXAPI(this, appId, true);
        api.registerApp(appId);

        // When this launch intent is itself a WeChat reply, handleIntent sends it to onResp and
        // returns true, so no second login or share is started.
        if (api.handleIntent(getIntent(), this)) {
            return;
        }

        if (action == ActionType.ACTION_LOGIN) {
            setTitle(R.string.login_wenxin);
            login();
        } else {
            setTitle(com.fuxing.jalrerex.R.string.share_weixin);
            // WECHAT chat shares need an image path, while other share types pass this check even
            // with an empty img.
            if (shareInfo == null || (shareInfo.shareType == ShareInfo.ShareType.WECHAT &&
                    TextUtils.isEmpty(shareInfo.img))) {
                ToastUtil.showToastRes(R.string.param_error);
                finish();
                return;
            }
            shareMessage();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replies delivered to an already running instance pass through here to onResp.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are only logged.
        AppLog.info(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int result = baseResp.errCode;
        // Starts true, so each reply ends the activity unless a successful login clears it.
        boolean finish = true;

        // Mini-program launch replies skip the result switch and only finish.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
        } else {
            switch (result) {
                case BaseResp.ErrCode.ERR_OK:
                    if (ActionType.ACTION_LOGIN == action) {
                        // The code is read from SendAuth.Resp. Setting finish to false keeps the
                        // activity open until the observer in requestAccessToken finishes it.
                        requestAccessToken(((SendAuth.Resp) baseResp).code);
                        finish = false;
                    } else {
                        ToastUtil.showToastRes(com.fuxing.jalrerex.R.string.share_success);
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if (ActionType.ACTION_LOGIN == action) {
                        ToastUtil.showToastRes(R.string.auth_cancel);
                    } else {
                        ToastUtil.showToastRes(com.fuxing.jalrerex.R.string.cancel_share);
                    }
                    break;
                // A denied share shows no toast, but the activity still finishes.
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    if (ActionType.ACTION_LOGIN == action) {
                        ToastUtil.showToastRes(R.string.auth_denied);
                    }
                    break;
                default:
                    if (ActionType.ACTION_LOGIN == action) {
                        ToastUtil.showToastRes(R.string.login_failed);
                    } else {
                        ToastUtil.showToastRes(com.fuxing.jalrerex.R.string.share_failed);
                    }
                    break;
            }
        }
        if (finish) {
            finish();
        }
    }

    /**
     * Joins an optional prefix to the current time in milliseconds. For example, "img" at 12345 ms
     * gives "img12345", and a null prefix gives "12345".
     */
    public final String createTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) :
                type + System.currentTimeMillis();
    }

    /**
     * Exchanges the code, with grant type authorization_code, for a WxToken, then chains to
     * getWxUserInfo with its access token and openId. Both calls run on the io scheduler, and the
     * observer runs on the main thread, where it touches the activity.
     */
    public final void requestAccessToken(String code) {
        final SystemApi systemApi = ApiGenerator.createApi(SystemApi.class);
        systemApi.getWxAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code, "authorization_code")
                .flatMap(new Function<WxToken, SingleSource<WXUserInfo>>() {
                    @Override
                    public SingleSource<WXUserInfo> apply(WxToken tokenResult) throws Exception {
                        // A nonzero errCode in the token reply throws ApiError, which skips the
                        // user-info call and lands in onError below.
                        if (tokenResult.errCode != 0) {
                            throw new ApiError(tokenResult.errCode, tokenResult.errMsg);
                        }
                        return systemApi.getWxUserInfo(tokenResult.accessToken, tokenResult.openId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WXUserInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(WXUserInfo userInfo) {
                        // Both branches finish, but only errCode 0 sets RESULT_OK with the user
                        // info as the "userInfo" extra.
                        if (userInfo.errCode == 0) {
                            WXActionActivity.this.setResult(RESULT_OK, new Intent().putExtra("userInfo", userInfo));
                        } else {
                            AppLog.printf("wx auth error, errorCode: %s, msg: %s",
                                    userInfo.errCode, userInfo.errMsg);
                            ToastUtil.showToastRes(R.string.auth_failed);
                        }
                        WXActionActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network or parsing failures from either call, and the ApiError thrown
                        // above, all end here.
                        ToastUtil.showToastRes(R.string.auth_failed);
                        WXActionActivity.this.finish();
                    }
                });
    }

    public final void shareMessage() {
        request = new SendMessageToWX.Req();
        // When decodeFile can't decode the file it yields null, and then no thumbnail is made.
        bitmap = BitmapFactory.decodeFile(shareInfo.img);
        byte[] thumb = null;
        Bitmap scaledBitmap = null;
        // The thumbnail is a quarter of each side, e.g. 600x400 becomes 150x100. A larger photo is
        // divided further, so its longer side stays near 150 px (4000x3000 becomes 153x115) and
        // the thumbnail data within WeChat's 32 KB limit.
        if (bitmap != null) {
            int divisor = Math.max(4, Math.max(bitmap.getWidth(), bitmap.getHeight()) / 150);
            scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                    bitmap.getWidth() / divisor, bitmap.getHeight() / divisor, false);
        }

        if (shareInfo.type == ShareInfo.ShareScene.IMAGE) {
            message = new WXMediaMessage();
            // Without a decoded bitmap, the IMAGE message carries neither a thumbnail nor an image
            // object.
            if (scaledBitmap != null) {
                message.setThumbImage(scaledBitmap);
                message.mediaObject = new WXImageObject(bitmap);
            }
            message.title = getString(com.fuxing.jalrerex.R.string.share);
            message.description = getString(com.fuxing.jalrerex.R.string.share);
            request.transaction = createTransaction("img");
        } else if (shareInfo.type == ShareInfo.ShareScene.WEBPAGE) {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = shareInfo.targetUrl;
            if (scaledBitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The webpage thumbnail goes into thumbData as JPEG bytes at quality 100.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                thumb = baos.toByteArray();
            }
            message = new WXMediaMessage(webpageObject);
            if (thumb != null) {
                message.thumbData = thumb;
            }
            message.title = shareInfo.title;
            message.description = shareInfo.content;
            request.transaction = createTransaction("webpage");
        }

        // message is still null when type is neither IMAGE nor WEBPAGE, for example the DEFAULT
        // type 1.
        if (message == null) {
            ToastUtil.showToastRes(com.fuxing.jalrerex.R.string.share_failed);
            finish();
            return;
        }

        request.message = message;
        // Only WECHAT_MOMENTS posts to the timeline, and every other shareType value goes to a
        // chat session.
        request.scene = shareInfo.shareType == ShareInfo.ShareType.WECHAT_MOMENTS
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        // If sendReq returns false, the request was not handed to WeChat, so the activity toasts a
        // failure and finishes.
        if (!api.sendReq(request)) {
            ToastUtil.showToastRes(com.fuxing.jalrerex.R.string.share_failed);
            finish();
        }
    }

    /**
     * Same values as the QQ activity's ActionType. Only ACTION_LOGIN is compared, so any other
     * value means a share.
     */
    public interface ActionType {
        int ACTION_SHARE = 0;
        int ACTION_LOGIN = 1;
    }
}
