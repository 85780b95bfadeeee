package util;

import android.content.Context;
import android.view.View;

import com.fuxing.jalrerex.R;

import app.util.ToastUtil;

public class DialogUtil {

    /** Tells the user the coins are not enough (server code 501) while view is still shown. */
    public static void showTip(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        ToastUtil.showToast(context.getString(R.string.gold_not_enough));
    }
}
