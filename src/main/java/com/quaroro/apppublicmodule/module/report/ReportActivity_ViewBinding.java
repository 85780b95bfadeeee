package com.quaroro.apppublicmodule.module.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaroro.apppublicmodule.R;

/**
 * Binds ReportActivity's input and picture list, and its root, cancel and send clicks to
 * onClick(View). target is null after unbind.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  public ReportActivity target;

  public View rootView;
  public View cancelView;
  public View sendView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", TextView.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    };
    rootView = Utils.findRequiredView(source, R.id.rlRoot, "method 'onClick'");
    rootView.setOnClickListener(click);
    cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView.setOnClickListener(click);
    sendView = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    sendView.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.rv_pic = null;

    rootView.setOnClickListener(null);
    rootView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
