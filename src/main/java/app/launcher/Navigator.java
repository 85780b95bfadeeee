/*
 * Static launchers that each build an Intent for one screen, attach the extras that screen reads,
 * and start it from the given Context, Activity or Fragment. Extras are keyed by plain strings,
 * and several screens share generic keys such as "data", "type" and "from_tag", so a key changed
 * here no longer reaches its target. Some launchers add NEW_TASK so a non-Activity context can
 * call them, or CLEAR_TOP or SINGLE_TOP to reuse an existing instance. A few use
 * startActivityForResult with request codes 100 or 101. Only startBrowserFull and dialPhone catch
 * launch failures.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.fuxing.jalrerex.R;
import com.google.gson.Gson;
import com.jalrerex.paoapp.module.MainActivity;
import com.jalrerex.paoapp.module.blogs.BlogActivityList;
import com.jalrerex.paoapp.module.blogs.BlogDetailActivity;
import com.jalrerex.paoapp.module.blogs.BlogTopicActivity;
import com.jalrerex.paoapp.module.blogs.BlogVideoPreviewActivity;
import com.jalrerex.paoapp.module.club.activity.ClubApplyListActivity;
import com.jalrerex.paoapp.module.club.activity.ClubAvActivity;
import com.jalrerex.paoapp.module.club.activity.ClubAvPublicActivity;
import com.jalrerex.paoapp.module.club.activity.ClubCreateActivity;
import com.jalrerex.paoapp.module.club.activity.ClubInfoActivity;
import com.jalrerex.paoapp.module.club.activity.ClubInviteActivity;
import com.jalrerex.paoapp.module.club.activity.ClubListActivity;
import com.jalrerex.paoapp.module.club.activity.ClubMemberRemoveActivity;
import com.jalrerex.paoapp.module.club.activity.ClubTextEditActivity;
import com.jalrerex.paoapp.module.dynamic.PostImgDynamicActivity;
import com.jalrerex.paoapp.module.dynamic.PostVideoDynamicActivity;
import com.jalrerex.paoapp.module.face.RealVerifyAct;
import com.jalrerex.paoapp.module.fastav.FastVideoActivity;
import com.jalrerex.paoapp.module.home.FriendDetailsActivity;
import com.jalrerex.paoapp.module.home.FriendVideoActivity;
import com.jalrerex.paoapp.module.home.SearchActivity;
import com.jalrerex.paoapp.module.live.activity.NameAuthActivity;
import com.jalrerex.paoapp.module.login.CompleteInfoActivity;
import com.jalrerex.paoapp.module.login.CompleteSexAvatarInfoActivity;
import com.jalrerex.paoapp.module.login.LoginPhoneActivity;
import com.jalrerex.paoapp.module.login.RedPacketDetailActivity;
import com.jalrerex.paoapp.module.login.TPLoginActivity;
import com.jalrerex.paoapp.module.mine.AboutActivity;
import com.jalrerex.paoapp.module.mine.FeedbackActivity;
import com.jalrerex.paoapp.module.mine.ImageVideoActivity;
import com.jalrerex.paoapp.module.mine.NotifySettingActivity;
import com.jalrerex.paoapp.module.mine.SetPasswordActivity;
import com.jalrerex.paoapp.module.mine.SetSayHelloActivity;
import com.jalrerex.paoapp.module.mine.SettingsActivity;
import com.jalrerex.paoapp.module.mine.TeenagerModeCloseActivity;
import com.jalrerex.paoapp.module.mine.recordvideo.VideoAuthPlayActivity;
import com.jalrerex.paoapp.module.mine.recordvideo.VideoRecordActivity;
import com.jalrerex.paoapp.module.video.VideoDetailsActivity;
import com.jalrerex.paoapp.thirdparty.qq.QQActionActivity;
import com.jalrerex.paoapp.thirdparty.wx.ShareInfo;
import com.jalrerex.paoapp.thirdparty.wx.WXActionActivity;
import com.jalrerex.paoapp.ui.activity.CoinChargeSsActivity;
import com.jalrerex.paoapp.ui.activity.EditMainActivity;
import com.jalrerex.paoapp.ui.activity.MyInComeActivity;
import com.jalrerex.paoapp.ui.activity.PriceItemActivity;
import com.jalrerex.paoapp.ui.activity.PriceSettingActivity;
import com.jalrerex.paoapp.ui.activity.RandomBoxActivity;
import com.jalrerex.paoapp.ui.activity.RandomBoxPrizeActivity;
import com.jalrerex.paoapp.ui.activity.UserEditInfoActivity;
import com.jalrerex.paoapp.web.BrowserActivity;
import com.netease.nim.uikit.business.ait.selector.AitContactSelectorActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.rabbit.common_words.UsefulLanguageActivity;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.web.GoBackCustomAction;
import com.quaroro.apppublicmodule.module.mine.ChargeCoinActivity;
import com.quaroro.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.quaroro.apppublicmodule.module.report.ReportActivity;
import com.quaroro.apppublicmodule.thirdparty.wx.WXPayEntryActivity;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.UserVideoEntity;
import com.dalretec.modellib.data.model.WxpayArgs;

import app.analytics.Analytics;
import account.RemoteApi;

import app.model.UserInfo2;

import app.util.ToastUtil;

public final class Navigator {
    /**
     * The jump_tag value used by startVideoRecordForResult. startVideoRecordDefault sends 201
     * instead.
     */
    public static final int RECORD_JUMP_TAG = 200;
    /**
     * Delegates with a null app id, so the "appId" extra is present but null.
     */
    public static void startWxShare(Context context, ShareInfo shareInfo, int actionType) {
        startWxActionWithAppId(context, null, shareInfo, actionType);
    }

    /**
     * Same as startWxShare: the "appId" extra is null.
     */
    public static void startQqShare(Context context, ShareInfo shareInfo, int actionType) {
        startQqShareWithAppId(context, null, shareInfo, actionType);
    }
    public static void startImageVideo(Context context,String videoPath,int fromTag){
        // video_path and from_tag are passed through unchanged.
        context.startActivity(new Intent(context,ImageVideoActivity.class)
                .putExtra("video_path",videoPath).putExtra("from_tag",fromTag));
    }

    public static void startTpLogin(Context context){
        context.startActivity(new Intent(context , TPLoginActivity.class));
    }
    /**
     * NEW_TASK lets this run from a non-Activity context. The int "logout" extra is passed as
     * given.
     */
    public static void startTpLoginLogout(Context context , int logout){
        context.startActivity(new Intent(context , TPLoginActivity.class)
                .putExtra("logout" , logout)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
    /**
     * Plain alias of startCompleteSexAvatarInfo.
     */
    public static void startCompleteSexAvatarInfoFor(Context context, TPUserInfo userInfo){
        startCompleteSexAvatarInfo(context, userInfo);
    }
    public static void startCompleteSexAvatarInfo(Context context, TPUserInfo userInfo){
        context.startActivity(new Intent(context , CompleteSexAvatarInfoActivity.class).putExtra("userInfo" , userInfo));
    }
    public static void startCompleteInfo(Context context,TPUserInfo userInfo,int sex,String avatarUrl){
        // The chosen sex and avatar URL travel under userInfoSex and userInfoHeadUrl, next to the
        // TPUserInfo under userInfo.
        context.startActivity(new Intent(context , CompleteInfoActivity.class)
                .putExtra("userInfo" , userInfo)
                .putExtra("userInfoSex" , sex)
                .putExtra("userInfoHeadUrl" , avatarUrl));
    }
    /**
     * Passes a null TPUserInfo, so the "userInfo" extra is null.
     */
    public static void startCompleteInfoDefault(Context context){
        startCompleteSexAvatarInfoFor(context, null);
    }

    public static void startWxActionWithAppId(Context context,String wxAppId,ShareInfo shareInfo, int actionType) {
        context.startActivity(
                new Intent(context, WXActionActivity.class)
                        .putExtra("shareInfo", shareInfo)
                        .putExtra("action", actionType)
                        .putExtra("appId", wxAppId));
    }
    public static void startQqShareWithAppId(Context context, String qqAppId,ShareInfo shareInfo, int actionType) {
        context.startActivity(
                new Intent(context, QQActionActivity.class)
                        .putExtra("shareInfo", shareInfo)
                        .putExtra("action", actionType)
                        .putExtra("appId",qqAppId));
    }

    /**
     * CLEAR_TOP: if a ChargeCoinActivity is already in the task, the activities above it are
     * closed and it comes to the front instead of being stacked again.
     */
    public static void startChargeCoin(Context ctx) {
        ctx.startActivity(new Intent(ctx, ChargeCoinActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        );
    }
    public static void startSelectChargeWay(Context context, Product product) {
        // The Product goes under "product".
        context.startActivity(new Intent(context, SelectChargeWayActivity.class)
                .putExtra("product", product));
    }
    public static void startWxPayEntry(Activity context, WxpayArgs payargs, String goCoin) {
        // The pay arguments go under "payargs" and the goCoin string under "gocoin".
        context.startActivity(new Intent(context, WXPayEntryActivity.class)
                .putExtra("payargs",payargs)
                .putExtra("gocoin",goCoin));
    }
    public static void startPickImage(Activity activity, int requestCode){
        // Implicit ACTION_GET_CONTENT for any image type. The chosen item comes back to the
        // activity's onActivityResult under requestCode.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startEditMain(Context ctx) {
        ctx.startActivity(new Intent(ctx, EditMainActivity.class));
    }
    public static void startUserEditInfo(Context ctx) {
        ctx.startActivity(new Intent(ctx, UserEditInfoActivity.class));
    }

    public static void startVideoRecord(Context context, int jumpTag, int type) {
        // Same as startVideoRecordWithAuth with name_auth false.
        startVideoRecordWithAuth(context, jumpTag, type, false);
    }

    public static void startVideoRecordWithAuth(Context context, int jumpTag, int type, boolean isAuth) {
        context.startActivity(new Intent(context, VideoRecordActivity.class)
                .putExtra("jump_tag", jumpTag)
                .putExtra("type", type)
                .putExtra("name_auth", isAuth));
    }
    public static void startVideoRecordDefault(Context context ,boolean isAuth){
        // Sends 201 as jump_tag and 0 as type.
        startVideoRecordWithAuth(context , 201 , 0 , isAuth);
    }
    public static void startVideoRecordForResult(Activity context,int type){
        // Result-returning variant. It sends jump_tag RECORD_JUMP_TAG (200) and a RESULT flag of
        // true, and uses request code 100, so the caller's onActivityResult must look for 100.
        context.startActivityForResult(new Intent(context,VideoRecordActivity.class)
        .putExtra("jump_tag" , RECORD_JUMP_TAG)
        .putExtra("type" ,type)
        .putExtra("RESULT" , true), 100);
    }
    public static void startBlogDetailForResult(Activity context,String id,int fromTag){
        // Request code 101. The blog id goes under "data".
        context.startActivityForResult(
                new Intent(context, BlogDetailActivity.class)
                        .putExtra("data",id)
                        .putExtra("from_tag" ,fromTag) ,
                        101);
    }
    public static void startBlogDetailFromFragment(Fragment fragment,String id,int fromTag){
        // Started through the fragment, so the result for request code 101 goes to the fragment's
        // onActivityResult. getActivity() must be non-null, meaning the fragment must be attached,
        // or building the Intent fails.
        fragment.startActivityForResult(
                new Intent(fragment.getActivity(), BlogDetailActivity.class)
                        .putExtra("data",id)
                        .putExtra("from_tag" ,fromTag) ,
                101);
    }
    public static void startActivityOf(Context ctx,Class<? extends Activity> cla){
        // Launches with no extras and no flags.
        Intent intent = new Intent(ctx ,cla);
        ctx.startActivity(intent);
    }

    public static void startBrowser(Context ctx, String url, String title, boolean useWebTitle) {
        // No custom back action, and KEY_IS_SPECIAL is false.
        startBrowserFull(ctx, url, title, useWebTitle, null, false);
    }

    public static void startBrowserFull(Context ctx, String url, String title, boolean useWebTitle, GoBackCustomAction goBackCustomAction, boolean keySpecial) {
        // This null check only guards the contains call. A null url still reaches the launch below
        // as a null "url" extra.
        if (url != null) {
            // Records the VIPStore_Count analytics event before launching when the URL contains
            // this fixed pay-page address.
            if (url.contains("https://app.example/pay/vipshop.php")){
                Analytics.trackEvent(ctx,"VIPStore_Count");
            }
        }

        // NEW_TASK lets any Context launch the browser. Any exception from startActivity is
        // printed and ignored, so the caller gets no sign that the launch failed.
        try {
            ctx.startActivity(new Intent(ctx, BrowserActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("url", url)
                    .putExtra("title", title)
                    .putExtra("useWebTitle", useWebTitle)
                    .putExtra("KEY_IS_SPECIAL",keySpecial)
                    .putExtra("goBackCustomAction", goBackCustomAction));
        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    public static void dialPhone(Context ctx, String tel) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // For example, tel "123" becomes the URI tel:123. If no app handles it, the
            // ActivityNotFoundException is caught and printed.
            ctx.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void shareText(Context ctx, String content) {
        Intent share_intent = new Intent(Intent.ACTION_SEND);
        share_intent.setType("text/plain");
        share_intent.putExtra(Intent.EXTRA_TEXT, content);
        // createChooser wraps the send intent, so the system share sheet appears every time,
        // titled with the "分享" string, instead of reusing a default app.
        share_intent = Intent.createChooser(share_intent, "分享");
        ctx.startActivity(share_intent);
    }

    public static void openUrl(Context ctx, String url) {
        // Uri.parse does no validation, and nothing here catches a launch failure, so an
        // ActivityNotFoundException for an unhandled URI reaches the caller.
        ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void startSettings(Context ctx) {
        ctx.startActivity( new Intent(ctx, SettingsActivity.class));
    }

    public static void startFeedback(Context ctx) {
        ctx.startActivity( new Intent(ctx, FeedbackActivity.class));
    }

    public static void startFriendVideo(Context context, String tuid) {
        // NEW_TASK allows starting from a non-Activity context.
        context.startActivity(new Intent(context, FriendVideoActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("friendid", tuid));
    }

    public static void startFriendDetails(Context ctx, final String tuid){
        // From a P2P chat screen the target also gets ISP2P_JUMP true. From anywhere else that
        // extra is absent, not false.
        if(ctx instanceof P2PMessageActivity) {
            ctx.startActivity( new Intent(ctx, FriendDetailsActivity.class)
                    .putExtra("friendid", tuid)
                    .putExtra("ISP2P_JUMP", true));
        }else{
            ctx.startActivity( new Intent(ctx, FriendDetailsActivity.class).putExtra("friendid", tuid));
        }
    }
    public static void startFriendDetailsWithP2p(Context ctx, final String tuid,boolean from_p2p){
        // Same extras as startFriendDetails, but the caller chooses through from_p2p instead of
        // the context type.
        if(from_p2p) {
            ctx.startActivity( new Intent(ctx, FriendDetailsActivity.class)
                    .putExtra("friendid", tuid)
                    .putExtra("ISP2P_JUMP", true));
        }else{
            ctx.startActivity( new Intent(ctx, FriendDetailsActivity.class).putExtra("friendid", tuid));
        }
    }
    public static void startFriendDetailsFromActivity(Activity activity,String tuid){
        activity.startActivity( new Intent(activity ,FriendDetailsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("friendid",tuid));
        // Must come right after startActivity. It sets R.anim.activity_open as the enter animation
        // and 0 as the exit, which means no exit animation.
        activity.overridePendingTransition(R.anim.activity_open ,0);
    }

    public static void startUsefulLanguageHello(Context ctx) {
        ctx.startActivity(new Intent(ctx, UsefulLanguageActivity.class).putExtra(UsefulLanguageActivity.IS_HELLO,true));
    }

    public static void startVideoDetails(Context ctx, UserVideoEntity entity){
        // The entity is turned into a JSON string by a new Gson, so the target has to parse it
        // back from EXTRA_DATA. A null entity becomes the string "null".
        ctx.startActivity(new Intent(ctx, VideoDetailsActivity.class)
        .putExtra(VideoDetailsActivity.EXTRA_DATA , new Gson().toJson(entity)));
    }


    public static void startMainClearTop(Context ctx) {
       // NEW_TASK plus CLEAR_TOP: if a MainActivity is already in the task, everything above it is
       // closed and it comes to the front, so this also acts as return-to-home.
       ctx.startActivity(new Intent(ctx, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
    public static void startMainWithAction(Context ctx, int action) {
        // Same flags as startMainClearTop, plus an int "action" extra.
        ctx.startActivity(new Intent(ctx, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra("action" , action));
    }
    public static void startMainWithRedpacket(Context ctx, UserUpdateResp.Redpacket redpacket) {
        Intent intent = new Intent(ctx, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The "data" extra is only added for a non-null red packet, so the receiver can tell the
        // two cases apart by whether the extra is there.
        if(redpacket != null){
            intent.putExtra("data" , redpacket);
        }
        ctx.startActivity(intent);
    }

    public static void startLoginPhone(Context context) {
        context.startActivity(new Intent(context , LoginPhoneActivity.class));
    }

    public static void startSetPassword(Context context){
        // SINGLE_TOP: if SetPasswordActivity is already on top, no second instance is made and the
        // intent goes to its onNewIntent.
        context.startActivity(new Intent(context , SetPasswordActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public static void startSetSayHello(Context context){
        // Same NEW_TASK and SINGLE_TOP handling as startSetPassword.
        context.startActivity(new Intent(context , SetSayHelloActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public static void startRealVerify(Context context){
        // Reads the locally cached user, so the check below is only as current as that cache.
        UserInfo2 userInfo = RemoteApi.getCachedUserInfo();
        // Opens verification only for a cached user whose getIsRealVerifty() is 0. A null cache or
        // any other value shows the already-applied toast instead, so a value of 1 never opens the
        // screen.
        if(userInfo != null && userInfo.getIsRealVerifty() == 0){
            context.startActivity(new Intent(context , RealVerifyAct.class));
        }else{
            ToastUtil.showToast("您已申请过认证");
        }
    }

    public static void startNameAuth(Context context){
        context.startActivity(new Intent(context ,NameAuthActivity.class));
    }

    public static void startVideoAuthPlay(Context context,String video,boolean isAuth){
        context.startActivity(new Intent(context,VideoAuthPlayActivity.class)
                .putExtra("video_path", video)
                .putExtra("from_tag", 1)
                .putExtra("name_auth", isAuth));
    }
    public static void startVideoAuthPlaySimple(Context context,String video){
        context.startActivity(new Intent(context ,VideoAuthPlayActivity.class)
        .putExtra("video_path", video));
    }
    public static void startSearch(Context context){
        context.startActivity(new Intent(context ,SearchActivity.class));
    }

    public static void startPostVideoDynamic(Context context ,String videoPath,int from_tag){
        context.startActivity(
                new Intent(context,PostVideoDynamicActivity.class)
                        .putExtra("video_path" , videoPath)
                        .putExtra("from_tag" , from_tag));
    }
    public static void startPostImgDynamic(Context context ,int from_tag){
        // The from_tag argument is stored under the "type" key, not "from_tag".
        context.startActivity(
                new Intent(context,PostImgDynamicActivity.class)
                        .putExtra("type" , from_tag));
    }
    public static void startMyIncome(Context context){
        context.startActivity(new Intent(context , MyInComeActivity.class));
    }
    public static void startFastVideo(Context context ,String roomId,String acceptedState){
        // Starts a call from this side: other_accepted is false and accepted_state is whatever the
        // caller passes. NEW_TASK and SINGLE_TOP reuse a FastVideoActivity that is already on top.
        context.startActivity(new Intent(context ,FastVideoActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("other_accepted",false)
                .putExtra("accepted_state",acceptedState)
                .putExtra("room_id",roomId));
    }

    public static void startFastVideoInvited(Context context,boolean accepted, String roomId, FastVideoInviteMsg caller, String callVersion) {
        //打开快速视频
        context.startActivity(new Intent(context ,FastVideoActivity.class)
        .putExtra("other_accepted",accepted)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("accepted_state","1")
        .putExtra("caller",caller)
        .putExtra("room_id",roomId)
        .putExtra("CALL_VERSION",callVersion));
    }

    public static void startAbout(Context context){
        context.startActivity(new Intent(context ,AboutActivity.class));
    }
    public static void startClubList(Context context){
        context.startActivity(new Intent(context ,ClubListActivity.class));
    }

    public static void startBlogVideoPreview(Context context, String data){
        // With NEW_TASK and SINGLE_TOP, a preview already on top receives the new "data" through
        // onNewIntent.
        context.startActivity(new Intent(context , BlogVideoPreviewActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .putExtra("data" , data));
    }
    public static void startBlogTopic(Activity activity){
        activity.startActivity(new Intent(activity ,BlogTopicActivity.class));
    }

    public static void startRandomBoxPrize(Context context, RandomBoxPrizeResult data){
        context.startActivity(new Intent(context , RandomBoxPrizeActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .putExtra("data",data));
    }

    public static void startRandomBox(Context context, IMMessage data){
        // Same flags as startRandomBoxPrize. The IMMessage itself is the "data" extra.
        context.startActivity(new Intent(context , RandomBoxActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .putExtra("data",data));
    }

    public static void startClubCreate(Context context){
        context.startActivity(new Intent(context , ClubCreateActivity.class));
    }
    public static void startClubAvPublic(Context context,String data){
        // The club launchers put their single string argument under "data" and add no flags.
        context.startActivity(new Intent(context , ClubAvPublicActivity.class)
        .putExtra("data",data));
    }
    public static void startClubAv(Context context,String data){
        context.startActivity(new Intent(context , ClubAvActivity.class)
        .putExtra("data",data));
    }
    public static void startClubInfo(Context context,String data){
        context.startActivity(new Intent(context , ClubInfoActivity.class)
        .putExtra("data" , data));
    }

    public static void startClubMemberRemove(Context context,String data){
        context.startActivity(new Intent(context , ClubMemberRemoveActivity.class)
        .putExtra("data" , data));
    }
    public static void startClubApplyList(Context context,String data){
        context.startActivity(new Intent(context , ClubApplyListActivity.class)
        .putExtra("data", data));
    }
    public static void startClubTextEdit(Context context,String club_id,String value,int type){
        // Here "data" holds the text value and the club id goes under PARTY_ID, unlike
        // startClubInvite, where "data" is the club id.
        context.startActivity(new Intent(context , ClubTextEditActivity.class)
        .putExtra("data" , value)
        .putExtra("type" , type)
        .putExtra("PARTY_ID" , club_id));
    }
    public static void startClubInvite(Context context,String club_id){
        context.startActivity(new Intent(context , ClubInviteActivity.class)
        .putExtra("data" , club_id));
    }
    public static void startCoinCharge(Context context,String tips){
        // The tip text goes under success_tip. NEW_TASK lets a non-Activity caller use this.
        context.startActivity(new Intent(context , CoinChargeSsActivity.class)
                .putExtra("success_tip" , tips)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startBlogList(Activity activity, String type, String title) {
        // The type argument is sent as "tab", alongside "title".
        activity.startActivity(new Intent(activity ,BlogActivityList.class)
                .putExtra("tab" ,type)
                .putExtra("title",title));
    }

    public static void startNotifySetting(Context context){
        context.startActivity(new Intent(context,NotifySettingActivity.class));
    }

    public static void startPriceSetting(Context context){
        context.startActivity(new Intent(context ,PriceSettingActivity.class));
    }
    public static void startPriceItem(Context context,int type){
        context.startActivity(new Intent(context ,PriceItemActivity.class)
        .putExtra("type",type));
    }
    public static void startAitSelector(Context context,String sessionId,boolean is_rand,boolean is_mj_call){
        // Delegates to the selector activity's own static start helper.
        AitContactSelectorActivity.start(context,sessionId,is_rand,is_mj_call);
    }

    public static void startRedPacketDetail(Context context,String value){
        context.startActivity(new Intent(context ,RedPacketDetailActivity.class)
        .putExtra("data",value));
    }

    /**
     * Generic single-string launcher. AppRouterImpl.openManagePhoto uses it with the "album_photo"
     * key.
     */
    public static void startWithStringExtra(Context context, Class<? extends Activity> aClass, String key, String value) {
        Intent intent = new Intent(context, aClass);
        intent.putExtra(key,value);
        context.startActivity(intent);
    }

    /**
     * Each int is sent as its decimal string through String.valueOf, so v1 = 5 arrives as "5" and
     * the receiver must read it with getStringExtra. If two keys are equal, the later value
     * overwrites the earlier one.
     */
    public static void startWithIntExtras(Context context, Class<? extends Activity> aClass, String k1, int v1, String k2, int v2, String k3, int v3, String k4, int v4, String k5, int v5) {
        Intent intent = new Intent(context, aClass);
        intent.putExtra(k1,String.valueOf(v1));
        intent.putExtra(k2,String.valueOf(v2));
        intent.putExtra(k3,String.valueOf(v3));
        intent.putExtra(k4,String.valueOf(v4));
        intent.putExtra(k5,String.valueOf(v5));
        context.startActivity(intent);
    }
    public static void startWithIntExtrasPair(Context context, Class<? extends Activity> aClass, String k1, int v1, String k2, int v2) {
        // Two-pair form of startWithIntExtras, with the same int-to-string conversion.
        Intent intent = new Intent(context, aClass);
        intent.putExtra(k1,String.valueOf(v1));
        intent.putExtra(k2,String.valueOf(v2));
        context.startActivity(intent);
    }
    public static void startReport(Context context,String userId,int type){
        // Uses the report screen's own key constants, with NEW_TASK and SINGLE_TOP.
        context.startActivity(new Intent(context, ReportActivity.class)
        .putExtra(ReportActivity.EXTRA_USER_ID,userId)
        .putExtra(ReportActivity.EXTRA_TYPE,type)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public static void startTeenagerModeClose(Context context, int exit, TPUserInfo userInfo){
        // The exit argument goes under "type" and the user info under "userInfo".
        context.startActivity(new Intent(context ,TeenagerModeCloseActivity.class)
        .putExtra("type",exit)
        .putExtra("userInfo" ,userInfo));
    }

}
