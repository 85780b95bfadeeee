/*
 * Base screen for a live room. onCreate sets a translucent status bar and the layout, keeps the
 * screen on, clears the saved last combo gift and binds views. It then calls initView and loads
 * the local AppConfig asynchronously; init runs only when that load succeeds, so subclasses can
 * read liveRoom there. onDestroy marks the activity destroyed, calls the releaseResources hook and
 * clears the combo gift key again.
 */
package com.jalrerex.paoapp.agroom.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.dialog.LoadingDialog;
import app.model.AppConfig;
import app.util.StatusBarHelper;

import butterknife.ButterKnife;

import com.jalrerex.paoapp.agroom.view.BaseAvLiveView;
import com.pingan.baselibs.base.RootActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import account.DownloadRepository;

import net.melsatia.ResultObserver;

public abstract class BaseAvLiveActivity extends RootActivity {

  /**
   * Null until the local config load succeeds; it is assigned just before init is called.
   */
  public AppConfig liveRoom;
  public BaseAvLiveView liveView;
  public LoadingDialog loadingDialog;

  /**
   * Set at the start of onDestroy; showLoading checks it so no dialog is created for a dying
   * activity.
   */
  public boolean destroyed = false;

  /** Setup Content View **/
  public abstract int getContentViewId();


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarHelper.setTranslucentStatus(this);
    setContentView(getContentViewId());
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // The combo gift key is removed both here and in onDestroy, so a new room never starts with a
    // value left over from a previous one.
    PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
    ButterKnife.bind(this);
    initView();
    // On error nothing happens, so init is not called and liveRoom stays null.
    DownloadRepository.getLocalConfig().subscribe(new ResultObserver<AppConfig>() {
      @Override
      public void onSuccess(AppConfig config) {
        super.onSuccess(config);
        BaseAvLiveActivity.this.liveRoom = config;
        init();
      }
      @Override
      public void onError(String errorMsg) { }
    });
  }

  @Override
  public void onDestroy() {
    // Set before releaseResources runs, so overriding hooks already see the activity as destroyed.
    destroyed = true;
    releaseResources();
    super.onDestroy();
    PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
  }

  /** You need init view at this method ***/
  public abstract void initView();

  /** You need init data  ***/
  public abstract void init();

  public void showLoading() {
    if (!destroyed) {
      // Keeps a single dialog instance; if it is already showing, the call returns without doing
      // anything.
      if (loadingDialog != null && loadingDialog.isShowing()) {
        return;
      }
      if (loadingDialog == null) {
        loadingDialog = new LoadingDialog(this);
      }
      loadingDialog.show();
    }
  }

  public void dismissLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  public void releaseResources() {

  }

}
