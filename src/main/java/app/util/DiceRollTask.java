/*
 * Runnable posted by AnimHelper.showDiceRoll once the rolling animation has run: it shows the
 * chosen face and reports onDiceResult. If playExit is set, three seconds later it posts an
 * ExitRunnable that shrinks the dice toward the top-left; otherwise finishRoll is used. Both paths
 * wait another three seconds, then empty the layout and call onDiceAnimFinish.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class DiceRollTask implements Runnable {
    public final ImageView view;
    public final int face;
    public final AnimHelper.DiceListener listener;
    public final boolean playExit;
    public final FrameLayout layout;
    public final int size;

    public DiceRollTask(ImageView view, int face, AnimHelper.DiceListener listener, boolean playExit, FrameLayout layout, int size) {
        this.view = view;
        this.face = face;
        this.listener = listener;
        this.playExit = playExit;
        this.layout = layout;
        this.size = size;
    }

    @Override
    public void run() {
        // face is a drawable resource id, already mapped from the die value by AnimHelper.
        view.setImageResource(face);
        if (listener != null)
            listener.onDiceResult();
        if (playExit) {
            layout.postDelayed(new ExitRunnable(this), 3000L);
        } else {
            finishRoll();
        }
    }

    /**
     * Waits 3 s, then removes all children of the layout, including the dice view, before
     * notifying the listener.
     */
    public final void finishRoll() {
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                layout.removeAllViews();
                if (listener != null)
                    listener.onDiceAnimFinish();
            }
        }, 3 * 1000);
    }

    /**
     * Static entry point so ExitRunnable can start the exit animation of the task it holds.
     */
    public static void runExit(DiceRollTask task) {
        task.playExitAnimation();
    }

    public final void playExitAnimation() {
        // Moves up by half the screen height less size, e.g. height 1920 and size 200 gives -760.
        // X goes to -width/2 + size/3 using integer division, e.g. width 1080 and size 200 gives
        // -540 + 66 = -474, while scale halves over 500 ms.
        int dp = -ScreenUtils.height / 2 + size;
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.5f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.5f);
        PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", 0, -ScreenUtils.width * 0.5f + size / 3);
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", 0, dp);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, translationX, translationY)
                .setDuration(500L);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the move ends it waits another 3 s; here the listener is notified before
                // the layout is emptied, the reverse of finishRoll's order.
                layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null)
                            listener.onDiceAnimFinish();
                        layout.removeAllViews();
                    }
                }, 3000L);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }
}
