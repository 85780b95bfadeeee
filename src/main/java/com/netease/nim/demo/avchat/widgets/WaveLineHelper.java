package com.netease.nim.demo.avchat.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/** Runs a WaveLineView's waves at waterLevel (0..1) until cancelled. */
public class WaveLineHelper {
    private final WaveLineView view;
    private final float waterLevel;
    private ObjectAnimator shiftAnimator;

    public WaveLineHelper(WaveLineView view, float waterLevel) {
        this.view = view;
        this.waterLevel = waterLevel;
    }

    public void start() {
        view.setWaterLevelRatio(waterLevel);
        shiftAnimator = ObjectAnimator.ofFloat(view, "waveShiftRatio", 0f, 1f);
        shiftAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shiftAnimator.setDuration(1500);
        shiftAnimator.setInterpolator(new LinearInterpolator());
        shiftAnimator.start();
    }

    public void cancel() {
        if (shiftAnimator != null) {
            shiftAnimator.cancel();
            shiftAnimator = null;
        }
    }
}
