package router;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pingan.baselibs.web.GoBackCustomAction;

import java.util.List;

import app.model.MenuItem;
import app.model.UserInfo2;

/**
 * Screens and helpers of the app that the chat, call and pay modules reach without depending on
 * the app package. app.launcher.AppRouterImpl implements it; ChatNavigatorHolder hands it out.
 */
public interface AppRouter {
    void openLoginPhone(Activity context);

    void openUserEdit(Activity context);

    void openClubCreate(Activity context);

    void openEdit(Activity context);

    void openMainIfNotShown(Activity context);

    void openRealVerify(Activity context);

    void openRealVerifyClass(Activity context);

    void openPostImgDynamic(Activity context);

    void openCoinCharge(Activity context, String tip);

    void showPopupForContext(Context context);

    void showPopupForView(View view, Context context);

    View createBrowserView(Activity context, String url);

    void closeBrowser();

    boolean canGoBackInBrowser(Context context);

    boolean isBrowserContext(Context context);

    void openFriendDetails(Activity activity, String uid);

    CharSequence formatStyledText(String txt, int maxLen, String uid);

    SpannableString buildSpannable(Context activity, String content, boolean separator, int linkColor);

    void showErrorDialog(FragmentActivity context, ErrorDialogInfo info);

    /** Opens an app link (tag, scheme or web url); false when nothing handled it. */
    boolean handleLink(Activity context, String link);

    void openBrowser(Context context, String url, String title, boolean useWebTitle, GoBackCustomAction goBackCustomAction);

    void postEvent(Object event);

    void showDialogForList(Activity context, UserInfo2 info, List<MenuItem> items);

    Class getMainActivityClass();

    void openP2pSession(Context context, String accid);

    List<RecentContact> getRecentContacts();

    void openManagePhoto(Activity context, String photo);
}
