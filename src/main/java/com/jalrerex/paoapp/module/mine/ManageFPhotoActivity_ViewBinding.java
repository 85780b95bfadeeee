/*
 * Connects ManageFPhotoActivity's one annotated field, the photo RecyclerView, to its layout view
 * and clears it again. The one-argument constructor uses the window's decor view as the source,
 * and a second unbind throws because target is already null.
 */
package com.jalrerex.paoapp.module.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class ManageFPhotoActivity_ViewBinding implements Unbinder {
    public ManageFPhotoActivity target;

    @UiThread
    public ManageFPhotoActivity_ViewBinding(ManageFPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManageFPhotoActivity_ViewBinding(ManageFPhotoActivity target, View source) {
        this.target = target;

        // Throws with the field name if rv_manage_list is missing from the layout or is not a
        // RecyclerView.
        target.rv_manage_list = Utils.findRequiredViewAsType(source, R.id.rv_manage_list, "field 'rv_manage_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManageFPhotoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_manage_list = null;
    }
}
