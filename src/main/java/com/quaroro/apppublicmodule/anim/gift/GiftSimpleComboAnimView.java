package com.quaroro.apppublicmodule.anim.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import giftmodel.GiftAnimInfo;

/**
 * The card of a single gift on a combo track: sender, gift and the running combo count. It slides
 * in, stays while the combo goes on (each update restarts its time) and slides out, freeing the track.
 */
public class GiftSimpleComboAnimView extends LinearLayout {
    private static final long SHOW_MILLIS = 3000;

    private final ImageView avatarView;
    private final TextView textView;
    private final ImageView giftView;
    private final TextView comboView;
    private GiftAnimInfo model;
    private boolean exiting;

    public GiftSimpleComboAnimView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x80000000);
        float density = getResources().getDisplayMetrics().density;
        int icon = (int) (36 * density);
        avatarView = new ImageView(context);
        addView(avatarView, new LayoutParams(icon, icon));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setPadding((int) (6 * density), 0, (int) (6 * density), 0);
        addView(textView);
        giftView = new ImageView(context);
        addView(giftView, new LayoutParams(icon, icon));
        comboView = new TextView(context);
        comboView.setTextColor(0xFFFFD54F);
        comboView.setTextSize(20);
        addView(comboView);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setData(GiftAnimInfo data) {
        model = data;
        Glide.with(getContext()).load(data.fromAvatar).into(avatarView);
        Glide.with(getContext()).load(data.giftIcon).into(giftView);
        textView.setText(data.fromNickname + "\n" + data.giftName);
        showCount();
        ObjectAnimator enter = ObjectAnimator.ofFloat(this, TRANSLATION_X, -600f, 0f);
        enter.setDuration(300);
        enter.start();
        scheduleExit();
    }

    /** The combo went on: shows the new count and keeps the card longer. */
    public void updateData(GiftAnimInfo data) {
        model = data;
        showCount();
        scheduleExit();
    }

    /** Whether the card is still up and may take the combo's next count. */
    public boolean canUpdate() {
        return !exiting && model != null && !model.finished;
    }

    private void showCount() {
        comboView.setText("x" + Math.max(model.comboNum, 1));
    }

    private void scheduleExit() {
        removeCallbacks(exit);
        postDelayed(exit, SHOW_MILLIS);
    }

    private final Runnable exit = new Runnable() {
        @Override
        public void run() {
            exiting = true;
            ObjectAnimator out = ObjectAnimator.ofFloat(GiftSimpleComboAnimView.this, ALPHA, 1f, 0f);
            out.setDuration(300);
            out.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    GiftAnimManager.getInstance().finishAnim(model);
                    if (getParent() != null) {
                        ((ViewGroup) getParent()).removeAllViews();
                    }
                }
            });
            out.start();
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(exit);
        super.onDetachedFromWindow();
    }
}
