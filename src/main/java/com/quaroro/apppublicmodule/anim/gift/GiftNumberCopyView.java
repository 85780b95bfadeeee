/*
 * Renders a gift count such as x12 as a row of image views: an x icon, then one drawable per
 * digit. showNumber rebuilds the row for currentNumber and plays a short bounce on the whole row.
 * When that bounce ends uncancelled, it reports onChangeFinished. jump advances currentNumber by
 * jumpStep, snaps it to maxNumber when a step would overshoot, and redraws through showNumber.
 * Once the count is past maxNumber, showNumber stops and reports the finish instead. startFadeOut
 * and resetView run a separate 3-second fade on a view that is passed in.
 */
package com.quaroro.apppublicmodule.anim.gift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.quaroro.apppublicmodule.R;

import app.util.ScreenUtils;

public class GiftNumberCopyView extends LinearLayout implements Animator.AnimatorListener {


    /**
     * The value drawn in the row. Only jump changes it directly, and showNumber only ever raises
     * it.
     */
    public int currentNumber = 1;
    /**
     * The target count. updateMax may lower it, while showNumber only raises it.
     */
    public int maxNumber;
    /**
     * True from the first drawn number until showNumber is called with a start past the max.
     */
    public boolean animating = false;
    public long durTime = 50;//动画执行时长
    public int jumpStep = 1;//每次跳动数值

    public LinearLayout.LayoutParams layoutParams;

    /**
     * The default TYPE_DOUBLE makes jump enlarge the step as the count grows.
     */
    public int changeType = ChangeListener.TYPE_DOUBLE;
    public ChangeListener changeListener;

    public ObjectAnimator bounceAnimator;
    public ObjectAnimator fadeAnimator;

    public interface ChangeListener {

        int TYPE_ADD = 1;
        int TYPE_DOUBLE = 2;

        void onChangeFinished();


        void onFadeOut();
    }


    public GiftNumberCopyView(Context context) {
        super(context);
        initView();
    }

    public GiftNumberCopyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GiftNumberCopyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public void startFadeOut(View view) {

        fadeAnimator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("alpha", 1f, 0f))
                .setDuration(3000);

        fadeAnimator.addListener(new Animator.AnimatorListener() {

            // Android calls onAnimationEnd after a cancel too, so this flag keeps a fade cancelled
            // by resetView from reporting onFadeOut.
            private boolean cancelled = false;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }

                changeListener.onFadeOut();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        fadeAnimator.start();
    }

