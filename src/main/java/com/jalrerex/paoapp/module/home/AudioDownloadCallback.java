/*
 * Once the response-body subscription completes, builds a one-to-one audio message to the task's
 * account from the file and the task's duration, then stores it only in the local message history
 * as an outgoing, already-read message. Errors are ignored.
 */
package com.jalrerex.paoapp.module.home;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import net.melsatia.SafeSubscriber;

import java.io.File;

import okhttp3.ResponseBody;

public class AudioDownloadCallback extends SafeSubscriber<ResponseBody> {
    private final AudioSendTask sendTask;
    private final File file;

    public AudioDownloadCallback(AudioSendTask sendTask, File file) {
        super();
        this.sendTask = sendTask;
        this.file = file;
    }

    @Override
    public void onError(String errMsg) {
    }

    @Override
    public void onComplete() {
        // Long.parseLong throws NumberFormatException if sendTask.duration is not a plain integer
        // string, so the message would not be saved.
        super.onComplete();
        IMMessage message = MessageBuilder.createAudioMessage(sendTask.toAccount,
                SessionTypeEnum.P2P,
                file,
                Long.parseLong(sendTask.duration));
        // 不计入未读数
        CustomMessageConfig config = new CustomMessageConfig();
        // The message is saved without raising the unread count, and its direction and read status
        // are set before the save so it shows as a message the user sent.
        config.enableUnreadCount = false;
        message.setConfig(config);
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.read);
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, false, System.currentTimeMillis());
    }
}
