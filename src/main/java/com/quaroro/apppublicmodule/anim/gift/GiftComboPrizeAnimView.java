/*
 * Shows queued coin rewards one at a time in the centre, each as bold text over a loaded
 * background that pops in with a scale bounce. Rewards can arrive early, but nothing shows until
 * start() sets started. Each bounce end clears animating and pulls the next reward, which replaces
 * the previous text. Once the queue is empty, the views are removed two seconds later unless
 * another reward is shown first.
 */
package com.quaroro.apppublicmodule.anim.gift;

import app.util.ImageLoader;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quaroro.apppublicmodule.R;
import com.dalretec.modellib.data.model.gift.GiftReward;

import java.util.ArrayList;
import java.util.List;

import app.util.ScreenUtils;

/**
 * 金币抽奖
 */
public class GiftComboPrizeAnimView extends RelativeLayout {

    /**
     * Rewards in arrival order; showNextReward shows and removes the head.
     */
    public List<GiftReward> rewards = new ArrayList<>();

    /**
     * True from the start of a reward's bounce until it ends; while set, the next reward waits.
     */
    public boolean animating;

    /**
     * Set by start(); until then rewards only queue.
     */
    public boolean started;

    public TextView prizeText;

    public GiftComboPrizeAnimView(@NonNull Context context) {
        super(context);
    }

    public GiftComboPrizeAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftComboPrizeAnimView(@NonNull Context context, @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Queues the reward; it appears at once only when started and nothing is animating.
     */
    public void addReward(GiftReward model) {
        rewards.add(model);
        showNextReward();
    }

    //动画开始
    public void start() {
        started = true;
        showNextReward();
    }

    public Runnable removeViewsTask = new Runnable() {
        @Override
        public void run() {
            removeAllViews();
        }
    };

    /**
     * Removal is scheduled only when the queue is empty, not when showing is blocked by animating
     * or started. It is also skipped while detached, since getHandler() is then null. A null head
     * is dropped without an animation, so the queue moves on only at the next addReward or start
     * call.
     */
    public void showNextReward() {
        if (getContext() == null) {
            return;
        }
        if (rewards == null || rewards.isEmpty() || animating || !started) {
            //2秒后消失
            if (rewards != null && rewards.isEmpty() && getHandler() != null) {
                getHandler().postDelayed(removeViewsTask, 2000);
            }
            return;
        }

        // Cancels any removal scheduled after the previous reward so the new one stays visible.
        if (getHandler() != null) {
            getHandler().removeCallbacks(removeViewsTask);
        }
        removeAllViews();

        GiftReward giftReward = rewards.get(0);
        if (giftReward != null) {
            animating = true;

            if (prizeText != null) {
                prizeText = null;
            }
            prizeText = new TextView(getContext());
            prizeText.setTextSize(10);
            prizeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);

            // The "normal" style uses a 107x26 dp background, a prefixed label and 4 dp of top
            // padding. Any other style, including an empty one, uses 97x54 dp with 32 dp of top
            // padding.
            if (!TextUtils.isEmpty(giftReward.style) && giftReward.style.equals("normal")) {
                ImageLoader.loadBackground(giftReward.newImg, prizeText,
                        ScreenUtils.dp2px(107), ScreenUtils.dp2px(26));
                prizeText.setGravity(Gravity.CENTER_HORIZONTAL);
                prizeText.setText(String.format("中得%s金币", giftReward.gold));
                prizeText.setTextColor(Color.parseColor("#FFE44D"));
                prizeText.setPadding(0, ScreenUtils.dp2px(4), 0, 0);
            } else {
                ImageLoader.loadBackground(giftReward.newImg, prizeText,
                        ScreenUtils.dp2px(97), ScreenUtils.dp2px(54));
                prizeText.setGravity(Gravity.CENTER_HORIZONTAL);
                prizeText.setTextColor(Color.parseColor("#FFE44D"));
                prizeText.setText(String.format("%s金币", giftReward.gold));
                prizeText.setPadding(0, ScreenUtils.dp2px(2 * 16), 0, 0);
            }

            // A one-pixel shadow in the half-transparent colour resource sets the text off from
            // its background.
            prizeText.setShadowLayer(1, 1, 1,
                    ContextCompat.getColor(getContext(), R.color.tranc_50));

            layoutParams.addRule(CENTER_IN_PARENT, TRUE);
            prizeText.setLayoutParams(layoutParams);
            addView(prizeText);
            playScaleAnim();
        }

        rewards.remove(0);
    }

    /**
     * Scales the current text through 4, 0.5, 1.2 and 1 over 500 ms. With two rewards queued after
     * start, the first shows for 0 to 500 ms and the second from 500 ms. The views are removed
     * about two seconds after the second bounce ends.
     */
    public final void playScaleAnim() {

        PropertyValuesHolder holderScaleX = PropertyValuesHolder.ofFloat("scaleX", 4f, 0.5f, 1.2f, 1f);
        PropertyValuesHolder holderScaleY = PropertyValuesHolder.ofFloat("scaleY", 4f, 0.5f, 1.2f, 1f);
        ObjectAnimator objectAnimator =
                ObjectAnimator.ofPropertyValuesHolder(prizeText, holderScaleX, holderScaleY)
                        .setDuration(500);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animator) {

            }

            @Override public void onAnimationEnd(Animator animator) {
                animating = false;
                showNextReward();
            }

            @Override public void onAnimationCancel(Animator animator) {

            }

            @Override public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }


}
