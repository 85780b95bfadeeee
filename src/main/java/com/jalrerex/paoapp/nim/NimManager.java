/*
 * Sets up the NIM instant-messaging SDK, its chat UI kit and the NERTC video-call module, and
 * wraps login and logout. Startup goes through configureNimSdk: if the stored agreement flag is
 * set it initializes fully at once, otherwise it only configures the SDK and initSdkOnce does the
 * full init later. Both paths run initMainProcess and set the shared initialized flag.
 * initMainProcess calls initSessionUi, which installs session customizations, the attachment
 * parser, message view holders and the forward filter. Login runs through loginObservable and the
 * NimLoginEmitter/NimLoginCallback pair, which saves credentials back here through
 * saveCredentials.
 */
package com.jalrerex.paoapp.nim;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.fuxing.jalrerex.R;
import com.huawei.hms.support.common.ActivityMgr;
import com.jalrerex.paoapp.dialog.gift.GiftShopDialog;
import com.jalrerex.paoapp.module.club.activity.BaseTeamActivity;
import com.jalrerex.paoapp.module.club.activity.ClubAvActivity;
import com.jalrerex.paoapp.module.club.activity.ClubAvPublicActivity;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.NIMInitManager;
import com.netease.nim.demo.NimSDKOptionConfig;
import com.netease.nim.demo.chatroom.ChatRoomSessionHelper;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.contact.activity.RobotProfileActivity;
import com.netease.nim.demo.event.DemoOnlineStateContentProvider;
import com.netease.nim.demo.mixpush.DemoPushContentProvider;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.nertc.view.NertcCallActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.CustomAttachment;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.StickerAttachment;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.NimUserInfoMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RichTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsUrlTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.nertcvideocall.model.UIService;
import com.netease.yunxin.nertc.nertcvideocall.model.VideoCallOptions;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.MsgUserInfo;

import app.analytics.Analytics;

import app.model.UserAccount;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import account.RemoteApi;
import account.CallRepository;

import app.session.CallHelper;

import app.chat.holder.TextMsgHolder;
import app.chat.holder.NetCallViewHolder;
import app.chat.holder.GiftHolder;
import app.chat.holder.RedPacketViewHolder;
import app.chat.holder.NotificationViewHolder;
import app.chat.holder.UrlTipViewHolder;
import app.chat.holder.UserInfoViewHolder;
import app.chat.holder.RichTextHolder;
import app.chat.holder.CustomAttachmentViewHolder;
import app.chat.holder.StickerHolder;
import app.chat.holder.DiceHolder;
import app.chat.holder.AudioMessageViewHolder;
import app.chat.holder.ClubInviteHolder;
import app.chat.holder.RandomBoxHolder;

import app.launcher.Navigator;

import net.melsatia.SafeSubscriber;

import app.AppContext;

import io.reactivex.Single;

public class NimManager {
    /**
     * Set once the SDK and main-process setup have run, either from configureNimSdk or
     * initSdkOnce. It is never reset, including by logout.
     */
    public static boolean initialized = false;

    /**
     * True only on a device whose manufacturer string matches ignoring case and whose system
     * property names neither MagicUI nor MagicOS; initMainProcess uses it to skip the ActivityMgr
     * setup on such devices.
     */
    public static boolean isHonorNonMagicUi() {
        return isHonorDevice() && !isMagicUi();
    }

    public static boolean isHonorDevice() {
        return Build.MANUFACTURER.equalsIgnoreCase("HONOR");
    }

    public static boolean isMagicUi() {
        String honorEmuiKey = "ro.build.version.emui";
        String sysProperty = getSystemProperty(honorEmuiKey);
        // An empty or null result, from a missing property or a failed lookup, counts as not
        // MagicUI; either marker appearing anywhere in the value is enough to return true.
        return !TextUtils.isEmpty(sysProperty) && (sysProperty.contains("MagicUI") || sysProperty.contains("MagicOS"));
    }

    /**
     * Releases the shared NERTCVideoCall instance that initVideoCall and setupVideoCallAppKey
     * configure.
     */
    public static void destroyVideoCall(){
                NERTCVideoCall.destroySharedInstance();
    }

