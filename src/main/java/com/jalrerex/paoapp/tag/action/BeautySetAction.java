/*
 * Action that opens `BeautySetActivity` with a plain explicit intent started from the held
 * activity; it carries no extras and needs no URI parameters.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.content.Intent;

import com.jalrerex.paoapp.module.mine.BeautySetActivity;

/**
 * 打开美颜设置
 */
public class BeautySetAction extends BaseAction {

    public BeautySetAction(Activity activity) {
        super(activity);
    }

    /**
     * Static factory, equivalent to calling the constructor.
     */
    public static BeautySetAction create(Activity activity) {
        return new BeautySetAction(activity);
    }

    @Override
    public void execute() {
        activity.startActivity(new Intent(activity, BeautySetActivity.class));
    }
}
