/*
 * Callback contract extending BaseView through which a view receives recent IM contacts, club
 * contact lists and later changes to them, and exposes its host Activity to callers.
 */
package app.callback;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import app.base.BaseView;
import app.club.model.ClubListItem;

public interface ActivityProvider extends BaseView {
    void showRecentContacts(List<RecentContact> splits);

    void showContacts(List<ClubListItem> splits);

    Activity getHostActivity();

    void showContactsChanged(List<ClubListItem> splits);
}
