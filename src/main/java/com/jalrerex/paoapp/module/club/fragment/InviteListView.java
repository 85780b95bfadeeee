/*
 * A frame view built on BaseFrameView that adds only the three standard constructors, each passed
 * straight to the superclass, so it can be created in code or inflated from XML with attributes
 * and a style.
 */
package com.jalrerex.paoapp.module.club.fragment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pingan.baselibs.base.BaseFrameView;

public class InviteListView extends BaseFrameView{
    public InviteListView(@NonNull Context context) {
        super(context);
    }

    public InviteListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InviteListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
