/*
 * Binds BlogFragment's views from a given root view. Four clickable views (fail tips, send, mine
 * and news tips) are stored in the fragment's fields. Each of them gets a debouncing listener that
 * forwards to the same onViewClicked method, which tells them apart by the view passed in. The
 * view pager, tab layout, head image and two text views are stored without listeners. Each
 * clickable view is also kept in a field of this binder so unbind can detach its listener
 * afterwards.
 */
package com.jalrerex.paoapp.module.blogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.widget.MyIconTabLayout;

public class BlogFragment_ViewBinding implements Unbinder {
  public BlogFragment target;

  public View failTipsView;

  public View sendView;

  public View mineView;

  public View newsTipsView;

  @UiThread
  public BlogFragment_ViewBinding(final BlogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_fail_tips, "field 'tv_fail_tips' and method 'onViewClicked'");
    // tv_fail_tips is stored as a plain View with no cast, unlike the other clickable fields.
    target.tv_fail_tips = view;
    failTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onViewClicked'");
    // castView checks that the found view has the expected type and fails with the description
    // string otherwise.
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", ImageView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine, "field 'btn_mine' and method 'onViewClicked'");
    target.btn_mine = Utils.castView(view, R.id.btn_mine, "field 'btn_mine'", TextView.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MyIconTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_news_tips, "field 'll_news_tips' and method 'onViewClicked'");
    target.ll_news_tips = Utils.castView(view, R.id.ll_news_tips, "field 'll_news_tips'", LinearLayout.class);
    newsTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // The field tv_top_unread is filled from the view with id tv_unread; the two names differ.
    target.tv_top_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_top_unread'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind may run once: target is cleared first, so a repeated call throws
    // IllegalStateException.
    this.target = null;

    target.tv_fail_tips = null;
    target.btn_send = null;
    target.btn_mine = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.ll_news_tips = null;
    target.iv_head = null;
    target.tv_tips = null;
    target.tv_top_unread = null;

    // Listeners are removed from the views held by this binder, since the fragment's fields were
    // nulled just above.
    failTipsView.setOnClickListener(null);
    failTipsView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    mineView.setOnClickListener(null);
    mineView = null;
    newsTipsView.setOnClickListener(null);
    newsTipsView = null;
  }
}
