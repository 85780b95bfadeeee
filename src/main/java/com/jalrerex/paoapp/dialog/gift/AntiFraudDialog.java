/*
 * Shows an anti-fraud notice that cannot be cancelled. Its icon, title, body, tip text, tip color
 * and wait time come from the fragment arguments stored under the ARG_ keys. init fills the views
 * and starts a one-second countdown that keeps the confirm button disabled and labelled with the
 * seconds left. When the countdown finishes the button is enabled, and a click on it dismisses the
 * dialog. onDismiss stops the countdown and then reports the dismissal through the optional
 * OnDismissCallback.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseDialogFragment;

import java.util.Locale;

import app.util.ImageLoader;
import app.util.ScreenUtils;

public class AntiFraudDialog extends BaseDialogFragment {
    /**
     * These are the argument keys. ARG_TIME holds an int number of seconds; the rest hold strings.
     */
    public static final String ARG_ICON_URL = "icon_url";
    public static final String ARG_TITLE = "title";
    public static final String ARG_CONTENT = "content";
    public static final String ARG_TIP = "tip";
    public static final String ARG_TIP_COLOR = "tip_color";
    public static final String ARG_TIME = "time";

    @BindView(R.id.btn_anti_fraud_known)
    public TextView btnAntiFraudKnown;
    @BindView(R.id.iv_anti_fraud_icon)
    public ImageView ivAntiFraudIcon;
    @BindView(R.id.tv_anti_fraud_title)
    public TextView tvAntiFraudTitle;
    @BindView(R.id.tv_anti_fraud_content)
    public TextView tvAntiFraudContent;
    @BindView(R.id.tv_anti_fraud_tip)
    public TextView tvAntiFraudTip;
    @BindView(R.id.ll_bg)
    public View ll_bg;
    public static interface OnDismissCallback {
        void onDismissed();
    }

    public String iconUrl;
    public String title;
    public String content;
    public String tip;
    /**
     * Must be a string that Color.parseColor accepts, such as #ffee3232.
     */
    public String tipColor;
    /**
     * This is the wait in seconds before the button unlocks. It stays 10 when no arguments are
     * given.
     */
    public int timeSeconds = 10;

    public OnDismissCallback dismissCallback;
    public CountDownTimer countDownTimer;
    public void setDismissCallback(OnDismissCallback cb) {
        dismissCallback = cb;
    }

    @OnClick(R.id.btn_anti_fraud_known)
    public void click(View view) {
        dismiss();
    }

    @Override
    public int getDialogWidth() {
        // The width is the screen width less 44 dp.
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(44.0F);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_antifraud;
    }

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public void init() {
        // With cancelOutside returning false as well, neither a back press nor an outside touch
        // closes the dialog, which leaves the confirm button as the user's way out.
        setCancelable(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            iconUrl = bundle.getString(ARG_ICON_URL, "");
            title = bundle.getString(ARG_TITLE, "");
            content = bundle.getString(ARG_CONTENT, "");
            tip = bundle.getString(ARG_TIP, "");
            // The defaults apply when a key is missing, so an absent tip color falls back to the
            // same red used below.
            tipColor = bundle.getString(ARG_TIP_COLOR, "#ffee3232");
            timeSeconds = bundle.getInt(ARG_TIME, 10);
        }

        if (!TextUtils.isEmpty(iconUrl)){
            ImageLoader.loadDefault(iconUrl, ivAntiFraudIcon);
        } else {
            ImageLoader.loadResourceDefault(R.mipmap.icon_antifraud, ivAntiFraudIcon);
        }
        tvAntiFraudTitle.setText(title);
        // An empty tip falls back to a fixed built-in message.
        tvAntiFraudTip.setText(!TextUtils.isEmpty(tip) ? tip: "我只出现一次，自己要多注意哦~");
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // tip color argument must be a valid color.
        tvAntiFraudTip.setTextColor(Color.parseColor(tipColor != null ? tipColor : "#ffee3232"));

        if (!TextUtils.isEmpty(content)){
            // This turns each two-character backslash-n sequence in the text into a real line
            // break, so a\nb written literally shows as two lines.
            content = content.replace("\\n","\n");
        }
        tvAntiFraudContent.setText(content);
        // Lets a long body scroll inside its own TextView.
        tvAntiFraudContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        // The confirm button stays disabled until the countdown has run out
        countDownTimer = new CountDownTimer(timeSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The seconds come from integer division, so 9,400 ms left shows 9.
                btnAntiFraudKnown.setText(String.format(Locale.CHINA, "我知道了（%ds）", millisUntilFinished / 1000));
                btnAntiFraudKnown.setEnabled(false);
            }

            @Override
            public void onFinish() {
                btnAntiFraudKnown.setText("我知道了");
                btnAntiFraudKnown.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cancelling first stops any later tick from touching the button once the dialog is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
        super.onDismiss(dialog);
    }
}