    public static String getSystemProperty(String property) {
        String buildVersion = "";
        try {
            // Reads the property through reflection on the hidden SystemProperties class; get is
            // static, so the receiver passed to invoke is ignored.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getDeclaredMethod("get", String.class);
            buildVersion = (String) method.invoke(clazz, property);
        } catch (ClassNotFoundException e) {
            Log.e("HONOR", "getBuildVersion ClassNotFoundException" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Log.e("HONOR", "getBuildVersion NoSuchMethodException" + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.e("HONOR", "getBuildVersion IllegalAccessException" + e.getMessage());
        } catch (InvocationTargetException e) {
            Log.e("HONOR", "getBuildVersion InvocationTargetException" + e.getMessage());
        } catch (Exception e) {
            // Every failure lands in one of these catches and is logged, so the method never
            // throws and returns the initial empty string instead.
            Log.e("HONOR", "getBuildVersion Exception" + e.getMessage());
        }
        Log.i("HONOR", "getBuildVersion: " + buildVersion);
        return buildVersion;
    }


    public static void configureNimSdk(Context context) {
        DemoCache.setContext(context);
        // Collects the push channel ids, keys and certificate names for each device vendor and
        // hands them to the SDK through options.mixPushConfig.
        MixPushConfig config = new MixPushConfig();
        config.hwCertificateName = "Huawei_Yy_Sheliao_PUSH";
        config.hwAppId = "YOUR_HUAWEI_APP_ID";
        config.xmAppId = "YOUR_XIAOMI_APP_ID";
        config.xmAppKey = "YOUR_XIAOMI_APP_KEY";
        config.xmCertificateName = "XIAOMI_Yy_Sheliao_PUSH";
        config.mzAppId = "YOUR_MEIZU_APP_ID";
        config.mzAppKey = "YOUR_MEIZU_APP_KEY";
        config.mzCertificateName = "MZPushKit";
        // oppo 通道
        config.oppoAppId = "YOUR_OPPO_APP_ID";
        config.oppoAppKey = "YOUR_OPPO_APP_KEY";
        config.oppoAppSercet = "YOUR_OPPO_APP_SECRET";
        config.oppoCertificateName = "Oppo_Yy_Sheliao_PUSH";
        // vivo 通道
        config.vivoCertificateName = "VIVO_rabbit_PUSHKIT";
        // Starts from the shared SDK options and overrides three fields: the push config,
        // disableAwake forced on and notifyStickTopSession forced off.
        SDKOptions options = NimSDKOptionConfig.getSDKOptions(context);
        options.mixPushConfig = config;
        options.disableAwake = true;
        options.notifyStickTopSession = false;
        // Until the stored agreement flag is true, only NIMClient.config runs and initialized
        // stays false, leaving initSdkOnce to finish later. buildLoginInfo yields null when no
        // cached IM account and token exist, and as a side effect it sets the DemoCache account.
        if (PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false)) {
            NIMClient.init(context, buildLoginInfo(), options);
            initMainProcess(context);
            initialized = true;
        } else {
            NIMClient.config(context, buildLoginInfo(), options);
        }
    }

    /**
     * 配置云视讯服务
     */
    public static void initVideoCall(Context context) {

        // Any exception here is caught and dropped, so this method never throws. A throw from
        // setupVideoCallAppKey skips the timeout and token-service setup, but a missing package is
        // caught inside it, so the timeout and token service are still set in that case.
        try {
            setupVideoCallAppKey(context);
            // 设置超时时长
            NERTCVideoCall.sharedInstance().setTimeOut(30000L);
            // 设置动态token获取接口
            NERTCVideoCall.sharedInstance().setTokenService((accountId, callback) -> {
                // Each token request from the call module is forwarded to the backend, and the
                // callback is answered later on the main thread.
                requestVideoToken(context, accountId, callback);
            });
        } catch (Exception e) {

        }


    }

    // 获取云视讯 VideoCallService 所需参数
    public static void requestVideoToken(Context context, long accountId, RequestCallback callback) {
        // Asks the backend for a call token keyed by the account id as a decimal string,
        // converting the Single to a Flowable so SafeSubscriber can consume it.
        CallRepository.getCallToken(String.valueOf(accountId))
                .toFlowable()
                .subscribeWith(new SafeSubscriber<Map>() {
                    @Override
                    public void onSafeNext(Map map) {
                        super.onSafeNext(map);
                        // Reads the "token" entry of the response map; a missing entry passes null
                        // to onSuccess.
                        String token = (String) map.get("token");
                        // Both outcomes are posted to the main looper of the given context, so the
                        // call module's callback always runs on the main thread.
                        new Handler(context.getMainLooper()).post(() -> callback.onSuccess(token));
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // Backend errors carry no code through to the call module, which always
                        // receives -1.
                        new Handler(context.getMainLooper()).post(() -> callback.onFailed(-1));
                    }
                });
    }

    /**
     * 配置云视讯 appkey
     */
    public static void setupVideoCallAppKey(Context context) {
        String appkey = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The app key comes from the manifest meta-data; with no meta-data bundle this line
            // throws a NullPointerException that escapes this method's catch.
            appkey = appInfo.metaData.getString("com.netease.nim.appKey");
            NERtcOption verConf = new NERtcOption();
            verConf.logLevel = 1;
            // The UIService opens NertcCallActivity for both one-to-one audio and video calls,
            // offers no group video screen, uses the launcher icon for both notification icons,
            // and ignores contact selection.
            NERTCVideoCall.sharedInstance().setupAppKey(context.getApplicationContext(), appkey, new VideoCallOptions(verConf, new UIService() {

                @Override
                public void startContactSelector(Context context, String from, List<String> members, int chatType) {
                }

                @Override
                public Class getOneToOneAudioChat() {
                    return NertcCallActivity.class;
                }

                @Override
                public Class getOneToOneVideoChat() {
                    return NertcCallActivity.class;
                }

                @Override
                public Class getGroupVideoChat() {
                    return null;
                }

                @Override
                public int getNotificationIcon() {
                    return R.mipmap.ic_launcher;
                }

                @Override
                public int getNotificationSmallIcon() {
                    return R.mipmap.ic_launcher;
                }
            }, null));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }


    /**
     * Stores the IM account and token in Preferences; NimLoginCallback calls this after a
     * successful login, passing the login password as the token.
     */
    public static void saveCredentials(@NonNull String account, @NonNull String token) {
        saveAccountAndToken(account, token);


    }

    /**
     * Returns a cold Single: each subscription creates a new login request through
     * NimLoginEmitter, and disposing that subscription aborts it.
     */
    public static Single<LoginInfo> loginObservable(@NonNull final String account, @NonNull final String password) {
        return Single.create(new NimLoginEmitter(account, password));
    }

    /**
     * Tears down in order: the UI kit session, DemoCache, the DropManager instance, then the
     * AuthService logout; a failure in that last call is only logged.
     */
    public static void logout() {
        NimUIKit.logout();
        DemoCache.clear();
        DropManager.getInstance().destroy();
        try {
            NIMClient.getService(AuthService.class).logout();
        } catch (Exception e) {
            Log.e("logout", "NIMClient logout failed");
        }
    }

    /**
     * Returns null if there is no cached user, or if the IM account or token is null or empty. On
     * success DemoCache gets the account in lower case while LoginInfo keeps it as stored, so
     * "AbC" is cached as "abc" but logs in as "AbC".
     */
    public static LoginInfo buildLoginInfo() {
        UserAccount userAccount = RemoteApi.getCurrentUserCache();
        if (userAccount != null) {
            String account = userAccount.getImAccount();
            String token = userAccount.getImToken();
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
                // 初始化SDKCache
                DemoCache.setAccount(account.toLowerCase());
                return new LoginInfo(account, token);
            }
        }
        return null;
    }

