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

import java.io.File;

import account.DownloadRepository;

/**
 * Runs on the thread started by sendAudioAsync. It stores the greeting voice as a local message
 * and downloads the file first when it is missing.
 */
public class AudioSendTask implements Runnable {


    public final String url;
    public final String accountId;
    public final String duration;
    public final NewFriendListFragment fragment;

    public AudioSendTask(NewFriendListFragment fragment, String url, String accountId, String duration) {
        this.fragment = fragment;
        this.url = url;
        this.accountId = accountId;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The file name is the text after the last "/", so ".../a/b.mp3" gives "b.mp3"; a url with
        // no "/" is used whole. A url fetched earlier finds its file and skips the download.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        // Needs the fragment still attached to an activity when the thread runs, since
        // getActivity() is dereferenced here.
        File file = new File(fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_MUSIC), fileName);
        if (!file.exists()) {
            DownloadRepository.downloadFileRx(url, file.getAbsolutePath())
                    .G5(new AudioDownloadCallback(this, file));
        } else {
            // Same message setup as AudioDownloadCallback.onComplete; keep both in step.
            IMMessage voiceMessage = MessageBuilder.createAudioMessage(accountId, SessionTypeEnum.P2P, file, Long.parseLong(duration));
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            voiceMessage.setConfig(config);
            voiceMessage.setDirect(MsgDirectionEnum.Out);
            voiceMessage.setStatus(MsgStatusEnum.read);
            NIMClient.getService(MsgService.class).saveMessageToLocalEx(voiceMessage, false, System.currentTimeMillis());
        }
    }
}
