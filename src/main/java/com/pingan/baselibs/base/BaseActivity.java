package com.pingan.baselibs.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.pingan.baselibs.R;
import com.pingan.baselibs.widget.TitleLayout;

import app.base.BaseUi;

/**
 * Base screen: builds the page from getContentView() or getContentViewId(), under a TitleLayout
 * unless showTitleBar() is false, binds it with ButterKnife, then runs initView() and initDo().
 * The title bar's controls report their clicks to onClick; the back control finishes the screen
 * through onBackPressed.
 */
public abstract class BaseActivity extends RootActivity implements BaseUi, View.OnClickListener {

    public TitleLayout titleBar;
    /**
     * Dark status bar text on a white bar; a screen clears it (in getContentViewId) to style the
     * status bar itself.
     */
    public boolean isStatusBarTextBlack = true;
    public View rootView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getContentViewId();
        View contentView = getContentView();
        if (contentView == null && layoutId != 0) {
            contentView = getLayoutInflater().inflate(layoutId, null, false);
        }
        if (showTitleBar()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            titleBar = new TitleLayout(this);
            root.addView(titleBar);
            if (contentView != null) {
                root.addView(contentView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            }
            rootView = root;
        } else {
            rootView = contentView;
        }
        if (rootView != null) {
            setContentView(rootView);
        }
        if (isStatusBarTextBlack && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.WHITE);
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ButterKnife.bind(this);
        initView();
        initDo();
    }

    /**
     * Subclasses return false for a page without the title bar.
     */
    public boolean showTitleBar() {
        return true;
    }

    @Override
    public View getContentView() {
        return null;
    }

    public Activity getMContext() {
        return this;
    }

    /**
     * Null when showTitleBar() is false.
     */
    @Nullable
    public TitleLayout getTitleBar() {
        return titleBar;
    }

    /**
     * Shows the back control; a tap reaches onClick, which calls onBackPressed.
     */
    public void setBack() {
        if (titleBar != null) {
            titleBar.setLeftClickListener(this);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleBar != null) {
            titleBar.setTitleText(title);
        }
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        setTitle(getString(titleId));
    }

    /**
     * Shows a text on the right of the title bar; without a listener of its own a tap reaches
     * onClick with tv_title_right.
     */
    public void setTitleRightText(CharSequence text, @ColorRes int colorRes) {
        setTitleRightText(text, colorRes, this);
    }

    public void setTitleRightText(CharSequence text, View.OnClickListener listener) {
        if (titleBar != null) {
            titleBar.setRightText(text, listener);
        }
    }

    public void setTitleRightText(CharSequence text, @ColorRes int colorRes, View.OnClickListener listener) {
        if (titleBar != null) {
            titleBar.setRightText(text, listener);
            titleBar.setRightTextColor(colorRes);
        }
    }

    /**
     * Sets the background colour of the whole page.
     */
    public void setBackGroup(@ColorRes int colorRes) {
        if (rootView != null) {
            rootView.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title_back) {
            onBackPressed();
        }
    }
}
