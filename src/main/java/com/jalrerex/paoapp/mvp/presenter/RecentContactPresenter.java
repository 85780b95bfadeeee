/*
 * Keeps a club list in step with the chat SDK's recent contacts. loadRecentSessions fetches the
 * clubs and hands them to showContacts. refreshRecentContacts posts a RecentContactsLoader, whose
 * query answer travels through RecentContactsCallback2 and RecentContactsUpdater back to the UI
 * thread and into mergeRecentContacts. That method writes unread count, time and a digest from
 * buildDigest into the matching clubs in place, then passes the lists to the view.
 */
package com.jalrerex.paoapp.mvp.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import account.ServerApi;
import app.callback.ActivityProvider;
import app.base.BasePresenter;
import app.club.model.ClubListItem;
import net.melsatia.SafeSubscriber;

public class RecentContactPresenter extends BasePresenter<ActivityProvider> {
    public RecentContactPresenter(ActivityProvider view) {
        super(view);
    }

    // 供同包的回调类访问视图
    static ActivityProvider getView(RecentContactPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Starts from the UIKit default digest. Only messages from another, non-empty account get the
     * sender's team display name as a prefix and the @-mention handling. For example, whisperDesc
     * "Club", sender "Ann" and digest "hi" give "Club  Ann: hi".
     */
    public final String buildDigest(RecentContact recent, String whisperDesc) {
        String digest = NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        String userId = recent.getContactId();
        String fromAccount = recent.getFromAccount();
        if (!TextUtils.isEmpty(fromAccount) && !fromAccount.equals(NimUIKit.getAccount())) {
            if ((recent.getAttachment() instanceof NotificationAttachment) || (recent.getAttachment() instanceof TipsTextMsg)) { // 自定义消息不加前缀
            } else {
                digest = TeamHelper.getTeamMemberDisplayName(userId, fromAccount) + ": " + digest;
                if (TeamMemberAitHelper.hasAitExtension(recent)) { // 尚未读的@消息
                    if (recent.getUnreadCount() == 0) { // 所有的消息都已读，清除标识
                        TeamMemberAitHelper.clearRecentContactAited(recent);
                    } else { // @提示
                        digest = TeamMemberAitHelper.getAitAlertString(digest);
                    }
                }
            }
        }
        // whisperDesc and two spaces are prepended in every case, including own messages; a null
        // whisperDesc prints as "null".
        digest = String.format("%s  %s", whisperDesc, digest);
        return digest;
    }

    /**
     * 把最近会话的未读数、时间和摘要合并到列表项
     */
    public void mergeRecentContacts(List<RecentContact> items, List<ClubListItem> clubs, boolean refreshMsgs) {
        // A null list leaves the clubs untouched and the view is not called. clubs must be
        // non-null whenever items has entries.
        if (items == null) return;
        List<RecentContact> contacts = new ArrayList<>();
        for (RecentContact recent : items) {
            for (ClubListItem club : clubs) {
                // Matching is by contact id, and a recent entry that matches several clubs is
                // added once per match.
                if (recent.getContactId().equals(club.contactId)) {
                    contacts.add(recent);
                    // A club with its own custom digest keeps its lastMessage, while unread count
                    // and time are always refreshed.
                    if (TextUtils.isEmpty(club.customDigest)) {
                        club.lastMessage = buildDigest(recent, club.label);
                    }
                    club.unreadCount = recent.getUnreadCount();
                    club.time = recent.getTime();
                }
            }
        }
        if (refreshMsgs) mView.showRecentContacts(contacts);
        // showContactsChanged receives the same club objects that were just edited.
        mView.showContactsChanged(clubs);
    }

    public void loadRecentSessions() {
        addSubscribe(ServerApi.getClubList().toFlowable().subscribeWith(new SafeSubscriber<List<ClubListItem>>() {
            @Override
            public void onSafeNext(List<ClubListItem> clubListItems) {
                super.onSafeNext(clubListItems);
                mView.showContacts(clubListItems);
            }

            @Override
            public void onError(String error) {
                // Only the base handling runs, so a failed club fetch shows nothing in the view.
                super.onError(error);
            }
        }));
    }

    public void refreshRecentContacts(List<ClubListItem> clubList) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one. The query starts only when the posted loader runs.
        new Handler().post(new RecentContactsLoader(this, clubList));
    }
}
