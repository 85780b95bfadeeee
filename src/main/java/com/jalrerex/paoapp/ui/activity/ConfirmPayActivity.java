/*
 * Shows the pay-confirmation layout with a back action and a fixed title, both set in onCreate;
 * initView and initDo do nothing.
 */
package com.jalrerex.paoapp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;

public class ConfirmPayActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_confirm_pay;
    }
    @Override
    public View getContentView() {
        return null;
    }
    @Override
    public void initView() {

    }
    @Override
    public void initDo() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack();
        setTitle("充值金币");
    }
}
