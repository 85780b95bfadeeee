/*
 * Abstract BaseQuickAdapter for LiveUser rows that only passes the row layout up; subclasses
 * supply convert to bind each user.
 */
package com.jalrerex.paoapp.module.home.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.model.LiveUser;

public abstract class BaseFriendListAdapter extends BaseQuickAdapter<LiveUser, BaseViewHolder> {
    public BaseFriendListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

}
