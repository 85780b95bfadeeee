/*
 * Stacks one MineBaseView per menu item in a vertical column. setMenuData builds and appends a row
 * for each item in list order, and bindData passes a UserStatus to every child row.
 */
package com.jalrerex.paoapp.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.model.RealmMenuItem;
import app.model.UserStatus;

import io.realm.RealmResults;

import java.util.List;

public class MineControlView extends LinearLayout {
    public RealmResults<RealmMenuItem> menuList;

    public MineControlView(Context context) {
        this(context, null);
    }

    public MineControlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        init();
    }

    public final void init() {
    }

    /**
     * Appends to any rows already present; existing children are not removed.
     */
    public void setMenuData(List<RealmMenuItem> list){
        for (RealmMenuItem item: list){
            setMenu(item);
        }
    }

    public void setMenu(RealmMenuItem info) {
        MineBaseView view = new MineBaseView(getContext());
        view.setEntity(info);
        addView(view);
    }

    public void bindData(UserStatus data) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast assumes every child was added by setMenu; any other kind of child throws
            // ClassCastException.
            MineBaseView view = (MineBaseView) getChildAt(i);
            view.bindData(data);
        }
    }
}
