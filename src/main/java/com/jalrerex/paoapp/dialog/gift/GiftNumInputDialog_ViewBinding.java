/*
 * Butter Knife binding for GiftNumInputDialog. The constructor finds the level icon, count field
 * and OK button in the source view, assigns them to the dialog, and routes OK clicks to its
 * onClick. unbind nulls those fields and detaches the click listener.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class GiftNumInputDialog_ViewBinding implements Unbinder {
  public GiftNumInputDialog target;

  public View btnOkView;

  @UiThread
  public GiftNumInputDialog_ViewBinding(final GiftNumInputDialog target, View source) {
    this.target = target;

    View view;
    // The icon and the field are optional lookups, so a missing id leaves the field null; the
    // button view is also kept in btnOkView so unbind can remove its listener.
    target.ivLevel = Utils.findOptionalViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.etNum = Utils.findOptionalViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = source.findViewById(R.id.btn_ok);
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not deliver the
    // result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftNumInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the check above throw on any second unbind.
    this.target = null;

    target.ivLevel = null;
    target.etNum = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
