/*
 * Action that opens `BlogMineActivity` with a plain explicit intent started from the held
 * activity; no extras or URI parameters are used.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.content.Intent;

import com.jalrerex.paoapp.module.blogs.BlogMineActivity;

/**
 * 我的动态页面
 */
public class BlogMineAction extends BaseAction {

    public BlogMineAction(Activity activity) {
        super(activity);
    }

    /**
     * Static factory, equivalent to calling the constructor.
     */
    public static BlogMineAction create(Activity activity) {
        return new BlogMineAction(activity);
    }

    @Override
    public void execute() {
        activity.startActivity(new Intent(activity, BlogMineActivity.class));
    }
}
