/*
 * Shows the user's current video, voice and chat prices and WeChat setting, and opens the editor
 * for one of them on tap. onResume refills the texts from the cached user info each time, so rates
 * written to that cache by PriceItemActivity appear on return. A tap first checks the cached
 * video-verification state. States 0 and 2 each show a dialog instead of navigating.
 */
package com.jalrerex.paoapp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.CommonDialog;
import app.launcher.Navigator;
import app.model.UserInfo2;

import account.RemoteApi;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.jpushlib.R;
import com.jalrerex.paoapp.module.face.RealVerifyAct;
import com.pingan.baselibs.base.BaseActivity;

import app.dialog.LoadingDialog;

/**
 * 收费设置
 */
public class PriceSettingActivity extends BaseActivity {
    @BindView(com.fuxing.jalrerex.R.id.tv_video_answer)
    public TextView tvVideoAnswer;
    @BindView(com.fuxing.jalrerex.R.id.tv_voice_answer)
    public TextView tvVoiceAnswer;
    @BindView(com.fuxing.jalrerex.R.id.tv_we_code)
    public TextView tv_we_code;
    @BindView(com.fuxing.jalrerex.R.id.tv_chat_fee)
    public TextView tv_chat_fee;
    @BindView(com.fuxing.jalrerex.R.id.we_verify_tv)
    public TextView we_verify_tv;
    @BindView(com.fuxing.jalrerex.R.id.ll_video_answer)
    public LinearLayout ll_video_answer;
    @BindView(com.fuxing.jalrerex.R.id.ll_voice_answer)
    public LinearLayout ll_voice_answer;
    @BindDrawable(R.mipmap.ic_check)
    public Drawable check;
    @BindDrawable(R.mipmap.ic_uncheck)
    public Drawable uncheck;

    public LoadingDialog dialog;

    @Override
    public int getContentViewId() {
        return com.fuxing.jalrerex.R.layout.activity_charge_settings;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(getString(R.string.price_setting));
        dialog = new LoadingDialog(this);
    }

    @Override
    public void initDo() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Without cached user info, the texts keep whatever they showed before.
        UserInfo2 cachedUserInfo = RemoteApi.getCachedUserInfo();
        if (cachedUserInfo != null) {
            tvVideoAnswer.setText(cachedUserInfo.getVideoRateText());
            tvVoiceAnswer.setText(cachedUserInfo.getAudioRateText());
            tv_chat_fee.setText(cachedUserInfo.getChatRateText());
            // The verify label is shown only when the WeChat status string equals "0"; null or any
            // other value hides it.
            we_verify_tv.setVisibility("0".equals(cachedUserInfo.getWeChatStatus()) ? View.VISIBLE : View.GONE);
            // TextUtils.isEmpty treats null and "" alike, so both show the placeholder text.
            tv_we_code.setText(TextUtils.isEmpty(cachedUserInfo.getWeChat()) ? "未设置"
                    : cachedUserInfo.getWeChat());
        }
    }

    @OnClick({com.fuxing.jalrerex.R.id.ll_chat_fee, com.fuxing.jalrerex.R.id.ll_voice_answer,
            com.fuxing.jalrerex.R.id.ll_video_answer, com.fuxing.jalrerex.R.id.ll_we_code})
    public void onViewClicked(View view) {
        UserInfo2 cachedUserInfo = RemoteApi.getCachedUserInfo();
        // Without cached user info, a tap does nothing.
        if (cachedUserInfo == null) {
            return;
        }
        // State 0 offers a dialog whose confirm button opens RealVerifyAct. State 2 shows a notice
        // whose confirm handler is empty. Any other value, such as 1, falls through to the switch.
        if (cachedUserInfo.getVideoVerified() == 0) {
            new CommonDialog(getMContext())
                    .setTitle("温馨提示")
                    .setContent("您当前还未认证，认证通过即可设置收费哦")
                    .setConfirm("去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getMContext(), RealVerifyAct.class));
                        }
                    })
                    .show(view);
            return;
        }else   if (cachedUserInfo.getVideoVerified() == 2) {
            new CommonDialog(getMContext())
                    .setTitle("温馨提示")
                    .setContent("视频认证通过即可设置收费，请耐心等待哦")
                    .setConfirm("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show(view);
            return;
        }

        // The numbers passed to startPriceItem (1 voice, 0 video, 2 chat) are the type codes
        // PriceItemActivity uses for its title and its cached-rate update.
        switch (view.getId()) {
            case com.fuxing.jalrerex.R.id.ll_voice_answer:
                Navigator.startPriceItem(this, 1);
                break;
            case com.fuxing.jalrerex.R.id.ll_video_answer:
                Navigator.startPriceItem(this, 0);
                break;
            case com.fuxing.jalrerex.R.id.ll_we_code:
                // The WeChat row opens a web page instead of a price list.
                Navigator.startBrowser(this,"https://service.example/user/we_chat/apply.php",null,true);
                break;
            case com.fuxing.jalrerex.R.id.ll_chat_fee:
                Navigator.startPriceItem(this, 2);
                break;

            default:
                break;
        }
    }

}
