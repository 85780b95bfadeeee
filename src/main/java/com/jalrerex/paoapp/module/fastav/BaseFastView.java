/*
 * Base frame view for fast audio/video calls that holds a CallBack for remote join and leave,
 * local status changes and close requests, plus a release hook that is empty here for subclasses
 * to override.
 */
package com.jalrerex.paoapp.module.fastav;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pingan.baselibs.base.BaseFrameView;

public class BaseFastView extends BaseFrameView {

    public void release() {
    }

    public interface CallBack {
        void onRemoteJoined(String account);
        void onRemoteLeft(String account);
        void onLocalStatusChanged(String action);
        void closeActivity();
    }
    /**
     * Null until setCallBack runs; nothing in this class calls it.
     */
    public CallBack callBack;
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
    public BaseFastView(@NonNull Context context) {
        super(context);
    }

    public BaseFastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
