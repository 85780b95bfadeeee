package badge;

import android.view.View;
import android.widget.TextView;

/**
 * Count badges on text views.
 */
public class MsgUtils {

    /** Shows count on the badge. */
    public static void show(TextView badge, int count) {
        if (badge == null) {
            return;
        }
        badge.setText(String.valueOf(count));
        badge.setVisibility(View.VISIBLE);
    }
}
