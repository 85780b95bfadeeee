/*
 * Implements AppRouter by forwarding each call to the app's concrete screens, dialogs and helpers,
 * so code that only knows the AppRouter interface can open activities, show dialogs and build
 * styled text. Most methods hand off to Navigator's static launchers. The rest build a dialog or
 * view directly, post to the default EventBus, or look up live activities through ActivityStack.
 * The class has no fields, so no state carries over between calls.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.jalrerex.paoapp.dialog.ErrorCode207Dialog;
import com.jalrerex.paoapp.dialog.gift.SendGiftDialog;
import com.jalrerex.paoapp.module.MainActivity;
import com.jalrerex.paoapp.module.face.RealVerifyAct;
import com.jalrerex.paoapp.module.mine.ManagePhotoActivity;
import com.jalrerex.paoapp.web.BrowserActivity;
import com.jalrerex.paoapp.web.BrowserView;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pingan.baselibs.web.GoBackCustomAction;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.Gift;

import java.util.List;

import app.model.UserInfo2;
import app.model.MenuItem;

import app.base.ActivityStack;
import app.dialog.ChargeDialog;
import app.live.sheet.ManagerOptionDialog;
import app.tag.TagSpanBuilder;
import app.tag.UriRouter;
import app.util.JsonUtils;
import app.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

import router.AppRouter;

public class AppRouterImpl implements AppRouter {
    @Override
    public void openLoginPhone(Activity context) {
        Navigator.startLoginPhone(context);
    }

    @Override
    public void openUserEdit(Activity context) {
        Navigator.startUserEditInfo(context);
    }

    @Override
    public void openClubCreate(Activity context) {
        Navigator.startClubCreate(context);
    }

    @Override
    public void openEdit(Activity context) {
        Navigator.startEditMain(context);
    }

    @Override
    public void openMainIfNotShown(Activity context) {
        // Returns without starting anything when a MainActivity is already in the activity stack.
        // Otherwise startMainClearTop launches it with NEW_TASK and CLEAR_TOP.
        if(ActivityStack.getInstance().containsClass(MainActivity.class))return;
        Navigator.startMainClearTop(context);
    }

    @Override
    public void openRealVerify(Activity context) {
        Navigator.startRealVerify(context);
    }
    @Override
    public void openRealVerifyClass(Activity context) {
        // Unlike openRealVerify, this opens RealVerifyAct without checking the cached user's
        // verification state.
        Navigator.startActivityOf(context, RealVerifyAct.class);
    }

    @Override
    public void openPostImgDynamic(Activity context) {
        // The 2 becomes the "type" extra of PostImgDynamicActivity.
        Navigator.startPostImgDynamic(context,2);
    }

    @Override
    public void openCoinCharge(Activity context, String tip) {
        Navigator.startCoinCharge(context,tip);
    }

    @Override
    public void showPopupForContext(Context context) {
        new ChargeDialog().init(context);

    }

    @Override
    public void showPopupForView(View view,Context context) {
        new ChargeDialog().show(view,context);
    }

    @Override
    public View createBrowserView(Activity context, String url) {
        // Returns null and builds nothing when the context is null or finishing, or the URL is
        // null or empty, so callers must handle a null view.
        if(context != null && !context.isFinishing() && !TextUtils.isEmpty(url)){
            BrowserView wv = new BrowserView(context);
            // Full width, with a fixed height of 32dp and a 15dp bottom margin, each converted to
            // pixels for this screen's density. MarginLayoutParams is used so the bottom margin
            // can be set.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ScreenUtils.dp2px(context,32.0F));
            params.bottomMargin = ScreenUtils.dp2px(context,15.0F);
            wv.setLayoutParams(params);
            wv.loadUrl(url);
            wv.setFocusableInTouchMode(false);
            return wv;
        }
        return null;
    }

    @Override
    public void closeBrowser() {
        // Finishes the BrowserActivity found in ActivityStack and does nothing when none is found.
        Activity activity = ActivityStack.getInstance().findActivity(BrowserActivity.class);
        if(activity != null)activity.finish();
    }

    @Override
    public boolean canGoBackInBrowser(Context context) {
        // Expects the context to be a BrowserActivity, which isBrowserContext can test first.
        BrowserActivity activity = (BrowserActivity) context;
        return activity.canGoBack();
    }

    @Override
    public boolean isBrowserContext(Context context) {
        return context instanceof BrowserActivity;
    }

    @Override
    public void openFriendDetails(Activity activity, String uid) {
        Navigator.startFriendDetails(activity,uid);
    }

    @Override
    public CharSequence formatStyledText(String txt, int maxLen, String uid) {
        return TagSpanBuilder.makeTagSpan(txt,maxLen,uid);
    }

    @Override
    public SpannableString buildSpannable(Context activity, String content, boolean separator,int linkColor) {
        return TagSpanBuilder.buildSpannable(activity,content,separator,linkColor);
    }

    @Override
    public void showErrorDialog(FragmentActivity context, ErrorDialogInfo info) {
        // A null info shows nothing. Any exception thrown while building or showing the dialog is
        // printed and swallowed, so the caller carries on.
        if (info != null) {
            try {
                new ErrorCode207Dialog()
                        .setDialogInfo(info)
                        .show(context.getSupportFragmentManager() , null);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean handleLink(Activity context, String link) {
        return UriRouter.handleUri(context, link);
    }

    @Override
    public void openBrowser(Context context, String url, String title, boolean useWebTitle, GoBackCustomAction goBackCustomAction) {
        // keySpecial is always passed as false here.
        Navigator.startBrowserFull(context,url,title,useWebTitle,goBackCustomAction,false);
    }

    @Override
    public void postEvent(Object event) {
        // Posts to the process-wide default EventBus, so every subscriber registered there for the
        // event's type receives it.
        EventBus.getDefault().post(event);
    }

    @Override
    public void showDialogForList(Activity context, UserInfo2 info, List<MenuItem> items) {
        new ManagerOptionDialog(context).addOptions(info,items).show();
    }

    @Override
    public Class getMainActivityClass() {
        return MainActivity.class;
    }

    /**
     * Not an interface override. The context must be a FragmentActivity for the cast at show time.
     * The receiver must be non-null because its userId is read while the dialog is built. The
     * multi amount is fixed at 0.
     */
    public void showSendGiftDialog(Context context, Gift gift, MsgUserInfo receiver, GiftChatMsg msg, GiftShopListener listener) {
        new SendGiftDialog()
                .setGift(gift)
                .setReceiver(receiver)
                .setLastMsg(msg)
                .setMultiAmount(0)
                .setGiftName(receiver.userId)
                .setListener(listener)
                .show(((FragmentActivity)context).getSupportFragmentManager(), null);
    }

    @Override
    public void openP2pSession(Context context, String accid) {
        SessionHelper.startP2PSession(context,accid);
    }

    @Override
    public List<RecentContact> getRecentContacts() {
        //获取最近会话列表
        try{
            // An exception anywhere in this chain is caught and turned into a null result,
            // including the one thrown when no MainActivity or fragment is found. Callers must
            // expect null.
            return ((MainActivity) ActivityStack.getInstance().findActivity(MainActivity.class)).findMainMsgFragment().getRecentContactItem();
        }catch (Exception e){
            return null;
        }
    }

    @Override
    public void openManagePhoto(Activity context, String photo) {
        // The photo string goes through JsonUtils.toJson before it is stored under "album_photo",
        // so ManagePhotoActivity receives that JSON form.
        Navigator.startWithStringExtra(context, ManagePhotoActivity.class, "album_photo", JsonUtils.toJson(photo));
    }
}
