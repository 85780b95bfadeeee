/*
 * Lists phone brands as images. A tap opens NotifySettingNew2Activity with that brand's type
 * string, and the back image returns through onBackPressed.
 */
package com.jalrerex.paoapp.module.mine;

import android.view.View;

import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;

import app.launcher.Navigator;

import app.util.ClickUtils;

public class NotifySettingNewActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_notify_setting_new;
    }

    @Override
    public void initView() {
        setTitle("设备不掉线");
    }

    @Override
    public void initDo() {

    }

    @Override
    @OnClick({R.id.iv_phone_xiaomi, R.id.iv_phone_huawei, R.id.iv_phone_rongyao, R.id.iv_phone_oppo,
            R.id.iv_phone_vivo, R.id.ic_back})
    public void onClick(View view) {
        // A second debounce on top of the binding's listener: taps that ClickUtils counts as a
        // fast double click are dropped, including on the back icon.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        // The type strings sent here must match the ones NotifySettingNew2Activity.initDo compares
        // against, or no image is chosen.
        int id = view.getId();
        if (id == R.id.iv_phone_xiaomi) {
            Navigator.startWithStringExtra(this, NotifySettingNew2Activity.class,
                    NotifySettingNew2Activity.EXTRA_TYPE, "xiaomi");

        } else if (id == R.id.iv_phone_huawei) {
            Navigator.startWithStringExtra(this, NotifySettingNew2Activity.class,
                    NotifySettingNew2Activity.EXTRA_TYPE, "huawei");
        } else if (id == R.id.iv_phone_rongyao) {
            Navigator.startWithStringExtra(this, NotifySettingNew2Activity.class,
                    NotifySettingNew2Activity.EXTRA_TYPE, "rongyao");
        } else if (id == R.id.iv_phone_oppo) {
            Navigator.startWithStringExtra(this, NotifySettingNew2Activity.class,
                    NotifySettingNew2Activity.EXTRA_TYPE, "oppo");
        } else if (id == R.id.iv_phone_vivo) {
            Navigator.startWithStringExtra(this, NotifySettingNew2Activity.class,
                    NotifySettingNew2Activity.EXTRA_TYPE, "vivo");
        } else if (id == R.id.ic_back) {
            onBackPressed();
        }

    }
}
