/*
 * Shows the about screen: a version label, an optional filing-number row taken from the cached app
 * config, and an update button. Tapping the update button asks a ConfigPresenter, built with this
 * activity as its view, to load config. showTipCard then either toasts that there is no update or
 * opens an UpdateApkDialog with the returned upgrade info.
 */
package com.jalrerex.paoapp.module.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.dialog.UpdateApkDialog;
import com.jalrerex.paoapp.mvp.presenter.ConfigPresenter;
import com.pingan.baselibs.base.BaseActivity;

import app.config.UserDataManager;

import app.callback.CardView2;

import app.model.AppConfig;
import app.model.UpgradeInfo;

import app.launcher.Navigator;

import app.util.ClickUtils;
import app.util.JsonUtils;
import app.util.ToastUtil;

import butterknife.internal.DebouncingOnClickListener;

public class AboutActivity extends BaseActivity implements CardView2 {
    public ConfigPresenter presenter;

    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_update)
    public TextView tvUpdate;
    @BindView(R.id.tv_beian_number)
    public TextView tvBeianNumber;
    @BindView(R.id.l_beian)
    public View l_beian;

    @Override
    public int getContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(com.jpushlib.R.string.about_us);
        // The version text is formatted from a fixed string literal, not read from the package.
        tvVersion.setText(getString(com.jpushlib.R.string.format_version_name, "1.0.3"));
        final AppConfig appConfig = UserDataManager.getInstance().getAppConfig();
        // Any missing link in the chain hides the row and returns before a click listener is
        // attached: no config, no shipping block, or an empty number. The row is therefore
        // clickable only when a number is shown.
        if (appConfig == null || appConfig.getShipping() == null || TextUtils.isEmpty(appConfig.getShipping().getBeianNumber())) {
            l_beian.setVisibility(View.GONE);
            return;
        }
        tvBeianNumber.setText(appConfig.getShipping().getBeianNumber());
        l_beian.setVisibility(View.VISIBLE);
        l_beian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                // This is a second guard on top of the debouncing listener, so a quick double tap
                // opens the browser once.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                Navigator.startBrowser(AboutActivity.this, appConfig.getShipping().getBeianLink(), "", true);
            }
        });

    }

    @Override
    public void initDo() {
        presenter = new ConfigPresenter(this);
    }

    @Override
    public void onTipMsg(int msgID) {

    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showTipCard(UpgradeInfo upgradeCfg) {
        // A non-null info that JsonUtils.isSame finds equal to a freshly built UpgradeInfo, such
        // as one with every field at its default, is treated like null and reported as no update.
        if (upgradeCfg == null || JsonUtils.isSame(new UpgradeInfo(), upgradeCfg)) {
            ToastUtil.showToastRes(com.jpushlib.R.string.no_update);
        } else {
            new UpdateApkDialog().setApkInfo(upgradeCfg)
                    .show(getSupportFragmentManager(), null);
        }
    }

    @OnClick(R.id.tv_update)
    public void onViewClicked() {
        presenter.loadConfig();
    }
}
