package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.business.session.NimMsgRefreshUtil;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.rabbit.common_words.UsefulLanguageActivity;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pingan.baselibs.base.BaseActivity;

import app.util.MediaPicker;
import app.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A chat screen: the session's messages (history, new ones as they arrive, ones sent from here or
 * from dialogs over it), a text input, a hold-to-talk voice button, pictures from the gallery, the
 * saved phrases, and the customization's gift and call buttons.
 */
public abstract class BaseMessageActivity extends BaseActivity implements MsgAdapter.ViewHolderEventListener, IAudioRecordCallback {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_CUSTOMIZATION = "customization";
    private static final int HISTORY_LIMIT = 100;
    private static final int AUDIO_MAX_SECONDS = 60;

    protected String sessionId;
    protected SessionCustomization customization;
    protected EditText inputView;
    protected RecyclerView listView;
    protected final List<IMMessage> items = new ArrayList<>();
    protected MsgAdapter adapter;
    private AudioRecorder audioRecorder;

    protected abstract SessionTypeEnum getSessionType();

    static void start(Context context, Class<? extends BaseMessageActivity> activity, String sessionId,
                      SessionCustomization customization) {
        Intent intent = new Intent(context, activity);
        intent.putExtra(EXTRA_ACCOUNT, sessionId);
        intent.putExtra(EXTRA_CUSTOMIZATION, customization);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    @Override
    public void initView() {
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        customization = (SessionCustomization) getIntent().getSerializableExtra(EXTRA_CUSTOMIZATION);
        setBack();
        UserInfo user = getSessionType() == SessionTypeEnum.P2P
                ? NimUIKitImpl.getUserInfoProvider().getUserInfo(sessionId) : null;
        setTitle(user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : sessionId);

        listView = findViewById(R.id.messageListView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setStackFromEnd(true);
        listView.setLayoutManager(manager);
        adapter = new MsgAdapter(this, items);
        adapter.setEventListener(this);
        listView.setAdapter(adapter);

        inputView = findViewById(R.id.editTextMessage);
        findViewById(R.id.buttonSendMessage).setOnClickListener(this);
        findViewById(R.id.btn_session_words).setOnClickListener(this);
        findViewById(R.id.btn_session_image).setOnClickListener(this);
        findViewById(R.id.audioRecord).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Recording runs while the button is held; lifting the finger sends the clip.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (audioRecorder == null) {
                        audioRecorder = new AudioRecorder(BaseMessageActivity.this, NimUIKitImpl.getOptions().audioRecordType, AUDIO_MAX_SECONDS, BaseMessageActivity.this);
                    }
                    audioRecorder.startRecord();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (audioRecorder != null) {
                        audioRecorder.completeRecord(event.getAction() == MotionEvent.ACTION_CANCEL);
                    }
                }
                return false;
            }
        });
        findViewById(R.id.btn_session_gift).setOnClickListener(this);
        findViewById(R.id.btn_session_video_call).setOnClickListener(this);
        findViewById(R.id.btn_session_voice_call).setOnClickListener(this);
        boolean gift = customization != null && customization.onSendGiftButtonClickListener != null;
        boolean video = customization != null && customization.onVideoCallButtonClickListener != null;
        boolean voice = customization != null && customization.onVoiceCallButtonClickListener != null;
        findViewById(R.id.btn_session_gift).setVisibility(gift ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_session_video_call).setVisibility(video ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_session_voice_call).setVisibility(voice ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_session_actions).setVisibility(gift || video || voice ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initDo() {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(incomingObserver, true);
        observe.observeMsgStatus(statusObserver, true);
        NimMsgRefreshUtil.getInstance().register(refreshListener, true);
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, getSessionType(), System.currentTimeMillis());
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> history) {
                        for (IMMessage m : history) {
                            addOrUpdate(m);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, getSessionType());
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, getSessionType());
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onDestroy() {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(incomingObserver, false);
        observe.observeMsgStatus(statusObserver, false);
        NimMsgRefreshUtil.getInstance().register(refreshListener, false);
        if (audioRecorder != null) {
            audioRecorder.destroyAudioRecorder();
            audioRecorder = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.buttonSendMessage) {
            String text = inputView.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                sendMessage(MessageBuilder.createTextMessage(sessionId, getSessionType(), text));
                inputView.setText("");
            }
        } else if (id == R.id.btn_session_words) {
            UsefulLanguageActivity.startToAddWords(this);
        } else if (id == R.id.btn_session_image) {
            MediaPicker.pickMedia(this, 9, true, null);
        } else if (id == R.id.btn_session_gift) {
            customization.onSendGiftButtonClickListener.onClick(this, sessionId, null, getGiftReceiver(), null);
        } else if (id == R.id.btn_session_video_call) {
            customization.onVideoCallButtonClickListener.onClick(this, v, sessionId);
        } else if (id == R.id.btn_session_voice_call) {
            customization.onVoiceCallButtonClickListener.onClick(this, v, sessionId);
        } else {
            super.onClick(v);
        }
    }

    /** Pictures picked in the gallery, or a saved phrase picked on UsefulLanguageActivity: a text phrase or a voice clip. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == SelectMimeType.ofImage()) {
            for (LocalMedia media : PictureSelector.obtainSelectorList(data)) {
                String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getRealPath();
                sendMessage(MessageBuilder.createImageMessage(sessionId, getSessionType(), new File(path), null));
            }
            return;
        }
        if (requestCode != UsefulLanguageActivity.REQUEST_WORD) {
            return;
        }
        CommonTextMsg words = (CommonTextMsg) data.getSerializableExtra("result_msg");
        File file = (File) data.getSerializableExtra("file_msg");
        if (words != null) {
            sendMessage(MessageBuilder.createCustomMessage(sessionId, getSessionType(), words.msg, words));
        } else if (file != null) {
            sendMessage(MessageBuilder.createAudioMessage(sessionId, getSessionType(), file, data.getLongExtra("duration", 0)));
        }
    }

    @Override
    public void onRecordReady() {
    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        sendMessage(MessageBuilder.createAudioMessage(sessionId, getSessionType(), audioFile, audioLength));
    }

    @Override
    public void onRecordFail() {
        ToastUtil.showToast(getString(R.string.chat_record_failed));
    }

    @Override
    public void onRecordCancel() {
    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        audioRecorder.handleEndRecord(true, maxTime);
    }

    /** Who a gift goes to: the peer of a one-to-one chat; in a team the gift dialog asks. */
    protected MsgUserInfo getGiftReceiver() {
        if (getSessionType() != SessionTypeEnum.P2P) {
            return null;
        }
        MsgUserInfo receiver = new MsgUserInfo();
        receiver.userId = sessionId;
        UserInfo user = NimUIKitImpl.getUserInfoProvider().getUserInfo(sessionId);
        if (user != null) {
            receiver.nickname = user.getName();
            receiver.avatar = user.getAvatar();
        }
        return receiver;
    }

    @Override
    public void onRedPacketClick(IMMessage reply, List<AitUserInfo> aitUsers) {
        sendMessage(reply);
    }

    protected void sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        addOrUpdate(message);
    }

    /** Adds a message of this session to the end, or redraws it when already shown. */
    protected void addOrUpdate(IMMessage message) {
        if (message == null || !TextUtils.equals(sessionId, message.getSessionId())
                || message.getSessionType() != getSessionType()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isTheSame(message)) {
                items.set(i, message);
                adapter.notifyItemChanged(i);
                return;
            }
        }
        items.add(message);
        adapter.notifyItemInserted(items.size() - 1);
        listView.scrollToPosition(items.size() - 1);
    }

    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage m : messages) {
                addOrUpdate(m);
            }
        }
    };

    private final NimMsgRefreshUtil.RefreshListener refreshListener = new NimMsgRefreshUtil.RefreshListener() {
        @Override
        public void onMessageChanged(IMMessage message) {
            addOrUpdate(message);
        }
    };

    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            addOrUpdate(message);
        }
    };
}
