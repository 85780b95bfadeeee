/*
 * Builds the view tree for main-screen child fragments as a vertical layout with an optional title
 * bar on top and the subclass's content below it. onCreateView assembles this tree, binds
 * ButterKnife against the whole root, then calls initView. initDo runs later, from
 * onActivityCreated. onDestroyView detaches the content view and releases the bindings. The title
 * setters act only when the title bar was created.
 */
package com.jalrerex.paoapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pingan.baselibs.widget.TitleLayout;

import app.base.BaseUi;

import logging.AppLog;
import common.Logger;

/**
 * 主界面子Fragment基类
 */

public abstract class BaseMainFragment extends Fragment implements BaseUi {

  public TitleLayout titleLayout;
  public View contentView;
  public Unbinder unbinder;
  /**
   * Tagged with the runtime subclass's simple name, so each subclass logs under its own tag.
   */
  public Logger logger = AppLog.tag(getClass().getSimpleName()).init().build();

  @Nullable
  public TitleLayout getTitleLayout() {
    return titleLayout;
  }

  public void processViews(View... views) {
    for (View view : views) {
    }
  }

  /**
   * A subclass returning false leaves titleLayout null, and the title setters then do nothing.
   */
  public boolean hasTitleBar() {
    return true;
  }

  public void setTitleBackgroundColor(int color) {
    if (titleLayout != null) {
      titleLayout.setBackgroundColor(color);
    }
  }

  public void setTitleResource(@StringRes int text) {
    setTitleText(getString(text));
  }

  public void setTitleText(@Nullable CharSequence text) {
    if (titleLayout != null) {
      titleLayout.setTitleText(text);
    }
  }

  public void setLeftIconResource(@DrawableRes int res) {

  }

  public void setLeftText(@Nullable String text) {

  }

  public void setRightText(@Nullable String text, int color) {

  }

  public void setRightIconResource(@DrawableRes int resource) {

  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initDo();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    LinearLayout rootView = new LinearLayout(getActivity());
    rootView.setOrientation(LinearLayout.VERTICAL);
    // The title bar is added first so it sits above the content in the vertical root.
    if (hasTitleBar()) {
      titleLayout = new TitleLayout(getActivity());
      rootView.addView(titleLayout);
    }

    // A ready view from getContentView wins; the layout id is inflated only when that returns null
    // and the id is nonzero, with attachToRoot false because the view is added to rootView
    // explicitly below.
    this.contentView = getContentView();
    if (this.contentView == null && getContentViewId() != 0) {
      this.contentView = inflater.inflate(getContentViewId(), container, false);
    }

    if (this.contentView != null) {
      rootView.addView(this.contentView);
    }
    // Binding runs on rootView after both children are added, so ids in the title bar and the
    // content both resolve, and initView runs only after the fields are populated.
    unbinder = ButterKnife.bind(this, rootView);
    initView();
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Detaching lets the same content instance be added to a new root on a later onCreateView;
    // ViewGroup.addView throws IllegalStateException for a child that still has a parent.
    if (contentView != null && contentView.getParent() != null && contentView.getParent()
        instanceof ViewGroup) {
      ((ViewGroup) contentView.getParent()).removeView(contentView);
    }
    if (unbinder != null) {
      unbinder.unbind();
    }
    // Clearing both fields makes the next onCreateView rebuild and rebind from scratch.
    unbinder = null;
    contentView = null;
  }
}
