package com.netease.nim.uikit.business.recent.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

/**
 * Rows of recent sessions: who, the last message, its time and the unread count. With a callback,
 * it gives the digests of custom messages and hears of taps.
 */
public class RecentContactAdapter extends RecyclerView.Adapter<RecentContactAdapter.Holder> {
    private final List<RecentContact> data;
    private RecentContactsCallback callback;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data) {
        this.data = data;
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    public RecentContact getItem(int position) {
        return data.get(position);
    }

    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_recent_contact_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final RecentContact recent = data.get(position);
        UserInfo user = NimUIKitImpl.getUserInfoProvider().getUserInfo(recent.getContactId());
        holder.name.setText(user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : recent.getContactId());
        holder.avatar.loadAvatar(user != null ? user.getAvatar() : null);
        holder.message.setText(digest(recent));
        holder.time.setText(recent.getTime() > 0 ? TimeUtil.getTimeShowString(recent.getTime(), true) : "");
        int unread = recent.getUnreadCount();
        holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        holder.itemView.setOnClickListener(callback == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(recent);
            }
        });
    }

    private String digest(RecentContact recent) {
        if (recent.getAttachment() != null) {
            String digest = callback != null ? callback.getDigestOfAttachment(recent, recent.getAttachment()) : null;
            return digest != null ? digest : NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        }
        return recent.getContent();
    }

    static class Holder extends RecyclerView.ViewHolder {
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
