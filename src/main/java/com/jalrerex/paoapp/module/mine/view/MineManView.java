/*
 * Shows a user's coin balance, VIP text, earnings, earning boost label, task hint and real-name
 * status from a UserStatus and a UserInfo2, using the layout named by getViewId. Its annotated
 * fields are filled, and onViewClicked is wired, by MineManView_ViewBinding, so bindData needs
 * that binding done first. Each bound button opens a charging, VIP, earnings, verification or task
 * screen.
 */
package com.jalrerex.paoapp.module.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.face.RealVerifyAct;
import com.pingan.baselibs.base.BaseFrameView;

import app.launcher.Navigator;

import app.model.UserInfo2;
import app.model.UserStatus;

public class MineManView extends BaseFrameView {
    @BindView(R.id.tv_coin_num)
    public TextView tvCoinNum;
    @BindView(R.id.tv_vip_tips)
    public TextView tvVipTips;
    @BindView(R.id.tv_earnings_tips)
    public TextView tvEarningsTips;
    @BindView(R.id.rl_earning_label)
    public RelativeLayout rlEarningLabel;
    @BindView(R.id.tv_earning_label)
    public TextView tvEarningLabel;
    @BindView(R.id.tv_task_tips)
    public TextView tvTaskTips;

    @BindView(R.id.tv_real_tips)
    public TextView tv_real_tips;
    @BindView(R.id.tv_real_status)
    public TextView tv_real_status;
    
    public MineManView(@NonNull Context context) {
        super(context);
    }

    
    public MineManView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MineManView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_mine_man;
    }

    @Override
    public void destroyView() {
        super.destroyView();
    }

    public UserInfo2 realInfo;
    /**
     * Follows the same income and boost rules as the menu row's bindData. Both data and realInfo
     * must be non-null.
     */
    public void bindData(UserStatus data, UserInfo2 realInfo) {
        this.realInfo = realInfo;
        // Null or empty strings are shown as empty text.
        setHtmlText(tvCoinNum, TextUtils.isEmpty(data.goldBalance) ? "" : data.goldBalance);
        setHtmlText(tvVipTips, TextUtils.isEmpty(data.isVip) ? "" : data.isVip);

        if (data.myIncome != null) {
            setHtmlText(tvEarningsTips, !TextUtils.isEmpty(data.myIncome.shell) ? data.myIncome.shell : "");
            if (data.myIncome.speed != null) {
                // Selected only for a non-empty speed without 暂无. For example, speed "x2" selects
                // it and shows x2; null, empty or text containing 暂无 deselects it and shows 无加速.
                rlEarningLabel.setSelected(!TextUtils.isEmpty(data.myIncome.speed)
                        && !data.myIncome.speed.contains("暂无"));
            } else {
                rlEarningLabel.setSelected(false);
            }
            setHtmlText(tvEarningLabel, !TextUtils.isEmpty(data.myIncome.speed)
                    && !data.myIncome.speed.contains("暂无") ? data.myIncome.speed : "无加速");
        } else {
            rlEarningLabel.setSelected(false);
            tvEarningLabel.setText("无加速");
        }
        tvTaskTips.setVisibility("1".equals(data.hasDoneTask) ? VISIBLE : GONE);
        // Uses the real-name flag, not the video flag used by the menu row. Values 1 and 2 show a
        // status text; any other value shows the verify prompt instead.
        switch (realInfo.getIsRealVerifty()) {
            case 1:
                tv_real_status.setVisibility(View.VISIBLE);
                tv_real_tips.setVisibility(View.GONE);
                tv_real_status.setText("已认证");
                break;
            case 2:
                tv_real_status.setVisibility(View.VISIBLE);
                tv_real_tips.setVisibility(View.GONE);
                tv_real_status.setText("审核中");
                break;
            default:
                tv_real_status.setVisibility(View.GONE);
                tv_real_tips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same logic as MineBaseView.setHtmlText: the flag form of Html.fromHtml on API 24 and up, the
     * older form below.
     */
    public void setHtmlText(TextView tv, String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv.setText(Html.fromHtml(html));
        }
    }

    @OnClick({R.id.btn_charge, R.id.btn_bug_vip, R.id.btn_my_earnings,
            R.id.btn_real_verify, R.id.btn_task_center})
    public void onViewClicked(View view) {
        // Each case matches one listener installed by the binding class; an unlisted id gets no
        // action.
        switch (view.getId()) {
            case R.id.btn_charge:
                Navigator.startChargeCoin(getContext());
                break;
            case R.id.btn_bug_vip:
                // The device manufacturer is added as the brand query parameter; for example,
                // MANUFACTURER "Acme" gives the page address followed by ?brand=Acme. The null
                // title is passed on as-is.
                String url = String.format("%s?brand=%s",
                        "https://app.example/pay/vipshop.php", android.os.Build.MANUFACTURER);
                Navigator.startBrowser(getContext(), url, null, true);
                break;
            case R.id.btn_my_earnings:
                Navigator.startBrowser(getContext(), "https://app.example/pay/income.php", getContext().getString(com.jpushlib.R.string.my_earnings), true);
                break;
            case R.id.btn_real_verify:
                getContext().startActivity(new Intent(getContext(), RealVerifyAct.class));
                break;
            case R.id.btn_task_center:
                Navigator.startBrowser(getContext(), "https://app.example/user/task_center.php", getContext().getString(R.string.task_center), true);
                break;
        }
    }
}
