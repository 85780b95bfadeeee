/*
 * Binds RegisterActivity's views and click handlers by id, following the ButterKnife pattern. The
 * constructor looks up each required view in source, assigns it to the activity field, and wraps
 * four clickable views in DebouncingOnClickListener: send-code and agreement-check forward to
 * onViewClicked, back and click-login to onClick. unbind reverses this, nulling the activity's
 * fields and detaching the listeners; it may be called only once.
 */
package com.jalrerex.paoapp.ui.login;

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

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as already cleared.
     */
    public RegisterActivity target;

    /**
     * Kept so unbind can remove the listeners it attached.
     */
    public View sendCodeView;
    public View backView;
    public View clickLoginView;
    public View agreementCheckView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Without an explicit source, lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVertCode = Utils.findRequiredViewAsType(source, R.id.et_vert_code, "field 'etVertCode'", EditText.class);
        // Fetched as a plain View and then cast, since the same view is both a field and a click
        // source; a missing id throws with this description in the message.
        View view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);

        sendCodeView = view;
        // The debouncing listener ignores further clicks until its posted re-enable runs, then
        // forwards to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.et_pwd_sure = Utils.findRequiredViewAsType(source, R.id.et_pwd_sure, "field 'et_pwd_sure'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'ic_back' and method 'onClick'");
        target.ic_back = Utils.castView(view, R.id.ic_back, "field 'ic_back'", ImageView.class);

        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_click_login, "field 'tvclickLogin' and method 'onClick'");
        target.tvclickLogin = Utils.castView(view, R.id.tv_click_login, "field 'tvclickLogin'", TextView.class);

        clickLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_agreement_check, "field 'tvAgreementCheck' and method 'onViewClicked'");
        target.tvAgreementCheck = Utils.castView(view, R.id.tv_agreement_check, "field 'tvAgreementCheck'", TextView.class);

        agreementCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no cast; shakeAgreement animates it.
        target.agreement_ll = Utils.findRequiredView(source, R.id.agreement_ll, "field 'agreement_ll'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) {
            // A second unbind fails fast rather than touching released views.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding no longer holds the activity.
        this.target = null;


        target.etPhone = null;
        target.etVertCode = null;
        target.tvSendCode = null;
        target.etPassword = null;
        target.et_pwd_sure = null;
        target.ic_back = null;
        target.tvclickLogin = null;
        target.tv_agreement = null;
        target.tvAgreementCheck = null;
        target.agreement_ll = null;

        // Detaching the listeners drops their references to the activity captured in each
        // anonymous class.
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        backView.setOnClickListener(null);
        backView = null;
        clickLoginView.setOnClickListener(null);
        clickLoginView = null;
        agreementCheckView.setOnClickListener(null);
        agreementCheckView = null;

    }
}
