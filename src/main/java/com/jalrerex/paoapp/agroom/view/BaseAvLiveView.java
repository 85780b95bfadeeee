/*
 * Base view for a live room. It filters IM messages down to the room's team, runs a periodic
 * snapshot timer and shows loading, hint and confirm dialogs. bindRoomInfo stores the room data
 * and sets the LIVING flag, and init reads the snapshot interval from liveRoom and creates the IM
 * presenter. A configured interval is therefore picked up only if liveRoom is set before init.
 * Subclasses fill in the empty hooks onRoomMessage, takeSnapshot, onSnapshotTick and
 * onDialogConfirm. onDestroy undoes the setup: it clears LIVING, cancels the timer, quits the team
 * and detaches the presenter.
 */
package com.jalrerex.paoapp.agroom.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.MsgListView;
import app.dialog.LoadingDialog;
import app.model.AppConfig;
import app.model.ShotConfig;
import app.tag.UriRouter;
import app.util.ToastUtil;

import com.jalrerex.paoapp.mvp.presenter.NimImPresenter;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.quaroro.apppublicmodule.widget.HintDialog;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BaseAvLiveView extends BaseFrameView implements MsgListView {

  public interface RoomConstants {
    String CONNECTED = "connected";
    String DISCONNECTED = "disconnected";
    String ABNORMAL = "abnormal";
    int ROLE_AUDIENCE = 0;
    int ROLE_ANCHOR = 1;
    int CODE_RETRY = 1;
    int CODE_EXIT = 2;
    int CODE_TIMEOUT = 6;
    int EVENT_NONE = 0;
    int EVENT_JOIN = 1;
    int EVENT_LEAVE = 2;
    int EVENT_MUTE = 3;
    int EVENT_UNMUTE = 4;
    int EVENT_KICK = 5;
    int EVENT_GIFT = 6;
    int EVENT_CLOSE = 7;
    int EVENT_ERROR = 8;
    String USER_ID_KEY = "userId";
  }

  /** 截图间隔 **/
  public int snapshotInterval = 30;

  /**
   * Counts seconds in 6-second timer steps and goes back to 0 after each snapshot.
   */
  public long elapsedSeconds;

  /**
   * Created on first use by startSnapshotTimer; onDestroy cancels it and sets it to null.
   */
  public Timer timer;

  public LoadingDialog loadingDialog;
  public NimImPresenter<MsgListView> imPresenter;
  public AppConfig liveRoom;
  public LiveCommonInfo commonInfo;
  public LiveInitResult.LiveInitInfo initInfo;
  /**
   * Set last in onDestroy; onScrollEnd checks it so no retry dialog appears after teardown.
   */
  public boolean destroyed;

  public boolean hasEnteredRoom = false;

  public BaseAvLiveView(@NonNull Context context) {
    super(context);
  }

  public BaseAvLiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseAvLiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  @Override
  public void init() {
    super.init();
    // 指定截取间隔
    if (liveRoom != null && liveRoom.getStatus() != null) {
      ShotConfig shotConfig = liveRoom.getStatus().getShotConfig();
      // A missing config or an interval of 0 keeps the current value, which defaults to 30.
      if (shotConfig != null && shotConfig.getShotInterval() != 0) {
        snapshotInterval = shotConfig.getShotInterval();
      }
    }
    // Created here rather than in the constructor; onDestroy checks it for null, so destroying
    // before init is handled.
    imPresenter = new NimImPresenter<MsgListView>(this);
  }


  @Override
  public void joinImRoomSuccess() {
  }

  @Override
  public void showMsgItem(BaseCustomMsg msg) {

  }

  @Override
  public void showMsgList(List<IMMessage> msgList) {
    // A null or empty list does nothing; each message is checked on its own, so messages from
    // other sessions in the same batch are dropped.
    if (msgList != null && !msgList.isEmpty()) {
      for (IMMessage message : msgList) {
        if (isCurrentTeamMessage(message)) {
          onRoomMessage(message);
        }
      }
    }
  }

  public void onRoomMessage(IMMessage msg) {

  }

  /**
   * Clears the LIVING flag set in bindRoomInfo. The team is quit only when commonInfo has been
   * bound, because quitTeam reads it.
   */
  public void onDestroy() {
    PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LIVING);
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    dismissLoadingDialog();
    loadingDialog = null;
    if (imPresenter != null) {
      if (commonInfo != null) {
        // quitTeam needs the room id and live id from commonInfo, so it is skipped when
        // bindRoomInfo never ran.
        imPresenter.quitTeam(commonInfo.msgRoomId, commonInfo.id);
      }
      // Detaches even when no team was quit, so the presenter stops calling back into this view.
      imPresenter.detachView();
    }
    destroyed = true;
  }


  @Override
  public void onTipMsg(String msg) {
    ToastUtil.showToast(msg);
    dismissLoadingDialog();
  }

  @Override
  public void onTipMsg(int msgId) {
    ToastUtil.showToastRes(msgId);
    dismissLoadingDialog();
  }

  @Override
  public void onScrollEnd() {
    if (destroyed) {
      return;
    }
    // Uses request code 0 with no extras, so confirming calls onDialogConfirm(0, empty intent).
    showConfirmDialog("进入房间超时，是否重试？", 0);
  }

  /**
   * 开始截取
   */
  public void takeSnapshot() {

  }

  public void onSnapshotDone() {

  }

  /**
   * 开启截取计时器
   */
  public void startSnapshotTimer() {
    if (timer == null) {
      timer = new Timer();
    }
    // An interval of 0 would make the modulo below throw ArithmeticException, so it falls back to
    // 30.
    if (snapshotInterval == 0){
      snapshotInterval = 30;
    }
    // Runs on the Timer's background thread, first right away and then every 6000 ms. With an
    // interval of 30, the fifth tick reaches 30 and takes a snapshot. With an interval of 20,
    // elapsed goes 6, 12, 18 … and first divides evenly at 60, so a snapshot is taken every 60
    // seconds.
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        elapsedSeconds=elapsedSeconds+6;
        if (elapsedSeconds % snapshotInterval == 0) {
          takeSnapshot();
          elapsedSeconds = 0;
        }
        // Called on every tick, after any snapshot for that tick.
        onSnapshotTick();
      }
    }, 0L, 6000);
  }

  public void onSnapshotTick() {

  }

  public boolean isCurrentTeamMessage(IMMessage message) {
    // Returns false until commonInfo is bound; otherwise it requires a team session whose id
    // equals the room's message room id.
    return commonInfo != null && message != null && message.getSessionType() == SessionTypeEnum.Team
        && message.getSessionId() != null && message.getSessionId().equals(commonInfo.msgRoomId);
  }

  public void bindRoomInfo(AppConfig liveRoom, LiveInitResult.LiveInitInfo initInfo, LiveCommonInfo commonInfo) {
    this.liveRoom = liveRoom;
    this.initInfo = initInfo;
    this.commonInfo = commonInfo;
    // Stays true until onDestroy removes it.
    PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.LIVING, true);
  }

  public void showHintDialog(final SendMsgInfo msgInfo) {
    final HintDialog hintDialog = new HintDialog(getContext());
    // The hint has no cancel button; confirming routes the button's target through UriRouter,
    // which requires the context to be an Activity.
    hintDialog.setContent(msgInfo.getContent())
        .hideCancelButton()
        .setConfirmButton(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            UriRouter.handleUri((Activity)getContext(), msgInfo.getButton().getTarget());
            hintDialog.dismissDialog();
          }
        }, msgInfo.getButton().getText());
    hintDialog.showDialog();
  }

  public void showConfirmDialog(String tips,final int requestCode, Object... param) {
    int i = 0;
    final Intent intent = new Intent();
    String key = "";
    // param is read as key/value pairs: even positions become keys through String.valueOf, and odd
    // positions are values. Serializable values (including Strings) are stored as they are; null
    // and other objects are stored as their string form. For example, ("id", 5, "name", "x") gives
    // the extras id=Integer 5 and name="x". A trailing key with no value is dropped.
    for (Object obj : param) {
      String value = String.valueOf(obj);
      if (i++ % 2 == 0) {
        key = value;
      } else if (obj != null && obj instanceof Serializable) {
        intent.putExtra(key, (Serializable)obj);
      } else {
        intent.putExtra(key, value);
      }
    }

    // Cancel does nothing; OK passes the request code and the built intent to onDialogConfirm.
    Dialog dialog = EasyAlertDialogHelper.createOkCancelDiolag(getContext(), null, tips, true,
        new EasyAlertDialogHelper.OnDialogActionListener() {
          @Override
          public void doCancelAction() {

          }

          @Override
          public void doOkAction() {
            onDialogConfirm(requestCode, intent);
          }
        });
    dialog.show();
  }

  public void onDialogConfirm(int requestCode, Intent msgInfo) {


  }

  public void showLoadingDialog() {
    if (getContext() != null) {
      // Reuses one dialog and does nothing if it is already showing.
      if (loadingDialog != null && loadingDialog.isShowing()) {
        return;
      }
      if (loadingDialog == null) {
        loadingDialog = new LoadingDialog(getContext());
      }
      loadingDialog.show();
    }
  }

  public void dismissLoadingDialog() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }



  public Activity getActivity(){
    // Assumes the view's context is an Activity; any other context makes the cast throw
    // ClassCastException.
    return (Activity) getContext();
  }

  public void finishActivity() {
    Activity activity = getActivity();
    // Skips finish when the activity is already finishing.
    if (activity != null && !activity.isFinishing()) {
      activity.finish();
    }
  }

}
