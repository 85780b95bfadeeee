/*
 * Turns live-room actions into server requests and reports each result to the attached
 * LiveLoginView. Each method stands alone: it calls one ServerApi or RemoteApi endpoint,
 * subscribes inline with a ResultObserver or SafeSubscriber, and maps success and failure to view
 * callbacks, often onTipMsg for plain text. The only state the methods share is the view held by
 * BasePresenter. The only argument object that gets modified is the red packet passed to
 * openRedPacket.
 */
package com.jalrerex.paoapp.mvp.presenter;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ApiErrorParser;

import app.callback.LiveLoginView;
import app.model.RechargeTip;
import account.RemoteApi;
import account.ServerApi;
import app.chat.model.ChatMessageResult;
import net.melsatia.ResultObserver;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;
import app.base.BasePresenter;

/**
 * Http请求逻辑实现
 */
public class LiveRoomManagePresenter extends BasePresenter<LiveLoginView> {

  /**
   * The warnUser outcome is reported through onLoginResult: true with a null tip on success, false
   * with the server tip on failure.
   */
  public void setPermission(String roomId, String userId, String header, String text) {
    ServerApi.warnUser(roomId,userId,header,text).subscribe(new ResultObserver<Singleton>() {
      @Override public void onError(String tip) {
        mView.onLoginResult(false, tip);
      }

      @Override public void onSuccess(Singleton result) {
        super.onSuccess(result);
        mView.onLoginResult(true, null);
      }
    });
  }

  /**
   * 发送文本消息
   *
   * @param roomId   房间ID
   * @param message  文本消息
   */
  public void sendTextMessage(String roomId,LiveTextMsg message,boolean isroom,String nickName) {
    // Only message.msg is sent. The whole LiveTextMsg is captured so the success callback and the
    // ApiError callback can both hand it back to the view along with the server result.
    ServerApi.sendLiveMessage(roomId,message.msg,isroom,nickName).toFlowable().subscribeWith(new SafeSubscriber<ChatMessageResult>() {
      @Override public void onError(String tip) {
        mView.onTipMsg(tip);
      }

      // An ApiError goes to onLoginTextMsgFail along with the original message. Any other
      // throwable is turned into tip text by ApiErrorParser.parse.
      @Override public void onError(Throwable e) {
        super.onError(e);
        if (e instanceof ApiError) {
          ApiError error = (ApiError) e;
          mView.onLoginTextMsgFail(error,message);
        } else {
          mView.onTipMsg(ApiErrorParser.parse(e));
        }
      }

      @Override public void onSafeNext(ChatMessageResult msg) {
        super.onSafeNext(msg);
        // A null reply triggers no view callback, so the view is not told anything in that case.
        if(msg!=null){
          mView.onLoginTextMsg(msg,message);
        }
      }
    });
  }

  /**
   * 踢出用户，okFlag 为 true 时提示成功
   */
  public void kickOutUser(String userId, String reason, String roomId,boolean okFlag) {
    ServerApi.kickOutUser(userId,reason,roomId).subscribe(new ResultObserver<Singleton>() {
      @Override public void onError(String tip) {
        mView.onTipMsg(tip);
      }

      @Override public void onSuccess(Singleton result) {
        super.onSuccess(result);
        // Failures always reach onTipMsg. A success shows the kick-out string resource only when
        // okFlag is true, and is otherwise silent.
        if (okFlag) {
          mView.onTipMsg(R.string.str_live_kickout_ok);
        }
      }
    });
  }

  /**
   * 打开红包
   *
   * @param message 红包
   */
  public void openRedPacket(final UserUpdateResp.Redpacket message) {
    RemoteApi.grabRedPacket(message.id, message.key).subscribe(new ResultObserver<RechargeTip>() {
      @Override public void onSuccess(RechargeTip info) {
        // A null RechargeTip counts as a failure: it shows a fixed error tip and returns before
        // showLoginRedpacket.
        if (info == null) {
          mView.onTipMsg("打开红包出错");
          return;
        }
        // The grabbed amount is written into the caller's Redpacket before it is shown, so the
        // object the caller passed in now carries info.money.
        message.money = info.money;
        mView.showLoginRedpacket(message);
      }

      @Override public void onError(String tip) {
        // On failure the packet is still passed along with the tip, so the view receives both
        // together.
        mView.showLoginRedpacketResult(message,tip);
      }
    });
  }

  public void fetchChatHistory(String roomId ,String token,String lastId) {
    // lastId is passed to getVideoRoom along with the room id and token. The ChatMessageResult is
    // handed whole to showUser.
    ServerApi.getVideoRoom(roomId,token,lastId).subscribe(new ResultObserver<ChatMessageResult>() {
      @Override public void onError(String tip) {
        mView.onTipMsg(tip);
      }
      @Override public void onSuccess(ChatMessageResult list) {
        super.onSuccess(list);
        mView.showUser(list);
      }
    });
  }

