/*
 * Shows the user's clubs as a list built from NIM recent contacts. initDo sets up the adapter and
 * registers recentContactObserver, and onDestroy detaches the presenter and unregisters the
 * observer. Each onResume asks the presenter to load sessions. The showContacts callback clears
 * the adapter on an empty result and otherwise hands the list to presenter.refreshRecentContacts;
 * showContactsChanged then replaces the adapter data. Live SDK updates are merged into the
 * adapter's own list in place, followed by a full redraw.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.club.adapter.ClubListAdapter;
import com.jalrerex.paoapp.mvp.presenter.RecentContactPresenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pingan.baselibs.base.BaseActivity;

import java.util.List;

import app.callback.ActivityProvider;

import app.launcher.Navigator;

import app.club.model.ClubListItem;

import app.tag.UriRouter;

import app.util.ClickUtils;

public class ClubListActivity extends BaseActivity
        implements ActivityProvider, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_club_list)
    public RecyclerView rv_club_list;

    public ClubListAdapter adapter;

    public RecentContactPresenter presenter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_club_list;
    }

    @Override
    public void initDo() {
        // The presenter must exist before the observer is registered below, because
        // recentContactObserver calls presenter as soon as an event arrives.
        presenter = new RecentContactPresenter(this);

        rv_club_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClubListAdapter();
        rv_club_list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Paired with observeRecentContacts(false) in onDestroy. The observer field is initialised
        // at construction, so it is already non-null here.
        observeRecentContacts(true);

        setTitleRightText("创建俱乐部", com.jpushlib.R.color.pink, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.startClubCreate(ClubListActivity.this);
            }
        });
    }

    @Override
    public boolean showTitleBar() {
        return super.showTitleBar();
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText("私人俱乐部");
        setBack();
    }

    @Override
    public void onDestroy() {
        if (presenter!=null)
            presenter.detachView();
        observeRecentContacts(false);
        super.onDestroy();
    }

    @Override
    public void showRecentContacts(List<RecentContact> recents) {

    }

    @Override
    public void showContacts(List<ClubListItem> contacts) {
        // A null or empty result goes straight to the adapter and clears the list. A non-empty one
        // goes through the presenter first, and the final list is shown by showContactsChanged.
        if (null == contacts || contacts.isEmpty()) {
            adapter.setNewData( contacts);
        } else {
            presenter.refreshRecentContacts(contacts);
        }
    }

    @Override
    public void showContactsChanged(List<ClubListItem> contacts) {
        adapter.setNewData(contacts);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops a tap that comes within 1000 ms of the previous accepted one.
        if (ClickUtils.isFastDoubleClick(1000L))
            return;

        ClubListItem item = (ClubListItem) adapter.getItem(position);
        if (null == item)
            return;
        UriRouter.handleUri(this, item.uri);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after initDo, so the list reloads
        // each time the screen returns to the front.
        presenter.loadRecentSessions();
    }

    public Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> messages) {
            // The adapter's own backing list is passed in, so merged changes land in it directly.
            // notifyDataSetChanged then redraws every row, since any row may have changed.
            presenter.mergeRecentContacts(messages, adapter.getData(), false);

            adapter.notifyDataSetChanged();
        }
    };

    // 注册/注销最近联系人数据监听
    public final void observeRecentContacts(boolean register) {
        // Registering (true) and unregistering (false) go through the same observer instance, so
        // the field must not be reassigned between the two calls.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, register);
    }
}
