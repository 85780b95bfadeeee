/*
 * Binds the gift dialog's layout views into its fields and sends taps on the send, combo and
 * select-all views to its onClick through debouncing listeners. The constructor does all lookups
 * at once, and unbind reverses them, nulling every field and detaching the three listeners.
 */
package com.jalrerex.paoapp.agroom.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;
import com.google.android.material.tabs.TabLayout;

public class GiftDialog_ViewBinding implements Unbinder {
    public GiftDialog target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * dialog's own fields are cleared.
     */
    public View btnSendView;
    public View btnComboView;
    public View clUserAllView;

    @UiThread
    public GiftDialog_ViewBinding(final GiftDialog target, View source) {
        this.target = target;

        View view;
        // These lookups are optional: a view missing from the layout leaves its field null instead
        // of throwing.
        target.tv_balance = Utils.findOptionalViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.pager = Utils.findOptionalViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.tl_tab = Utils.findOptionalViewAsType(source, R.id.tl_tab, "field 'tl_tab'", TabLayout.class);
        view = source.findViewById(R.id.btn_send);
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
        btnSendView = view;
        // The listener is only attached when the view exists in the layout.
        if (view != null) view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = source.findViewById(R.id.btn_combo);
        // Stored as a plain View with no cast, matching the field's declared type.
        target.btn_combo = view;
        btnComboView = view;
        if (view != null) view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_gift_select = Utils.findOptionalViewAsType(source, R.id.iv_gift_select, "field 'iv_gift_select'", ImageView.class);
        target.rv_target = Utils.findOptionalViewAsType(source, R.id.rv_target, "field 'rv_target'", RecyclerView.class);
        target.iv_all = Utils.findOptionalViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
        target.tv_all = Utils.findOptionalViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        view = source.findViewById(R.id.cl_user_all);
        target.cl_user_all = Utils.castView(view, R.id.cl_user_all, "field 'cl_user_all'", ConstraintLayout.class);
        clUserAllView = view;
        if (view != null) view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_time = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftDialog target = this.target;
        // A second unbind throws because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_balance = null;
        target.pager = null;
        target.tl_tab = null;
        target.btnSend = null;
        target.btn_combo = null;
        target.iv_gift_select = null;
        target.rv_target = null;
        target.iv_all = null;
        target.tv_all = null;
        target.cl_user_all = null;
        target.tv_time = null;

        if (btnSendView != null) btnSendView.setOnClickListener(null);
        btnSendView = null;
        if (btnComboView != null) btnComboView.setOnClickListener(null);
        btnComboView = null;
        if (clUserAllView != null) clUserAllView.setOnClickListener(null);
        clUserAllView = null;
    }
}
