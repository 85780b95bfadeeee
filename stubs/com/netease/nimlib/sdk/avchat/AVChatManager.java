// Stand-in for the NetEase NIM AVChat SDK (com.netease.nimlib): a local call engine. It keeps rooms, the
// current call, the local audio/video switches and the renders in memory, and reports to the app's observers
// and callbacks on the main thread. Remote users appear only when they are in the room. One-to-one calls ring at
// the other side through AVChatServer, which also brings the other side's answer, call and hang-up here.
package com.netease.nimlib.sdk.avchat;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturer;
import com.netease.nrtc.video.render.IVideoRender;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class AVChatManager {
    public static final int CODE_ROOM_EXISTS = 417;
    public static final int CODE_NOT_READY = -1;

    private static final AVChatManager INSTANCE = new AVChatManager();

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    private final Map<String, Set<String>> rooms = new HashMap<>();
    private final List<AVChatStateObserver> stateObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatControlEvent>> controlObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatCommonEvent>> hangUpObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatData>> incomingObservers = new CopyOnWriteArrayList<>();
    /** The one-to-one call ringing or going on here (the other side's account), or null. */
    private AVChatData call;
    private final Map<String, IVideoRender> remoteRenders = new HashMap<>();
    private final AVChatParameters parameters = new AVChatParameters();
    private IVideoRender localRender;
    private AVChatVideoCapturer capturer;
    private boolean rtcEnabled;
    private boolean videoEnabled;
    private boolean previewing;
    private boolean localVideoMuted;
    private boolean localAudioMuted;
    private boolean microphoneMute;
    private boolean speaker;
    private long nextChatId = 1;
    private long currentChatId;
    private String currentRoom;

    private static String me() {
        String account = NIMClient.getCurrentAccount();
        return account == null ? "" : account;
    }

    public boolean enableRtc() {
        rtcEnabled = true;
        return true;
    }

    public boolean disableRtc() {
        rtcEnabled = false;
        videoEnabled = false;
        previewing = false;
        return true;
    }

    public boolean enableVideo() {
        videoEnabled = rtcEnabled;
        return videoEnabled;
    }

    public boolean disableVideo() {
        videoEnabled = false;
        previewing = false;
        return true;
    }

    public void setupVideoCapturer(AVChatVideoCapturer capturer) {
        this.capturer = capturer;
    }

    public <T> void setParameter(AVChatParameters.Key<T> key, T value) {
        parameters.set(key, value);
    }

    public void setParameters(AVChatParameters parameters) {
        this.parameters.putAll(parameters);
    }

    public boolean startVideoPreview() {
        previewing = videoEnabled && capturer != null;
        return previewing;
    }

    public void stopVideoPreview() {
        previewing = false;
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }

    public boolean isMicrophoneMute() {
        return microphoneMute;
    }

    public void setSpeaker(boolean on) {
        speaker = on;
    }

    public boolean speakerEnabled() {
        return speaker;
    }

    public long getCurrentChatId() {
        return currentChatId;
    }

    /** Binds render to the local camera; null unbinds it. */
    public boolean setupLocalVideoRender(IVideoRender render, boolean mirror, int scalingType) {
        if (localRender != null && localRender != render) {
            localRender.onSourceChanged(null, true);
        }
        localRender = render;
        if (render != null) {
            unbindRemote(render);
            render.onSourceChanged(me(), true);
        }
        return true;
    }

    /** Binds render to account's video; null unbinds that account. */
    public boolean setupRemoteVideoRender(String account, IVideoRender render, boolean mirror, int scalingType) {
        IVideoRender old = remoteRenders.remove(account);
        if (old != null && old != render) {
            old.onSourceChanged(null, false);
        }
        if (render != null) {
            if (render == localRender) {
                localRender = null;
            }
            unbindRemote(render);
            remoteRenders.put(account, render);
            render.onSourceChanged(account, false);
        }
        return true;
    }

    private void unbindRemote(IVideoRender render) {
        for (Map.Entry<String, IVideoRender> entry : new ArrayList<>(remoteRenders.entrySet())) {
            if (entry.getValue() == render) {
                remoteRenders.remove(entry.getKey());
            }
        }
    }

    public void createRoom(final String roomName, String extraMessage, final AVChatCallback<AVChatChannelInfo> callback) {
        final boolean exists = rooms.containsKey(roomName);
        if (!exists) {
            rooms.put(roomName, new LinkedHashSet<String>());
        }
        final AVChatChannelInfo info = new AVChatChannelInfo(roomName, extraMessage);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (exists) {
                    callback.onFailed(CODE_ROOM_EXISTS);
                } else {
                    callback.onSuccess(info);
                }
            }
        });
    }

    /** Joins roomName (created by whoever the app's back end named, so an unknown room is opened here). */
    public void joinRoom2(final String roomName, final AVChatType type, final AVChatCallback<AVChatData> callback) {
        if (!rtcEnabled) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed(CODE_NOT_READY);
                }
            });
            return;
        }
        Set<String> members = rooms.get(roomName);
        if (members == null) {
            members = new LinkedHashSet<>();
            rooms.put(roomName, members);
        }
        final List<String> others = new ArrayList<>(members);
        members.add(me());
        currentRoom = roomName;
        currentChatId = nextChatId++;
        final AVChatData data = new AVChatData(currentChatId, me(), type);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(data);
                for (AVChatStateObserver observer : stateObservers) {
                    observer.onJoinedChannel(200, null, null, 0);
                    for (String other : others) {
                        observer.onUserJoined(other);
                    }
                    observer.onCallEstablished();
                }
            }
        });
    }

    public void leaveRoom2(String roomName, final AVChatCallback<Void> callback) {
        Set<String> members = rooms.get(roomName);
        final boolean joined = members != null && members.remove(me());
        if (roomName.equals(currentRoom)) {
            currentRoom = null;
            currentChatId = 0;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!joined) {
                    callback.onFailed(404);
                    return;
                }
                callback.onSuccess(null);
                for (AVChatStateObserver observer : stateObservers) {
                    observer.onLeaveChannel();
                }
            }
        });
    }

    /** Ends call chatId (declines it when it is not the current one); the engine then holds no call. */
    public void hangUp2(long chatId, final AVChatCallback<Void> callback) {
        if (call != null && call.getChatId() == chatId) {
            call = null;
        }
        if (chatId == currentChatId) {
            if (currentRoom != null && rooms.containsKey(currentRoom)) {
                rooms.get(currentRoom).remove(me());
            }
            currentRoom = null;
            currentChatId = 0;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(null);
            }
        });
    }

    /** Calls account: the call rings at the other side until it answers or hangs up (AVChatServer). */
    public void call2(String account, AVChatType type, final AVChatCallback<AVChatData> callback) {
        if (!rtcEnabled || call != null) {
            post(() -> callback.onFailed(CODE_NOT_READY));
            return;
        }
        call = new AVChatData(nextChatId++, account, type);
        enter(call);
        final AVChatData data = call;
        post(() -> callback.onSuccess(data));
    }

    /** Answers the call ringing here: both sides are then in its room. */
    public void accept2(long chatId, final AVChatCallback<Void> callback) {
        final AVChatData data = call;
        if (!rtcEnabled || data == null || data.getChatId() != chatId) {
            post(() -> callback.onFailed(CODE_NOT_READY));
            return;
        }
        enter(data);
        post(() -> {
            callback.onSuccess(null);
            joined(data.getAccount());
        });
    }

    private void enter(AVChatData data) {
        currentRoom = "p2p-" + data.getChatId();
        currentChatId = data.getChatId();
        Set<String> members = rooms.get(currentRoom);
        if (members == null) {
            members = new LinkedHashSet<>();
            rooms.put(currentRoom, members);
        }
        members.add(me());
    }

    private void joined(String account) {
        for (AVChatStateObserver observer : stateObservers) {
            observer.onJoinedChannel(200, null, null, 0);
            observer.onUserJoined(account);
            observer.onCallEstablished();
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // ---- the other side, as the server brings it (AVChatServer) ----

    void ring(String account, AVChatType type) {
        if (call != null) {
            return;
        }
        call = new AVChatData(nextChatId++, account, type);
        rooms.put("p2p-" + call.getChatId(), new LinkedHashSet<>(java.util.Collections.singleton(account)));
        final AVChatData data = call;
        post(() -> {
            for (Observer<AVChatData> observer : incomingObservers) {
                observer.onEvent(data);
            }
        });
    }

    boolean answer(String account) {
        final AVChatData data = call;
        if (data == null || !data.getAccount().equals(account) || currentChatId != data.getChatId()) {
            return false;
        }
        rooms.get(currentRoom).add(account);
        post(() -> joined(account));
        return true;
    }

    /** account's client joins room (the room this client is in, when null). */
    boolean enter(final String account, String room) {
        String name = room == null ? currentRoom : room;
        if (name == null) {
            return false;
        }
        Set<String> members = rooms.get(name);
        if (members == null) {
            members = new LinkedHashSet<>();
            rooms.put(name, members);
        }
        members.add(account);
        if (name.equals(currentRoom)) {
            post(() -> {
                for (AVChatStateObserver observer : stateObservers) {
                    observer.onUserJoined(account);
                }
            });
        }
        return true;
    }

    boolean hangUp(final String account) {
        final AVChatData data = call;
        if (data == null || !data.getAccount().equals(account)) {
            if (currentRoom == null || !rooms.get(currentRoom).remove(account)) {
                return false;
            }
            post(() -> {
                for (AVChatStateObserver observer : stateObservers) {
                    observer.onUserLeave(account, 0);
                }
            });
            return true;
        }
        call = null;
        rooms.remove("p2p-" + data.getChatId());
        final boolean inCall = currentChatId == data.getChatId();
        if (inCall) {
            currentRoom = null;
            currentChatId = 0;
        }
        post(() -> {
            for (Observer<AVChatCommonEvent> observer : hangUpObservers) {
                observer.onEvent(new AVChatCommonEvent(data.getChatId(), account));
            }
            if (inCall) {
                for (AVChatStateObserver observer : stateObservers) {
                    observer.onUserLeave(account, 0);
                }
            }
        });
        return true;
    }

    /** Saves what account's render shows as a PNG in the app's cache and reports it to the observers. */
    public boolean takeSnapshot(final String account) {
        IVideoRender render = me().equals(account) || account == null ? localRender : remoteRenders.get(account);
        String path = null;
        if (render instanceof View) {
            View view = (View) render;
            Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.DKGRAY);
            File file = new File(view.getContext().getCacheDir(), "snapshot_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                path = file.getAbsolutePath();
            } catch (Exception e) {
                path = null;
            }
        }
        final String file = path;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (AVChatStateObserver observer : stateObservers) {
                    observer.onTakeSnapshotResult(account, file != null, file);
                }
            }
        });
        return file != null;
    }

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
        if (register) {
            if (!stateObservers.contains(observer)) {
                stateObservers.add(observer);
            }
        } else {
            stateObservers.remove(observer);
        }
    }

    public void observeControlNotification(Observer<AVChatControlEvent> observer, boolean register) {
        if (register) {
            if (!controlObservers.contains(observer)) {
                controlObservers.add(observer);
            }
        } else {
            controlObservers.remove(observer);
        }
    }

    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        if (register) {
            if (!incomingObservers.contains(observer)) {
                incomingObservers.add(observer);
            }
        } else {
            incomingObservers.remove(observer);
        }
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        if (register) {
            if (!hangUpObservers.contains(observer)) {
                hangUpObservers.add(observer);
            }
        } else {
            hangUpObservers.remove(observer);
        }
    }
}
