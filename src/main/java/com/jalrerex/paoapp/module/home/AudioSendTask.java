package com.jalrerex.paoapp.module.home;

import android.os.Environment;
import android.text.TextUtils;

import account.DownloadRepository;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * Runs on its own thread from sendAudioAsync and stores a greeting audio message in the local P2P
 * session, downloading the file first when it is not on disk.
 */
public class AudioSendTask implements Runnable{
    FriendDetailsActivity activity;
    String url;
    String toAccount;
    String duration;

    public AudioSendTask(FriendDetailsActivity activity, String url, String toAccount, String duration) {
        this.activity = activity;
        this.url = url;
        this.toAccount = toAccount;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The file name is the last path segment, e.g. ".../voice/abc.aac" gives "abc.aac", kept
        // in the app's external music directory so a later greeting with the same URL reuses it.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), fileName);
        if (!file.exists()) {
            DownloadRepository.downloadFileRx(url, file.getAbsolutePath())
                    .subscribeWith(new AudioSendCallback(this, file));
        } else { // 如果文件存在
            // duration must be a decimal integer string; null or other text throws
            // NumberFormatException on this thread.
            IMMessage message = MessageBuilder.createAudioMessage(toAccount, SessionTypeEnum.P2P, file, Long.parseLong(duration));
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            message.setConfig(config);
            message.setDirect(MsgDirectionEnum.Out);
            message.setStatus(MsgStatusEnum.read);
            NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, false, System.currentTimeMillis());
        }
    }
}
