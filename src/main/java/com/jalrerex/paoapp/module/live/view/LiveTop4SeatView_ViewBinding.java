/*
 * ButterKnife binding that collects the required seat views v_seat1 to v_seat4 into seatViews in
 * that order. That order sets each seat's index and rank color in LiveTop4SeatView. unbind drops
 * the list and may be called only once.
 */
package com.jalrerex.paoapp.module.live.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

/**
 * @desc: 四人座位布局
 **/
public class LiveTop4SeatView_ViewBinding implements Unbinder {
  public LiveTop4SeatView target;

  @UiThread
  public LiveTop4SeatView_ViewBinding(LiveTop4SeatView target) {
    this(target, target);
  }

  @UiThread
  public LiveTop4SeatView_ViewBinding(LiveTop4SeatView target, View source) {
    this.target = target;

    // listFilteringNull removes null entries. Each lookup is required and throws if its view is
    // missing, so the list holds all four seats in id order.
    target.seatViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.v_seat1, "field 'seatViews'", LiveTopSeatView.class), 
        Utils.findRequiredViewAsType(source, R.id.v_seat2, "field 'seatViews'", LiveTopSeatView.class), 
        Utils.findRequiredViewAsType(source, R.id.v_seat3, "field 'seatViews'", LiveTopSeatView.class), 
        Utils.findRequiredViewAsType(source, R.id.v_seat4, "field 'seatViews'", LiveTopSeatView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTop4SeatView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.seatViews = null;
  }
}
