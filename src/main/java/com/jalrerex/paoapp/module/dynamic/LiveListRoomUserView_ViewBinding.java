/*
 * Collects the seat view's five head image views into one list by id and clears that list on
 * unbind.
 */
package com.jalrerex.paoapp.module.dynamic;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class LiveListRoomUserView_ViewBinding implements Unbinder {
    public LiveListRoomUserView target;

    @UiThread
    public LiveListRoomUserView_ViewBinding(LiveListRoomUserView target) {
        this(target, target);
    }

    @UiThread
    public LiveListRoomUserView_ViewBinding(LiveListRoomUserView target, View source) {
        this.target = target;

        // Each lookup is optional and listFilteringNull drops missing views, so heads holds only
        // the views found, in id order.
        target.heads = Utils.listFilteringNull(new ImageView[]{Utils.findOptionalViewAsType(source, R.id.iv_head1, "field 'heads'", ImageView.class), Utils.findOptionalViewAsType(source, R.id.iv_head2, "field 'heads'", ImageView.class), Utils.findOptionalViewAsType(source, R.id.iv_head3, "field 'heads'", ImageView.class), Utils.findOptionalViewAsType(source, R.id.iv_head4, "field 'heads'", ImageView.class), Utils.findOptionalViewAsType(source, R.id.iv_head5, "field 'heads'", ImageView.class)});
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveListRoomUserView target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.heads = null;
    }
}
