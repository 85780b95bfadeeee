/*
 * Stores a downloaded greeting audio file as a local chat message once its download finishes. When
 * the download completes, it builds a one-to-one audio message to the owning task's toAccount,
 * using the task's duration. It saves that message to the local session as outgoing and already
 * read, with the unread count turned off. A download error stores nothing.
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

import java.io.File;

import net.melsatia.SafeSubscriber;

import okhttp3.ResponseBody;

public class AudioSendCallback extends SafeSubscriber<ResponseBody>{
    /**
     * Owning task; supplies the target account and the duration string read when the download
     * completes.
     */
    AudioSendTask owner;
    File audioFile;

    public AudioSendCallback(AudioSendTask audioSendTask, File file) {
        owner = audioSendTask;
        audioFile = file;
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Long.parseLong needs a plain integer string: "3000" gives 3000, while null or "3.0"
        // throws NumberFormatException.
        IMMessage message = MessageBuilder.createAudioMessage(owner.toAccount, SessionTypeEnum.P2P, audioFile, Long.parseLong(owner.duration));
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        message.setConfig(config);
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.read);
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, false,
                System.currentTimeMillis());
    }
}
