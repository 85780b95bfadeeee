/*
 * Finds the views of GiftNumInputDialog in source by id and assigns them to the dialog's fields.
 * OK clicks are routed to target.onClick through a debouncing listener. unbind clears these
 * references and the listener, and it can succeed only once.
 */
package com.netease.nim.uikit.business.session.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class GiftNumInputDialog_ViewBinding implements Unbinder {
    private GiftNumInputDialog target;

    /**
     * Kept so that unbind can detach the click listener from the OK view.
     */
    private View btnOkView;

    @UiThread
    public GiftNumInputDialog_ViewBinding(final GiftNumInputDialog target, View source) {
        this.target = target;

        View view;
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
        btnOkView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one
        // tap on OK gives a single onClick.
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
        // target is set to null below, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLevel = null;
        target.etNum = null;
        target.btnOk = null;

        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
