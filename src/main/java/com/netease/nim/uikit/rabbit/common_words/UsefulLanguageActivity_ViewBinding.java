/*
 * Connects UsefulLanguageActivity's bound fields and its onClick handler to the views under a
 * given root. The constructor looks up each required view and assigns it to the activity's field.
 * For clickable ids it also keeps a reference and installs a listener that forwards to
 * target.onClick. unbind reverses this by clearing the activity's fields and detaching every
 * listener, and it can succeed only once per instance.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class UsefulLanguageActivity_ViewBinding implements Unbinder {
  private UsefulLanguageActivity target;

  private View wordLlView;

  private View audioLlView;

  private View menuLlView;

  private View wordAddLlView;

  private View audioAddLlView;

  private View tvTitleRightView;

  private View backIvView;

  @UiThread
  public UsefulLanguageActivity_ViewBinding(UsefulLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsefulLanguageActivity_ViewBinding(final UsefulLanguageActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.frame_fl = Utils.findRequiredViewAsType(source, R.id.frame_fl, "field 'frame_fl'", FrameLayout.class);
    // A view bound to both a field and the click handler is found once, cast for the field, and
    // kept in a member so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.word_ll, "field 'word_ll' and method 'onClick'");
    target.word_ll = Utils.castView(view, R.id.word_ll, "field 'word_ll'", LinearLayout.class);
    wordLlView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_ll, "field 'audio_ll' and method 'onClick'");
    target.audio_ll = Utils.castView(view, R.id.audio_ll, "field 'audio_ll'", LinearLayout.class);
    audioLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // menu_ll is declared as a plain View, so no cast is needed.
    menuLlView = Utils.findRequiredView(source, R.id.menu_ll, "field 'menu_ll' and method 'onClick'");
    target.menu_ll = menuLlView;
    menuLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.left_title_tv = Utils.findRequiredViewAsType(source, R.id.left_title_tv, "field 'left_title_tv'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.word_add_ll, "field 'word_add_ll' and method 'onClick'");
    target.word_add_ll = Utils.castView(view, R.id.word_add_ll, "field 'word_add_ll'", TextView.class);
    wordAddLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_add_ll, "field 'audio_add_ll' and method 'onClick'");
    target.audio_add_ll = Utils.castView(view, R.id.audio_add_ll, "field 'audio_add_ll'", TextView.class);
    audioAddLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title_right and back_iv have no field in the activity. They are kept here only so their
    // listeners can be detached.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws if the bindings were already cleared, so a second call fails instead of passing
   * silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    UsefulLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds these views after
    // unbinding.
    target.rootView = null;
    target.frame_fl = null;
    target.word_ll = null;
    target.audio_ll = null;
    target.menu_ll = null;
    target.title_tv = null;
    target.left_title_tv = null;
    target.right_tv = null;
    target.word_add_ll = null;
    target.audio_add_ll = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity.
    wordLlView.setOnClickListener(null);
    wordLlView = null;
    audioLlView.setOnClickListener(null);
    audioLlView = null;
    menuLlView.setOnClickListener(null);
    menuLlView = null;
    wordAddLlView.setOnClickListener(null);
    wordAddLlView = null;
    audioAddLlView.setOnClickListener(null);
    audioAddLlView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
