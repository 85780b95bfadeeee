/*
 * Connects SearchActivity's fields and click handler to the views under a given root, by default
 * the window's decor view, and undoes this in unbind. The constructor fills etUserid and btnSearch
 * and attaches a debounced listener that calls onViewClicked. searchButtonView keeps that button
 * so unbind can detach the listener.
 */
package com.jalrerex.paoapp.module.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  public View searchButtonView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookup: etUserid becomes null instead of failing when the id is absent from the
    // layout.
    target.etUserid = Utils.findOptionalViewAsType(source, R.id.et_userid, "field 'etUserid'", EditText.class);
    view = source.findViewById(R.id.btn_search);
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    searchButtonView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so one tap starts
    // a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserid = null;
    target.btnSearch = null;

    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
