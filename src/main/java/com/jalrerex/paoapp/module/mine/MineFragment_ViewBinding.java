/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view in
 * source, stores it in the fragment's field, and gives the ten tappable views debouncing listeners
 * that forward to onViewClicked. References to those ten views are kept here so unbind can detach
 * their listeners after clearing the fragment's fields. unbind may run only once per binding.
 */
package com.jalrerex.paoapp.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.youth.banner.Banner;

/**
 * Owns the listener wiring for one fragment instance; after unbind the binding cannot be reused.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind so that a second unbind call is detected.
   */
  public MineFragment target;

  /**
   * The view fields below keep the clicked views themselves, because some of them, such as the
   * guard or charge rows, have no matching field on the fragment.
   */
  public View ivHeadView;

  public View headBottomView;

  public View callSwitchView;

  public View guardMeView;

  public View attentionView;

  public View fansView;

  public View blogView;

  public View chargeView;

  public View authenticationView;

  public View nobelView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The header image is both a bound field and a click source, so it is fetched as a plain view,
    // cast separately, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so rapid taps do not open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are fetched and typed in one step and get no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.ll_label = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'll_label'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.head_rl_bottom, "field 'head_rl_bottom' and method 'onViewClicked'");
    target.head_rl_bottom = Utils.castView(view, R.id.head_rl_bottom, "field 'head_rl_bottom'", ShapeTextView.class);
    headBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coin_title_tv = Utils.findRequiredViewAsType(source, R.id.coin_title_tv, "field 'coin_title_tv'", TextView.class);
    target.coin_iv = Utils.findRequiredViewAsType(source, R.id.coin_iv, "field 'coin_iv'", ImageView.class);
    target.coin_num_tv = Utils.findRequiredViewAsType(source, R.id.coin_num_tv, "field 'coin_num_tv'", TextView.class);
    target.function_rv = Utils.findRequiredViewAsType(source, R.id.function_rv, "field 'function_rv'", ShapeRecyclerView.class);
    target.tv_guard_me_num = Utils.findRequiredViewAsType(source, R.id.tv_guard_me_num, "field 'tv_guard_me_num'", TextView.class);
    target.tv_attention_num = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tv_attention_num'", TextView.class);
    target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    target.tv_look_num = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tv_look_num'", TextView.class);
    target.signtext = Utils.findRequiredViewAsType(source, R.id.signtext, "field 'signtext'", TextView.class);
    target.mine_info_recyclerview = Utils.findRequiredViewAsType(source, R.id.mine_info_recyclerview, "field 'mine_info_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.call_switch, "field 'call_switch' and method 'onViewClicked'");
    target.call_switch = Utils.castView(view, R.id.call_switch, "field 'call_switch'", ImageView.class);
    callSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
    // This and the following rows are click-only: they are not stored on the fragment, only in
    // this binding.
    view = Utils.findRequiredView(source, R.id.btn_guard_me, "method 'onViewClicked'");
    guardMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_ll, "method 'onViewClicked'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_ll, "method 'onViewClicked'");
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blog_ll, "method 'onViewClicked'");
    blogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_charge, "method 'onViewClicked'");
    chargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_authentication, "method 'onViewClicked'");
    authenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nobel, "method 'onViewClicked'");
    nobelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call through, so the fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases the old view tree; code that runs after this must not
    // touch these fields.
    target.ivHead = null;
    target.tvName = null;
    target.tv_age = null;
    target.ll_label = null;
    target.head_rl_bottom = null;
    target.coin_title_tv = null;
    target.coin_iv = null;
    target.coin_num_tv = null;
    target.function_rv = null;
    target.tv_guard_me_num = null;
    target.tv_attention_num = null;
    target.tv_fans_num = null;
    target.tv_look_num = null;
    target.signtext = null;
    target.mine_info_recyclerview = null;
    target.call_switch = null;
    target.bannerView = null;

    // Listeners are removed before each reference is dropped, so the views no longer call back
    // into the fragment.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    headBottomView.setOnClickListener(null);
    headBottomView = null;
    callSwitchView.setOnClickListener(null);
    callSwitchView = null;
    guardMeView.setOnClickListener(null);
    guardMeView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    blogView.setOnClickListener(null);
    blogView = null;
    chargeView.setOnClickListener(null);
    chargeView = null;
    authenticationView.setOnClickListener(null);
    authenticationView = null;
    nobelView.setOnClickListener(null);
    nobelView = null;
  }
}
