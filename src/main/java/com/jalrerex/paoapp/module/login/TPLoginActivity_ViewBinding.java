/*
 * Binds TPLoginActivity's views: the constructor finds the checkbox label and five clickable views
 * in the decor view or a given root. It stores them and wires each one to target.click through a
 * debouncing listener. unbind clears the target's fields and every listener, and it throws if
 * called a second time.
 */
package com.jalrerex.paoapp.module.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class TPLoginActivity_ViewBinding implements Unbinder {
    /**
     * Not null between construction and unbind; unbind uses null to detect a repeated call.
     */
    public TPLoginActivity target;

    @UiThread
    public TPLoginActivity_ViewBinding(TPLoginActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TPLoginActivity_ViewBinding(final TPLoginActivity target, View source)  {
        this.target = target;

        // The description string appears in the error that is thrown when a required view is
        // missing.
        target.tvAgreementCheck = Utils.findRequiredViewAsType(source, R.id.tv_agreement_check, "field 'tvAgreementCheck'", TextView.class);
        View vp0 = Utils.findRequiredView(source, R.id.agreement_ll, "field 'agreement_ll' and method 'click'");
        target.agreement_ll = vp0;
        // Kept in the binding as well, so unbind can still remove the listener after the target's
        // field is cleared.
        this.agreementLlView = vp0;
        // Each of the five listeners forwards to the same click method, which branches on the view
        // id.
        vp0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        // The buttons are stored only here, not on the activity, because they are needed only as
        // click sources.
        vp0 = Utils.findRequiredView(source, R.id.fr_wenxin, "method 'click'");
        this.wenxinView = vp0;
        vp0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        vp0 = Utils.findRequiredView(source, R.id.fr_qq, "method 'click'");
        this.qqView = vp0;
        vp0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        vp0 = Utils.findRequiredView(source, R.id.tv_login_or_regist, "method 'click'");
        this.loginOrRegistView = vp0;
        vp0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        vp0 = Utils.findRequiredView(source, R.id.fr_phone, "method 'click'");
        this.phoneView = vp0;
        vp0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()  {
        TPLoginActivity target = this.target;
        // A second unbind fails fast instead of clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAgreementCheck = null;
        target.agreement_ll = null;

        // Removing the listeners stops the views from holding the activity through target.
        this.agreementLlView.setOnClickListener(null);
        this.agreementLlView = null;
        this.wenxinView.setOnClickListener(null);
        this.wenxinView = null;
        this.qqView.setOnClickListener(null);
        this.qqView = null;
        this.loginOrRegistView.setOnClickListener(null);
        this.loginOrRegistView = null;
        this.phoneView.setOnClickListener(null);
        this.phoneView = null;
    }

    /**
     * Binding-owned view references; unbind clears them after removing their listeners.
     */
    public View agreementLlView;

    public View wenxinView;

    public View qqView;

    public View loginOrRegistView;

    public View phoneView;
}
