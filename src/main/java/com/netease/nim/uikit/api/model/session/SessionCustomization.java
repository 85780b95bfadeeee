package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;

import java.io.Serializable;
import java.util.List;

/** What a kind of chat screen (one-to-one, team, call) offers beside the message list. */
public class SessionCustomization implements Serializable {
    /** Extra actions of the input panel; null for none. */
    public List<Object> actions;
    public GiftButtonClickListener onSendGiftButtonClickListener;
    public ExtraButtonClickListener onVideoCallButtonClickListener;
    public ExtraButtonClickListener onVoiceCallButtonClickListener;

    public interface GiftButtonClickListener extends Serializable {
        /** Opens the gift shop for account; sendMsg is a combo gift still pending, or null. */
        void onClick(Context context, String account, GiftChatMsg sendMsg, MsgUserInfo targetInfo, GiftShopListener listener);
    }

    public interface ExtraButtonClickListener extends Serializable {
        void onClick(Activity context, View view, String account);
    }
}
