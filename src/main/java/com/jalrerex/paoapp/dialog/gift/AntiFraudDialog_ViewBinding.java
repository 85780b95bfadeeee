/*
 * Binds the anti-fraud dialog's views to its fields by id and routes taps on the confirm button to
 * its click method. The constructor looks up every view in the given root and fails if one is
 * missing or of the wrong type. unbind reverses this once, nulling the fields and removing the
 * click listener; a second call throws IllegalStateException.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class AntiFraudDialog_ViewBinding implements Unbinder {
    public AntiFraudDialog target;

    /**
     * Kept so unbind can detach the click listener even after the target's button field is
     * cleared.
     */
    public View btnKnownView;

    @UiThread
    public AntiFraudDialog_ViewBinding(AntiFraudDialog target, View source) {
        this.target = target;

        View view;
        target.ivAntiFraudIcon = Utils.findRequiredViewAsType(source, R.id.iv_anti_fraud_icon, "field 'ivAntiFraudIcon'", ImageView.class);
        target.tvAntiFraudTitle = Utils.findRequiredViewAsType(source, R.id.tv_anti_fraud_title, "field 'tvAntiFraudTitle'", TextView.class);
        target.tvAntiFraudContent = Utils.findRequiredViewAsType(source, R.id.tv_anti_fraud_content, "field 'tvAntiFraudContent'", TextView.class);
        target.tvAntiFraudTip = Utils.findRequiredViewAsType(source, R.id.tv_anti_fraud_tip, "field 'tvAntiFraudTip'", TextView.class);
        target.ll_bg = Utils.findRequiredView(source, R.id.ll_bg, "field 'll_bg'");
        // The button is fetched as a plain View first, so one reference serves both the cast field
        // and the listener.
        view = Utils.findRequiredView(source, R.id.btn_anti_fraud_known, "field 'btnAntiFraudKnown' and method 'click'");
        target.btnAntiFraudKnown = Utils.castView(view, R.id.btn_anti_fraud_known, "field 'btnAntiFraudKnown'", TextView.class);
        btnKnownView = view;
        // The debouncing listener drops a click that follows another one immediately, so a double
        // tap calls click once.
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
        AntiFraudDialog target = this.target;
        // target doubles as the bound flag: it is null only after unbind has run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAntiFraudIcon = null;
        target.tvAntiFraudTitle = null;
        target.tvAntiFraudContent = null;
        target.tvAntiFraudTip = null;
        target.ll_bg = null;
        target.btnAntiFraudKnown = null;

        // Removing the listener drops the button's reference back to the dialog.
        btnKnownView.setOnClickListener(null);
        btnKnownView = null;
    }
}
