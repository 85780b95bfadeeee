/*
 * Declares an activity whose two init hooks are empty and whose layout id is 0.
 */
package com.jalrerex.paoapp.ui.activity;

import com.pingan.baselibs.base.BaseActivity;

/**
 * 用户修改自己的信息
 */
public class EditUserInfoActivity extends BaseActivity {
    @Override
    public void initView() {

    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initDo() {

    }
}