  public void submitForm(String name,String avatar,String location,String describe,String type,int privacy) {
    // Only onError is overridden here, so a successful addVoice triggers no view method from this
    // class.
    ServerApi.addVoice(name,avatar,location,describe,type,privacy).subscribe(new ResultObserver<Singleton>() {
      @Override public void onError(String tip) {
        mView.onTipMsg(tip);
      }
    });
  }

  public void submitRecord(String roomId ,int page,String preId,int limit) {
    // page, preId and limit go to cancelVideo in that order. As in submitForm, only the error path
    // reaches the view.
    ServerApi.cancelVideo(roomId,page,preId,limit).subscribe(new ResultObserver<Singleton>() {
      @Override public void onError(String tip) {
        mView.onTipMsg(tip);
      }
    });
  }

  public void updateState(String roomId ,String type) {
    // The second argument to freezeUser is fixed at 2, and type is passed through. Success calls
    // onReportSuccess.
    ServerApi.freezeUser(roomId,2,type).subscribe(new ResultObserver<Singleton>() {
      @Override public void onError(String tip) {
        mView.onTipMsg(tip);
      }

      @Override public void onSuccess(Singleton result) {
        super.onSuccess(result);
        mView.onReportSuccess();
      }
    });
  }

  public void applyChange(String userName ,String keyword,String roomId,int offsetId) {
    // A constant 0 is inserted as the fourth argument, before offsetId. Success calls
    // hideLoginLoading; on failure only onTipMsg is called.
    ServerApi.getLiveVoiceRoom(userName,keyword,roomId, 0,offsetId).subscribe(new ResultObserver<Singleton>() {
      @Override public void onError(String tip) {
        mView.onTipMsg(tip);
      }

      @Override public void onSuccess(Singleton result) {
        super.onSuccess(result);
        mView.hideLoginLoading();
      }
    });
  }

  public void toggleFlag(String state) {
    // The result goes to onStatusResult: true with null on success, false with the tip on failure.
    // This onSuccess does not call super.
    ServerApi.unblockUser(state).subscribe(new ResultObserver<Singleton>() {
      @Override public void onError(String tip) {
        mView.onStatusResult(false,tip);
      }

      @Override public void onSuccess(Singleton result) {
        mView.onStatusResult(true,null);
      }
    });
  }

  public void updateSetting(String activityId) {
    ServerApi.addSecurityStaff(activityId).subscribe(new ResultObserver<Singleton>() {
      @Override public void onError(String tip) {
        mView.onTipMsg(tip);
      }

      @Override public void onSuccess(Singleton result) {
        super.onSuccess(result);
        mView.onTipMsg("设置成功");
      }
    });
  }

  /**
   * 请求成功后通知界面准备，失败时不做处理
   */
  public void submitAndRefresh(String screenshot) {
    RemoteApi.analyzeFace(screenshot).subscribe(new ResultObserver<Singleton>() {
      @Override public void onError(String tip) {
      }

      @Override public void onSuccess(Singleton result) {
        super.onSuccess(result);
        mView.onPrepare();
      }
    });
  }
    public void handleStatus(String avatar) {
    // avatar is the only value sent to blockUser. The result comes back through onCheck, either
    // true with null or false with the tip.
    ServerApi.blockUser(avatar).subscribe(new ResultObserver<Singleton>() {
      @Override public void onError(String tip) {
        mView.onCheck(false,tip);
      }

      @Override public void onSuccess(Singleton result) {
        mView.onCheck(true,null);
      }
    });
  }
  public void fetchInfo(String roomId,String start,String token,int hour) {
    // token is not sent with banSpeak. The callback keeps it and passes it to showLoginToast after
    // success. start and hour are forwarded as given.
    ServerApi.banSpeak(roomId,start,hour).subscribe(new ResultObserver<Singleton>() {
      @Override public void onError(String tip) {
        mView.onTipMsg(tip);
      }

      @Override public void onSuccess(Singleton result) {
        super.onSuccess(result);
        mView.showLoginToast(token);
      }
    });
  }
  public void closeOption(String roomId,String avatar) {
    // Success shows a fixed confirmation text, and failure shows the server tip, both through
    // onTipMsg.
    ServerApi.shutDownLive(roomId,avatar).subscribe(new ResultObserver<Singleton>() {
      @Override public void onError(String tip) {
        mView.onTipMsg(tip);
      }

      @Override public void onSuccess(Singleton result) {
        super.onSuccess(result);
        mView.onTipMsg("关闭操作成功");
      }
    });
  }
  public void muteUser(String roomId,String like_num) {
    // like_num is forwarded unchanged as the second argument of disableUser.
    ServerApi.disableUser(roomId,like_num).subscribe(new ResultObserver<Singleton>() {
      @Override public void onError(String tip) {
        mView.onTipMsg(tip);
      }

      @Override public void onSuccess(Singleton result) {
        super.onSuccess(result);
        mView.onTipMsg("禁播成功");
      }
    });
  }

  /**
   * 空实现
   */
  public void noop(String value, int num) {

  }
}
