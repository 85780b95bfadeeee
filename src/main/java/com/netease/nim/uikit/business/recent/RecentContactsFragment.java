package com.netease.nim.uikit.business.recent;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The list of recent sessions: who, the last message, its time and the unread count, newest
 * first; kept up to date while the IM reports changes. A tap is handed to the callback.
 */
public class RecentContactsFragment extends BasePagerFragment {
    protected final List<RecentContact> items = new ArrayList<>();
    private RecentContactsCallback callback;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private final RecentAdapter adapter = new RecentAdapter();
    private boolean hidden;

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getContentViewId() {
        return R.layout.nim_recent_contacts;
    }

    @Override
    public void initView() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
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
                for (RecentContact r : recents) {
                    if (accept(r)) {
                        items.add(r);
                    }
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

    private void refresh() {
        Collections.sort(items, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        if (recyclerView != null && !hidden) {
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (callback != null) {
            callback.onUnreadCountChange(getUnreadCount());
        }
    }

    private int getUnreadCount() {
        int count = 0;
        for (RecentContact r : items) {
            count += r.getUnreadCount();
        }
        return count;
    }

    public List<RecentContact> getRecentContactItem() {
        return items;
    }

    /** Unread messages of the listed sessions, as text. */
    public String getUnReadNear() {
        return String.valueOf(getUnreadCount());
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
                for (int i = items.size() - 1; i >= 0; i--) {
                    RecentContact old = items.get(i);
                    if (old.getContactId().equals(r.getContactId()) && old.getSessionType() == r.getSessionType()) {
                        items.remove(i);
                    }
                }
                if (accept(r)) {
                    items.add(r);
                }
            }
            refresh();
        }
    };

    private String digest(RecentContact recent) {
        if (recent.getAttachment() != null) {
            String digest = callback != null ? callback.getDigestOfAttachment(recent, recent.getAttachment()) : null;
            if (digest != null) {
                return digest;
            }
            return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        }
        return recent.getContent();
    }

    private class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_recent_contact_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final RecentContact recent = items.get(position);
            UserInfo user = NimUIKitImpl.getUserInfoProvider().getUserInfo(recent.getContactId());
            holder.name.setText(user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : recent.getContactId());
            holder.avatar.loadAvatar(user != null ? user.getAvatar() : null);
            holder.message.setText(digest(recent));
            holder.time.setText(recent.getTime() > 0 ? TimeUtil.getTimeShowString(recent.getTime(), true) : "");
            int unread = recent.getUnreadCount();
            holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onItemClick(recent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final HeadImageView avatar;
            final TextView name;
            final TextView message;
            final TextView time;
            final TextView unread;

            Holder(View itemView) {
                super(itemView);
                avatar = itemView.findViewById(R.id.img_head);
                name = itemView.findViewById(R.id.tv_nickname);
                message = itemView.findViewById(R.id.tv_message);
                time = itemView.findViewById(R.id.tv_date_time);
                unread = itemView.findViewById(R.id.unread_number_tip);
            }
        }
    }
}
