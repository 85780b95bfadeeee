/*
 * Wires ClubAvPublicActivity's views and click handling, then undoes both in unbind. The
 * constructor looks up each id under the source view with Utils.findRequiredView, which throws
 * when an id is missing or the cast fails, and stores the result on the activity. Six views
 * (tv_add_notice, tv_notice, rl_apply, tv_host, iv_close, rl_level) send clicks to the activity's
 * click method through DebouncingOnClickListener, which ignores rapid repeat clicks. Their
 * references stay in this binding so unbind can remove the listeners. Unlike the private-room
 * binding, this one has two notice views and no bottom_rl field.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.club.ClubInputPanel;
import com.netease.nim.uikit.rabbit.GlobalAnimView;

public class ClubAvPublicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  public ClubAvPublicActivity target;

  /**
   * This and the other View fields are held only so unbind can detach their click listeners.
   */
  public View addNoticeView;

  public View noticeView;

  public View rlApplyView;

  public View hostView;

  public View closeView;

  public View levelView;

  @UiThread
  public ClubAvPublicActivity_ViewBinding(ClubAvPublicActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubAvPublicActivity_ViewBinding(final ClubAvPublicActivity target, View source) {
    this.target = target;

    View view;
    // tv_add_notice and tv_notice are both stored on the activity and clickable, so click has to
    // branch on the view id to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_add_notice, "field 'tv_add_notice' and method 'click'");
    target.tv_add_notice = Utils.castView(view, R.id.tv_add_notice, "field 'tv_add_notice'", TextView.class);
    addNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tv_notice' and method 'click'");
    target.tv_notice = Utils.castView(view, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // rl_apply is stored as a RelativeLayout and also forwards clicks to click.
    view = Utils.findRequiredView(source, R.id.rl_apply, "field 'rl_apply' and method 'click'");
    target.rl_apply = Utils.castView(view, R.id.rl_apply, "field 'rl_apply'", RelativeLayout.class);
    rlApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.tv_manager_tips = Utils.findRequiredViewAsType(source, R.id.tv_manager_tips, "field 'tv_manager_tips'", TextView.class);
    target.iv_host = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'iv_host'", ImageView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    // rlRoot is kept as a plain View with no cast.
    target.rlRoot = Utils.findRequiredView(source, R.id.rlRoot, "field 'rlRoot'");
    target.messageListView = Utils.findRequiredViewAsType(source, R.id.messageListView, "field 'messageListView'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.message_activity_list_view_container, "field 'container'", ViewGroup.class);
    target.inputPanel = Utils.findRequiredViewAsType(source, R.id.inputPanel, "field 'inputPanel'", ClubInputPanel.class);
    target.globalAnimView = Utils.findRequiredViewAsType(source, R.id.v_globalAnim, "field 'globalAnimView'", GlobalAnimView.class);
    // tv_host, iv_close and rl_level get only listeners and no activity field.
    view = Utils.findRequiredView(source, R.id.tv_host, "method 'click'");
    hostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // iv_close's id comes from the com.jpushlib R class rather than the app's own R.
    view = Utils.findRequiredView(source, com.jpushlib.R.id.iv_close, "method 'click'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_level, "method 'click'");
    levelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubAvPublicActivity target = this.target;
    // A repeated unbind throws here, so the release steps below run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first so it no longer references the layout's views; the six
    // listeners are removed afterwards.
    target.tv_add_notice = null;
    target.tv_notice = null;
    target.rl_apply = null;
    target.tv_manager_tips = null;
    target.iv_host = null;
    target.tv_level = null;
    target.iv_level = null;
    target.rlRoot = null;
    target.messageListView = null;
    target.container = null;
    target.inputPanel = null;
    target.globalAnimView = null;

    addNoticeView.setOnClickListener(null);
    addNoticeView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    rlApplyView.setOnClickListener(null);
    rlApplyView = null;
    hostView.setOnClickListener(null);
    hostView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    levelView.setOnClickListener(null);
    levelView = null;
  }
}
