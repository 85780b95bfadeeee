/*
 * Shows a stream of animated flowers and hearts over a container, plus a counter view for the
 * flowers. addBurst turns a number into a count of flowers and hands it to a ticker. The ticker is
 * a Runnable that re-posts itself on the view and sends one message per pending flower to a
 * handler. The handler calls addFlower on its layout, which attaches a new HeartView through a
 * freshly built animator and bumps the counter. The ticker and handler are static, so every
 * HeartLayout in the process shares one queue until releaseHandler clears it.
 */
package com.jalrerex.paoapp.ui.animor;

import app.util.DensityUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fuxing.jalrerex.R;

import java.lang.ref.WeakReference;
import java.util.Random;

public class HeartLayout extends RelativeLayout implements View.OnClickListener {
    public static int[] flowerDrawables;
    public static FlowerTicker sharedTicker;
    public static HeartHandler sharedHandler;

    /**
     * Upper bounds for values of 1 to 9 digits. Integer.MAX_VALUE closes the table, so every int
     * finds a slot.
     */
    public static final int[] numThresholds = new int[]{9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE};
    public NumFlowerView numFlowerView;
    public AttributeSet attrs = null;
    public int defStyleAttr = 0;

    static {
        flowerDrawables = new int[]{R.drawable.ic_ani_flower1, R.drawable.ic_ani_flower2, R.drawable.ic_ani_flower3};
    }

    // Number of decimal digits of the value
    public static int digitCount(int value) {
        // The first bound the value does not exceed gives the count. Example: 150 exceeds 9 and 99
        // and stops at 999, giving 3. Negative values stop at the first slot and give 1.
        for (int i = 0; i < numThresholds.length; i++) {
            if (value <= numThresholds[i]) {
                return i + 1;
            }
        }
        return numThresholds.length;
    }

