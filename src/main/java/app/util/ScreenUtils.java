package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** 屏幕尺寸与 dp 换算（按系统显示参数） */
public class ScreenUtils {

    public static int screenWidth;
    public static int screenHeight;
    public static int width;
    public static int height;

    static {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = width = metrics.widthPixels;
        screenHeight = height = metrics.heightPixels;
    }

    /** dp 转像素（四舍五入） */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** dp 转像素，按 context 的显示参数 */
    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtils.getStatusBarHeight(context);
    }
}
