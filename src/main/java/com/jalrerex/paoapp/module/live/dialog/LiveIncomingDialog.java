/*
 * Shows an incoming voice or video call as a full-width, 200dp-high banner at the top of the
 * screen that a tap outside does not close. parseBundle reads the AVChatData and its account from
 * the arguments. init then registers a hang-up observer, marks the profile as chatting and fetches
 * the caller's brief profile to fill the avatar, nickname and prompt. The buttons accept the call
 * (chat data handed back through the result listener), hang up, or reject, which also updates a
 * user setting. onDismiss undoes each thing init set up: the chatting flag, the observer and the
 * pending lookup.
 */
package com.jalrerex.paoapp.module.live.dialog;

import androidx.core.content.ContextCompat;
import app.util.ImageLoader;
import image.BorderTransformation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.pingan.baselibs.base.BaseDialogFragment;

import account.RemoteApi;
import account.UserRepository2;

import app.model.UserInfo2;

import app.util.ScreenUtils;

import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

/**
 * @desc 接收通话弹窗
 */

public class LiveIncomingDialog extends BaseDialogFragment {
    /**
     * Bundle key for the AVChatData, also used as the extra name in the Intent sent back on
     * accept.
     */
    public static final String KEY_CHAT_DATA = "chat_data";
    /**
     * Result codes passed to DialogResultListener.onDialogResult: RESULT_REFUSE after a successful
     * reject, RESULT_ACCEPT on the receive button.
     */
    public static final int RESULT_REFUSE = 1;
    public static final int RESULT_ACCEPT = 2;

    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_nick)
    public TextView tvNick;
    @BindView(R.id.tv_tips_title)
    public TextView tips;
    @BindView(R.id.tv_tips_bottom)
    public TextView tipsBottom;

    /**
     * Caller account taken from chatData in parseBundle; if it is empty, init dismisses the dialog
     * at once.
     */
    public String account;
    public AVChatData chatData;
    /**
     * The caller's profile lookup, cancelled in onDismiss so no answer reaches a closed dialog.
     */
    public ResultObserver<UserInfo2> userLookup;

    public static void showIncoming(Context activity, AVChatData chatData) {
        showIncomingWithListener(activity, chatData, null);
    }

    /**
     * Returns without showing anything when the context or chatData is null. The context must be a
     * FragmentActivity. The listener is optional here, but the accept and reject paths call it.
     */
    public static void showIncomingWithListener(Context activity, AVChatData chatData, DialogResultListener resultListener) {
        if (activity == null) {
            return;
        }

        if (chatData == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable(KEY_CHAT_DATA, chatData);
        LiveIncomingDialog dialog = new LiveIncomingDialog();
        dialog.setArguments(args);
        if (resultListener != null) {
            dialog.setResultListener(resultListener);
        }
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_live_incoming;
    }

    @Override
    public int getDialogStyle() {
        return R.style.full_screen_dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public int getDiaLogHeight() {
        return ScreenUtils.dp2px(200.0F);
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth;
    }

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public void parseBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        chatData = (AVChatData) bundle.getSerializable(KEY_CHAT_DATA);
        account = chatData.getAccount();
    }


    @Override
    public void init() {
        // These two steps run before the early return, so every path that ends in onDismiss has a
        // matching registration and flag for it to undo.
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, true);
        AVChatProfile.getInstance().setAVChatting(true);
        if (TextUtils.isEmpty(account)) {
            dismiss();
            return;
        }

        // The observer is kept so onDismiss can dispose its subscription. Errors are ignored, so
        // the banner keeps its layout defaults.
        userLookup = RemoteApi.getUserBrief(account).subscribeWith(new ResultObserver<UserInfo2>() {
            @Override
            public void onSuccess(UserInfo2 userInfo) {
                super.onSuccess(userInfo);
                bindUserInfo(userInfo);
            }

            @Override
            public void onError(String errorMsg) {

            }
        });

    }

    /**
     * A null profile is ignored. The prompt names video when the chat type is VIDEO and voice for
     * any other type.
     */
    public final void bindUserInfo(UserInfo2 userInfo2) {
        if (userInfo2 == null) {
            return;
        }
        ImageLoader.loadWithTransform(userInfo2.getAvatar(), ivHead, new BorderTransformation(getContext(), 2, ContextCompat.getColor(getContext(), com.jpushlib.R.color.pink)));
        tvNick.setText(userInfo2.getNickname());
        tips.setText(String.format("请求与您%s聊天", chatData.getChatType()==AVChatType.VIDEO ? "视频" : "语音"));
    }

    /**
     * tv_refuse only hangs up. tv_refuse_close rejects, which sends a setting, reports
     * RESULT_REFUSE and hangs up. tv_receive hands the call back to the caller.
     */
    @OnClick({R.id.tv_refuse_close, R.id.tv_receive, R.id.tv_refuse})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_refuse:
                hangUp();
                break;
            case R.id.tv_refuse_close:
                rejectCall();
                break;
            case R.id.tv_receive:
                // The call is not answered here: chatData goes back in an Intent with
                // RESULT_ACCEPT, and the listener answers it.
                Intent intent = new Intent();
                intent.putExtra(KEY_CHAT_DATA, chatData);
                resultListener.onDialogResult(RESULT_ACCEPT, intent);
                dismiss();
                break;
        }
    }


    /**
     * Every hangUp2 callback is empty, and the dialog is dismissed at once without waiting for the
     * SDK's answer.
     */
    public final void hangUp() {
        AVChatManager.getInstance().hangUp2(chatData.getChatId(), new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void o) {

            }

            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
        dismiss();
    }

    public final void rejectCall() {
        // Only the third setSettings argument is set (to 2). RESULT_REFUSE is delivered only when
        // this request succeeds, which can be after hangUp below has already dismissed the dialog.
        UserRepository2.setSettings(null, null, 2, null).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onSuccess(Singleton singleton) {
                super.onSuccess(singleton);
                resultListener.onDialogResult(RESULT_REFUSE, null);
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
        hangUp();
    }

    /**
     * Closes the dialog on any hang-up event delivered to it; the event's call is not compared
     * with chatData.
     */
    public Observer<AVChatCommonEvent> hangUpObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent avChatCommonEvent) {
            dismiss();
        }
    };


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reverses init: clears the chatting flag, unregisters the hang-up observer and cancels a
        // profile lookup still in flight.
        AVChatProfile.getInstance().setAVChatting(false);
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, false);
        if (userLookup != null && userLookup.disposable != null) {
            userLookup.disposable.dispose();
        }
    }
}
