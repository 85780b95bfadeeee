package com.quaroro.apppublicmodule.anim.gift;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The combo count of a gift card: rolls up from a start value to the end value with the digit
 * images of GiftNumberCopyView, reports each step, and once the end is shown asks its listener for
 * the pop of the number.
 */
public class GiftNumberView extends GiftNumberCopyView implements GiftNumberCopyView.ChangeListener {

    public OnChangeListener onChangeListener;

    public interface OnChangeListener {

        void onNumberChange();

        void startScaleAnim();
    }

    public GiftNumberView(Context context) {
        super(context);
    }

    public GiftNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void startNumberAnim(int startNumber, int endNumber) {
        super.setChangeListener(this);
        currentNumber = startNumber;
        maxNumber = endNumber;
        jumpStep = 1;
        showNumber(startNumber, endNumber);
    }

    /**
     * Called after each bounce while counting, and once more when the count has passed the end.
     */
    @Override
    public void onChangeFinished() {
        if (animating) {
            if (onChangeListener != null) {
                onChangeListener.onNumberChange();
            }
            jump();
        } else if (onChangeListener != null) {
            onChangeListener.startScaleAnim();
        }
    }

    @Override
    public void onFadeOut() {
    }
}
