package com.netease.nim.uikit.business.session.module.list;

import android.content.Context;

import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderPicture;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Messages of a chat screen. Each message is drawn by the holder registered in NimUIKit for its
 * attachment (for CommonTextMsg first by its text_ext); pictures as pictures, plain text and unknown kinds as text.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter {
    private ViewHolderEventListener eventListener;

    public MsgAdapter(Context context, List<IMMessage> data) {
        super(context, data);
    }

    /** What message holders ask of their chat screen. */
    public interface ViewHolderEventListener {
        /** Sends reply (a thank-you for a red packet), mentioning aitUsers. */
        void onRedPacketClick(IMMessage reply, List<AitUserInfo> aitUsers);
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    protected Class<? extends MsgViewHolderBase> getViewHolderClass(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        if (attachment == null) {
            return MsgViewHolderText.class;
        }
        if (attachment instanceof CommonTextMsg) {
            Class<? extends MsgViewHolderBase> holder = NimUIKitImpl.getCommonTextHolder(((CommonTextMsg) attachment).text_ext);
            if (holder != null) {
                return holder;
            }
        }
        if (attachment instanceof ImageAttachment) {
            return MsgViewHolderPicture.class;
        }
        Class<? extends MsgViewHolderBase> holder = NimUIKitImpl.getMsgItemViewHolder(attachment);
        return holder != null ? holder : MsgViewHolderText.class;
    }
}
