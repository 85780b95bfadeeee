/*
 * Infers soft keyboard visibility from the height of the window's visible frame, checked on every
 * global layout of the activity's decor view. A shrink of more than 200 px is reported as
 * keyBoardShow and a growth of more than 200 px as keyBoardHide, each with the size of the change.
 * A separate static helper clears the InputMethodManager field named mLastSrvView through
 * reflection.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class KeyboardWatcher {
    public View decorView;
    /**
     * Baseline visible height; 0 until the first layout pass records it, and moved only when a
     * show or hide is reported.
     */
    public int previousHeight;
    public KeyboardListener listener;

    /**
     * Looks up the field once and caches it in lastSrvViewField, then sets it to null on this
     * InputMethodManager; any failure is caught and printed. Nothing happens while
     * reflectionEnabled is false or the service is missing.
     */
    public static void clearInputMethodLastView(Context context) {
        if (!reflectionEnabled)
            return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;
        String[] fieldNames = {"mLastSrvView"};
        Field field = null;
        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            try {
                if (lastSrvViewField == null)
                    lastSrvViewField = imm.getClass().getDeclaredField(fieldName);
                field = lastSrvViewField;
                if (field == null) {
                    reflectionEnabled = false;
                }
                if (field != null) {
                    field.setAccessible(true);
                    field.set(imm, null);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();

            }
        }
    }

    public static Field lastSrvViewField;
    public static boolean reflectionEnabled = true;


    public KeyboardWatcher(Activity activity) {
        this.decorView = activity.getWindow().getDecorView();
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //判断窗口可见区域大小
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);
                        int height = r.height();
                        // The first layout pass only records the baseline and reports nothing.
                        if (previousHeight == 0) {
                            previousHeight = height;
                        } else {
                            if (previousHeight == height)
                                return;
                            //说明键盘是弹出状态
                            if (previousHeight - height > 200) {
                                if (listener != null)
                                    listener.keyBoardShow(previousHeight - height);
                                previousHeight = height;
                            }
                            //说明键盘是隐藏状态
                            else if (height - previousHeight > 200) {
                                if (listener != null)
                                    listener.keyBoardHide(height - previousHeight);
                                previousHeight = height;
                            }
                        }
                    }
                });
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * The watcher is not kept by the caller; it stays alive through the layout listener registered
     * on the decor view, and that listener is never removed.
     */
    public static void bind(Activity activity, KeyboardListener listener) {
        KeyboardWatcher keyboardWatcher = new KeyboardWatcher(activity);
        keyboardWatcher.setListener(listener);

    }


    public interface KeyboardListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

}
