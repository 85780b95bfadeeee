/*
 * ButterKnife binding for LiveTopSeatView. The constructor finds each required child by id and
 * stores it on the target. It wires the option button and the seat area to the target's onClick
 * through debouncing listeners. The binding keeps those two clickable views in its own fields, so
 * unbind can remove their listeners after it clears the target's fields. A binding can be unbound
 * only once.
 */
package com.jalrerex.paoapp.module.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.agroom.view.DiceAnimView;
import com.jalrerex.paoapp.module.audio.WaveView;

/**
 * @desc: 小窗口对应view
 */
public class LiveTopSeatView_ViewBinding implements Unbinder {
  public LiveTopSeatView target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  public View seatOptionView;

  public View seatView;

  @UiThread
  public LiveTopSeatView_ViewBinding(LiveTopSeatView target) {
    this(target, target);
  }

  @UiThread
  public LiveTopSeatView_ViewBinding(LiveTopSeatView target, View source) {
    this.target = target;

    target.ivSeat = Utils.findRequiredViewAsType(source, R.id.iv_seat, "field 'ivSeat'", ImageView.class);
    target.diceView = Utils.findRequiredViewAsType(source, R.id.iv_seat_dice, "field 'diceView'", DiceAnimView.class);
    target.seatBg = Utils.findRequiredViewAsType(source, R.id.iv_seat_cover, "field 'seatBg'", ImageView.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", WaveView.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvSeat'", TextView.class);
    View view;
    // findRequiredView followed by castView lets the same view be stored as a typed field and also
    // be given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_seat_option, "field 'tvSeatOption' and method 'onClick'");
    target.tvSeatOption = Utils.castView(view, R.id.tv_seat_option, "field 'tvSeatOption'", TextView.class);
    seatOptionView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled. It then passes the view to target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_seat, "field 'rlSeat' and method 'onClick'");
    target.rlSeat = Utils.castView(view, R.id.rl_seat, "field 'rlSeat'", RelativeLayout.class);
    seatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.ivLinkState = Utils.findRequiredViewAsType(source, R.id.iv_link_state, "field 'ivLinkState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTopSeatView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.ivSeat = null;
    target.diceView = null;
    target.seatBg = null;
    target.waveView = null;
    target.tvSeat = null;
    target.tvSeatOption = null;
    target.rlSeat = null;
    target.tvNick = null;
    target.ivLinkState = null;

    // Listeners are removed through the binding's own view references, which remain set after the
    // target's fields are cleared.
    seatOptionView.setOnClickListener(null);
    seatOptionView = null;
    seatView.setOnClickListener(null);
    seatView = null;
  }
}
