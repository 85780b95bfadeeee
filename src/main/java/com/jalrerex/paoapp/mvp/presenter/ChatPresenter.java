/*
 * Wraps the server calls and local chat-store writes behind the chat screen and reports their
 * results to a SeatControlView. loadChatInfo and loadHomeData run a server request through
 * SafeSubscriber, register it with addSubscribe, and pass the result to mView. sayHelloToUsers
 * posts a greeting for several users to the server. For each session id the server returns, it
 * writes a matching custom text message into the local message store. sendCustomMessage sends one
 * custom attachment through the messaging SDK, and createMessage and buildMessage give both paths
 * one way to build messages.
 */
package com.jalrerex.paoapp.mvp.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import io.reactivex.disposables.Disposable;

import account.ServerApi;
import account.UserRepository2;
import app.base.BasePresenter;
import app.callback.SeatControlView;
import app.model.MessageList;
import app.model.PayData;
import io.reactivex.SingleObserver;
import net.melsatia.SafeSubscriber;

public class ChatPresenter extends BasePresenter<SeatControlView>  {

    public ChatPresenter(SeatControlView baseView) {
        super(baseView);
    }


    /**
     * Fetches a MessageList from getSayHello. The view gets it only when it is non-null, so a null
     * result changes nothing on screen.
     */
    public void loadChatInfo() {
        addSubscribe(
                ServerApi.getSayHello()
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<MessageList>() {
                            @Override
                            public void onSafeNext(MessageList payData) {
                                if (payData != null) mView.onSeatChanged(payData);
                            }

                            @Override
                            public void onError(String msg) {
                                // Keeps the base SafeSubscriber error handling before showing the
                                // message as a tip.
                                super.onError(msg);
                               mView.onTipMsg(msg);
                            }
                        })
        );
    }

    /**
     * Posts the greeting to the server, then mirrors it into the local chat history of each
     * session the server reports back.
     */
    public void sayHelloToUsers(List<Long> targets,String msg) {

        // Serializes the id list as a JSON array, e.g. [101, 102] becomes "[101,102]", to fit the
        // single string parameter of oneClickReply.
        String target =  JSON.toJSONString(targets);
        // Converts epoch milliseconds to whole seconds by integer division, e.g. 12345678 ms gives
        // "12345".
        String now = String.valueOf(System.currentTimeMillis() /  1000);
        ServerApi.oneClickReply(target,msg,now,"2")
            .subscribe(new SingleObserver<PayData>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(PayData payData) {
                    // payData.data holds the session ids to write into; one local message is
                    // created per id.
                    List<String> ids = payData.data;
                    MsgService msgService = NIMClient.getService(MsgService.class);
                    for (int i = 0; i < ids.size(); i++) {
                        CommonTextMsg textMsg = new CommonTextMsg();
                        // Tags the custom message with text_ext "say_hello" so it can be told
                        // apart from ordinary CommonTextMsg content.
                        textMsg.text_ext = "say_hello";
                        textMsg.msg = msg;
                        IMMessage message = ChatPresenter.buildMessage(ids.get(i),textMsg,SessionTypeEnum.P2P,null,null);
                        CustomMessageConfig config = new CustomMessageConfig();
                        // Disables the unread counter so these locally written greetings do not
                        // raise an unread badge.
                        config.enableUnreadCount = false;
                        message.setConfig(config);
                        // Marks the message as outgoing and already read, because it records
                        // something this user sent.
                        message.setDirect(MsgDirectionEnum.Out);
                        message.setStatus(MsgStatusEnum.read);
                        // Stores the message only in the local database; the server request above
                        // has already done the delivery work.
                        msgService.saveMessageToLocal(message,false);
                    }
                    if (mView != null) {
                        mView.onSeatUpdated(payData);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mView != null) {
                        mView.onTipMsg(e.getMessage());
                    }
                }
            });
    }

    @NonNull
    public static IMMessage createMessage(String sessionId, MsgAttachment attachment, SessionTypeEnum sessionTypeEnum,
                                          String messageCallerKey, CustomMessageConfig customMessageConfig) {
        // Reorders the arguments for MessageBuilder.createCustomMessage, which takes the caller
        // key before the attachment.
        return MessageBuilder.createCustomMessage(sessionId, sessionTypeEnum, messageCallerKey, attachment, customMessageConfig);
    }
    /**
     * Sends the attachment as a P2P custom message with no caller key or config; the outcome is
     * only logged, and the view is never told.
     */
    public void sendCustomMessage(String sessionId,BaseCustomMsg attachment) {
        IMMessage message  = createMessage(sessionId,attachment, SessionTypeEnum.P2P,null,null);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Log.e("RequestCallback","onSuccess");
            }

            @Override
            public void onFailed(int code) {
                Log.e("RequestCallback","onFailed");
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("RequestCallback","onException");
            }
        });
    }

    /**
     * Delegates unchanged to createMessage; sayHelloToUsers builds its messages through this entry
     * point.
     */
    public static IMMessage buildMessage(String sessionId, MsgAttachment attachment, SessionTypeEnum sessionTypeEnum,
                                          String messageCallerKey, CustomMessageConfig customMessageConfig) {
        return createMessage(sessionId, attachment, sessionTypeEnum, messageCallerKey, customMessageConfig);
    }

    /**
     * Sends setSayHello with the argument "0". Any successful emission tells the view it is ready,
     * while errors get only the base SafeSubscriber handling and no view callback.
     */
    public void loadHomeData() {
        addSubscribe(
                UserRepository2.setSayHello("0")
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<Object>() {
                            @Override
                            public void onSafeNext(Object config) {
                                mView.onReady();
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                            }
                        }));

    }


}
