/*
 * Binds the gift animation test screen. It looks up the combo layout and the number field by id,
 * and gives each of the seven count buttons a click listener that calls the activity's onClick
 * with the tapped view. Each button view is kept in its own field so unbind can remove its
 * listener. unbind also clears the activity's two fields and may run only once.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;
import com.quaroro.apppublicmodule.anim.gift.GiftComboLayout;

public class GiftAnimTestActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are gone.
     */
    public GiftAnimTestActivity target;

    /**
     * There is one field per button, in the same order as the lookups below.
     */
    public View btn1View;
    public View btn30View;
    public View btn188View;
    public View btn520View;
    public View btn1314View;
    public View btn3344View;
    public View btn9999View;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * layout.
     */
    @UiThread
    public GiftAnimTestActivity_ViewBinding(GiftAnimTestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftAnimTestActivity_ViewBinding(final GiftAnimTestActivity target, View source) {
        this.target = target;

        View view;
        // Both lookup helpers throw IllegalStateException when the id is absent or the view has
        // the wrong type, so a broken layout fails at bind time rather than later.
        target.vGift = Utils.findRequiredViewAsType(source, R.id.v_gift, "field 'vGift'", GiftComboLayout.class);
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        // The buttons are needed only for their clicks, so they are looked up as plain Views and
        // no activity field receives them.
        view = Utils.findRequiredView(source, R.id.btn_1, "method 'onClick'");
        btn1View = view;
        // The debouncing listener ignores a click that follows another one immediately, so a rapid
        // double tap sends one test gift.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same lookup, listener and saved reference repeat for each remaining button.
        view = Utils.findRequiredView(source, R.id.btn_30, "method 'onClick'");
        btn30View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_188, "method 'onClick'");
        btn188View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_520, "method 'onClick'");
        btn520View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_1314, "method 'onClick'");
        btn1314View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_3344, "method 'onClick'");
        btn3344View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_9999, "method 'onClick'");
        btn9999View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets this.target be nulled first while the activity's fields
        // are still cleared through the local.
        GiftAnimTestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vGift = null;
        target.etNum = null;

        // Removing each listener drops the reference from that button back to the activity.
        btn1View.setOnClickListener(null);
        btn1View = null;
        btn30View.setOnClickListener(null);
        btn30View = null;
        btn188View.setOnClickListener(null);
        btn188View = null;
        btn520View.setOnClickListener(null);
        btn520View = null;
        btn1314View.setOnClickListener(null);
        btn1314View = null;
        btn3344View.setOnClickListener(null);
        btn3344View = null;
        btn9999View.setOnClickListener(null);
        btn9999View = null;
    }
}
