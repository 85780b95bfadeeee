package com.netease.nim.rabbit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** A card with rounded corners that clips its content (e.g. an embedded web page). */
public class RadiusCardView extends CardView {
    private static final float RADIUS_DP = 8f;

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRadius(RADIUS_DP * context.getResources().getDisplayMetrics().density);
        setCardElevation(0);
        setPreventCornerOverlap(true);
    }
}
