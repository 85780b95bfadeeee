package popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/** 弹出窗口：显示时可调暗所在页面，关闭时恢复 */
public class BottomPopup extends PopupWindow {

    public final Context context;
    public float backgroundAlpha = 1f;
    public boolean backgroundDark = true;
    public PopupWindow.OnDismissListener onDismissListener;

    public BottomPopup(Builder builder) {
        super(builder.contentView, builder.width, builder.height, builder.focusable);
        context = builder.context;
        backgroundAlpha = builder.backgroundAlpha;
        backgroundDark = builder.backgroundDark;
        onDismissListener = builder.onDismissListener;
        setOutsideTouchable(builder.outsideTouchable);
        // Outside touches only reach the popup when it has a background.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    /** 调暗所在页面，关闭后恢复 */
    public void dimBackground() {
        if (backgroundDark && backgroundAlpha < 1f) {
            setWindowAlpha(backgroundAlpha);
        }
    }

    public void setWindowAlpha(float alpha) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        if (alpha < 1f) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(params);
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Builder {
        public final Context context;
        public View contentView;
        public int width = WindowManager.LayoutParams.WRAP_CONTENT;
        public int height = WindowManager.LayoutParams.WRAP_CONTENT;
        public boolean focusable;
        public boolean outsideTouchable;
        public float backgroundAlpha = 1f;
        public boolean backgroundDark = true;
        public PopupWindow.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /** 点击外部关闭 */
        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /** 显示时页面的透明度，0~1 */
        public Builder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public Builder enableBackgroundDark(boolean backgroundDark) {
            this.backgroundDark = backgroundDark;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public BottomPopup create() {
            return new BottomPopup(this);
        }
    }
}
