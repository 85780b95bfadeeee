package com.pingan.baselibs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.pingan.baselibs.R;

/**
 * Title bar of the base screens: a back control on the left (tv_title_back), the title in the
 * middle (tv_title) and a text (tv_title_right) or an image (iv_title_right) on the right. The
 * left and right controls stay hidden until a setter gives them something to show.
 */
public class TitleLayout extends FrameLayout {

    public TextView leftText;
    public TextView titleView;
    public TextView rightText;
    public ImageView rightImage;
    public View line;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.base_title_bar, this, true);
        leftText = findViewById(R.id.tv_title_back);
        titleView = findViewById(R.id.tv_title);
        line = findViewById(R.id.v_title_line);
        rightText = findViewById(R.id.tv_title_right);
        rightImage = findViewById(R.id.iv_title_right);
        if (attrs == null) {
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.common_title_bar_height)));
            setBackgroundColor(ContextCompat.getColor(context, R.color.base_title_background));
        }
    }

    public TitleLayout setTitle(@StringRes int resId) {
        return setTitleText(resId == 0 ? "" : getContext().getString(resId));
    }

    public TitleLayout setTitleText(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleLayout setTitleColor(@ColorRes int colorRes) {
        titleView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /**
     * Shows the left control with the given text and icon; 0 leaves out the text or the icon.
     */
    public TitleLayout setLeftButton(@StringRes int textRes, @DrawableRes int iconRes, OnClickListener listener) {
        leftText.setText(textRes == 0 ? "" : getContext().getString(textRes));
        leftText.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        return setLeftClickListener(listener);
    }

    /**
     * Changes the left control's icon only.
     */
    public TitleLayout setLeftImage(@DrawableRes int iconRes) {
        leftText.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        return this;
    }

    public TitleLayout setLeftClickListener(OnClickListener listener) {
        if (leftText.getCompoundDrawables()[0] == null && leftText.getText().length() == 0) {
            leftText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_title_back, 0, 0, 0);
        }
        leftText.setOnClickListener(listener);
        leftText.setVisibility(VISIBLE);
        return this;
    }

    public TitleLayout setTitleWithBack(CharSequence title, OnClickListener backListener) {
        setTitleText(title);
        return setLeftClickListener(backListener);
    }

    public TitleLayout setRightText(CharSequence text, OnClickListener listener) {
        rightText.setText(text);
        rightText.setOnClickListener(listener);
        rightText.setVisibility(VISIBLE);
        return this;
    }

    public TitleLayout setRightText(@StringRes int textRes, OnClickListener listener) {
        return setRightText(getContext().getString(textRes), listener);
    }

    public TitleLayout setRightTextColor(@ColorRes int colorRes) {
        rightText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public TitleLayout setRightImage(@DrawableRes int resId, OnClickListener listener) {
        rightImage.setImageResource(resId);
        rightImage.setOnClickListener(listener);
        rightImage.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Changes the right image only.
     */
    public TitleLayout setRightImage(@DrawableRes int resId) {
        rightImage.setImageResource(resId);
        return this;
    }

    /**
     * The divider along the bottom of the bar: View.VISIBLE, INVISIBLE or GONE.
     */
    public TitleLayout setLineVisibility(int visibility) {
        line.setVisibility(visibility);
        return this;
    }

    public TitleLayout setLineColor(@ColorRes int colorRes) {
        line.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }
}
