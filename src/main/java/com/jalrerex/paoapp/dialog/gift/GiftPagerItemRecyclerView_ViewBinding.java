/*
 * Butter Knife binding for GiftPagerItemRecyclerView. It fills the hint text view and the gift
 * list from the source view, which defaults to the target itself, using optional lookups that
 * leave a field null when its id is absent. unbind nulls both fields and the stored target.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class GiftPagerItemRecyclerView_ViewBinding implements Unbinder {
  public GiftPagerItemRecyclerView target;

  @UiThread
  public GiftPagerItemRecyclerView_ViewBinding(GiftPagerItemRecyclerView target) {
    // Delegates with the target as its own source, so lookups search the page's inflated layout.
    this(target, target);
  }

  @UiThread
  public GiftPagerItemRecyclerView_ViewBinding(GiftPagerItemRecyclerView target, View source) {
    this.target = target;

    target.tv_gift_hint = Utils.findOptionalViewAsType(source, R.id.tv_gift_hint, "field 'tv_gift_hint'", TextView.class);
    target.rv_list = Utils.findOptionalViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPagerItemRecyclerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call fail the check above.
    this.target = null;

    target.tv_gift_hint = null;
    target.rv_list = null;
  }
}
