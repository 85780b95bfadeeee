/*
 * ButterKnife binding for LiveRankView. The constructor finds the required rv_rank RecyclerView in
 * the source view and stores it on the target, and unbind clears it. The one-argument constructor
 * uses the target itself as the source view.
 */
package com.jalrerex.paoapp.module.live.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

/**
 * @desc: 排行榜等页面
 */
public class LiveRankView_ViewBinding implements Unbinder {
  public LiveRankView target;

  @UiThread
  public LiveRankView_ViewBinding(LiveRankView target) {
    this(target, target);
  }

  @UiThread
  public LiveRankView_ViewBinding(LiveRankView target, View source) {
    this.target = target;

    target.rv_rank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rv_rank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRankView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.rv_rank = null;
  }
}
