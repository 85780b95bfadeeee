/*
 * Drives a pre-match screen for fast video matching. bindTextBean fills the labels from a
 * FastTextBean and stores each option's button item as a tag on the matching start button. The
 * user picks either the unlimited or the opposite-sex match type (matchDifferent);
 * refreshMatchType shows that type's bottom panel and saves the choice so that init can restore
 * it. A tap on a start button asks for camera permission, shows a LoadingDialog and passes the
 * button's supei id to callBack.onRemoteJoined. setStartButton is expected to follow: it dismisses
 * the dialog and then either re-enables the start button or hides all three start buttons.
 */
package com.jalrerex.paoapp.module.fastav;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.FastTextBean;

import app.model.UserInfo2;

import app.util.PermissionHelper;
import app.util.ToastUtil;
import app.dialog.LoadingDialog;

public class PreFastVideoView extends BaseFastView {

    @BindView(R.id.iv_state)
    public ImageView iv_state;
    @BindView(R.id.ll_state)
    public LinearLayout ll_state;
    @BindView(com.jpushlib.R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.tv_tips_desc)
    public TextView tvTipsDesc;
    @BindView(R.id.tv_tips_title)
    public TextView tvTipsTitle;
    @BindView(R.id.btn_start)
    public View btnStart;
    @BindView(R.id.btn_ordinary)
    public View btn_ordinary;
    @BindView(R.id.btn_high)
    public View btn_high;
    @BindView(R.id.type_unlimited_ll)
    public View type_unlimited_ll;
    @BindView(R.id.type_different_ll)
    public View type_different_ll;
    @BindView(R.id.bottom_unlimited_ll)
    public View bottom_unlimited_ll;
    @BindView(R.id.bottom_different_ll)
    public View bottom_different_ll;
    @BindView(R.id.type_unlimited_tv)
    public TextView type_unlimited_tv;
    @BindView(R.id.type_different_tv)
    public TextView type_different_tv;
    @BindView(R.id.normal_tv)
    public TextView normal_tv;
    // 剩余次数显示
    @BindView(R.id.free_time_tv)
    public TextView free_time_tv;
    @BindView(R.id.ordinary_tips_tv)
    public TextView ordinary_tips_tv;
    // 按钮
    @BindView(R.id.ordinary_btn)
    public TextView ordinary_btn;
    @BindView(R.id.ordinary_times_tv)
    public TextView ordinary_times_tv;
    @BindView(R.id.high_btn)
    public TextView high_btn;
    @BindView(R.id.high_times_tv)
    public TextView high_times_tv;
    
    /**
     * Holds "1" or "0". bindTextBean overwrites it from getSupei, and each iv_state tap flips it;
     * "1" selects the ic_fast_state_p icon and any other value selects ic_fast_state_n.
     */
    public String state = "1";
    // 异性视频匹配
    public boolean matchDifferent;
    /**
     * Created on the first granted permission and reused after that; setStartButton and
     * onDetachedFromWindow dismiss it.
     */
    public LoadingDialog dialog;

    public PreFastVideoView(@NonNull Context context) {
        super(context);
    }

