/*
 * Connects CallRecordFragment to its layout. The constructor looks up each required view by id and
 * stores the two tab labels, the date label and the list in the fragment's fields. It routes
 * clicks on both tabs and the date row to the fragment's onClick through debouncing listeners.
 * unbind reverses this by clearing those fields and listeners, and it may run only once.
 */
package com.netease.nim.uikit.business.msg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class CallRecordFragment_ViewBinding implements Unbinder {
  private CallRecordFragment target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View my_callView;
  private View my_answerView;
  private View date_llView;

  @UiThread
  public CallRecordFragment_ViewBinding(final CallRecordFragment target, View source) {
    this.target = target;

    View view;
        // The description string names what needs this view and is used in the error raised when
        // the view is absent from source.
        view=Utils.findRequiredView(source,R.id.my_call_tv,"field 'my_call_tv' and method 'onClick'");
        target.my_call_tv = Utils.castView(view,R.id.my_call_tv,"field 'my_call_tv'",TextView.class);
        my_callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });

        view=Utils.findRequiredView(source,R.id.my_answer_tv,"field 'my_answer_tv' and method 'onClick'");
        target.my_answer_tv = Utils.castView(view,R.id.my_answer_tv,"field 'my_answer_tv'",TextView.class);
        my_answerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });

        target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv,"field 'date_tv'",TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,"field 'recyclerView'",RecyclerView.class);

        // date_ll is bound only for clicks; no fragment field holds it.
        view=Utils.findRequiredView(source,R.id.date_ll,"method 'onClick'");
        date_llView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallRecordFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_call_tv = null;
    target.my_answer_tv = null;
    target.date_tv = null;
    target.recyclerView = null;

    // Removing the listeners stops later clicks from reaching a fragment whose view fields are
    // already null.
    my_callView.setOnClickListener(null);
    my_callView = null;
    my_answerView.setOnClickListener(null);
    my_answerView = null;
    date_llView.setOnClickListener(null);
    date_llView = null;
}
}
