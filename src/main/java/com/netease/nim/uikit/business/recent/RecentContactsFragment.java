package com.netease.nim.uikit.business.recent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.business.session.activity.GreetChatActivity;
import com.netease.nim.uikit.impl.cache.NimHelloRecentCache;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The list of recent sessions: who, the last message, its time and the unread count, newest
 * first; kept up to date while the IM reports changes. A tap is handed to the callback. Sessions
 * whose last message is a greeting from the other side wait behind the greetings entry
 * (GreetChatActivity, over NimHelloRecentCache).
 */
public class RecentContactsFragment extends BasePagerFragment {
    protected final List<RecentContact> items = new ArrayList<>();
    private RecentContactsCallback callback;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private TextView helloEntry;
    private RecentContactAdapter adapter;
    private boolean hidden;

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
        if (adapter != null) {
            adapter.setCallback(callback);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.nim_recent_contacts;
    }

    @Override
    public void initView() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.empty_view);
        helloEntry = rootView.findViewById(R.id.hello_entry);
        helloEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GreetChatActivity.startByGreetData(getContext());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecentContactAdapter(recyclerView, items);
        adapter.setCallback(callback);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initDo() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        load();
    }

    @Override
    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroy();
    }

    /** Sessions shown here; all by default. */
    protected boolean accept(RecentContact recent) {
        return true;
    }

    private void load() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> recents) {
                items.clear();
                NimHelloRecentCache.helloContacts.clear();
                for (RecentContact r : recents) {
                    file(r);
                }
                refresh();
                if (callback != null) {
                    callback.onRecentContactsLoaded();
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /** A greeting from the other side goes behind the greetings entry, any other accepted session in the list. */
    private void file(RecentContact r) {
        if (isGreeting(r)) {
            NimHelloRecentCache.helloContacts.add(r);
        } else if (accept(r)) {
            items.add(r);
        }
    }

    /** The session's last message is a greeting from the other side, not yet answered. */
    public static boolean isGreeting(RecentContact r) {
        return r.getAttachment() instanceof CommonTextMsg && "say_hello".equals(((CommonTextMsg) r.getAttachment()).text_ext)
                && r.getContactId().equals(r.getFromAccount());
    }

    private void refresh() {
        Comparator<RecentContact> newestFirst = new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        };
        Collections.sort(items, newestFirst);
        Collections.sort(NimHelloRecentCache.helloContacts, newestFirst);
        int greetings = NimHelloRecentCache.helloContacts.size();
        if (recyclerView != null && !hidden) {
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(items.isEmpty() && greetings == 0 ? View.VISIBLE : View.GONE);
            helloEntry.setVisibility(greetings > 0 ? View.VISIBLE : View.GONE);
            helloEntry.setText(getString(R.string.chat_greetings_entry, greetings));
        }
        if (NimHelloRecentCache.helloContactsListener != null) {
            NimHelloRecentCache.helloContactsListener.notifyChange();
        }
        if (callback != null) {
            callback.onUnreadCountChange(getUnreadCount(items));
            callback.onUnreadHeaderCountChange(getUnreadCount(NimHelloRecentCache.helloContacts));
        }
    }

    private static int getUnreadCount(List<RecentContact> list) {
        int count = 0;
        for (RecentContact r : list) {
            count += r.getUnreadCount();
        }
        return count;
    }

    public List<RecentContact> getRecentContactItem() {
        return items;
    }

    /** Unread messages of the listed sessions, as text. */
    public String getUnReadNear() {
        return String.valueOf(getUnreadCount(items));
    }

    /** Marks every listed session read. */
    public void clearMsg() {
        MsgService service = NIMClient.getService(MsgService.class);
        for (RecentContact r : items) {
            if (r.getUnreadCount() > 0) {
                service.clearUnreadCount(r.getContactId(), r.getSessionType());
            }
        }
        load();
    }

    /** While hidden the list is not redrawn; showing it again reloads it. */
    public void setHiddenType(boolean hidden) {
        boolean wasHidden = this.hidden;
        this.hidden = hidden;
        if (wasHidden && !hidden && recyclerView != null) {
            load();
        }
    }

    /** A greeting was answered elsewhere: the list is reloaded. */
    public void onReplyHelloResult() {
        load();
    }

    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            for (RecentContact r : changed) {
                for (List<RecentContact> list : Arrays.asList(items, NimHelloRecentCache.helloContacts)) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        RecentContact old = list.get(i);
                        if (old.getContactId().equals(r.getContactId()) && old.getSessionType() == r.getSessionType()) {
                            list.remove(i);
                        }
                    }
                }
                file(r);
            }
            refresh();
        }
    };
}
