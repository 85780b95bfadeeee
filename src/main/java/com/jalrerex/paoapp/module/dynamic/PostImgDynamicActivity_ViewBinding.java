/*
 * Connects the activity's annotated fields to the views of its layout and sends taps on the
 * cancel, send, loading and root views to the activity's onClick. Each listener debounces repeated
 * taps. unbind reverses all of this and can be called once per binding.
 */
package com.jalrerex.paoapp.module.dynamic;

import android.view.View;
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

public class PostImgDynamicActivity_ViewBinding implements Unbinder {
  public PostImgDynamicActivity target;

  public View tvCancelView;

  public View tvSendView;

  public View imageRlLoadingView;

  public View rlRootView;

  @UiThread
  public PostImgDynamicActivity_ViewBinding(PostImgDynamicActivity target) {
    // Without a given root, the binding searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostImgDynamicActivity_ViewBinding(final PostImgDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave a field null when the layout lacks the view, while the clickable
    // views must exist because listeners are set on them directly.
    target.rv_pic = Utils.findOptionalViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.et_content = Utils.findOptionalViewAsType(source, R.id.et_content, "field 'et_content'", TextView.class);
    view = source.findViewById(R.id.tv_cancel);
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", ImageView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.tv_send);
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.image_rl_loading);
    target.image_rl_loading = Utils.castView(view, R.id.image_rl_loading, "field 'image_rl_loading'", RelativeLayout.class);
    imageRlLoadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_label = Utils.findOptionalViewAsType(source, R.id.rv_label, "field 'rv_label'", RecyclerView.class);
    // The root has no field; only its view is kept, so unbind can remove the listener.
    view = source.findViewById(R.id.rlRoot);
    rlRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostImgDynamicActivity target = this.target;
    // A second unbind fails fast because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_pic = null;
    target.et_content = null;
    target.tv_cancel = null;
    target.tv_send = null;
    target.image_rl_loading = null;
    target.rv_label = null;

    // Removing listeners stops the views from keeping references to the activity through the click
    // callbacks.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    imageRlLoadingView.setOnClickListener(null);
    imageRlLoadingView = null;
    rlRootView.setOnClickListener(null);
    rlRootView = null;
  }
}
