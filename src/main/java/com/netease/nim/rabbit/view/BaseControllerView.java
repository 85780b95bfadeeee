package com.netease.nim.rabbit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.mvp.presenter.AvCallPresenter;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.pingan.baselibs.base.BaseFrameView;

/**
 * The controls over a call in progress (hang up, camera, gifts, messages, dice). The call screen
 * hands it the call's data and tells it what happens; it asks the screen through ControlCallback.
 */
public abstract class BaseControllerView extends BaseFrameView implements View.OnClickListener {

    /** What the controls ask of the call screen. */
    public interface ControlCallback {
        void closeActivity();

        /** Follow userId. */
        void attention(String userId);

        /** The call's time went on; the screen counts it (and bills it). */
        void countTime();

        /** Open the dice picker. */
        void getDice();
    }

    protected AvCallConfig callConfig;
    protected ControlCallback controlCallback;
    /** Whether the other side's camera is on. */
    protected boolean peerVideoOpen = true;

    public BaseControllerView(@NonNull Context context) {
        super(context);
    }

    public BaseControllerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseControllerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setControlCallback(ControlCallback controlCallback) {
        this.controlCallback = controlCallback;
    }

    public void setCallConfig(AvCallConfig callConfig) {
        this.callConfig = callConfig;
    }

    public void peerVideoOff() {
        peerVideoOpen = false;
    }

    public void peerVideoOn() {
        peerVideoOpen = true;
    }

    public abstract void setpresenter(AvCallPresenter presenter);

    /** Whether the local camera is on. */
    public abstract boolean isOpenVideo();

    /** Following the other side succeeded. */
    public abstract void focusSuccess();

    public abstract void onCallEstablished();

    public abstract void onUserJoin(String account);

    public abstract void onActivityResume();

    public abstract void onActivityStop();

    /** A custom notification of the call arrived. */
    public abstract void onNewNotification(BaseCustomMsg msg);

    /** The user picked a dice throw. */
    public abstract void sendDice(String value);
}
