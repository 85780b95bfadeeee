package app.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.AppContext;

/** 提示 */
public class ToastUtil {

    public static Toast toast;

    /** 显示文字提示，可在任意线程调用 */
    public static void showToast(CharSequence text) {
        showToast(text, false);
    }

    /**
     * @param text 提示文字
     * @param longDuration true 时显示较长时间
     */
    public static void showToast(final CharSequence text, final boolean longDuration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(text, longDuration);
                }
            });
            return;
        }
        // A new toast replaces the one still on screen.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(AppContext.getApplication(), text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }

    /** 显示字符串资源 */
    public static void showToastRes(int resId) {
        showToast(AppContext.getApplication().getString(resId));
    }
}