    public HeartLayout(Context context) {
        super(context);
        initViews(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        initViews(context);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;
        initViews(context);
    }

    public static int spToPx(Context context, float sp) {
        // Scales by the font-aware density and rounds half up.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public int measuredWidth;
    public int measuredHeight;
    public int bottomMargin;

    public int startX;
    public int halfFlowerWidth;
    public int halfFlowerHeight;
    public HeartAnimator animator;

    public Bitmap flowerBitmap;

    public void setOnHearLayoutListener(HeartLayoutListener listener) {
        this.listener = listener;
    }

    public HeartLayoutListener listener;

    public interface HeartLayoutListener {
        public boolean onHeartAnimationEnd();
    }

    public void setAnimator(HeartAnimator animator) {
        clearAnimation();
        this.animator = animator;
    }

    public int drift;

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ly_periscope,
                this);
        // The bitmap is decoded only to measure it and is recycled at once. Its half sizes set
        // startX and the starting drift.
        flowerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_gift_flower);
        halfFlowerWidth = flowerBitmap.getWidth() / 2;
        halfFlowerHeight = flowerBitmap.getHeight() / 2;
        startX = halfFlowerWidth / 2 + spToPx(getContext(), 20);
        drift = halfFlowerHeight;
        flowerBitmap.recycle();
    }

    public long lastBurstTime;
    public long lastTickTime;

    // Queues flowers for the last digit (or last two digits) of the count, spread over the time since the previous burst
    public void addBurst(int num) {
        int count;

        // Numbers of two or more digits use their last two digits. Example: 150 queues 50 flowers
        // and 7 queues 7; 100 or 20 give 0 and return early with no state changed.
        if (digitCount(num) != 1) {
            count = num % 100;
        } else {
            count = num % 10;
        }

        if (count == 0)
            return;

        long now = System.currentTimeMillis();
        lastBurstTime = now;
        // Spreads the flowers over the time since the previous burst, divided by count plus 15. On
        // the first burst that time is taken as 2000ms, so a count of 5 gives 2000 / 20 = 100ms
        // between flowers.
        long delay = (now - (lastTickTime == 0 ? now - 2000 : lastTickTime)) / (count + 15);

        if (sharedTicker == null) {
            sharedTicker = new FlowerTicker();
        }
        // The handler is created with the first layout that calls addBurst and refers only to it,
        // so later bursts from any layout add flowers to that first layout. Posting the ticker
        // only here starts its loop just once.
        if (sharedHandler == null) {
            sharedHandler = new HeartHandler(this);
            sharedHandler.post(sharedTicker);
        }

        // The new delay applies to every flower still pending, and the count is added to whatever
        // has not yet been sent.
        sharedTicker.setDelayAndAdd(delay, count);
        lastTickTime = lastBurstTime;
    }

    /**
     * Drops the pending flowers but leaves the ticker loop running.
     */
    public void resetTicker() {
        if (sharedTicker != null) {
            sharedTicker.resetCount();
        }
    }

    /**
     * Nulling both statics makes the ticker's next run return, which ends the loop. The next
     * addBurst then builds a new ticker and handler and starts again.
     */
    public void releaseHandler() {
        if (sharedHandler != null) {
            sharedHandler.removeCallbacks(sharedTicker);
            sharedTicker = null;
            sharedHandler = null;
        }
    }

    public static HeartHandler sharedHandler() {
        return sharedHandler;
    }

    public class FlowerTicker implements Runnable {
        public long delay = 0;
        public int pending = 0;

        public void setDelayAndAdd(long delay, int toAdd) {
            this.delay = delay;
            this.pending += toAdd;
        }

        public void resetCount() {
            pending = 0;
        }

        @Override
        public void run() {
            // The only exit from the loop. It ends once releaseHandler has nulled the handler, or
            // once this is no longer the shared ticker.
            if (sharedHandler() == null || sharedTicker != this)
                return;
            if (pending > 0) {
                sharedHandler().sendEmptyMessage(HeartHandler.MSG_ADD);
                pending--;
            }
            // This is the enclosing view's postDelayed. The loop keeps running at the latest delay
            // even when nothing is pending.
            postDelayed(this, delay);
        }
    }

    public Random random = new Random();

    public void addFlower() {
        // A counter that has faded back to zero is replaced. All children, including flowers still
        // animating, are removed, and a fresh hidden counter is added.
        if (numFlowerView == null || numFlowerView.getFlower_num() == 0) {
            numFlowerView = new NumFlowerView(getContext());
            removeAllViews();
            addView(numFlowerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            numFlowerView.setVisibility(View.GONE);
        }
        int index = random.nextInt(3);
        HeartView heart = new HeartView(getContext());
        heart.setDrawable(flowerDrawables[index]);

        // A new animator is built for each flower so that each one picks up the next drift value.
        initAnimator(attrs, defStyleAttr);
        animator.attachView(heart, this);
        numFlowerView.addFlower();
    }

    @Override
    public void clearAnimation() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            view.clearAnimation();
        }
        removeAllViews();
    }


    public static class HeartHandler extends Handler {
        public static final int MSG_ADD = 1;
        public WeakReference<HeartLayout> layoutRef;

        public HeartHandler(HeartLayout layout) {
            this.layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            HeartLayout layout = layoutRef.get();
            // The weak reference lets the layout be collected; messages that arrive after that are
            // ignored.
            if (layout == null)
                return;

            switch (msg.what) {
                case MSG_ADD:
                    layout.addFlower();
                    break;
            }
        }
    }

    public void addColoredHeart(int color) {
        HeartView heart = new HeartView(getContext());
        heart.setColor(color);
        initAnimator(attrs, defStyleAttr);
        animator.attachView(heart, this);
    }

    public void addRgbHeart(int color, int drawable, int reserved) {
        HeartView heart = new HeartView(getContext());
        heart.setDrawableAndColor(color, drawable, reserved);
        initAnimator(attrs, defStyleAttr);
        animator.attachView(heart, this);
    }

    public void clearFlowers() {
        // Needs at least one earlier addFlower call, since the counter view is created there.
        numFlowerView.resetCount();
    }

    public HeartAnimator getAnimator() {
        return animator;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    // Swings the horizontal drift back and forth between each new animator
    public final void initAnimator(AttributeSet attrs, int defStyleAttr) {
        TypedArray arr = getContext().obtainStyledAttributes(attrs, com.dalretec.rabbitapp.R.styleable.HeartLayout, defStyleAttr, 0);
        // Example with bottomMargin 105 and drift 30: successive calls give 20, 10, 0, then
        // alternate -10 and 0. Before the first measure bottomMargin is 0, so any non-zero drift
        // resets to 0.
        if (drift <= bottomMargin && drift >= 0) {
            drift -= 10;
        } else if (drift >= -bottomMargin && drift <= 0) {
            drift += 10;
        } else {
            drift = bottomMargin;
        }
        // drift becomes the config's baseX, the x toward which the path curves. arr is recycled
        // right after, because the config keeps only copied values.
        animator = new PathAnimator(HeartAnimator.AnimConfig.fromAttributes(arr, bottomMargin, startX, drift, halfFlowerHeight, halfFlowerWidth));
        arr.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        // bottomMargin is set only here, so initAnimator sees 0 until the first measure.
        bottomMargin = DensityUtils.dp2px(getContext(), 40);
    }
}
