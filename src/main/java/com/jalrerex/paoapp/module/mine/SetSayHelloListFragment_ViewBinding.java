/*
 * Connects SetSayHelloListFragment's views to its fields and routes taps on the add button to
 * click(View); unbind undoes both.
 */
package com.jalrerex.paoapp.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class SetSayHelloListFragment_ViewBinding implements Unbinder {
  public SetSayHelloListFragment target;

  public View btnAddView;

  @UiThread
  public SetSayHelloListFragment_ViewBinding(final SetSayHelloListFragment target, View source) {
    this.target = target;

    View view;
    // The optional lookups leave a field null when its view is absent, but the add button is
    // looked up without any check.
    target.tvAddHint = Utils.findOptionalViewAsType(source, R.id.tv_add_hint, "field 'tvAddHint'", TextView.class);
    target.rv_list = Utils.findOptionalViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = source.findViewById(R.id.btn_add);
    btnAddView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one.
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
    final SetSayHelloListFragment target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddHint = null;
    target.rv_list = null;
    target.refreshLayout = null;

    // The listener is cleared so the button no longer holds a reference to the fragment.
    btnAddView.setOnClickListener((View.OnClickListener)null);
    btnAddView = null;
  }
}
