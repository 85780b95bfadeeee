package com.netease.nim.uikit.business.session.module;

import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/** The chat screen around a message list and input. */
public interface ModuleProxy {
    /** Sends message; false when it was not sent. */
    boolean sendMessage(IMMessage message);

    /** Sends a red packet message with the users it mentions; false when it was not sent. */
    boolean sendRedPacketMessage(IMMessage message, List<AitUserInfo> aitUserInfos);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);
}