    /**
     * Completes the deferred init for the case where configureNimSdk only ran NIMClient.config; a
     * repeat call, or a call after the agreed path already ran, returns at once.
     */
    public static void initSdkOnce(Context context) {
        if (initialized) return;
        NIMClient.initSDK();
        initMainProcess(context);
        initialized = true;
    }

    public static void initMainProcess(Context context) {
        // The push content provider is set in every process; everything inside the check below
        // runs only in the main process.
        NimUIKit.setCustomPushContentProvider(new DemoPushContentProvider());
        if (NIMUtil.isMainProcess(context)) {
            // ActivityMgr setup is skipped only when isHonorNonMagicUi is true.
            if(!isHonorNonMagicUi()){
                ActivityMgr.INST.init(AppContext.getApplication());
            }
            // 初始化电话本汉子转换拼音库
            PinYin.init(context);
            PinYin.validate();

            // initSessionUi registers the custom attachment parser before the message observers
            // below are attached.
            initSessionUi(context);

            // 关闭app内部的通知
            NIMClient.toggleNotification(false);

            NIMInitManager.getInstance().init(true);

            // The second argument true registers the observers. They stay registered for the life
            // of the process.
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(new GlobalCustomNotificationObserver(), true);
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(new GlobalCustomMsgObserver(), true);
            // Incoming audio and video calls are routed to AVChatProfile.onIncomingCall.
            AVChatManager.getInstance().observeIncomingCall(AVChatProfile::onIncomingCall, true);
        }
    }

