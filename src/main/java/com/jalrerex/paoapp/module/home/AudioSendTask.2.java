package com.jalrerex.paoapp.module.home;

import android.os.Environment;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import account.DownloadRepository;

import java.io.File;

/**
 * Ensures the voice file is under the app's music directory, downloading it if absent. Then it
 * stores an outgoing, read audio message in local history.
 */
public class AudioSendTask implements Runnable {
    public final FriendListFragment fragment;
    public final String url;
    public final String account;
    public final String duration;

    public AudioSendTask(FriendListFragment fragment, String url, String account, String duration) {
        this.fragment = fragment;
        this.url = url;
        this.account = account;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // The file name is the last path segment: ".../v/a.aac" gives "a.aac". Different URLs
        // ending in the same name share one cached file.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        // Requires the fragment to be attached when this runs.
        final File file = new File(fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_MUSIC), fileName);
        if (!file.exists()) {
            DownloadRepository.downloadFileRx(url, file.getAbsolutePath())
                    .G5(new AudioDownloadCallback(this, file));
        } else {
            // duration must parse as a long, or Long.parseLong throws NumberFormatException.
            IMMessage message = MessageBuilder.createAudioMessage(this.account,
                    SessionTypeEnum.P2P,
                    file,
                    Long.parseLong(duration));
            // 不计入未读数
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            message.setConfig(config);
            message.setDirect(MsgDirectionEnum.Out);
            // 更新消息状态为已读
            message.setStatus(MsgStatusEnum.read);
            // Stored locally at the current time without showing a notification.
            NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, false, System.currentTimeMillis());
        }
    }

}
