package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.uinfo.RecentInfo;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/**
 * A bar announcing the latest new message while the home page is in front (inMain); a tap opens
 * that chat.
 */
public class PopNewMsgView extends LinearLayout {
    /** Whether the page holding this bar is in front; messages are announced only then. */
    public boolean inMain = true;

    private final HeadImageView avatarView;
    private final TextView textView;
    private RecentInfo current;

    public PopNewMsgView(Context context) {
        this(context, null);
    }

    public PopNewMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xE6FFFFFF);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        avatarView = new HeadImageView(context);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        addView(avatarView, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextColor(0xFF222222);
        textView.setPadding(pad, 0, 0, 0);
        addView(textView);
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current != null) {
                    NimUIKitImpl.startP2PSession(getContext(), current.account, null);
                }
                resetData();
            }
        });
    }

    public void addNewMessage(RecentInfo info) {
        if (!inMain || info == null) {
            return;
        }
        current = info;
        avatarView.loadAvatar(info.avatar);
        textView.setText(getContext().getString(R.string.nim_new_message_tip, info.name, info.unreadCount));
        setVisibility(VISIBLE);
    }

    /** Hides the bar and forgets the message. */
    public void resetData() {
        current = null;
        setVisibility(GONE);
    }
}
