package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.MsgUserInfo;

public class LiveDiceMsg extends BaseCustomMsg {
    /** 1 to 6. */
    public int dicePoint;
    public MsgUserInfo fromUser;
    /** Account that threw the dice. */
    public String from;
    /** Set once the roll has been animated, so a redraw does not roll again. */
    public transient boolean isShown;

    public LiveDiceMsg() {
        super("LIVE_DICE");
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
