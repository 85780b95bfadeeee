package com.netease.nim.uikit.business.session.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Draws one kind of message in the message row (avatar, bubble, sending state). A subclass gives
 * the bubble's content: its layout, its views and how a message fills them.
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    /** The whole message row. */
    protected View view;
    protected IMMessage message;
    protected FrameLayout contentContainer;
    protected ProgressBar progressBar;
    protected View alertButton;
    protected HeadImageView avatarLeft;
    protected HeadImageView avatarRight;

    /** Long press on a message's text: copies the message text to the clipboard. */
    protected final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (message == null || message.getContent() == null) {
                return false;
            }
            ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard == null) {
                return false;
            }
            clipboard.setPrimaryClip(ClipData.newPlainText(null, message.getContent()));
            return true;
        }
    };

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /** Layout of the bubble's content. */
    public abstract int getContentResId();

    /** Finds the content's views; message is already set. */
    public abstract void inflateContentView();

    public abstract void bindContentView();

    /** Bubble of a received message; 0 leaves the content's own background. */
    public int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    public int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    /** A centred item without avatar (tips, notices). */
    public boolean isMiddleItem() {
        return false;
    }

    public void onItemClick() {
    }

    public boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /** Places view inside its parent (FrameLayout or LinearLayout) by gravity. */
    protected final void setGravity(View view, int gravity) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        }
        view.setLayoutParams(params);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    public MsgAdapter getMsgAdapter() {
        return (MsgAdapter) adapter;
    }

    /** Shows message in row. */
    public void convert(View row, IMMessage message) {
        this.view = row;
        this.message = message;
        this.context = row.getContext();
        contentContainer = row.findViewById(R.id.message_item_content);
        progressBar = row.findViewById(R.id.message_item_progress);
        alertButton = row.findViewById(R.id.message_item_alert);
        avatarLeft = row.findViewById(R.id.message_item_portrait_left);
        avatarRight = row.findViewById(R.id.message_item_portrait_right);
        if (contentContainer.getChildCount() == 0) {
            LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        }
        layoutRow();
        inflateContentView();
        bindContentView();
        int background = isMiddleItem() ? 0 : (isReceivedMessage() ? leftBackground() : rightBackground());
        if (background != 0) {
            contentContainer.setBackgroundResource(background);
        }
        MsgStatusEnum status = message.getStatus();
        progressBar.setVisibility(status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        alertButton.setVisibility(status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
    }

    private void layoutRow() {
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        avatarLeft.setVisibility(!middle && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(!middle && !received ? View.VISIBLE : View.GONE);
        LinearLayout body = view.findViewById(R.id.message_item_body);
        body.setGravity(middle ? Gravity.CENTER_HORIZONTAL : (received ? Gravity.START : Gravity.END));
        if (!middle) {
            HeadImageView avatar = received ? avatarLeft : avatarRight;
            UserInfo user = NimUIKitImpl.getUserInfoProvider().getUserInfo(message.getFromAccount());
            avatar.loadAvatar(user != null ? user.getAvatar() : null);
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SessionEventListener listener = NimUIKitImpl.getSessionListener();
                    if (listener != null) {
                        listener.onAvatarClicked(context, message);
                    }
                }
            });
            avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    SessionEventListener listener = NimUIKitImpl.getSessionListener();
                    if (listener != null) {
                        listener.onAvatarLongClicked(context, message);
                    }
                    return listener != null;
                }
            });
        }
    }
}
