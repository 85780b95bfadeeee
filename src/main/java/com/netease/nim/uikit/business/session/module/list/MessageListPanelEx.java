package com.netease.nim.uikit.business.session.module.list;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of a chat screen (the RecyclerView messageListView in rootView): the session's
 * history, then what the screen hands in as sent or received.
 */
public class MessageListPanelEx {
    private static final int HISTORY_LIMIT = 100;

    protected Container container;
    protected final RecyclerView listView;
    protected final List<IMMessage> items = new ArrayList<>();
    protected final MsgAdapter adapter;

    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        listView = rootView.findViewById(R.id.messageListView);
        LinearLayoutManager manager = new LinearLayoutManager(container.activity);
        manager.setStackFromEnd(true);
        listView.setLayoutManager(manager);
        adapter = new MsgAdapter(container.activity, items);
        listView.setAdapter(adapter);
        MessageListPanelHelper.getInstance().registerObserver(clearObserver, true);
        loadHistory(anchor);
    }

    private final MessageListPanelHelper.LocalMessageObserver clearObserver = new MessageListPanelHelper.LocalMessageObserver() {
        @Override
        public void onClearMessages(String account) {
            if (TextUtils.equals(account, container.account)) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
        }
    };

    /** Shows another session (or the same one again) from its history. */
    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        items.clear();
        adapter.notifyDataSetChanged();
        loadHistory(anchor);
    }

    private void loadHistory(IMMessage anchor) {
        IMMessage from = anchor != null ? anchor
                : MessageBuilder.createEmptyMessage(container.account, container.sessionType, System.currentTimeMillis());
        NIMClient.getService(MsgService.class).queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> history) {
                        int pos = 0;
                        for (IMMessage m : history) {
                            if (isMyMessage(m) && indexOf(m) < 0) {
                                items.add(pos++, m);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        scrollToBottom();
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    /** Whether message belongs to this list's session. */
    public boolean isMyMessage(IMMessage message) {
        return message != null && message.getSessionType() == container.sessionType
                && TextUtils.equals(message.getSessionId(), container.account);
    }

    public void onMsgSend(IMMessage message) {
        int index = indexOf(message);
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
        } else {
            items.add(message);
            adapter.notifyItemInserted(items.size() - 1);
        }
        scrollToBottom();
    }

    public void onIncomingMessage(List<IMMessage> messages, boolean scrollBottom) {
        for (IMMessage m : messages) {
            if (isMyMessage(m) && indexOf(m) < 0) {
                items.add(m);
            }
        }
        adapter.notifyDataSetChanged();
        if (scrollBottom) {
            scrollToBottom();
        }
    }

    /** Redraws every message (e.g. after a status changed). */
    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) {
            listView.scrollToPosition(items.size() - 1);
        }
    }

    public void onDestroy() {
        MessageListPanelHelper.getInstance().registerObserver(clearObserver, false);
        listView.setAdapter(null);
    }

    private int indexOf(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isTheSame(message)) {
                return i;
            }
        }
        return -1;
    }
}
