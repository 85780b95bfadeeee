package com.jalrerex.paoapp.module.home.floatad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.FloatAd;
import app.tag.UriRouter;
import app.util.ImageLoader;
import app.util.ScreenUtils;

/**
 * The floating ad over the home list: its image opens the ad's target; with allow_close "1" a
 * close mark hides it.
 */
public class FloatAdView extends FrameLayout {

    private final ImageView imageView;
    private final TextView closeView;
    private FloatAd ad;

    public FloatAdView(Context context) {
        this(context, null);
    }

    public FloatAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = ScreenUtils.dp2px(72);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(size, size));
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ad != null && !TextUtils.isEmpty(ad.target) && getContext() instanceof Activity) {
                    UriRouter.handleUri((Activity) getContext(), ad.target);
                }
            }
        });
        closeView = new TextView(context);
        closeView.setText("×");
        closeView.setTextColor(Color.WHITE);
        closeView.setBackgroundColor(0x80000000);
        closeView.setGravity(Gravity.CENTER);
        int closeSize = ScreenUtils.dp2px(18);
        addView(closeView, new LayoutParams(closeSize, closeSize, Gravity.TOP | Gravity.END));
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });
        setVisibility(GONE);
    }

    /** Shows the ad, or hides the view when there is none or it has no image. */
    public void setData(FloatAd ad) {
        this.ad = ad;
        if (ad == null || ad.image == null || TextUtils.isEmpty(ad.image.url)) {
            setVisibility(GONE);
            return;
        }
        ImageLoader.loadDefault(ad.image.url, imageView);
        closeView.setVisibility("1".equals(ad.allowClose) ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }
}
