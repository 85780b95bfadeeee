package com.netease.nim.uikit.api;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.media.record.RecordType;

/** Settings of the chat UI, handed to NimUIKit.init. */
public class UIKitOptions {
    /** Folder for the chat's cached images, audio and logs. */
    public String appCacheDir;
    /** Bubble of received messages. */
    public int messageLeftBackground = R.drawable.nim_message_left_bg;
    /** Bubble of sent messages. */
    public int messageRightBackground = R.drawable.nim_message_right_bg;
    public boolean disableAudioPlayedStatusIcon = false;
    public boolean disableAutoPlayNextAudio = false;
    /** Longest audio message, in seconds. */
    public int audioRecordMaxTime = 60;
    public RecordType audioRecordType = RecordType.AAC;
}
