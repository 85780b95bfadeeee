/*
 * Wires AboutActivity's views with ButterKnife. The one-argument constructor binds against the
 * window's decor view, and the two-argument one looks up the four views and routes taps on the
 * update label to onViewClicked. unbind undoes all of this.
 */
package com.jalrerex.paoapp.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public View updateView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null when the layout lacks the id. tv_update, unlike these,
    // is fetched with findViewById and castView and also gets a click listener.
    target.tvVersion = Utils.findOptionalViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = source.findViewById(R.id.tv_update);
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    // Kept so unbind can remove the click listener from this same view.
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvBeianNumber = Utils.findOptionalViewAsType(source, R.id.tv_beian_number, "field 'tvBeianNumber'", TextView.class);
    target.l_beian = source.findViewById(R.id.l_beian);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvUpdate = null;
    target.tvBeianNumber = null;
    target.l_beian = null;

    updateView.setOnClickListener(null);
    updateView = null;
  }
}
