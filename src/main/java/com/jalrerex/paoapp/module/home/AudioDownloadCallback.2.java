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

/**
 * Subscribes to the voice file download. On completion it saves file as a local outgoing,
 * already-read P2P audio message to sendTask.accountId; onError does nothing, so a failed download
 * stores no message.
 */
public class AudioDownloadCallback extends SafeSubscriber<ResponseBody> {

    public final AudioSendTask sendTask;
    public final File file;

    public AudioDownloadCallback(AudioSendTask sendTask, File file) {
        this.sendTask = sendTask;
        this.file = file;
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onComplete() {
        super.onComplete();
        // duration must parse as a long, or Long.parseLong throws NumberFormatException.
        IMMessage voiceMessage = MessageBuilder.createAudioMessage(sendTask.accountId, SessionTypeEnum.P2P, file, Long.parseLong(sendTask.duration));
        CustomMessageConfig config = new CustomMessageConfig();
        // The saved message adds nothing to the unread count, and it is saved with the notify
        // argument set to false.
        config.enableUnreadCount = false;
        voiceMessage.setConfig(config);
        voiceMessage.setDirect(MsgDirectionEnum.Out);
        voiceMessage.setStatus(MsgStatusEnum.read);
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(voiceMessage, false, System.currentTimeMillis());
    }
}
