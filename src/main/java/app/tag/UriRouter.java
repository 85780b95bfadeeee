/*
 * Maps a deep-link string to one action object and runs it. handleUri parses the string with
 * android.net.Uri, rejects anything whose scheme is not SCHEME, then picks a BaseAction by the URI
 * host through an if-else chain; hosts whose action needs URI data use fromUri(activity, uri), the
 * rest use create(activity). The chosen action's execute() runs on the calling thread, and its
 * exceptions are printed rather than thrown. TagSpanBuilder.TagSpan calls it on click, passing the
 * clicked view's Activity.
 */
package app.tag;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.jalrerex.paoapp.tag.action.BaseAction;
import com.jalrerex.paoapp.tag.action.BeautySetAction;
import com.jalrerex.paoapp.tag.action.BlogMineAction;
import com.jalrerex.paoapp.tag.action.CloseActivityAction;
import com.jalrerex.paoapp.tag.action.CloseFastChargeAction;
import com.jalrerex.paoapp.tag.action.ClubInviteAction;
import com.jalrerex.paoapp.tag.action.AudioCollectAction;
import com.jalrerex.paoapp.tag.action.EditUserInfoAction;
import com.jalrerex.paoapp.tag.action.FinishAction;
import com.jalrerex.paoapp.tag.action.GuardConditionAction;
import com.jalrerex.paoapp.tag.action.InviteStatusAction;
import com.jalrerex.paoapp.tag.action.LiveStreamAction;
import com.jalrerex.paoapp.tag.action.LogUploadAction;
import com.jalrerex.paoapp.tag.action.ManagePhotoAction;
import com.jalrerex.paoapp.tag.action.MyPageAction;
import com.jalrerex.paoapp.tag.action.OpenBrowserAction;
import com.jalrerex.paoapp.tag.action.OpenGameAction;
import com.jalrerex.paoapp.tag.action.OpenHomeAction;
import com.jalrerex.paoapp.tag.action.OpenMainAction;
import com.jalrerex.paoapp.tag.action.OpenPageAction;
import com.jalrerex.paoapp.tag.action.OpenTabAction;
import com.jalrerex.paoapp.tag.action.P2PChatAction;
import com.jalrerex.paoapp.tag.action.PayAction;
import com.jalrerex.paoapp.tag.action.PlainPageAction;
import com.jalrerex.paoapp.tag.action.ProductCartAction;
import com.jalrerex.paoapp.tag.action.RandomBoxAction;
import com.jalrerex.paoapp.tag.action.RedPacketDetailAction;
import com.jalrerex.paoapp.tag.action.RedPacketOpenAction;
import com.jalrerex.paoapp.tag.action.ReloadAction;
import com.jalrerex.paoapp.tag.action.RoomEnterAction;
import com.jalrerex.paoapp.tag.action.RoomOpenAction;
import com.jalrerex.paoapp.tag.action.ShareAction;
import com.jalrerex.paoapp.tag.action.ShowDialogAction;
import com.jalrerex.paoapp.tag.action.TeamChatAction;
import com.jalrerex.paoapp.tag.action.UserChatAction;
import com.jalrerex.paoapp.tag.action.UserProfileAction;
import com.jalrerex.paoapp.tag.action.VideoCallAction;
import com.jalrerex.paoapp.tag.action.VideoTypeAction;
import com.jalrerex.paoapp.tag.action.VipCenterAction;

public class UriRouter {

    /**
     * Compared with equals against Uri.getScheme(), which keeps the letters as written, so a
     * scheme in different case fails the check.
     */
    public static final String SCHEME = "mimilive";