    public void resetView(View view) {

        // Cancelling a running fade suppresses its onFadeOut through the cancelled flag. The
        // view's opacity is then restored.
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            fadeAnimator.cancel();
        }
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1);
    }

    /**
     * 设置切换的最大值
     */
    public void updateMax(int maxNum, boolean ignoreAni) {
        // While animating, only the new max is stored, and the next jump uses it. When idle, the
        // current number is redrawn against it only if ignoreAni is set.
        maxNumber = maxNum;
        if (!animating) {
            if (ignoreAni)
                showNumber(currentNumber, maxNum);
        }
    }


    public void showNumber(int startNumber, int maxNum) {

        if (getContext() == null) {
            return;
        }

        // A start past the max ends the sequence. For example, showNumber(6, 5) clears animating
        // and reports onChangeFinished without redrawing.
        if (startNumber > maxNum) {
            animating = false;
            if (changeListener != null)
                changeListener.onChangeFinished();
            return;
        }

        animating = true;

        if (maxNum > maxNumber) {
            maxNumber = maxNum;
        }

        // The count never goes down here. With currentNumber 7, showNumber(3, 10) still draws 7.
        if (startNumber > currentNumber) {
            currentNumber = startNumber;
        }

        removeAllViews();

        ImageView xView = new ImageView(getContext());
        xView.setImageResource(R.drawable.ic_gift_x);
        LinearLayout.LayoutParams xParam = new LinearLayout.LayoutParams(ScreenUtils.dp2px(getContext(), 9f), ScreenUtils.dp2px(getContext(), 9f));
        xView.setLayoutParams(xParam);
        addView(xView);

        // Each char of the count becomes one view, so 120 yields three views: 1, 2 and 0.
        String number = String.valueOf(currentNumber);
        for (int i = 0; i < number.length(); i++) {
            char digit = number.charAt(i);
            ImageView digitView = createDigitView(digit);
            addView(digitView);
        }

        // Cancelling the previous bounce sets its listener's flag, so only the newest bounce
        // reports onChangeFinished.
        if (bounceAnimator != null && bounceAnimator.isRunning()) {
            bounceAnimator.cancel();
        }

        bounceAnimator = createBounceAnimator(this, durTime);

        bounceAnimator.addListener(new Animator.AnimatorListener() {

            private boolean cancelled = false;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Listeners are detached before the flag check, so each animator reports its end
                // at most once.
                animation.removeAllListeners();
                if (cancelled) {
                    return;
                }

                changeListener.onChangeFinished();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        bounceAnimator.start();
    }


    /**
     * Scales the view from 2x down to 0.8x, up to 1.2x and settles at 1x over the given time.
     * Durations come from durTime, 50 ms by default.
     */
    public final ObjectAnimator createBounceAnimator(View view, long duration) {
        // x
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 2.0f, 0.8f, 1.2f, 1.0f);
        // y
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 2.0f, 0.8f, 1.2f, 1.0f);
        // animation
        ObjectAnimator bounceAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY)
                .setDuration(duration);
        bounceAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return bounceAnimator;
    }

    /**
     * Every digit view shares the one layoutParams instance. A char outside 0-9 matches no case
     * and gives an image view with no picture.
     */
    public final ImageView createDigitView(char digit) {
        ImageView imageView = new ImageView(getContext());
        // setting img resource according to number
        switch (digit) {
            case '0':
                imageView.setImageResource(R.drawable.number_0);
                break;
            case '1':
                imageView.setImageResource(R.drawable.number_1);
                break;
            case '2':
                imageView.setImageResource(R.drawable.number_2);
                break;
            case '3':
                imageView.setImageResource(R.drawable.number_3);
                break;
            case '4':
                imageView.setImageResource(R.drawable.number_4);
                break;
            case '5':
                imageView.setImageResource(R.drawable.number_5);
                break;
            case '6':
                imageView.setImageResource(R.drawable.number_6);
                break;
            case '7':
                imageView.setImageResource(R.drawable.number_7);
                break;
            case '8':
                imageView.setImageResource(R.drawable.number_8);
                break;
            case '9':
                imageView.setImageResource(R.drawable.number_9);
                break;
        }
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    public void setmLayoutParams(LayoutParams mLayoutParams) {
        this.layoutParams = mLayoutParams;
    }

    public void setDurTime(long durTime) {
        this.durTime = durTime;
    }

    public void setJumpStep(int jumpStep) {
        this.jumpStep = jumpStep;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    /**
     * These class-level callbacks do nothing, because the animators here use their own anonymous
     * listeners.
     */
    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    public final void jump() {
        // Worked example of the snap: with max 20, step 3 and current 18, 18 > 17 so the count
        // snaps to 20. When current already equals max, the step is added instead, the count
        // passes max, and showNumber ends the sequence.
        if (currentNumber > maxNumber - jumpStep && currentNumber != maxNumber) {
            currentNumber = maxNumber;
        } else {
            currentNumber += jumpStep;
            // In TYPE_DOUBLE mode, landing on an even count above 10 grows the step by 1, or by 10
            // above 1000. With step 1: 11 becomes 12 and the step grows to 2; 12 becomes 14 and
            // the step grows to 3; 14 becomes 17, which is odd, so the step stays 3.
            if (currentNumber > 10 && changeType == ChangeListener.TYPE_DOUBLE) {
                if (currentNumber % 2 == 0) {
                    if (currentNumber > 1000) {
                        jumpStep += 10;
                    } else {
                        jumpStep += 1;
                    }
                }
            }
        }
        showNumber(currentNumber, maxNumber);
    }
}
