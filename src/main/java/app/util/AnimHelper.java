/*
 * Static helpers that build Android property animators, frame animations and a dice-rolling
 * effect. Most builders return an ObjectAnimator or AnimatorSet that has not been started, so the
 * caller still calls start(); playSequence, playPair, flipViews and pulseViews start their
 * animation themselves. The dice path sets a rolling frame animation on an ImageView and posts a
 * result task three seconds later. In showDiceRoll that task is a DiceRollTask, which shows the
 * face, then plays an exit move or clears the layout and reports through DiceListener.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pingan.baselibs.R;

public class AnimHelper {

    /**
     * Wraps one float property in a PropertyValuesHolder so the animator tweens from startValue to
     * endValue over duration ms with the given interpolator; slideX, swingView and
     * translateLinearX are built on it.
     */
    public static ObjectAnimator animateProperty(View target, String propertyName, float startValue, float endValue, int duration, TimeInterpolator interpolator) {
        PropertyValuesHolder pvh = PropertyValuesHolder.ofFloat(propertyName, startValue, endValue);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(target, pvh);
        objectAnimator.setInterpolator(interpolator);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    public static ObjectAnimator slideX(View view, int distance, int duration) {
        // Always starts at ScreenUtils.width and ends at -distance at constant speed; e.g. width
        // 1080 and distance 200 moves translationX from 1080 to -200.
        return animateProperty(view, "translationX", ScreenUtils.width, -distance, duration, new LinearInterpolator());
    }

    /**
     * Moves from fromY to toY while alpha always goes 0 to 1, whatever the view's current alpha;
     * the default interpolator is kept and the animator waits delay ms after start() before
     * running.
     */
    public static ObjectAnimator slideYAndFade(View view, float fromY, float toY, int duration, int delay) {
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", fromY, toY);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
        ObjectAnimator gift = ObjectAnimator.ofPropertyValuesHolder(view, translationY, alpha);
        gift.setStartDelay(delay);
        gift.setDuration(duration);
        return gift;
    }


    /**
     * Same result as animateProperty restricted to translationX, built with ObjectAnimator.ofFloat
     * instead of a holder.
     */
    public static ObjectAnimator animateTranslationX(View target, float start, float end, int duration, TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", start, end);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * The same floats array drives both scaleX and scaleY as keyframes, so the view scales
     * uniformly through every value in order (e.g. 0, 1.2, 1 grows past full size and settles),
     * while alpha only tweens between its two ends.
     */
    public static ObjectAnimator scaleAndFade(View giftView, int duration, float fromAlpha, float toAlpha, float... floats) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", floats);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", floats);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", fromAlpha, toAlpha);
        return ObjectAnimator.ofPropertyValuesHolder(giftView, scaleX, scaleY, alpha).setDuration(duration);
    }

    /**
     * Over 250 ms the view starts at 1.5x, shrinks to 0.8x and settles at 1x, while alpha drops to
     * 0 at the midpoint and returns to 1; the accelerate interpolator makes the later part faster.
     */
    public static ObjectAnimator bounceView(final View view) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.5f, 0.8f, 1);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.5f, 0.8f, 1);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1, 0, 1);
        ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, alpha);
        oa.setDuration(250);
        oa.setInterpolator(new AccelerateInterpolator());
        return oa;
    }

    /**
     * Only installs the drawable; it is not started here, so call startFrameAnimation or
     * anim.start() afterwards.
     */
    public static void setFrameAnimation(ImageView imageView, AnimationDrawable anim) {
        imageView.setImageDrawable(anim);
    }

    /**
     * Three phases: 500 ms accelerating in from -distance to 0, 2000 ms decelerating drift from 0
     * to 20, then 500 ms accelerating out to ScreenUtils.width + distance, 3000 ms in all. The set
     * is returned unstarted.
     */
    public static AnimatorSet swingView(int distance, final View view) {
        ObjectAnimator translateLinearX = animateProperty(view, "translationX", -distance, 0f, 500, new AccelerateInterpolator());
        ObjectAnimator translateDecreaseX = animateProperty(view, "translationX", 0f, 20f, 2000, new DecelerateInterpolator());
        ObjectAnimator translateBackLinearX = animateProperty(view, "translationX", 20f, ScreenUtils.width + distance, 500, new AccelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        // The first play/before and the play/after on the same middle animator chain the three
        // phases strictly one after another.
        set.play(translateLinearX).before(translateDecreaseX);
        set.play(translateBackLinearX).after(translateDecreaseX);
        return set;
    }

    public static ObjectAnimator translateLinearX(View view, float x1, float x2, int duration) {
        return animateProperty(view, "translationX", x1, x2, duration, new LinearInterpolator());
    }


    /**
     * frontView rotates 0 to 90 degrees around X, then is hidden while backView rotates from -90
     * to 0 with an overshoot, so the whole flip takes twice duration. frontView's context must be
     * an Activity or the cast throws ClassCastException; the first start is posted through
     * runOnUiThread, so this may be called off the main thread.
     */
    public static void flipViews(final View frontView, final View backView, final long duration) {
        final ObjectAnimator frontAnim = ObjectAnimator.ofFloat(frontView, "rotationX", 0, 90);
        final ObjectAnimator backAnim = ObjectAnimator.ofFloat(backView, "rotationX", -90, 0);
        backAnim.setInterpolator(new OvershootInterpolator(2));
        frontAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding the front, starting the back and showing the back happen in one callback,
                // so both faces are never visible together.
                frontView.setVisibility(View.GONE);
                backAnim.setDuration(duration).start();
                backView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ((Activity) frontView.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                frontAnim.setDuration(duration).start();
            }
        });
    }

    /**
     * Returns the dice face drawable for 1..6, or 0 for any other number.
     */
    public static int getDiceIcon(int number) {
        int[] diceIcons = new int[]{
                R.drawable.ic_dice_1,
                R.drawable.ic_dice_2,
                R.drawable.ic_dice_3,
                R.drawable.ic_dice_4,
                R.drawable.ic_dice_5,
                R.drawable.ic_dice_6
        };
        if (number <= 6 && number > 0) {
            // Maps the 1-based die value to the 0-based array, e.g. 3 reads index 2, ic_dice_3.
            return diceIcons[number - 1];
        }
        return 0;
    }

    /**
     * Runs a1, a2, a3, a4, a5 strictly one after another: a1 before a2, then each later one after
     * the previous. The set is started here and returned so the caller can cancel it.
     */
    public static AnimatorSet playSequence(ObjectAnimator a1, ObjectAnimator a2, ObjectAnimator a3, ObjectAnimator a4, ObjectAnimator a5) {
        AnimatorSet set = new AnimatorSet();
        set.play(a1).before(a2);
        set.play(a3).after(a2);
        set.play(a4).after(a3);
        set.play(a5).after(a4);
        set.start();
        return set;
    }

    /**
     * Starts a1 and then a2 once a1 ends; the returned set is already running.
     */
    public static AnimatorSet playPair(ObjectAnimator a1, ObjectAnimator a2) {
        AnimatorSet set = new AnimatorSet();
        set.play(a1).before(a2);
        set.start();
        return set;
    }

    /**
     * The current drawable must be an AnimationDrawable or the cast throws; with no drawable it
     * returns null and leaves the view's visibility unchanged.
     */
    public static AnimationDrawable startFrameAnimation(ImageView view) {
        AnimationDrawable frameAnim = (AnimationDrawable) view.getDrawable();
        if (frameAnim != null) {
            view.setVisibility(View.VISIBLE);
            frameAnim.start();
        }
        return frameAnim;
    }

    /**
     * view2 scales 0.9, 1, 0.9, 1 over 3 seconds, a double pulse. view1 is shown only while the
     * pulse runs and hidden at its end, while view2 stays visible. giftId is only passed through
     * to the listener.
     */
    public static void pulseViews(final View view1, View view2, final PulseListener listener, final int giftId) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1.0f, 0.9f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1.0f, 0.9f, 1.0f);
        ObjectAnimator heart = ObjectAnimator.ofPropertyValuesHolder(view2, scaleX, scaleY);
        heart.setDuration(3 * 1000);
        heart.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                if (listener != null)
                    listener.onPulseStart(giftId);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view1.setVisibility(View.GONE);
                if (listener != null)
                    listener.onPulseEnd(giftId);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        heart.start();
    }

    /**
     * Nothing happens, and no listener is called, if the layout or its context is null or the
     * number is outside 1..6. Otherwise the layout's children are replaced by one centred size by
     * size ImageView that plays the rolling animation; three seconds later DiceRollTask shows the
     * face.
     */
    public static void showDiceRoll(FrameLayout layout, int size, int targetDiceNumber, boolean exit, DiceListener listener) {
        if (layout != null && layout.getContext() != null && targetDiceNumber >= 1 && targetDiceNumber <= 6) {
            Context context = layout.getContext();
            ImageView view = new ImageView(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.gravity = Gravity.CENTER;
            view.setLayoutParams(params);
            layout.removeAllViews();
            layout.addView(view);
            int[] diceIcons = new int[]{
                    R.drawable.ic_dice_1,
                    R.drawable.ic_dice_2,
                    R.drawable.ic_dice_3,
                    R.drawable.ic_dice_4,
                    R.drawable.ic_dice_5,
                    R.drawable.ic_dice_6
            };

            // The anim_rolling resource must be an animation drawable for this cast to succeed.
            AnimationDrawable anim1 = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_rolling);

            final int diceIcon = diceIcons[targetDiceNumber - 1];
            view.setImageDrawable(anim1);
            Log.e("showDiceAnim", "showDiceAnim anim start");
            anim1.start();

            // Posted on the new ImageView, so the face appears 3000 ms after the roll starts; exit
            // decides whether the dice then flies out or is simply cleared.
            view.postDelayed(new DiceRollTask(view, diceIcon, listener, exit, layout, size), 3000L);
        }
    }

    /**
     * Same roll as showDiceRoll but on the caller's ImageView: no layout is changed, and only
     * onDiceResult is ever called, never onDiceAnimFinish. Invalid input does nothing.
     */
    public static void showDiceRollOn(final ImageView view, int size, int targetDiceNumber, final DiceListener listener) {
        if (view != null && view.getContext() != null && targetDiceNumber >= 1 && targetDiceNumber <= 6) {
            Context context = view.getContext();
            int[] diceIcons = new int[]{
                    R.drawable.ic_dice_1,
                    R.drawable.ic_dice_2,
                    R.drawable.ic_dice_3,
                    R.drawable.ic_dice_4,
                    R.drawable.ic_dice_5,
                    R.drawable.ic_dice_6
            };

            AnimationDrawable anim1 = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_rolling);

            final int diceIcon = diceIcons[targetDiceNumber - 1];
            view.setImageDrawable(anim1);
            anim1.start();

            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setImageResource(diceIcon);
                    if (listener != null)
                        listener.onDiceResult();
                }
            }, 3000L);
        }
    }

    /**
     * Notified with the giftId given to pulseViews when the pulse starts and when it ends.
     */
    public interface PulseListener {
        void onPulseStart(int giftId);

        void onPulseEnd(int giftId);
    }

    /**
     * onDiceResult fires when the final face is shown; onDiceAnimFinish fires only on the
     * showDiceRoll path, around the point where the dice layout is cleared.
     */
    public interface DiceListener {
        void onDiceResult();

        void onDiceAnimFinish();
    }
}
