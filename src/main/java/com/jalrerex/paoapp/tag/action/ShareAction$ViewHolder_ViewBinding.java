/*
 * Binds and unbinds the views of `ShareAction.ViewHolder` using ButterKnife's runtime `Utils`. The
 * constructor looks up each required view in the source and assigns it to the holder's field.
 * `unbind` clears those fields and may run only once.
 */
package com.jalrerex.paoapp.tag.action;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jpushlib.R;

import butterknife.internal.Utils;

/**
 * Binding for ShareAction.ViewHolder. The image id comes from com.jpushlib.R and every other id
 * from com.fuxing.jalrerex.R.
 */
public class ShareAction$ViewHolder_ViewBinding implements Unbinder {
  public ShareAction.ViewHolder target;

  @UiThread
  public ShareAction$ViewHolder_ViewBinding(ShareAction.ViewHolder target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails with an exception naming the field when the view is missing
    // or of another type, so the layout must contain all six ids.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvWeixinCircle = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.tv_weixin_circle, "field 'tvWeixinCircle'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvQzone = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.tv_qzone, "field 'tvQzone'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.btn_close, "field 'btnClose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAction.ViewHolder target = this.target;
    // A second call to `unbind` throws, because the first one cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvWeixin = null;
    target.tvWeixinCircle = null;
    target.tvQq = null;
    target.tvQzone = null;
    target.btnClose = null;
  }
}
