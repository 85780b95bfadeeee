/*
 * Lets the user pick labels of one kind and saves the choice when leaving; the kind comes from the
 * "type" extra. initView reads the type and the already-selected ids from the intent and sets up
 * the list. initDo loads that type's labels from the server into the adapter. Back press or the
 * title bar's back button sends the selection to the server, and the screen closes when the
 * request returns.
 */
package com.jalrerex.paoapp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.adapter.UserLabelAdapter;
import com.jalrerex.paoapp.widget.MyLayoutManager;
import com.pingan.baselibs.base.BaseActivity;

import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

import java.util.List;

import account.RemoteApi;

import app.model.IdNameItem;

import app.util.ToastUtil;

public class UserLabelActivity extends BaseActivity {
  @BindView(R.id.label_rv)
  public RecyclerView label_rv;

  public String type;
  public UserLabelAdapter adapter;


  @Override
  public int getContentViewId() {
    return R.layout.act_user_label;
  }

  @Override
  public void initView() {
    // Any type other than "expects", including a missing extra (null), gets the second title. The
    // raw value is still what both server calls receive.
    this.type = getIntent().getStringExtra("type");
    if ("expects".equals(this.type)) {
      setTitle("期望对象");
    } else {
      setTitle("兴趣爱好");
    }
    setBack();

    this.adapter = new UserLabelAdapter();
    // Pre-selected ids come from the "ids" string-list extra and reach the adapter before any
    // label data arrives.
    this.adapter.setSelectedLabels(getIntent().getStringArrayListExtra("ids"));

    MyLayoutManager recycleViewAdapter = new MyLayoutManager();
    label_rv.setLayoutManager(recycleViewAdapter);
    label_rv.setAdapter(this.adapter);
  }


  @Override
  public void initDo() {
    loadLabels();
  }


  @Override
  public void onBackPressed() {
    // super is not called, so the screen closes only through saveLabels' callbacks, after the
    // request returns.
    saveLabels();
  }


  @Override
  public void onClick(View v) {
    int i = v.getId();
    if (i == com.jpushlib.R.id.tv_title_back) {
      saveLabels();

    }
  }

  public void loadLabels() {
    RemoteApi.getLabels(this.type).subscribe(new ResultObserver<List<IdNameItem>>() {
      @Override
      public void onError(String str) {
        ToastUtil.showToast(str);
      }

      @Override
      public void onSuccess(List<IdNameItem> list) {
        // The server's list replaces the adapter's data as a whole.
        getAdapter(UserLabelActivity.this).setNewData(list);

        getAdapter(UserLabelActivity.this).notifyDataSetChanged();
      }
    });
  }

  // Saves the selected labels and closes the screen whether or not the request succeeds
  public void saveLabels() {
    // The adapter's selection is serialized to a JSON string with fastjson and sent together with
    // the type.
    RemoteApi.addLabel(this.type, JSON.toJSONString(this.adapter.getSelectedLabels())).subscribe(new ResultObserver<Singleton>() {

      @Override
      public void onError(String str) {
        ToastUtil.showToast(str);
        UserLabelActivity.this.finish();
      }

      @Override
      public void onSuccess(Singleton httpResult) {
        UserLabelActivity.this.finish();
      }
    });
  }

  /**
   * Static accessor that the anonymous observer in loadLabels uses to reach the adapter field.
   */
  public static UserLabelAdapter getAdapter(UserLabelActivity userLabelActivity) {
    return userLabelActivity.adapter;
  }
}
