/*
 * Wires AddFulLangugeActivity's text field, counter and title views by id onto its public fields.
 * It routes clicks on the right title and back views to the activity's onClick, and unbind undoes
 * all of this. The one-argument constructor binds against the activity window's decor view, and
 * each lookup throws if its id is missing. The two clicked views are kept so their listeners can
 * be detached.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AddFulLangugeActivity_ViewBinding implements Unbinder {
  private AddFulLangugeActivity target;

  private View viewRightTitle;

  private View viewBack;

  @UiThread
  public AddFulLangugeActivity_ViewBinding(AddFulLangugeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFulLangugeActivity_ViewBinding(final AddFulLangugeActivity target, View source) {
    this.target = target;

    View view;
    target.editTextDescription = Utils.findRequiredViewAsType(source, R.id.editText_description, "field 'editTextDescription'", EditText.class);
    target.start_text = Utils.findRequiredViewAsType(source, R.id.start_text, "field 'start_text'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title_tv, "method 'onClick'");
    viewRightTitle = view;
    // The debouncing listener filters rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFulLangugeActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextDescription = null;
    target.start_text = null;
    target.title_tv = null;

    // The listeners are detached so the views stop calling into this activity.
    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
