package com.netease.nim.uikit.rabbit;

import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;

/** The screen behind a gift dialog: told of each gift sent and of the dialog closing. */
public interface GiftShopListener {
    /** What the user spent so far in this screen (a call's spending, for instance). */
    int getSpend();

    void onSendGiftMsg(GiftChatMsg msg);

    /** The dialog closed; msg is the combo gift still pending, or null. */
    void onGiftDismiss(GiftChatMsg msg);
}
