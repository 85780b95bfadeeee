/*
 * Butter Knife binding for GiftPageItemView. It finds the pager and its indicator in the source
 * view, which defaults to the view itself, through optional lookups that leave a field null when
 * its id is absent. unbind clears both fields and the stored target.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;
import com.viewpagerindicator.CirclePageIndicator;

public class GiftPageItemView_ViewBinding implements Unbinder {
  public GiftPageItemView target;

  @UiThread
  public GiftPageItemView_ViewBinding(GiftPageItemView target) {
    // The single-argument form binds against the view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public GiftPageItemView_ViewBinding(GiftPageItemView target, View source) {
    this.target = target;

    target.pager_item = Utils.findOptionalViewAsType(source, R.id.pager_item, "field 'pager_item'", ViewPager.class);
    target.indicator = Utils.findOptionalViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPageItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.pager_item = null;
    target.indicator = null;
  }
}
