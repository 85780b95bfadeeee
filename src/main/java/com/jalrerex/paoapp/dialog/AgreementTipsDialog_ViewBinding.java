/*
 * Injects AgreementTipsDialog's two text fields from the inflated layout and attaches click
 * handling for its agree and disagree buttons. Both buttons call the dialog's onClick through
 * ButterKnife debouncing listeners, which suppress rapid repeated clicks. References to the button
 * views are kept so unbind can remove their listeners.
 */
package com.jalrerex.paoapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class AgreementTipsDialog_ViewBinding implements Unbinder {
  public AgreementTipsDialog target;

  public View disagreeView;

  public View agreeView;

  @UiThread
  public AgreementTipsDialog_ViewBinding(AgreementTipsDialog target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null instead of throwing when the id is absent.
    target.agreement_dialog_title = Utils.findOptionalViewAsType(source, R.id.agreement_dialog_title, "field 'agreement_dialog_title'", TextView.class);
    target.tv_clause_content = Utils.findOptionalViewAsType(source, R.id.tv_clause_content, "field 'tv_clause_content'", TextView.class);
    // The buttons are looked up without a null check, so the layout must contain both ids or
    // setOnClickListener throws.
    view = source.findViewById(R.id.tv_disagree);
    disagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = source.findViewById(R.id.tv_agree);
    agreeView = view;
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
    AgreementTipsDialog target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.agreement_dialog_title = null;
    target.tv_clause_content = null;

    disagreeView.setOnClickListener(null);
    disagreeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
