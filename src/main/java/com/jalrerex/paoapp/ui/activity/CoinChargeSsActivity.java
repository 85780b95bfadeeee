/*
 * Shows a coin top-up result screen whose hint line is built from the text passed in the starting
 * Intent under SUCCESS_TIP_KEY.
 */
package com.jalrerex.paoapp.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;

public class CoinChargeSsActivity extends BaseActivity {

    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    public static final String SUCCESS_TIP_KEY = "success_tip";
    @Override
    public int getContentViewId() {
        return R.layout.activity_coin_charge_ss;
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText("充值金币");
        setBack();
    }

    @Override
    public void initDo() {
        // If the extra is missing, String.format writes the word null into the hint.
        String toastString = getIntent().getStringExtra(SUCCESS_TIP_KEY);
        tv_hint.setText(String.format("%s金币充值成功", toastString));
    }
}
