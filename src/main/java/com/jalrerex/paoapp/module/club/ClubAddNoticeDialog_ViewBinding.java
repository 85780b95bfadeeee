/*
 * ButterKnife binder that connects ClubAddNoticeDialog's views and click handlers. The constructor
 * looks up the three input views into the dialog's fields. It also gives each of the four buttons
 * a debouncing listener that forwards to the dialog's single click method, which then switches on
 * the view id. unbind may run once: it clears the dialog's fields, removes every listener and
 * drops its own references.
 */
package com.jalrerex.paoapp.module.club;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class ClubAddNoticeDialog_ViewBinding implements Unbinder {

    private ClubAddNoticeDialog target;

    private View addView;
    private View previewView;
    private View saveView;
    private View closeView;

    @UiThread
    public ClubAddNoticeDialog_ViewBinding(final ClubAddNoticeDialog target, View view) {
        this.target = target;

        // Optional lookups leave the field null when the layout lacks the id, instead of throwing.
        target.et_title = Utils.findOptionalViewAsType(view, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_desc = Utils.findOptionalViewAsType(view, R.id.et_desc, "field 'et_desc'", EditText.class);
        target.iv_pic = Utils.findOptionalViewAsType(view, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
        // The buttons use a plain findViewById, so each id must exist in the layout before a
        // listener can be set on it.
        View view2 = view.findViewById(R.id.btn_add);
        addView = view2;
        // DebouncingOnClickListener ignores a second click posted in the same frame. The dialog's
        // click method also applies its own fast-double-click check.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view2 = view.findViewById(R.id.btn_preview);
        previewView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view2 = view.findViewById(R.id.btn_save);
        saveView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view2 = view.findViewById(R.id.iv_close);
        closeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubAddNoticeDialog target = this.target;
        // A second unbind throws instead of repeating the cleanup on already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_title = null;
        target.et_desc = null;
        target.iv_pic = null;

        // Removing the listeners stops the views from holding a reference to the dialog after
        // unbind.
        addView.setOnClickListener(null);
        addView = null;
        previewView.setOnClickListener(null);
        previewView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
