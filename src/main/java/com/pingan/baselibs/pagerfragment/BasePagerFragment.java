package com.pingan.baselibs.pagerfragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pingan.baselibs.base.BaseFragment;

/**
 * A page of a ViewPager. parseBundle() gets the arguments before the view is built, and
 * onRealVisible() tells the page when it really becomes shown or hidden as the pager moves
 * (RealVisibleOnPageChangeListener); the first showing comes with isFirstVisible true.
 */
public abstract class BasePagerFragment extends BaseFragment {

    public static final String KEY_REAL_VISIBLE = "pager_real_visible";

    public boolean realVisible;
    public boolean hasBeenVisible;
    public boolean viewReady;

    /**
     * Creates a page of class cls with args; realVisible marks the page shown first, which no
     * page change announces.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T newInstance(Context context, Class<? extends T> cls, @Nullable Bundle args, boolean realVisible) {
        Bundle bundle = args == null ? new Bundle() : args;
        bundle.putBoolean(KEY_REAL_VISIBLE, realVisible);
        T fragment;
        try {
            fragment = cls.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + cls.getName(), e);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            realVisible = bundle.getBoolean(KEY_REAL_VISIBLE, realVisible);
            parseBundle(bundle);
        }
    }

    public void parseBundle(Bundle bundle) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewReady = true;
        if (realVisible) {
            dispatchRealVisible(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
    }

    /**
     * Called by the pager listener; before the view exists the state is kept for later.
     */
    public void setRealVisible(boolean visible) {
        if (realVisible == visible && (hasBeenVisible || !visible)) {
            return;
        }
        realVisible = visible;
        if (viewReady) {
            dispatchRealVisible(visible);
        }
    }

    public void dispatchRealVisible(boolean visible) {
        boolean first = visible && !hasBeenVisible;
        if (first) {
            hasBeenVisible = true;
        }
        onRealVisible(first, visible);
    }

    public void onRealVisible(boolean isFirstVisible, boolean isVisibleToUser) {
    }
}
