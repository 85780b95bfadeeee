package com.pingan.baselibs.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.base.BaseUi;

/**
 * Base fragment: the view comes from getContentView() or, when that is null, from
 * getContentViewId(); it is bound with ButterKnife before initView(), and initDo() runs once the
 * host activity is created.
 */
public abstract class BaseFragment extends Fragment implements BaseUi {

    public View rootView;
    public Unbinder unbinder;

    @Override
    public View getContentView() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getContentView();
        if (rootView == null && getContentViewId() != 0) {
            rootView = inflater.inflate(getContentViewId(), container, false);
        }
        if (rootView != null) {
            // A kept view returned again by getContentView() must leave its old parent first.
            if (rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            unbinder = ButterKnife.bind(this, rootView);
        }
        initView();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
