/*
 * Ties one animated view to its PathAnimator: increments the animator's running count when the
 * animation starts, and on end decrements it and posts a RemoveViewTask to the main handler so the
 * view leaves its group.
 */
package com.jalrerex.paoapp.ui.animor;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class RemoveOnEndListener implements Animation.AnimationListener {
    public final PathAnimator animator;
    public final ViewGroup group;
    public final View view;

    public RemoveOnEndListener(PathAnimator animator, ViewGroup group, View view) {
        this.animator = animator;
        this.group = group;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        PathAnimator.getRunningCount(animator).incrementAndGet();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posting defers removal until after this callback returns, rather than removing the view
        // while its animation is still being dispatched.
        PathAnimator.getMainHandler(animator).post(new RemoveViewTask(this));

        PathAnimator.getRunningCount(animator).decrementAndGet();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
