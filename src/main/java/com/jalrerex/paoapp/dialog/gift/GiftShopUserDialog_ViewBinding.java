/*
 * Connects the four view fields of GiftShopUserDialog to the inflated layout. The constructor
 * finds each id in source with findRequiredViewAsType, which throws if a view is missing or of
 * another type, and stores it on the target. unbind clears those fields and forgets the target, so
 * a second unbind throws IllegalStateException.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class GiftShopUserDialog_ViewBinding implements Unbinder {
    public GiftShopUserDialog target;

    @UiThread
    public GiftShopUserDialog_ViewBinding(GiftShopUserDialog target, View source) {
        this.target = target;

        target.rv_nick_local = Utils.findRequiredViewAsType(source, R.id.rv_nick_local, "field 'rv_nick_local'", RecyclerView.class);
        target.tv_friend_title = Utils.findRequiredViewAsType(source, R.id.tv_friend_title, "field 'tv_friend_title'", TextView.class);
        target.rv_nick = Utils.findRequiredViewAsType(source, R.id.rv_nick, "field 'rv_nick'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftShopUserDialog target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv_nick_local = null;
        target.tv_friend_title = null;
        target.rv_nick = null;
        target.scrollView = null;
    }
}
