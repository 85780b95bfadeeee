/*
 * Binds MainActivity's views, its two click handlers, its tab drawables and its tab strings from a
 * layout, and clears the views again in unbind. The constructor copies found views into the
 * activity's fields. It keeps the two clickable views in its own fields so that unbind can detach
 * their listeners. unbind may run only once after binding, because a second call throws.
 */
package com.jalrerex.paoapp.module;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;
import com.google.android.material.tabs.TabLayout;
import com.jalrerex.paoapp.web.BrowserView;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View tabCenterView;

  public View tvOptionView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form searches the whole window's decor view, so the content view must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the layout has no such id instead of failing,
    // so MainActivity must cope with null for these views.
    target.webView = Utils.findOptionalViewAsType(source, R.id.webView, "field 'webView'", BrowserView.class);
    target.iv_hide = Utils.findOptionalViewAsType(source, R.id.iv_hide, "field 'iv_hide'", ImageView.class);
    target.rl_web = Utils.findOptionalViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);
    target.bottomNavigation = Utils.findOptionalViewAsType(source, R.id.main_bottom_navigation, "field 'bottomNavigation'", TabLayout.class);
    View view;
    // Unlike the optional lookups, this view is dereferenced to attach the listener, so the layout
    // must contain iv_tab_center or binding fails with a NullPointerException.
    view = source.findViewById(R.id.iv_tab_center);
    target.iv_tab_center = Utils.castView(view, R.id.iv_tab_center, "field 'iv_tab_center'", ImageView.class);
    tabCenterView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Both clickable views route to the same
    // target.onClick, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_fast_tips = Utils.findOptionalViewAsType(source, R.id.rl_fast_tips, "field 'rl_fast_tips'", RelativeLayout.class);
    view = source.findViewById(R.id.tv_option);
    target.tv_option = Utils.castView(view, R.id.tv_option, "field 'tv_option'", TextView.class);
    tvOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Drawables and strings are resolved once, from the source view's context. unbind does not
    // clear them.
    target.icBottomTabMsg=ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_msg);
    target.icBottomTagDynamic=ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_blog);
    target.icBottomTabDiscoverMale=ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_discover_male);
    target.icBottomTabMine=ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_mine);
    target.icBottomTabVideo=ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_video);
    target.icBottomTabLive=ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_live);
    target.msg=res.getString(com.jpushlib.R.string.msg);
    target.home=res.getString(R.string.private_live);
    target.video=res.getString(R.string.video_chat);
    target.mine=res.getString(com.jpushlib.R.string.mine);
    target.dynamic=res.getString(R.string.dynamic);
    target.live=res.getString(R.string.live);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes a second unbind throw.
    this.target = null;

    target.webView = null;
    target.iv_hide = null;
    target.rl_web = null;
    target.bottomNavigation = null;
    target.iv_tab_center = null;
    target.rl_fast_tips = null;
    target.tv_option = null;

    // Listeners are detached through the view references kept here, because the activity's own
    // fields were already nulled above.
    tabCenterView.setOnClickListener(null);
    tabCenterView = null;
    tvOptionView.setOnClickListener(null);
    tvOptionView = null;
  }
}
