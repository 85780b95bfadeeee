package com.netease.nim.uikit.business.msg;

import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/** The friends tab of the messages page: the one-to-one sessions of the recent list. */
public class MsgNearFragment extends RecentContactsFragment {
    @Override
    protected boolean accept(RecentContact recent) {
        return recent.getSessionType() == SessionTypeEnum.P2P;
    }
}
