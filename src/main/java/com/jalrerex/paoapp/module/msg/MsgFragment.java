/*
 * Hosts the NIM UI kit's recent-contacts list as a child fragment and relays its events. Unread
 * counts go to UnreadManager, and taps open a team or P2P session. initDo creates the child and
 * its callback; until then recentContactsFragment is null and every accessor and lifecycle hook
 * skips it. The hidden flag recorded in onHiddenChanged is pushed to the child on resume, and
 * onPause marks the child hidden, so it counts as visible only while this fragment is both resumed
 * and shown.
 */
package com.jalrerex.paoapp.module.msg;

import android.view.View;

import com.jpushlib.R;
import com.jalrerex.paoapp.base.BaseMainFragment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.cache.NimHelloRecentCache;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import unread.UnreadManager;

public class MsgFragment extends BaseMainFragment {
    /**
     * Holds the last value passed to onHiddenChanged and starts as false.
     */
    public boolean hidden;
    public RecentContactsFragment recentContactsFragment;

    /**
     * Returns null until initRecentContacts has run.
     */
    public List<RecentContact> getRecentContactItem() {
        if (recentContactsFragment != null) {
            return recentContactsFragment.getRecentContactItem();
        }
        return null;
    }

    /**
     * Returns null until initRecentContacts has run; otherwise it delegates to the child.
     */
    public String getUnReadNear() {
        if (recentContactsFragment == null) {
            return null;
        }
        return recentContactsFragment.getUnReadNear();
    }

    /**
     * commitAllowingStateLoss lets the replace go ahead even after state is saved, at the risk of
     * the transaction being lost on restore. Because a commit is asynchronous, setCallback below
     * runs before the child is attached.
     */
    public final void initRecentContacts() {
        recentContactsFragment = new RecentContactsFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.container, recentContactsFragment).commitAllowingStateLoss();

        RecentContactsCallback callback = new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
            }

            // The last count is cached per callback instance and starts at 0, so an initial 0 or a
            // repeat of the same count does not reach setPrimaryCount.
            int unreadCount = 0;

            @Override
            public void onUnreadCountChange(int unreadCount) {
                if (unreadCount != this.unreadCount) {
                    this.unreadCount = unreadCount;
                    UnreadManager.getInstance().setPrimaryCount(unreadCount);
                }
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Session types other than Team and P2P are ignored.
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKit.startTeamSession(getActivity(), recent.getContactId());
                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                }
            }

            @Override
            public void onUnreadCountWatch(String accid) {
            }

            @Override
            public void onUnreadHeaderCountChange(int count) {
                // Unlike onUnreadCountChange, this forwards every header count without comparing
                // to a previous value.
                UnreadManager.getInstance().setTotalUnread(count);
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                // The attachment argument is not used, and the digest comes from the kit's default
                // customization.
                return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recentContact);
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                return null;
            }
        };

        recentContactsFragment.setCallback(callback);
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initDo() {
        initRecentContacts();
    }

    @Override
    public void initView() {
        
    }

    @Override
    public int getContentViewId() {
        return com.fuxing.jalrerex.R.layout.framelayout_container;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        if (recentContactsFragment != null) {
            recentContactsFragment.setHiddenType(hidden);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (recentContactsFragment != null) {
            recentContactsFragment.setHiddenType(hidden);
        }
        // The static isClean flag is consumed once here: it is reset even when the child is null,
        // so the child hears about it at most once per time the flag is set.
        if (NimHelloRecentCache.isClean) {
            NimHelloRecentCache.isClean = false;
            if (recentContactsFragment != null) {
                recentContactsFragment.onReplyHelloResult();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The child is marked hidden only if this fragment was visible; when already hidden, the
        // child was told so by onHiddenChanged.
        if (!hidden) {
            if (recentContactsFragment != null) {
                recentContactsFragment.setHiddenType(true);
            }
        }
    }
}
