/*
 * Shows an incoming IM message as a floating overlay window near the top of the screen, then
 * removes it after a countdown. `show` checks the overlay permission and builds the view and
 * layout params through `initView` if needed. It then either adds the window or updates the one
 * already attached, and fills it through `bindMessage`. The handler ticks once per second until
 * the countdown runs out and then calls `dismiss`. Each `show` resets the countdown, so new
 * messages keep the window up. When a touch is released, `onTouch` may open a chat with the
 * sender, and it always dismisses the window.
 */
package com.jalrerex.paoapp.nim;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fuxing.jalrerex.R;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.util.ImageLoader;
import app.util.ScreenUtils;

public class FloatMessageWindow implements View.OnTouchListener{
    public static final int INTERVAL_MS = 1000;
    public static final int DISPLAY_MS = 5000;

    public Context context;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public View floatView;
    /**
     * True only between a successful `addView` in `show` and `dismiss`; `show` uses it to choose
     * between adding the window and updating it.
     */
    public boolean showing;
    public float downY = 0;
    /**
     * The last bound message, kept so that `onTouch` can open a chat with its sender.
     */
    public IMMessage message;
    /**
     * Remaining display time in milliseconds; `show` resets it to `DISPLAY_MS` and each handler
     * tick subtracts `INTERVAL_MS`.
     */
    public int countdown;
    /**
     * Messages run on the looper of the thread that constructs this object. Trace from `show`:
     * countdown 5000, tick at 0s leaves 4000, and so on until the tick at 4s leaves 0. The tick at
     * 5s finds 0 and dismisses.
     */
    public Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countdown > 0) {
                // Schedules the next tick before decrementing, so the last tick that sees a
                // positive value still schedules one more tick, which then dismisses.
                handler.sendEmptyMessageDelayed(0, INTERVAL_MS);
                countdown -= INTERVAL_MS;
            } else {
                dismiss();
            }
        }
    };

    public FloatMessageWindow(Context context) {
        this.context = context;
    }

    public final void initView() {
        // On failure this returns early, leaving `layoutParams` and `floatView` unset.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if(windowManager==null){
            return;
        }
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                |WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                |WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // From API 26 on, apps must use the application overlay type for windows over other apps;
        // older versions use the system alert type.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // Offsets the window down by the status bar height, so with TOP gravity it sits just below
        // the status bar.
        layoutParams.y = ScreenUtils.getStatusBarHeight(context);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        floatView = LayoutInflater.from(context).inflate(R.layout.view_msg_float, null);
        layoutParams.windowAnimations = com.jpushlib.R.style.msg_float_animation;
        // Measures the detached view with no constraints so that its natural height can be used as
        // the window height before the view is added.
        floatView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        floatView.setOnTouchListener(this);
        layoutParams.height = floatView.getMeasuredHeight();
        // Window width is the screen width minus 15dp, centred horizontally by the gravity above.
        layoutParams.width = ScreenUtils.screenWidth - ScreenUtils.dp2px(15.0F);
    }

    public void dismiss() {
        // Only acts when the view is attached to a window; a second call, or a call before `show`,
        // does nothing.
        if (floatView != null && floatView.getParent() != null) {
            windowManager.removeView(floatView);
            windowManager.removeViewImmediate(floatView);
            // Clearing the view makes the next `show` rebuild it through `initView`.
            floatView = null;
            showing = false;
            // Stops any pending countdown tick, so a dismiss caused by touch does not leave a
            // stale tick queued.
            handler.removeMessages(0);
        }
    }

    /**
     * Requires `floatView` to be inflated; `show` calls this only after `initView` and `addView`.
     */
    public void bindMessage(IMMessage message) {
        this.message = message;
        ImageView ivHead = floatView.findViewById(R.id.iv_head);
        TextView tvNick = floatView.findViewById(R.id.tv_nick);
        TextView tvName = floatView.findViewById(R.id.tv_name);
        TextView tvContent = floatView.findViewById(com.jpushlib.R.id.tv_content);
        tvNick.setText(message.getFromNick());
        tvContent.setText(MessageHelper.getInstance().getDefaultDigest(message, context));
        tvName.setText(String.format("%s • 刚刚", context.getString(com.jpushlib.R.string.app_name)));
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
        // Falls back to the default avatar drawable when the user info provider has no entry for
        // the sender.
        if (info != null) ImageLoader.loadDefault(info.getAvatar(), ivHead); else ImageLoader.loadResourceDefault(R.drawable.nim_avatar_default, ivHead);
    }

    public void show(IMMessage message) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without the overlay permission on API 23+, the message is silently not shown.
            if (!Settings.canDrawOverlays(context)) {
                return;
            }
        }
        if (floatView == null || windowManager == null) initView();
        countdown = DISPLAY_MS;
        // While already showing, only the layout is refreshed; because the countdown was reset
        // above, display time is extended without starting a second tick chain.
        if (showing) {
            windowManager.updateViewLayout(floatView, layoutParams);
        } else {
            windowManager.addView(floatView, layoutParams);
            showing = true;
            // Starts the countdown chain with an immediate first tick.
            handler.sendEmptyMessage(0);
        }
        bindMessage(message);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A difference of zero or less means the finger did not move upward. For example,
                // down at y=40 and up at y=40 gives 0 and opens the chat, while up at y=10 gives
                // 30 and only dismisses.
                if (downY - event.getY() <= 0 && message != null) {
                    SessionHelper.startP2PSession(context, message.getFromAccount());
                }
                dismiss();
                break;
        }
        // Consumes every touch event so that DOWN is always received and the UP case can follow.
        return true;
    }

}
