/*
 * Binds FriendBlogView's rvDynamic to the required RecyclerView in a source view. The one-argument
 * constructor uses the target itself as the source. unbind() nulls the field and the target, and a
 * second call throws.
 */
package com.jalrerex.paoapp.module.blogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class FriendBlogView_ViewBinding implements Unbinder {
    public FriendBlogView target;

    @UiThread
    public FriendBlogView_ViewBinding(FriendBlogView target) {
        this(target, target);
    }

    @UiThread
    public FriendBlogView_ViewBinding(FriendBlogView target, View source) {
        this.target = target;

        target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendBlogView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDynamic = null;
    }
}
