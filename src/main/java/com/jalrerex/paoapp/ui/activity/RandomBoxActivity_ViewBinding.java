/*
 * Connects a RandomBoxActivity to its layout: it finds six required views by id, stores them in
 * the activity, and sends clicks on the box image to the activity's onClick. unbind may be called
 * only once; it clears those fields and detaches the box listener.
 */
package com.jalrerex.paoapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;
import com.opensource.svgaplayer.SVGAImageView;

public class RandomBoxActivity_ViewBinding implements Unbinder {
  public RandomBoxActivity target;

  /**
   * Kept so unbind can remove the box's click listener.
   */
  public View prizeBoxView;

  @UiThread
  public RandomBoxActivity_ViewBinding(RandomBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomBoxActivity_ViewBinding(RandomBoxActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Required lookup: a missing id throws, with the quoted text in the message.
    view = Utils.findRequiredView(source, R.id.iv_prize_box, "field 'ivPrizeBox' and method 'onClick'");
    target.ivPrizeBox = Utils.castView(view, R.id.iv_prize_box, "field 'ivPrizeBox'", ImageView.class);
    prizeBoxView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onClick, which
    // applies its own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivWave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'ivWave'", ImageView.class);
    target.ivHand = Utils.findRequiredViewAsType(source, R.id.iv_hand, "field 'ivHand'", ImageView.class);
    target.vSvga = Utils.findRequiredViewAsType(source, R.id.v_svga, "field 'vSvga'", SVGAImageView.class);
    target.clPreview = Utils.findRequiredViewAsType(source, R.id.cl_preview, "field 'clPreview'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomBoxActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPrizeBox = null;
    target.ivWave = null;
    target.ivHand = null;
    target.vSvga = null;
    target.clPreview = null;

    prizeBoxView.setOnClickListener(null);
    prizeBoxView = null;
  }
}
