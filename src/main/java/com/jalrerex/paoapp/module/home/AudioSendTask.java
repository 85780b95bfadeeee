/*
 * Runnable that turns a greeting audio url plus duration into a locally stored one-to-one audio
 * message. It derives a file name from the url's last path segment and looks for it in the host
 * activity's external music directory. If the file is already there, it builds and saves the
 * message at once on the running thread. Otherwise it starts a download to that path and leaves
 * the save to the subscribed callback. The activity constructor uses AudioSendCallback; the
 * fragment constructors use AudioDownloadCallback.
 */
package com.jalrerex.paoapp.module.home;

import android.os.Environment;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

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
 * Runs on its own thread from sendAudioAsync / sendVoiceMessage and stores a greeting audio message
 * in the local P2P session, downloading the file first when it is not on disk. Started from
 * FriendDetailsActivity or, with a fragment, from FriendListFragment and NewFriendListFragment.
 */
public class AudioSendTask implements Runnable{
    /**
     * Only one of activity and fragment is set, depending on the constructor used; run() prefers
     * the activity when it is non-null.
     */
    FriendDetailsActivity activity;
    Fragment fragment;
    String url;
    String toAccount;
    /**
     * Kept as a string and parsed with Long.parseLong only when the message is built, so it must
     * hold digits only.
     */
    String duration;

    public AudioSendTask(FriendDetailsActivity activity, String url, String toAccount, String duration) {
        this.activity = activity;
        this.url = url;
        this.toAccount = toAccount;
        this.duration = duration;
    }

    public AudioSendTask(FriendListFragment fragment, String url, String account, String duration) {
        this.fragment = fragment;
        this.url = url;
        this.toAccount = account;
        this.duration = duration;
    }

    public AudioSendTask(NewFriendListFragment fragment, String url, String accountId, String duration) {
        this.fragment = fragment;
        this.url = url;
        this.toAccount = accountId;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Keeps everything after the last slash: a url ending in /media/greet.aac gives greet.aac.
        // A url with no slash gives the whole string, since lastIndexOf returns -1 and adding 1
        // starts at 0.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        // A fragment must still be attached when this runs, since getActivity() is dereferenced.
        File file = new File((activity != null ? activity : fragment.getActivity()).getExternalFilesDir(Environment.DIRECTORY_MUSIC), fileName);
        // Missing file with an activity owner: AudioSendCallback saves the message after the
        // download completes. Missing file with a fragment owner takes the next branch.
        if (!file.exists() && activity != null) {
            DownloadRepository.downloadFileRx(url, file.getAbsolutePath())
                    .subscribeWith(new AudioSendCallback(this, file));
        } else if (!file.exists()) {
            DownloadRepository.downloadFileRx(url, file.getAbsolutePath())
                    .subscribeWith(new AudioDownloadCallback(this, file));
        } else { // 如果文件存在
            // Cached file: no download, and the same outgoing, read, non-unread message as the
            // callbacks is saved straight away with the current time.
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