    /**
     * The UI kit cache dir is the SDK cache dir plus "/app"; for example, "/data/cache" becomes
     * "/data/cache/app".
     */
    public static UIKitOptions buildUiKitOptions(Context context) {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(context) + "/" + "app";
        return options;
    }

    /**
     * Runs NimUIKit.init, then SessionHelper.init, then edits the session customization objects
     * that SessionHelper returns.
     */
    public static void initSessionUi(Context context) {
        // 初始化UIKit模块
        NimUIKit.init(context, buildUiKitOptions(context));

        SessionHelper.init();

        registerSessionListener();

        // Clears the extra actions list of the one-to-one session.
        SessionHelper.getP2pCustomization().actions = null;

        // The three gift listeners differ only in the scene string ("user", "room", "call"), and
        // only this one-to-one version records an analytics event. Each listener casts context to
        // FragmentActivity, so it must be one.
        SessionHelper.getP2pCustomization().onSendGiftButtonClickListener = new SessionCustomization.GiftButtonClickListener() {
            @Override
            public void onClick(final Context context, final String account, final GiftChatMsg sendMsg, final MsgUserInfo targetInfo, final GiftShopListener listener) {

                new GiftShopDialog()
                        .setSessionId(account)
                        .setScene("user")
                        .setComboMsg(sendMsg)
                        .setRecUser(targetInfo)
                        .setListener(listener)
                        .show(((FragmentActivity) context).getSupportFragmentManager(), null);

                Analytics.trackEvent(context, "ChatPage_GiftClick");
            }
        };
        // 设置礼物：群
        SessionHelper.getTeamCustomization().onSendGiftButtonClickListener = new SessionCustomization.GiftButtonClickListener() {
            @Override
            public void onClick(final Context context, final String account, final GiftChatMsg sendMsg, final MsgUserInfo targetInfo, final GiftShopListener listener) {
                new GiftShopDialog()
                        .setSessionId(account)
                        .setScene("room")
                        .setComboMsg(sendMsg)
                        .setRecUser(targetInfo)
                        .setListener(listener)
                        .show(((FragmentActivity) context).getSupportFragmentManager(), null);
            }
        };
        // The video and voice buttons both go through CallHelper.startCallIfPermitted and differ
        // only in the AVChatType.
        SessionHelper.getP2pCustomization().onVideoCallButtonClickListener = new SessionCustomization.ExtraButtonClickListener() {
            @Override
            public void onClick(Activity context, View view, String account) {
                CallHelper.startCallIfPermitted(context, account, AVChatType.VIDEO);
            }
        };
        SessionHelper.getP2pCustomization().onVoiceCallButtonClickListener = new SessionCustomization.ExtraButtonClickListener() {
            @Override
            public void onClick(Activity context, View view, String account) {
                CallHelper.startCallIfPermitted(context, account, AVChatType.AUDIO);
            }
        };
        SessionHelper.getAvChatCustomization().onSendGiftButtonClickListener = new SessionCustomization.GiftButtonClickListener() {
            @Override
            public void onClick(final Context context, final String account, final GiftChatMsg sendMsg, final MsgUserInfo targetInfo, final GiftShopListener listener) {
                new GiftShopDialog()
                        .setSessionId(account)
                        .setScene("call")
                        .setComboMsg(sendMsg)
                        .setRecUser(targetInfo)
                        .setListener(listener)
                        .show(((FragmentActivity) context).getSupportFragmentManager(), null);
            }
        };

        ChatRoomSessionHelper.init();

        // 设置自定义的用户在线状态的content提供者
        NimUIKit.setOnlineStateContentProvider(new DemoOnlineStateContentProvider());

        // The custom attachment parser is registered before the view holders that map custom
        // attachment classes.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomMsgParser());

        registerMsgViewHolders();
        registerForwardFilter();

    }

    /**
     * A message is kept out of forwarding if it is incoming with an attachment still transferring
     * or failed, if it is a custom message with an attachment, or if it is a robot message sent by
     * the robot.
     */
    public static void registerForwardFilter(){
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                if (message.getDirect() == MsgDirectionEnum.In
                        && (message.getAttachStatus() == AttachStatusEnum.transferring || message.getAttachStatus() == AttachStatusEnum.fail)) {
                    return true;
                }

                // Custom messages with a null attachment fall through and can still be forwarded.
                if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null) {
                    return true;
                }

