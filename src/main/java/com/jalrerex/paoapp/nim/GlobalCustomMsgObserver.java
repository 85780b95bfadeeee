package com.jalrerex.paoapp.nim;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import app.AppContext;

/**
 * App-wide observer of received messages, registered once by NimManager.initMainProcess. The newest
 * incoming one-to-one message of each batch is shown in the heads-up FloatMessageWindow.
 */
public class GlobalCustomMsgObserver implements Observer<List<IMMessage>> {

    public FloatMessageWindow floatWindow;

    @Override
    public void onEvent(List<IMMessage> messages) {
        if (messages == null) {
            return;
        }
        IMMessage newest = null;
        for (IMMessage message : messages) {
            if (message.getDirect() == MsgDirectionEnum.In && message.getSessionType() == SessionTypeEnum.P2P) {
                newest = message;
            }
        }
        if (newest == null) {
            return;
        }
        if (floatWindow == null) {
            floatWindow = new FloatMessageWindow(AppContext.getApplication());
        }
        floatWindow.show(newest);
    }
}
