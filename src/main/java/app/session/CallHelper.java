/*
 * Starts an audio or video call through a chain of gates: a fast double-click guard, a runtime
 * permission request, an optional face-verification popup, and then a server lookup of join info
 * that picks the call screen. The wrapper entry points funnel into startCallChecked, which reads
 * the cached user and the app config and hands off to startCall. A 501 API error from the lookup
 * records a gift event instead of opening a call.
 */
package app.session;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.nertc.view.NertcCallActivity;
import com.netease.nim.rabbit.pop.PopCallFaceView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.net.ApiError;

import net.melsatia.ResultObserver;

import java.util.List;

import account.CallRepository;
import account.RemoteApi;

import app.config.UserDataManager;

import app.model.AppConfig;
import app.model.UserInfo2;

import app.util.ClickUtils;
import app.util.PermissionHelper;
import app.util.ToastUtil;

import analytics.EventTracker;
import app.dialog.LoadingDialog;

public class CallHelper {
    /**
     * Shows a loading dialog, then fetches join info for callId: VIDEO calls use getJoinInfo and
     * every other type uses queryJoinInfo. config may be null, in which case the rank check is
     * skipped.
     */
    public static void startCall(Context context, String callId, AVChatType type, AppConfig config) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        (type == AVChatType.VIDEO ? CallRepository.getJoinInfo(callId) : CallRepository.queryJoinInfo(callId))
                .subscribe(new ResultObserver<JoinInfo>() {
                    @Override
                    public void onSuccess(JoinInfo rawJoinInfoData) {
                        loadingDialog.dismiss();
                        // Rank 1 wins over the version check: such users get the black call
                        // activity whatever version the join info carries.
                        if (config != null && 1 == config.getRank()) {
                            AVChatProfile.launchBlackCallActivity(context, callId, type.getValue(), 1, rawJoinInfoData);
                            return;
                        }
                        // Only the exact string "2.0" selects the NERTC screen; any other version,
                        // including null, falls back to the AVChat launch.
                        if ("2.0".equals(rawJoinInfoData.version)) {
                            NertcCallActivity.startCallOther(context, rawJoinInfoData, callId, type.getValue());
                        } else {
                            AVChatProfile.launch(context, callId, type.getValue(), 1, rawJoinInfoData);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        loadingDialog.dismiss();
                        // error code 501 leads to the gift flow
                        if (throwable instanceof ApiError && ((ApiError) throwable).getCode() == 501) {
                            sendGiftAction(context);
                        }
                    }

                    @Override
                    public void onError(String errorString) {
                        ToastUtil.showToast(errorString);
                    }
                });
    }

    /**
     * Records a "sendgift" event with the "call" source through the EventTracker singleton.
     */
    public static void sendGift(Context context) {
        EventTracker chapter = EventTracker.getInstance();
        chapter.track(null, "sendgift", "call");
    }


    public static void startCallFromActivity(Activity activity, String invokeId, AVChatType callType) {
        startCallChecked(activity, invokeId, callType);
    }

    /**
     * Drops UNKNOWN call types silently. Face verification is shown only when a cached user
     * exists, its video-verified value is not 1, and the config fax flag is "1"; e.g. verified 0
     * with fax "1" opens the popup, while verified 1, no cached user or a null config goes
     * straight to startCall.
     */
    public static void startCallChecked(Context context, String invokeId, AVChatType callType) {
        if (callType == AVChatType.UNKNOWN) {
            return;
        }
        UserInfo2 userInfo = RemoteApi.getCachedUserInfo();
        AppConfig config = UserDataManager.getInstance().getAppConfig();
        boolean someCheck = config != null && "1".equals(config.getFax());
        // face verification runs before the call when required
        if (userInfo != null && userInfo.getVideoVerified() != 1 && someCheck) {
            // The popup is shown against a new TextView; after verification the call uses the
            // context and type the listener returns, with the config read above.
            new PopCallFaceView(context).show(new TextView(context), invokeId, callType, new PopCallFaceView.CallListener() {
                @Override
                public void verifySuccess(Context innerCtx, String invokeId, AVChatType innerCallType) {
                    startCall(innerCtx, invokeId, innerCallType, config);
                }
            });
        } else {
            startCall(context, invokeId, callType, config);
        }
    }

    /**
     * The double-click guard stops one quick repeated tap from starting two permission flows.
     */
    public static void startCallIfPermitted(Activity activity, String options, AVChatType avChatType) {

        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        requestPermissionsAndCall(activity, options, avChatType);
    }


    /**
     * A null activity returns without asking. The list is PermissionHelper's media set plus
     * RECORD_AUDIO, with CAMERA added only for VIDEO; the call starts only from onRequestSuccess.
     */
    public static void requestPermissionsAndCall(Activity activity, String options, AVChatType avChatType) {
        if (activity == null) {
            return;
        }
        List<String> list = PermissionHelper.getMediaPermissions();
        list.add(Manifest.permission.RECORD_AUDIO);
        if (avChatType == AVChatType.VIDEO) {
            list.add(Manifest.permission.CAMERA);
        }
        PermissionHelper.requestPermissionsNoTag(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestFail(String errorInfo) {
                // Tells the user to grant the permissions named in errorInfo because audio and
                // video capture is needed for the call.
                ToastUtil.showToast(String.format("请同意%s，用于采集音视频数据进行视频通话", errorInfo));
            }

            @Override
            public void onRequestSuccess() {
                startCallSimple(activity, options, avChatType);
            }
        }, list);


    }

    public static void sendGiftAction(Context context) {
        sendGift(context);
    }

    public static void startCallSimple(Context context, String callId, AVChatType callType) {
        startCallChecked(context, callId, callType);
    }
}
