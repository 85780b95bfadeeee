package com.pingan.baselibs.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base compound view: inflates getViewId() into itself, binds it with ButterKnife and calls
 * init(), all while it is constructed. destroyView() releases the binding. init() runs before a
 * subclass's own field initializers (Java runs them after this constructor returns), so a field
 * that init() sets takes no initializer, or the initializer undoes it; init() cannot move later,
 * as callers use what it sets right after construction (setCallConfig before the view is added).
 */
public abstract class BaseFrameView extends FrameLayout {

    public Context mContext;
    public View mView;
    public Unbinder unbinder;

    public BaseFrameView(@NonNull Context context) {
        this(context, null);
    }

    public BaseFrameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFrameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        if (getViewId() != 0) {
            mView = LayoutInflater.from(context).inflate(getViewId(), this, true);
        }
        unbinder = ButterKnife.bind(this);
        init();
    }

    /**
     * The layout inflated into this view; 0 for a view that draws or adds its children itself.
     */
    public int getViewId() {
        return 0;
    }

    public void init() {
    }

    public void destroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }
}
