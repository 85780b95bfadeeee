package com.jalrerex.paoapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;

/**
 * balanceView and integralView are looked up in initDo, so they stay null until it runs.
 */
public class MyInComeActivity extends BaseActivity {
    public TextView balanceView;
    public TextView integralView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setBack();
        setTitle("我的收益");
    }

    @Override
    public void initView() {
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_in_come;
    }

    @Override
    public void initDo() {
        // These views are found by id here rather than bound through annotations.
        balanceView = findViewById(R.id.tv_balance);
        integralView = findViewById(R.id.tv_integral);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        view.getId();
    }
}
