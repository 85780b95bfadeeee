/*
 * Binds ClubInfoActivity's annotated fields and click handler at runtime, in the ButterKnife
 * style. The constructor finds each required view in the given root, casts it into the activity's
 * field, and attaches a debouncing listener that routes to the activity's click method. unbind
 * reverses this: it nulls the fields, detaches every listener and releases the activity. It is
 * meant to run once, after the layout is set and before the views are used.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.fuxing.jalrerex.R;

public class ClubInfoActivity_ViewBinding implements Unbinder {
  public ClubInfoActivity target;

  /**
   * These hold each clickable view so unbind can detach its listener; the three row layouts have
   * no field in the activity and are kept only here.
   */
  public View tvDescView;

  public View btnDissolveView;

  public View ivNotifyView;

  public View rlClubHeadView;

  public View rlClubNameView;

  public View rlClearCacheView;

  @UiThread
  public ClubInfoActivity_ViewBinding(ClubInfoActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubInfoActivity_ViewBinding(final ClubInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type makes the lookup throw, with this description naming the
    // field in the message.
    target.rv_member = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rv_member'", RecyclerView.class);
    target.iv_club_level = Utils.findRequiredViewAsType(source, R.id.iv_club_level, "field 'iv_club_level'", ImageView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_level_desc = Utils.findRequiredViewAsType(source, R.id.tv_level_desc, "field 'tv_level_desc'", TextView.class);
    target.tv_club_name = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tv_club_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tv_desc' and method 'click'");
    target.tv_desc = Utils.castView(view, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    tvDescView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on dissolve or mute
    // reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dissolve, "field 'btn_dissolve' and method 'click'");
    target.btn_dissolve = Utils.castView(view, R.id.btn_dissolve, "field 'btn_dissolve'", Button.class);
    btnDissolveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notify, "field 'iv_notify' and method 'click'");
    target.iv_notify = Utils.castView(view, R.id.iv_notify, "field 'iv_notify'", ImageView.class);
    ivNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This row only routes clicks and is never stored in the activity.
    view = Utils.findRequiredView(source, R.id.rl_club_head, "method 'click'");
    rlClubHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_club_name, "method 'click'");
    rlClubNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'click'");
    rlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_member = null;
    target.iv_club_level = null;
    target.iv_icon = null;
    target.tv_level_desc = null;
    target.tv_club_name = null;
    target.tv_desc = null;
    target.btn_dissolve = null;
    target.iv_notify = null;

    tvDescView.setOnClickListener(null);
    tvDescView = null;
    btnDissolveView.setOnClickListener(null);
    btnDissolveView = null;
    ivNotifyView.setOnClickListener(null);
    ivNotifyView = null;
    rlClubHeadView.setOnClickListener(null);
    rlClubHeadView = null;
    rlClubNameView.setOnClickListener(null);
    rlClubNameView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
  }
}
