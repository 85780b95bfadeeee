/*
 * Binds the layout's views into NameAuthActivity's fields and routes clicks on both photo views
 * and the commit button to the activity's onClick; unbind reverses all of it. The single-argument
 * constructor looks the views up in the window's decor view, so the content view must already be
 * set.
 */
package com.jalrerex.paoapp.module.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class NameAuthActivity_ViewBinding implements Unbinder {
    public NameAuthActivity target;

    public View ivPic1View;

    public View ivPic2View;

    public View commitButtonView;

    @UiThread
    public NameAuthActivity_ViewBinding(NameAuthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NameAuthActivity_ViewBinding(final NameAuthActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing, so a layout
        // without iv_pic1 stops binding at once instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'ivPic1' and method 'onClick'");
        target.ivPic1 = Utils.castView(view, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
        // The raw view is kept so unbind can detach its listener later.
        ivPic1View = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not show
        // the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'ivPic2' and method 'onClick'");
        target.ivPic2 = Utils.castView(view, R.id.iv_pic2, "field 'ivPic2'", ImageView.class);
        ivPic2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // The commit button gets only a listener and no field, since the activity declares none
        // for it.
        view = Utils.findRequiredView(source, com.jpushlib.R.id.btn_commit, "method 'onClick'");
        commitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NameAuthActivity target = this.target;
        // A second unbind call throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic1 = null;
        target.ivPic2 = null;
        target.etId = null;
        target.etName = null;

        // Clearing the listeners drops the anonymous classes' hold on the activity so it can be
        // freed after unbinding.
        ivPic1View.setOnClickListener(null);
        ivPic1View = null;
        ivPic2View.setOnClickListener(null);
        ivPic2View = null;
        commitButtonView.setOnClickListener(null);
        commitButtonView = null;
    }
}
