package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

/** A round avatar. */
public class HeadImageView extends RoundedImageView {
    public HeadImageView(Context context) {
        super(context);
        setOval(true);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOval(true);
    }

    public void loadAvatar(String url) {
        Glide.with(getContext()).load(url).into(this);
    }
}