                // The cast assumes every robot-type attachment is a RobotAttachment; the null
                // check guards only against a missing attachment.
                if (message.getMsgType() == MsgTypeEnum.robot && message.getAttachment() != null
                        && ((RobotAttachment) message.getAttachment()).isRobotSend()) {
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Maps attachment classes to view holders, then maps string keys to holders through
     * registerCommonTextHolder; "sixin_audio" and "shouye_audio" share AudioMessageViewHolder.
     */
    public static void registerMsgViewHolders() {
        NimUIKit.registerMsgItemViewHolder(CommonTextMsg.class, TextMsgHolder.class);
        NimUIKit.registerMsgItemViewHolder(NetCallAttachment.class, NetCallViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(GiftChatMsg.class, GiftHolder.class);
        NimUIKit.registerMsgItemViewHolder(RedPacketMsg.class, RedPacketViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(TipsTextMsg.class, NotificationViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(TipsUrlTextMsg.class, UrlTipViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(NimUserInfoMsg.class, UserInfoViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(RichTextMsg.class, RichTextHolder.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachment.class, CustomAttachmentViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(StickerAttachment.class, StickerHolder.class);
        NimUIKit.registerCommonTextHolder("LIVE_DICE", DiceHolder.class);
        NimUIKit.registerCommonTextHolder("sixin_audio",AudioMessageViewHolder.class);
        NimUIKit.registerCommonTextHolder("shouye_audio",AudioMessageViewHolder.class);
        NimUIKit.registerCommonTextHolder("invite_club", ClubInviteHolder.class);
        NimUIKit.registerCommonTextHolder("random_box", RandomBoxHolder.class);
    }

    public static void saveAccountAndToken(String account, String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * 设置会话中点击事件响应处理.
     */
    public static void registerSessionListener() {
        NimUIKit.setSessionListener(new SessionEventListener() {
            // A click on the avatar of an incoming robot message sent by the robot opens the robot
            // profile and stops there. Otherwise, in team sessions, clicks on your own messages
            // are ignored and others' messages go to whichever of two team activities hosts the
            // session. Any other session type casts context to Activity and opens friend details.
            @Override
            public void onAvatarClicked(final Context context, IMMessage message) {
                // 点击事件
                if (message.getMsgType() == MsgTypeEnum.robot && message.getDirect() == MsgDirectionEnum.In) {
                    // The cast trusts that a robot-type message carries a RobotAttachment; a null
                    // attachment would throw on isRobotSend.
                    RobotAttachment attachment = (RobotAttachment) message.getAttachment();
                    if (attachment.isRobotSend()) {
                        RobotProfileActivity.start(context, attachment.getFromRobotAccount());
                        return;
                    }
                }
                if (message.getSessionType() == SessionTypeEnum.Team) {
                    // 群管理点击事件
                    if (message.getFromAccount().equals(NimUIKit.getAccount())) {
                        return;
                    }
                    // Team avatar clicks inside any other activity type do nothing.
                    if (context != null && context instanceof TeamMessageActivity) {
                        ((TeamMessageActivity)context).showPersonalInfoDialog(message.getFromAccount());
                    } else if (context != null && context instanceof BaseTeamActivity) {
                        ((BaseTeamActivity)context).onAvatarClick(message.getFromAccount());
                    }

                } else {
                    Navigator.startFriendDetails((Activity) context, message.getFromAccount());
                }
            }

            // A long press acts only in team sessions and only on others' messages, handing the
            // message to aitUser on whichever of three activities hosts it; in other sessions it
            // does nothing.
            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

                // 长按头像，群里@他人功能
                if (message.getSessionType() == SessionTypeEnum.Team) {
                    if (message.getFromAccount().equals(NimUIKit.getAccount())) {
                        return;
                    }
                    if (context != null && context instanceof TeamMessageActivity) {
                        ((TeamMessageActivity) context).aitUser(message);
                    }else if (context!=null && context instanceof ClubAvActivity){
                        ((ClubAvActivity)context).aitUser(message);
                    }else if (context!=null && context instanceof ClubAvPublicActivity){
                        ((ClubAvPublicActivity)context).aitUser(message);
                    }
                }
            }
        });
    }
}
