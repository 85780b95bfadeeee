/*
 * Abstract base activity that joins an NIM team, follows changes to it, and runs a periodic
 * snapshot and heartbeat timer. joinTeam sends the join request, JoinTeamCallback then calls
 * loadTeam, and loadTeam takes the team from the UIKit cache or fetches it before updateTeamInfo
 * mutes its message notifications. registerObservers connects SDK observers to hooks that
 * subclasses override. onDestroy unregisters those observers, cancels the timer and sets the
 * destroyed flag that the join callback checks. onCreate reads the snapshot period from the stored
 * config before startSnapshotTimer uses it, and sets a LIVING preference that onDestroy removes.
 */
package com.jalrerex.paoapp.module.live.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.ReflectionUtil;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.pingan.baselibs.base.RootActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.quaroro.apppublicmodule.widget.HintDialog;

import io.realm.Realm;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import app.model.AppConfig;
import app.model.ShotConfig;
import app.util.StatusBarHelper;

public abstract class TActivity extends RootActivity implements AVChatStateObserver {

    /**
     * Step of the snapshot timer: the task runs every 6 seconds and adds this many seconds to
     * elapsedSeconds on each run.
     */
    public static final int SNAPSHOT_INTERVAL_SECONDS = 6;

    /**
     * Static, so the one Handler that getHandler creates lazily is shared by every instance of
     * every subclass.
     */
    public static Handler mainHandler;

    /**
     * Created by startSnapshotTimer; onDestroy cancels it and sets it back to null.
     */
    public Timer timer;
    /**
     * Unmanaged copy of the first stored AppConfig, made in onCreate, or null when none is stored.
     */
    public AppConfig room;

    /**
     * Shot settings taken from room's status in onCreate; stays null when room or its status is
     * missing.
     */
    public ShotConfig roomGiftInfo;

    public interface RoomStatus {
        int STATUS_OFF = 0;
        int STATUS_ON = 1;
        int STATUS_READY = 2;
        int STATUS_BUSY = 2;
    }

    public interface ConnectionState {
        String CONNECTED = "connected";
        String DISCONNECTED = "disconnected";
        String ABNORMAL = "abnormal";
    }

    /**
     * Set at the end of onDestroy; JoinTeamCallback reads it to skip the retry dialog.
     */
    public boolean destroyed = false;
    /**
     * Team that the observers match incoming updates against by id; while it is null,
     * onUpdateTeams ignores every update and onRemoveTeam does nothing.
     */
    public Team team;
    /**
     * Seconds counted by the snapshot timer on the Timer's own thread, growing by 6 per tick.
     */
    public long elapsedSeconds;
    /**
     * Seconds between snapshots: 30 unless onCreate finds a non-zero shot interval in the stored
     * config.
     */
    public int snapshotPeriod = 30;

    /**
     * Called for the back key in place of the default back handling, see onKeyDown.
     */
    public abstract void backAndFinish();

    public abstract int getLayoutId();

    /**
     * Hook that joinTeam runs before the request is sent; empty here.
     */
    public void prepareJoin() {
    }

    /**
     * Each call, including the one from the rejoin dialog's confirm button, sends a new join
     * request with a new JoinTeamCallback bound to this activity and id.
     */
    public void joinTeam(String teamId) {
        prepareJoin();
        NIMClient.getService(TeamService.class).applyJoinTeam(teamId, null)
                .setCallback(new JoinTeamCallback(this, teamId)
        );
    }

