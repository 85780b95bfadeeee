package shell;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ImageLoader;
import app.util.ScreenUtils;

/**
 * The shell (crystal) reward of a gift: remembers where the shell row sits on screen and plays,
 * above the activity's content at that spot, the shell's animation image and count rising and
 * fading out.
 */
public class ShellAnimHelper {

    /** How long the shell animation plays, in milliseconds. */
    public static final int DURATION = 1500;

    private final int[] location = new int[2];
    private String shellNum;
    private String animUrl;

    /** Filled by the caller with View.getLocationOnScreen of the shell row. */
    public int[] getLocation() {
        return location;
    }

    public int getDuration() {
        return DURATION;
    }

    public void setShellNum(String shellNum) {
        this.shellNum = shellNum;
    }

    /** The image (url) the next show plays. */
    public void prepare(String animUrl) {
        this.animUrl = animUrl;
    }

    public void show(Context context) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        final LinearLayout shell = new LinearLayout(activity);
        shell.setOrientation(LinearLayout.HORIZONTAL);
        shell.setGravity(Gravity.CENTER_VERTICAL);
        if (!TextUtils.isEmpty(animUrl)) {
            ImageView icon = new ImageView(activity);
            int size = ScreenUtils.dp2px(24);
            shell.addView(icon, new LinearLayout.LayoutParams(size, size));
            ImageLoader.loadDefault(animUrl, icon);
        }
        if (!TextUtils.isEmpty(shellNum)) {
            TextView count = new TextView(activity);
            count.setText(String.format("+%s", shellNum));
            count.setTextColor(Color.parseColor("#FFE44D"));
            count.setTextSize(14);
            shell.addView(count);
        }
        int[] origin = new int[2];
        content.getLocationOnScreen(origin);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = location[0] - origin[0];
        params.topMargin = location[1] - origin[1];
        content.addView(shell, params);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(shell, View.TRANSLATION_Y, 0f, -ScreenUtils.dp2px(60)),
                ObjectAnimator.ofFloat(shell, View.ALPHA, 1f, 0f));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                content.removeView(shell);
            }
        });
        set.start();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
