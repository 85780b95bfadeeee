/*
 * Binds BlogVideoPreviewActivity's textureView and iv_play fields, and routes clicks on the video,
 * the play icon and the back button to its click method. Each clicked view is kept in a field so
 * that unbind can remove its listener. After unbind, every field on both sides is null.
 */
package com.jalrerex.paoapp.module.blogs;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;
import com.ksyun.media.player.KSYTextureView;

public class BlogVideoPreviewActivity_ViewBinding implements Unbinder {
  public BlogVideoPreviewActivity target;

  /**
   * These three fields hold the views that carry listeners. Only unbind needs them.
   */
  public View videoViewSource;

  public View playViewSource;

  public View backViewSource;

  @UiThread
  public BlogVideoPreviewActivity_ViewBinding(BlogVideoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlogVideoPreviewActivity_ViewBinding(final BlogVideoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView checks that the view really
    // is a KSYTextureView.
    view = Utils.findRequiredView(source, R.id.videoView, "field 'textureView' and method 'click'");
    target.textureView = Utils.castView(view, R.id.videoView, "field 'textureView'", KSYTextureView.class);
    videoViewSource = view;
    // DebouncingOnClickListener drops a click that follows too closely after a previous one, so a
    // fast double tap does not toggle playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'click'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    playViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // iv_back has no field. It is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backViewSource = view;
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
    BlogVideoPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
    target.iv_play = null;

    // The anonymous listeners capture target, so removing them releases their hold on the
    // activity.
    videoViewSource.setOnClickListener(null);
    videoViewSource = null;
    playViewSource.setOnClickListener(null);
    playViewSource = null;
    backViewSource.setOnClickListener(null);
    backViewSource = null;
  }
}
