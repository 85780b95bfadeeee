package com.netease.nim.rabbit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.callback.AvPreCallback;
import com.pingan.baselibs.base.BaseFrameView;

/** A view shown while a call rings (outgoing or incoming), with the call's data and its buttons' callback. */
public abstract class BaseAvPreView extends BaseFrameView {
    protected AvPreCallback callback;
    protected AvCallConfig avCallConfig;
    /** The call rings here (true) or at the other side (false). */
    protected boolean isIncomingCall;

    public BaseAvPreView(@NonNull Context context) {
        super(context);
    }

    public BaseAvPreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAvPreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(AvPreCallback callback) {
        this.callback = callback;
    }

    public void setData(AvCallConfig callConfig) {
        this.avCallConfig = callConfig;
        isIncomingCall = callConfig != null && callConfig.isIncomingCall;
    }
}