    /**
     * Failure path of loadTeam: shows a toast, then closes the activity.
     */
    public final void showFetchFailure() {
        Toast.makeText(this, "获取直播聊天室失败!", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Confirm runs joinTeam again with the same id, while cancel closes the activity, so the user
     * either retries or leaves.
     */
    public void showRejoinDialog(final String teamId, String tip) {
        final HintDialog dialog = new HintDialog(this);
        dialog.setContent(tip)
                .setConfirmButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        joinTeam(teamId);
                        dialog.dismissDialog();
                    }
                }, "重新加入")
                .setCancelButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismissDialog();
                        finish();
                    }
                }, "退出")
                .showDialog();
    }

    /**
     * When register is true the observers are added, and when false they are removed. aVChat only
     * decides whether the AV chat state observer is included, so an unregister call must pass the
     * same aVChat value used to register or that observer stays attached.
     */
    public void registerObservers(boolean aVChat, boolean register) {
        if (aVChat) {
            AVChatManager.getInstance().observeAVChatState(this, register);
        }

        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);

        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, register);
    }

    /**
     * Forwards each received batch of messages to onMessagesReceived, which subclasses override.
     */
    public Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            onMessagesReceived(messages);
        }
    };

    public void onMessagesReceived(List<IMMessage> messages) {
    }

    /**
     * Drops null notifications and empty contents, and passes on to onCustomMessage only the
     * contents that CustomMsgParser turns into a non-null message.
     */
    public Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onEvent(CustomNotification customNotification) {
            if (customNotification == null) {
                return;
            }

            String content = customNotification.getContent();
            if (!TextUtils.isEmpty(content)) {
                BaseCustomMsg baseCustomMsg = CustomMsgParser.parseMsg(content);
                if (baseCustomMsg != null) {
                    onCustomMessage(baseCustomMsg);
                }
            }
        }
    };

    public void onCustomMessage(BaseCustomMsg baseCustomMsg) {
    }


    /**
     * A team found in the UIKit cache is used directly, with no network call. Otherwise the team
     * is fetched, and a failed fetch or a null result shows the fetch failure and finishes the
     * activity.
     */
    public void loadTeam(String teamId) {
        Team t = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (t != null) {
            updateTeamInfo(t);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    } else {
                        showFetchFailure();
                    }

                }
            });
        }
    }

    /**
     * Only changes to the team held in the team field, matched by id, reach updateTeamInfo.
     */
    public TeamDataChangedObserver teamDataObserver = new TeamDataChangedObserver() {
        @Override
        public void onRemoveTeam(Team team) {
            if (team == null) {
                return;
            }
            if (TActivity.this.team != null && team.getId().equals(TActivity.this.team.getId())) {
                updateTeamInfo(team);
            }
        }

        @Override
        public void onUpdateTeams(List<Team> teams) {
            if (TActivity.this.team == null) {
                return;
            }
            // Stops at the first team whose id matches, so a duplicate entry in the list is not
            // handled twice.
            for (Team team : teams) {
                if (team.getId().equals(TActivity.this.team.getId())) {
                    updateTeamInfo(team);
                    break;
                }
            }
        }
    };

    /**
     * Ignores null; otherwise it sets the team's message notifications to Mute. The callback
     * ignores success, failure and exceptions alike, so a failed mute goes unnoticed.
     */
    public final void updateTeamInfo(Team team) {
        if (team == null) {
            return;
        }
        NIMClient.getService(TeamService.class).muteTeam(team.getId(),
                TeamMessageNotifyTypeEnum.Mute).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    public TeamMemberDataChangedObserver teamMemberObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onRemoveTeamMember(List<TeamMember> members) {

        }

        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
        }
    };

    public ContactChangedObserver contactObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {

        }

        @Override
        public void onDeletedFriends(List<String> accounts) {

        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
        }
    };

    /**
     * Unchecked cast: the caller's expected type decides T, and a wrong type throws
     * ClassCastException where the result is assigned.
     */
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    /**
     * Builds the shared Handler on the main looper the first time it is asked for and returns that
     * same Handler afterwards.
     */
    public final Handler getHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(getMainLooper());
        }

        return mainHandler;
    }

    /**
     * Calls noteStateNotSaved on the platform fragment manager by reflection, since that method is
     * not declared on the FragmentManager type; onBackPressed runs this before the default back
     * handling.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void invokeFragmentManagerNoteStateNotSaved() {
        ReflectionUtil.invokeMethod(getFragmentManager(), "noteStateNotSaved", null);
    }

    public boolean isDestroyedCompatible() {
        return isDestroyedCompatible17();
    }

    /**
     * Activity.isDestroyed requires API 17, which the annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final boolean isDestroyedCompatible17() {
        return super.isDestroyed();
    }

    @Override
    public void onBackPressed() {
        invokeFragmentManagerNoteStateNotSaved();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any orientation other than portrait, including an undefined one, is logged as LANDSCAPE.
        LogUtil.ui("activity: " + getClass().getSimpleName() + " onConfigurationChanged()->" + (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ? "PORTRAIT" : "LANDSCAPE"));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass supplies the layout, and ButterKnife can only bind views after
        // setContentView has inflated it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        //禁止锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Clears the last combo gift entry and marks LIVING true; onDestroy removes LIVING again.
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.LIVING, true);

        Realm realm = Realm.getDefaultInstance();

        room = realm.where(AppConfig.class).findFirst();
        if (room != null) {
            // copyFromRealm returns an unmanaged copy, so room can still be read after realm.close
            // below.
            room = realm.copyFromRealm(room);
            if (room.getStatus() != null) {
                roomGiftInfo = room.getStatus().getShotConfig();
                // A shot interval of 0 keeps the default of 30, so config never sets
                // snapshotPeriod to 0, which would make the modulo in startSnapshotTimer throw.
                if (roomGiftInfo != null && roomGiftInfo.getShotInterval() != 0) {
                    snapshotPeriod = roomGiftInfo.getShotInterval();
                }
            }
        }

        realm.close();
        LogUtil.ui("activity: " + getClass().getSimpleName() + " onCreate()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops future snapshot and heartbeat runs. Clearing the field lets a later
        // startSnapshotTimer build a new Timer, because a cancelled Timer rejects new tasks.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        LogUtil.ui("activity: " + getClass().getSimpleName() + " onDestroy()");
        destroyed = true;

        // Unregisters every observer, including the AV chat one, undoing a
        // registerTeamUpdateObserver(true) call.
        registerTeamUpdateObserver(false);
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LIVING);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hands the back key to backAndFinish, and returning true marks the event as handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backAndFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called by the snapshot timer on every tick, after any snapshot, on the Timer's background
     * thread rather than the UI thread.
     */
    public abstract void onHeartbeat();

    @Override
    public void onTakeSnapshotResult(String user, boolean success, String file) {
        Log.e("TActivity", "onTakeSnapshotResult");
    }

    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
        return false;
    }

    @Override
    public boolean onAudioFrameFilter(AVChatAudioFrame frame) {
        return false;
    }

    @Override
    public void onAudioRecordingCompletion(String filePath) {

    }

    @Override
    public void onLowStorageSpaceWarning(long availableSize) {

    }

    @Override
    public void onAVRecordingStart(String filePath, String userAccount) {

    }

    @Override
    public void onAVRecordingCompletion(String filePath, String userAccount) {
    }

    @Override
    public void onSubscribeVideoResult(String s, int i, int i1) {
    }

    @Override
    public void onUnsubscribeVideoResult(String s, int i, int i1) {
    }

    @Override
    public void onAudioDeviceChanged(int i, Set<Integer> set, boolean b) {
    }

    @Override
    public void onSubscribeAudioResult(int i) {
    }

    @Override
    public void onUnsubscribeAudioResult(int i) {

    }

    @Override
    public void onAudioMixingEvent(int i) {

    }

    @Override
    public void onAudioEffectPlayEvent(int i, int i1) {

    }

    @Override
    public void onAudioEffectPreload(int i, int i1) {

    }

    @Override
    public void onVideoFpsReported(String s, int i) {

    }

    @Override
    public void onRemotePublishVideo(String s, int[] ints) {

    }

    @Override
    public void onRemoteUnpublishVideo(String s) {

    }

    @Override
    public boolean onVideoFrameFilter(VideoFrame videoFrame, VideoFrame[] videoFrames, VideoFilterParameter videoFilterParameter) {
        return false;
    }

    @Override
    public void onVideoFrameResolutionChanged(String s, int i, int i1, int i2) {

    }

    @Override
    public void onFirstVideoFrameAvailable(String account) {
    }

    @Override
    public void onPublishVideoResult(int i) {

    }

    @Override
    public void onUnpublishVideoResult(int i) {

    }

    @Override
    public void onAudioMixingProgressUpdated(long l, long l1) {

    }

    @Override
    public void onAudioRecordingStart(String filePath) {

    }

    @Override
    public void onCallEstablished() {
    }

    /**
     * Called by the timer whenever elapsedSeconds is a multiple of snapshotPeriod; empty here.
     */
    public void takeSnapshot() {
    }

    @Override
    public void onDeviceEvent(int event, String desc) {

    }

    @Override
    public void onConnectionTypeChanged(int netType) {
    }

    @Override
    public void onNetworkQuality(String user, int quality, AVChatNetworkStats stats) {
    }

    @Override
    public void onLiveEvent(int event) {
    }

    @Override
    public void onFirstVideoFrameRendered(String user) {
    }

    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
    }

    @Override
    public void onLeaveChannel() {
    }

    @Override
    public void onUserJoined(String account) {
    }

    @Override
    public void onUserLeave(String account, int event) {
    }

    @Override
    public void onProtocolIncompatible(int status) {
    }

    @Override
    public void onDisconnectServer(int event) {
    }

    @Override
    public void onSessionStats(AVChatSessionStats sessionStats) {
    }

    @Override
    public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
    }

    /**
     * Reuses the existing Timer if there is one and schedules a task that runs at once and then
     * every 6000 ms. With snapshotPeriod 30, ticks bring elapsedSeconds to 6, 12, 18, 24 and 30,
     * so the fifth tick takes a snapshot. With a configured 10, snapshots come only at 30, 60 and
     * so on, because the counter reaches only multiples of 6.
     */
    public void startSnapshotTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                elapsedSeconds += SNAPSHOT_INTERVAL_SECONDS;
                if (elapsedSeconds % snapshotPeriod == 0) {
                    takeSnapshot();
                }
                onHeartbeat();
            }
        }, 0, SNAPSHOT_INTERVAL_SECONDS * 1000);
    }

    /**
     * Registers or unregisters all observers, always including the AV chat state observer.
     */
    public void registerTeamUpdateObserver(boolean register) {
        registerObservers(true, register);
    }

    /**
     * With no focused view there is no view to show input for, so the keyboard is toggled in
     * forced mode. Hiding needs a focused view's window token and does nothing without one.
     */
    public void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            if (getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(getCurrentFocus(), 0);
            }
        } else {
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Requests focus now, then 200 ms later shows the keyboard only if the view still has focus or
     * no view was given. new Handler() uses the calling thread's looper, so this must run on a
     * looper thread such as the UI thread.
     */
    public void showKeyboardDelayed(final View view) {
        if (view != null) {
            view.requestFocus();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view == null || view.isFocused()) {
                    showKeyboard(true);
                }
            }
        }, 200);
    }

    /**
     * Replaces whatever is in the fragment's container with it. commitAllowingStateLoss lets the
     * commit go ahead after state is saved instead of throwing, and any other exception is only
     * printed.
     */
    public void switchFragmentContent(TFragment curFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(curFragment.getContainerId(), curFragment);
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