    /**
     * Returns false for null or empty input and for a missing or different scheme; otherwise true,
     * whether or not a host matched or the action failed. Example: SCHEME with host share runs
     * ShareAction and returns true; with host unknown nothing runs and the result is still true.
     */
    public static boolean handleUri(Activity activity, String uriStr) {
        if (TextUtils.isEmpty(uriStr)) {
            return false;
        }
        Uri uri = Uri.parse(uriStr);
        // A string without a scheme, such as a bare path, gives a null scheme and stops here with
        // false.
        if (!SCHEME.equals(uri.getScheme())) {
            return false;
        }
        BaseAction action = null;
        // Host is matched exactly and case-sensitively; a URI with no authority gives a null host,
        // which equals none of the literals below.
        String host = uri.getHost();
        // Branches are tried in order and the first equal host wins; each host literal appears
        // once in the chain, so reordering branches does not change which action is chosen.
        if ("userinfo".equals(host)) {
            action = UserChatAction.fromUri(activity, uri);
        } else if ("checkout".equals(host)) {
            action = ProductCartAction.fromUri(activity, uri);
        } else if ("feedback".equals(host)) {
            // Actions built with create receive only the activity, so query parameters on these
            // hosts are not passed on.
            action = OpenMainAction.create(activity);
        } else if ("goto".equals(host)) {
            // fromUri gives the action the whole parsed Uri, so it can read its own query
            // parameters or path.
            action = OpenPageAction.fromUri(activity, uri);
        } else if ("guard".equals(host)) {
            action = GuardConditionAction.fromUri(activity, uri);
        } else if ("payment".equals(host)) {
            action = CloseFastChargeAction.create(activity);
        } else if ("sendmsg".equals(host)) {
            action = P2PChatAction.fromUri(activity, uri);
        } else if ("setinfo".equals(host)) {
            action = MyPageAction.create(activity);
        } else if ("setting".equals(host)) {
            action = PlainPageAction.fromUri(activity, uri);
        } else if ("videocall".equals(host)) {
            action = VideoCallAction.fromUri(activity, uri);
        } else if ("videoplayer".equals(host)) {
            action = UserProfileAction.fromUri(activity, uri);
        } else if ("videoverify".equals(host)) {
            action = AudioCollectAction.create(activity);
        } else if ("webview".equals(host)) {
            action = OpenBrowserAction.fromUri(activity, uri);
        } else if ("share".equals(host)) {
            action = ShareAction.fromUri(activity, uri);
        } else if ("close".equals(host)) {
            action = CloseActivityAction.create(activity);
        } else if ("addblog".equals(host)) {
            action = OpenTabAction.create(activity);
        } else if ("sendgroupmsg".equals(host)) {
            action = TeamChatAction.fromUri(activity, uri);
        } else if ("livejoinroom".equals(host)) {
            action = LiveStreamAction.fromUri(activity, uri);
        } else if ("makepayment".equals(host)) {
            action = PayAction.fromUri(activity, uri);
        } else if ("nim_log_upload".equals(host)) {
            action = LogUploadAction.create(activity);
        } else if ("getpacketdetails".equals(host)) {
            action = RedPacketDetailAction.fromUri(activity, uri);
        } else if ("club_list".equals(host)) {
            // Exact equality keeps club_list and club apart; neither literal matches the other
            // even though one is a prefix.
            action = OpenHomeAction.create(activity);
        } else if ("club".equals(host)) {
            action = RedPacketOpenAction.fromUri(activity, uri);
        } else if ("view_invite".equals(host)) {
            action = ClubInviteAction.fromUri(activity, uri);
        } else if ("choose_club".equals(host)) {
            action = InviteStatusAction.fromUri(activity, uri);
        } else if ("club_apply_list".equals(host)) {
            action = RoomEnterAction.fromUri(activity, uri);
        } else if ("fast_av".equals(host)) {
            action = VideoTypeAction.fromUri(activity, uri);
        } else if ("club_invite".equals(host)) {
            action = RoomOpenAction.fromUri(activity, uri);
        } else if ("open_box".equals(host)) {
            action = RandomBoxAction.fromUri(activity, uri);
        } else if ("fish_game".equals(host)) {
            action = OpenGameAction.create(activity);
        } else if ("nobility".equals(host)) {
            action = VipCenterAction.create(activity);
        } else if ("sysnotice".equals(host)) {
            action = ShowDialogAction.create(activity);
        } else if ("setskin".equals(host)) {
            action = BeautySetAction.create(activity);
        } else if ("myphotos".equals(host)) {
            action = ManagePhotoAction.create(activity);
        } else if ("myblog".equals(host)) {
            action = BlogMineAction.create(activity);
        } else if ("meedit".equals(host)) {
            action = EditUserInfoAction.create(activity);
        } else if ("logout".equals(host)) {
            action = FinishAction.create(activity);
        } else if ("supei".equals(host)) {
            action = ReloadAction.create(activity);
        }
        // Action stays null for an unmatched host, or if a factory itself returns null; either way
        // nothing runs and the method still returns true.
        if (null != action) {
            try {
                // Runs synchronously on the caller's thread; an exception is printed and dropped,
                // so the caller sees true and no failure.
                action.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A matching scheme counts as handled even when the host is unknown
        return true;
    }

}
