/*
 * Shows a view in an overlay window for a set time, counting down with a Handler and closing
 * itself at the end. The constructor builds the window through initWindow, and show adds or
 * updates it and starts the countdown. handleMessage then ticks every intervalMs until remainingMs
 * runs out, and dismiss removes the view and stops the messages. Subclasses supply the view
 * through createContentView or getLayoutId and react through onTick and onTimeout.
 */
package app.base;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pingan.baselibs.R;

import app.util.ScreenUtils;

/**
 * 带定时器功能的 window
 */

public class TimedFloatWindow implements View.OnTouchListener, Handler.Callback {

    /**
     * True from the moment show adds the view until dismiss. It decides whether show adds the view
     * or only updates it.
     */
    public boolean attached;

    public Context context;
    public View contentView = null;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    public long remainingMs = 0;//剩余时间毫秒数
    public int intervalMs = 1000;//间隔时间
    public long durationMs = 5000;//总时间
    public boolean resetTimer = true;

    public Handler handler;
    public Unbinder unbinder;

    public View createContentView() {
        return null;
    }

    @LayoutRes
    public int getLayoutId() {
        return 0;
    }


    public int getGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    /**
     * 是否使用 handler 来倒计时
     */
    public boolean useHandler() {
        return true;
    }

    public TimedFloatWindow(Context context) {
        this.context = context;
        initWindow();
    }

    /**
     * Leaves contentView and layoutParams null when there is no WindowManager, or when neither
     * createContentView nor getLayoutId yields a view. show calls this again in that case.
     */
    private void initWindow() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return;
        }
        if (createContentView() != null) {
            // createContentView runs a second time here, so an override that builds a new view on
            // each call yields the second view.
            contentView = createContentView();
        } else if (getLayoutId() != 0) {
            contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        }
        if (contentView == null) return;
        layoutParams = new WindowManager.LayoutParams();
        // 设置window flags, 不获取焦点
        layoutParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE
                // 窗口外的触摸事件传给后面的窗口
                | LayoutParams.FLAG_NOT_TOUCH_MODAL
                // 布局在整个屏幕内
                | LayoutParams.FLAG_LAYOUT_IN_SCREEN
                // 全屏
                | LayoutParams.FLAG_FULLSCREEN;
        // API 26 and later need TYPE_APPLICATION_OVERLAY; older versions use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT > 25) {
            layoutParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.gravity = getGravity();
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = getAnimationStyle();
        if (isTouchable()) {
            contentView.setOnTouchListener(this);
        }
        // 绑定
        unbinder = ButterKnife.bind(this, contentView);
        // 设置window尺寸
        adjustLayoutSize(contentView, layoutParams);
        if (useHandler()) {
            handler = new Handler(this);
        }
    }

    /**
     * 设置每次show时是否重置计时器
     */
    public void setResetTimer(boolean resetTimer) {
        this.resetTimer = resetTimer;
    }

    /**
     * 可重复调用 即显示,可更新倒计时
     */
    public void show() {
        // Without overlay permission on Android 6 and later, this returns silently and shows
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                return;
            }
        }
        if (contentView == null || windowManager == null) {
            initWindow();
        }
        // While attached, this restarts the running countdown from durationMs without starting a
        // second message chain. With resetTimer false, a later show continues from the current
        // remainingMs.
        if (resetTimer) {
            remainingMs = durationMs;
        }
        if (attached) {
            windowManager.updateViewLayout(contentView, layoutParams);
        } else {
            attached = true;
            windowManager.addView(contentView, layoutParams);
            if (useHandler()) {
                // Message 0 is handled at once, so the first onTick gets the full remaining time.
                handler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Nulling contentView makes the next show rebuild the window, the binding and the handler
     * through initWindow.
     */
    public void dismiss() {
        attached = false;
        if (contentView != null && contentView.getParent() != null) {
            windowManager.removeView(contentView);
            windowManager.removeViewImmediate(contentView);
            contentView = null;
        }
        if (handler != null) {
            handler.removeMessages(0);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public int getAnimationStyle() {
        return R.style.msg_float_animation;
    }

    public boolean isTouchable() {
        return true;
    }

    public void adjustLayoutSize(View view, WindowManager.LayoutParams layoutParams) {
        // 默认自适应高度
        view.measure(0, 0);
        layoutParams.height = view.getMeasuredHeight();
        layoutParams.width = ScreenUtils.screenWidth - ScreenUtils.dp2px(15.0F);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * With 5000 ms in 1000 ms steps, onTick sees 5000, 4000, 3000, 2000 and 1000, then onTimeout
     * and dismiss run. With 2500 ms it sees 2500, 1500 and 500 before timing out.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (remainingMs > 0) {
            onTick(remainingMs);
            handler.sendEmptyMessageDelayed(0, intervalMs);
            remainingMs -= intervalMs;
        } else {
            onTimeout();
            dismiss();
        }
        return false;
    }

    public boolean isShowing() {
        return attached;
    }

    public void cancelTimer() {
        handler.removeMessages(0);
    }

    public void onTimeout() {
    }

    public void onTick(long remainingMs) {

    }

    public void setTiming(int intervalMs, long durationMs) {
        this.intervalMs = intervalMs;
        this.durationMs = durationMs;
    }
}
