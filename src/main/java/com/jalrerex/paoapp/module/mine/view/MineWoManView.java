/*
 * Fills a profile panel from a UserStatus and a UserInfo2, and sends taps on its five buttons to
 * the charge, VIP, earnings, real-person verification and task-center screens. bindMineInfo writes
 * the coin, VIP and income texts, the speed label, the task hint's visibility and the verification
 * state. It also stores the UserInfo2 in mineInfo, which onViewClicked reads later to decide
 * whether verification may start. The annotated view fields are filled by
 * MineWoManView_ViewBinding, so they must be bound before bindMineInfo runs.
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

/**
 * 我的--我--女人
 */
public class MineWoManView extends BaseFrameView {
    /**
     * These eight view fields are assigned by MineWoManView_ViewBinding and set back to null by
     * its unbind, so they are usable only while the binding is live.
     */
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
    /**
     * Shown only when the verification state is 0 or any value other than 1 or 2.
     */
    @BindView(R.id.tv_real_tips)
    public TextView tv_real_tips;//未认证提示
    /**
     * Shown for states 1 and 2, with text matching the state.
     */
    @BindView(R.id.tv_real_status)
    public TextView tv_real_status;//审核中/已认证

    /**
     * Holds the last UserInfo2 given to bindMineInfo and stays null until then; onViewClicked
     * checks it for null before reading the verification state.
     */
    public UserInfo2 mineInfo;

    public MineWoManView(@NonNull Context context) {
        super(context);
    }

    public MineWoManView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MineWoManView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_mine_woman;
    }

    /**
     * From API 24 the two-argument fromHtml with FROM_HTML_MODE_LEGACY is used, and older devices
     * use the one-argument form. tv must be non-null, and bindMineInfo passes "" rather than null
     * for missing values.
     */
    public void setHtmlText(TextView tv, String html){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv.setText(Html.fromHtml(html));
        }
    }

    @Override
    public void destroyView() {
        super.destroyView();
    }

    /**
     * myStatus and userInfo are dereferenced without checks, so both must be non-null. Each string
     * field that is null or empty is replaced by "" before it is rendered as HTML.
     */
    public void bindMineInfo(UserStatus myStatus, UserInfo2 userInfo) {
        this.mineInfo = userInfo;
        //聊币
        setHtmlText(tvCoinNum, TextUtils.isEmpty(myStatus.goldBalance) ? "" : myStatus.goldBalance);
        //VIP
        setHtmlText(tvVipTips, TextUtils.isEmpty(myStatus.isVip) ? "" : myStatus.isVip);

        // 我的收益
        if (myStatus.myIncome != null) {
            setHtmlText(tvEarningsTips, !TextUtils.isEmpty(myStatus.myIncome.shell) ? myStatus.myIncome.shell : "");
            //收益加速
            if (myStatus.myIncome.speed != null) {
                // The label is selected only when speed is non-empty and does not contain "暂无".
                // For example, "x2" selects it, while "" or null clears it.
                rlEarningLabel.setSelected(!TextUtils.isEmpty(myStatus.myIncome.speed) && !myStatus.myIncome.speed.contains("暂无"));
            } else {
                rlEarningLabel.setSelected(false);
            }
            // The same test picks the text: the speed string itself, or the fixed fallback "无加速".
            setHtmlText(tvEarningLabel, !TextUtils.isEmpty(myStatus.myIncome.speed) && !myStatus.myIncome.speed.contains("暂无") ? myStatus.myIncome.speed : "无加速");
        } else {
            // Without income data the label is reset, so a selection left by an earlier bind does
            // not persist. tvEarningsTips is left as it was.
            rlEarningLabel.setSelected(false);
            tvEarningLabel.setText("无加速");
        }
        //任务中心提示
        String hasDoneTask = myStatus.hasDoneTask;
        // The hint is visible only when hasDoneTask is exactly "1". Calling equals on the literal
        // also handles a null value, which hides the hint.
        tvTaskTips.setVisibility("1".equals(hasDoneTask)? View.VISIBLE : GONE);

        // 0 and any unrecognised value fall to the default branch and show the unverified tip. 1
        // and 2 hide the tip and show a status text instead.
        int realStatus = mineInfo.getIsRealVerifty();
        switch (realStatus) {
            case 0:
            default:
                tv_real_status.setVisibility(GONE);
                tv_real_tips.setVisibility(VISIBLE);
                break;
            case 1:
                tv_real_status.setVisibility(VISIBLE);
                tv_real_tips.setVisibility(GONE);
                tv_real_status.setText("已认证");
                break;
            case 2:
                tv_real_status.setVisibility(VISIBLE);
                tv_real_tips.setVisibility(GONE);
                tv_real_status.setText("审核中");
                break;
        }
    }

    /**
     * Each button id maps to one destination. The verification screen opens only while the state
     * is 0, so a verified or pending user, or a tap before bindMineInfo has run, does nothing.
     */
    @OnClick({R.id.btn_charge, R.id.btn_bug_vip, R.id.btn_my_earnings, R.id.btn_real_verify, R.id.btn_task_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_charge://充值
                Navigator.startChargeCoin(getContext());
                break;
            case R.id.btn_bug_vip://购买vip
                // The device manufacturer is appended through String.format as the brand query
                // parameter, and the title is passed as null.
                Navigator.startBrowser(getContext(), String.format("%s?brand=%s", "https://app.example/pay/vipshop.php", Build.MANUFACTURER), null, true);
                break;
            case R.id.btn_my_earnings://我的收益
                // The title comes from a string resource in the com.jpushlib R class, not the
                // app's own R.
                Navigator.startBrowser(getContext(), "https://app.example/pay/income.php", getContext().getString(com.jpushlib.R.string.my_earnings), true);
                break;
            case R.id.btn_real_verify://真人认证
                if (mineInfo != null && mineInfo.getIsRealVerifty() == 0) {
                    getContext().startActivity(new Intent(getContext(), RealVerifyAct.class));
                }
                break;
            case R.id.btn_task_center://任务中心
                Navigator.startBrowser(getContext(), "https://app.example/user/task_center.php", getContext().getString(R.string.task_center), true);
                break;
        }
    }
}
