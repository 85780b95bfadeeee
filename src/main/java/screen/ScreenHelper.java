package screen;

import android.app.Application;
import android.util.DisplayMetrics;

import app.util.ScreenUtils;

/**
 * Layout sizing: copies the screen size of the application's display metrics into ScreenUtils.
 */
public class ScreenHelper {

    public static void adjustLayout(Application application) {
        if (application == null) {
            return;
        }
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        ScreenUtils.screenWidth = ScreenUtils.width = metrics.widthPixels;
        ScreenUtils.screenHeight = ScreenUtils.height = metrics.heightPixels;
    }
}
