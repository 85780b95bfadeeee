/*
 * Looks up the prize screen's views by id, stores them in the activity's fields and routes taps on
 * the accept button to the activity's onClick(). The one-argument constructor searches the
 * window's decor view; the two-argument one fills fourteen optional fields, which stay null when
 * the layout lacks their id. The button is also stored here so unbind() can clear the activity's
 * fields and detach its listener; unbind() works once per binding.
 */
package com.jalrerex.paoapp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class RandomBoxPrizeActivity_ViewBinding implements Unbinder {
  public RandomBoxPrizeActivity target;

  /**
   * Kept apart from the activity's field so unbind() can still remove the listener after the
   * target's references are nulled.
   */
  public View btnAcceptView;

  @UiThread
  public RandomBoxPrizeActivity_ViewBinding(RandomBoxPrizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomBoxPrizeActivity_ViewBinding(final RandomBoxPrizeActivity target, View source) {
    this.target = target;

    target.bgPrize2 = Utils.findOptionalViewAsType(source, R.id.bg_prize_2, "field 'bgPrize2'", ImageView.class);
    target.bgPrize1 = Utils.findOptionalViewAsType(source, R.id.bg_prize_1, "field 'bgPrize1'", ImageView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPrize1 = Utils.findOptionalViewAsType(source, R.id.iv_prize_1, "field 'ivPrize1'", ImageView.class);
    target.ivPrize2 = Utils.findOptionalViewAsType(source, R.id.iv_prize_2, "field 'ivPrize2'", ImageView.class);
    target.rlPrize1 = Utils.findOptionalViewAsType(source, R.id.rl_prize_1, "field 'rlPrize1'", RelativeLayout.class);
    target.rlPrize2 = Utils.findOptionalViewAsType(source, R.id.rl_prize_2, "field 'rlPrize2'", RelativeLayout.class);
    target.tvPrize1 = Utils.findOptionalViewAsType(source, R.id.tv_prize_1, "field 'tvPrize1'", TextView.class);
    target.tvPrize2 = Utils.findOptionalViewAsType(source, R.id.tv_prize_2, "field 'tvPrize2'", TextView.class);
    target.bgPrize = Utils.findOptionalViewAsType(source, R.id.bg_prize, "field 'bgPrize'", ImageView.class);
    target.ivPrize = Utils.findOptionalViewAsType(source, R.id.iv_prize, "field 'ivPrize'", ImageView.class);
    target.tvPrize = Utils.findOptionalViewAsType(source, R.id.tv_prize, "field 'tvPrize'", TextView.class);
    target.rlPrize = Utils.findOptionalViewAsType(source, R.id.rl_prize, "field 'rlPrize'", RelativeLayout.class);
    target.llPrize = Utils.findOptionalViewAsType(source, R.id.ll_prize, "field 'llPrize'", ConstraintLayout.class);
    View view;
    // Looked up with plain findViewById rather than the optional helper because a listener is
    // attached right after, so the layout has to contain btn_accept.
    view = source.findViewById(R.id.btn_accept);
    target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", Button.class);
    btnAcceptView = view;
    // The debouncing listener drops rapid repeated taps, so one burst of taps reaches the
    // activity's no-argument onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before clearing makes a second unbind() hit the
    // check below and throw.
    RandomBoxPrizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgPrize2 = null;
    target.bgPrize1 = null;
    target.tvTitle = null;
    target.ivPrize1 = null;
    target.ivPrize2 = null;
    target.rlPrize1 = null;
    target.rlPrize2 = null;
    target.tvPrize1 = null;
    target.tvPrize2 = null;
    target.bgPrize = null;
    target.ivPrize = null;
    target.tvPrize = null;
    target.rlPrize = null;
    target.llPrize = null;
    target.btnAccept = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
  }
}
