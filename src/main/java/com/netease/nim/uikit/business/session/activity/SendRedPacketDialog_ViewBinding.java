/*
 * Connects SendRedPacketDialog's fields and its single onClick handler to the layout through
 * ButterKnife. The three text inputs and the points caption are only looked up and cast.
 * content_layout, btn_send and red_layout each get a debouncing listener that forwards to onClick.
 * unbind nulls the fields and removes those three listeners, and it may run only once.
 */
package com.netease.nim.uikit.business.session.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SendRedPacketDialog_ViewBinding implements Unbinder {
  private SendRedPacketDialog target;

  /**
   * Kept so unbind can detach the listeners. btn_send and red_layout have no field on the dialog,
   * so these are the only references to them.
   */
  private View viewContentLayout;

  private View viewBtnSend;

  private View viewRedLayout;

  @UiThread
  public SendRedPacketDialog_ViewBinding(final SendRedPacketDialog target, View source) {
    this.target = target;

    View view;
    target.et_gold = Utils.findRequiredViewAsType(source, R.id.et_gold, "field 'et_gold'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_point_tips = Utils.findRequiredViewAsType(source, R.id.tv_point_tips, "field 'tv_point_tips'", TextView.class);
    // No cast is needed here because the content_layout field is a plain View.
    view = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout' and method 'onClick'");
    target.content_layout = view;
    viewContentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_layout, "method 'onClick'");
    viewRedLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRedPacketDialog target = this.target;
    // Rejects a second unbind before any reference is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_gold = null;
    target.et_num = null;
    target.et_remark = null;
    target.tv_point_tips = null;
    target.content_layout = null;

    viewContentLayout.setOnClickListener(null);
    viewContentLayout = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewRedLayout.setOnClickListener(null);
    viewRedLayout = null;
  }
}