    public PreFastVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreFastVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_pre_fast_video;
    }

    /**
     * Expects the unlimited option to hold at least one button item and the opposite-sex option at
     * least two; with fewer, get(0) or get(1) throws IndexOutOfBoundsException.
     */
    public void bindTextBean(UserInfo2 userInfo, FastTextBean bean) {
        findViewById(R.id.type_ll).setVisibility(GONE);
        ll_state.setVisibility(VISIBLE);
        state = bean.getSupei();
        iv_state.setImageResource("1".equals(state) ? R.mipmap.ic_fast_state_p : R.mipmap.ic_fast_state_n);
        tvTipsDesc.setText(bean.getTextTwo());

        FastTextBean.SelectList.SelectOption unlimited = bean.getSelectList().getUnlimited();
        FastTextBean.SelectList.SelectOption oppositeSex = bean.getSelectList().getOppositeSex();
        type_unlimited_tv.setText(unlimited.getSelectText());
        type_different_tv.setText(oppositeSex.getSelectText());

        // Index 0 of the unlimited list feeds normal_tv and free_time_tv; indexes 0 and 1 of the
        // opposite-sex list feed the ordinary and high rows.
        normal_tv.setText(unlimited.getBtnList().get(0).getBtn());
        free_time_tv.setText(unlimited.getBtnList().get(0).getText());

        ordinary_tips_tv.setText(oppositeSex.getNiceFreeText());
        ordinary_btn.setText(oppositeSex.getBtnList().get(0).getBtn());
        ordinary_times_tv.setText(oppositeSex.getBtnList().get(0).getPriceText());

        high_btn.setText(oppositeSex.getBtnList().get(1).getBtn());
        high_times_tv.setText(oppositeSex.getBtnList().get(1).getPriceText());
        // 划线
        if (!TextUtils.isEmpty(oppositeSex.getNiceFreeText())) {
            ordinary_times_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // click reads these tags back after permission is granted, to choose which supei id goes
        // to onRemoteJoined.
        btnStart.setTag(bean.getSelectList().getUnlimited().getBtnList().get(0));
        btn_ordinary.setTag(bean.getSelectList().getOppositeSex().getBtnList().get(0));
        btn_high.setTag(bean.getSelectList().getOppositeSex().getBtnList().get(1));
        // performClick fires the listener set by the binding, which routes to click(); that
        // switches to opposite-sex, refreshes the panels and saves the choice.
        if ("1".equals(bean.getSelected())) {
            type_different_ll.performClick();
        }
    }

    /**
     * Updates the selection and shows the bottom panel of the selected match type.
     */
    public void resetView(boolean isNewUserFreeTime, UserInfo2 userInfo) {
        if (isNewUserFreeTime) {
            free_time_tv.setVisibility(GONE);
        }
        type_unlimited_ll.setSelected(!matchDifferent);
        type_different_ll.setSelected(matchDifferent);
        bottom_unlimited_ll.setVisibility(matchDifferent ? GONE : VISIBLE);
        bottom_different_ll.setVisibility(matchDifferent ? VISIBLE : GONE);
        ordinary_tips_tv.setVisibility(matchDifferent ? VISIBLE : GONE);
    }

    @Override
    public void init() {
        super.init();
        // With no saved value the default is false (unlimited); refreshMatchType then writes the
        // value straight back.
        matchDifferent = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FAST_MATCH_TYPE, false);
        refreshMatchType();
    }

    @Override
    public void onDetachedFromWindow() {
        // Dismissed before detaching so that the loading dialog is not left on screen after this
        // view leaves its window.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDetachedFromWindow();
    }

    /**
     * One handler serves all seven clickable views and branches on the view id.
     */
    @OnClick({R.id.iv_state, com.jpushlib.R.id.iv_close, R.id.btn_start,R.id.btn_ordinary, R.id.btn_high, R.id.type_unlimited_ll, R.id.type_different_ll})
    public void click(View view) {
        if (view.getId() == com.jpushlib.R.id.iv_close) {
            if (callBack != null) {
                callBack.closeActivity();
            }
        } else if (view.getId() == R.id.iv_state) {
            // Any value other than "1", including one from the server, becomes "1".
            state = "1".equals(state) ? "0" : "1";
            iv_state.setImageResource("1".equals(state) ? R.mipmap.ic_fast_state_p : R.mipmap.ic_fast_state_n);
            if (callBack != null) {
                callBack.onLocalStatusChanged(state);
            }
        }else if (view.getId() == R.id.btn_start || view.getId() == R.id.btn_ordinary || view.getId() == R.id.btn_high) {
            // Needs a callBack and an Activity context; without either, the tap does nothing and
            // no dialog appears.
            if (null != callBack && null != getContext() && getContext() instanceof Activity) {
                PermissionHelper.requestCamera((Activity) getContext(), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onRequestFail(String message) {
                        // The message asks the user to grant the named permission so audio and
                        // video can be captured for the call.
                        ToastUtil.showToast(String.format("请同意%s，用于采集音视频数据进行视频通话", message));
                    }

                    @Override
                    public void onRequestSuccess() {
                        if(null == dialog){
                            dialog = new LoadingDialog(getContext());
                        }
                        dialog.show();

                        // The tag is null when bindTextBean has not run, and in that case "3" is
                        // sent as the id.
                        if(null != view.getTag() ){
                            FastTextBean.SelectList.SelectOption.ButtonItem item = (FastTextBean.SelectList.SelectOption.ButtonItem) view.getTag();
                            callBack.onRemoteJoined(item.getSupeiId());
                        }else{
                            callBack.onRemoteJoined("3");
                        }
                    }
                });
            }
        }
        else if (view.getId() == R.id.type_unlimited_ll) {
            // Acts only on a real change, so repeated taps on the selected type neither refresh
            // nor write preferences.
            if (matchDifferent) {
                matchDifferent = false;
                refreshMatchType();
            }
        } else if (view.getId() == R.id.type_different_ll) {
            if (!matchDifferent) {
                matchDifferent = true;
                refreshMatchType();
            }
        }
    }


    /**
     * true only makes btnStart clickable again, and false hides all three start buttons; a null
     * Boolean throws NullPointerException on unboxing.
     */
    public void setStartButton(Boolean clickable){
        if(null != dialog){
            dialog.dismiss();
        }

        if(clickable){
            btnStart.setClickable(true);
        }else{
            btnStart.setVisibility(GONE);
            btn_ordinary.setVisibility(GONE);
            btn_high.setVisibility(GONE);
        }
    }

    /**
     * 刷新匹配类型
     */
    public final void refreshMatchType() {
        // Updates the selection and panels first, then saves the choice, so the next init restores
        // the type shown here.
        type_unlimited_ll.setSelected(!matchDifferent);
        type_different_ll.setSelected(matchDifferent);
        if (matchDifferent) {
            bottom_unlimited_ll.setVisibility(GONE);
            bottom_different_ll.setVisibility(VISIBLE);
            ordinary_tips_tv.setVisibility(VISIBLE);
        } else {
            bottom_unlimited_ll.setVisibility(VISIBLE);
            bottom_different_ll.setVisibility(GONE);
            ordinary_tips_tv.setVisibility(GONE);
        }
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FAST_MATCH_TYPE, matchDifferent);
    }
}
