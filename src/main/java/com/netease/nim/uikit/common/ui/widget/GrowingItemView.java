package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.GrowingBadge;

/** One figure of a profile card (wealth, charm, fans): its value above its name. */
public class GrowingItemView extends LinearLayout {
    private final TextView valueView;
    private final TextView labelView;
    private GrowingBadge growing;

    public GrowingItemView(Context context) {
        this(context, null);
    }

    public GrowingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        valueView = new TextView(context);
        valueView.setTextColor(0xFF222222);
        valueView.setTextSize(16);
        labelView = new TextView(context);
        labelView.setTextColor(0xFF888888);
        labelView.setTextSize(12);
        addView(valueView);
        addView(labelView);
    }

    public GrowingBadge getGrowing() {
        return growing;
    }

    /** Shows badge; null clears the figure. */
    public void setGrowing(GrowingBadge badge) {
        growing = badge;
        valueView.setText(badge != null ? String.valueOf(badge.value) : "");
        labelView.setText(badge != null ? (badge.label != null ? badge.label : badge.name) : "");
    }
}
