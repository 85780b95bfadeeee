/*
 * Shows the wallet's balance and points. initDo looks up the two text views and then requests the
 * wallet info, filling each view through a formatted string resource on success or showing the
 * error text as a toast.
 */
package com.jalrerex.paoapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;

import account.BillingRepository;
import app.model.RealmWalletInfo;
import app.util.ToastUtil;
import net.melsatia.ResultObserver;

/**
 * The wallet's balance and points from the server. balanceView and integralView are looked up in
 * initDo, so they stay null until it runs.
 */
public class MyInComeActivity extends BaseActivity {
    public TextView balanceView;
    public TextView integralView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back navigation and the title are set right after super.onCreate, before and independent
        // of the server response.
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
        balanceView = findViewById(R.id.tv_balance);
        integralView = findViewById(R.id.tv_integral);
        // The views must be assigned before subscribing because the success callback writes to
        // them. gold fills the wallet_income_balance format and points fills wallet_income_points.
        BillingRepository.fetchUserInfo().subscribe(new ResultObserver<RealmWalletInfo>() {
            @Override
            public void onSuccess(RealmWalletInfo wallet) {
                balanceView.setText(getString(R.string.wallet_income_balance, wallet.gold));
                integralView.setText(getString(R.string.wallet_income_points, wallet.points));
            }

            @Override
            public void onError(String message) {
                // On failure the two views keep whatever text the layout gives them.
                ToastUtil.showToast(message);
            }
        });
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        view.getId();
    }
}
