/*
 * Renders a dialog described by an ErrorDialogInfo: a top image, an optional title, content text
 * and a column of buttons built at runtime. setDialogInfo must be called before init runs, since
 * init draws nothing without info. Each button either only dismisses or hands its target to
 * UriRouter and dismisses. Buttons with a countdown start dimmed and ignore taps until
 * countdownRunnable, ticking once a second, counts them down, with view tags holding each button's
 * state.
 */
package com.jalrerex.paoapp.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

import app.analytics.Analytics;

import app.util.ImageLoader;

import app.tag.UriRouter;

import app.util.ScreenUtils;

/**
 * 207错误对话框
 */

public class ErrorCode207Dialog extends BaseDialogFragment {

    @BindView(R.id.iv_top)
    public ImageView iv_top;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.v_title_space)
    public View v_title_space;
    @BindView(com.jpushlib.R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.ll_option)
    public LinearLayout ll_option;

    /**
     * Set by setDialogInfo; while null, init leaves the layout's default views in place.
     */
    public ErrorDialogInfo dialogInfo;

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(70);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_error207;
    }

    @Override
    public void init() {
        if (dialogInfo == null || getContext() == null) return;
        /** 1. 设置顶部背景*/
        iv_top.getLayoutParams().width = ScreenUtils.screenWidth - ScreenUtils.dp2px(70);
        // A null or empty imageUrl falls back to the bundled top drawable.
        if (TextUtils.isEmpty(dialogInfo.imageUrl)) {
            iv_top.setImageResource(R.drawable.bg_dialog_top);
        } else {
            ImageLoader.loadDefault(dialogInfo.imageUrl, iv_top);
        }
        /** 2. 设置标题，标题为空时隐藏*/
        tv_title.setText(TextUtils.isEmpty(dialogInfo.title) ? "" : dialogInfo.title);
        tv_title.setVisibility(TextUtils.isEmpty(dialogInfo.title) ? View.GONE : View.VISIBLE);
        // The spacer is hidden together with the title so no gap remains above the content.
        v_title_space.setVisibility(TextUtils.isEmpty(dialogInfo.title) ? View.GONE : View.VISIBLE);
        /** 3. 设置内容*/
        tv_content.setText(TextUtils.isEmpty(dialogInfo.content) ? "" : dialogInfo.content);
        /** 4. 添加按钮*/
        ll_option.removeAllViews();
        if (dialogInfo.buttons != null) {
            for (int i = 0; i < dialogInfo.buttons.size(); i++) {
                final ButtonInfo buttonInfo = dialogInfo.buttons.get(i);
                // Null entries in the list are skipped without adding a button.
                if (buttonInfo != null) {
                    Button button = new Button(getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(45));
                    params.leftMargin = params.rightMargin = ScreenUtils.dp2px(15);
                    params.bottomMargin = ScreenUtils.dp2px(10);
                    button.setLayoutParams(params);
                    // Color.parseColor throws IllegalArgumentException on an unparsable string;
                    // the catch then falls back to a drawable resource.
                    try {
                        if (TextUtils.isEmpty(buttonInfo.getBgColor()))
                            button.setBackgroundResource(com.jpushlib.R.drawable.common_bg_pink_round30_sp);
                        else {
                            int round = ScreenUtils.dp2px(getContext(), 30);
                            int pColor = Color.parseColor(buttonInfo.getBgColor());
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setColor(pColor);
                            gradientDrawable.setCornerRadius(round);
                            button.setBackground(gradientDrawable);
                        }
                    } catch (Exception ex) {
                        button.setBackgroundResource(com.jpushlib.R.drawable.common_bg_pink_round10_sp);
                    }
                    try {
                        // The same fallback applies to the text color: an empty or unparsable
                        // value gives white.
                        button.setTextColor(TextUtils.isEmpty(buttonInfo.getTextColor()) ? ContextCompat.getColor(getContext(), com.jpushlib.R.color.white) : Color.parseColor(buttonInfo.getTextColor()));
                    } catch (Exception ex) {
                        button.setTextColor(ContextCompat.getColor(getContext(), com.jpushlib.R.color.white));
                    }
                    setHtmlText(buttonInfo.getText(), button);
                    button.setTextSize(16);
                    // Registration sets the tag that the click listener below checks.
                    registerCountdownButton(buttonInfo, button);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A non-null tag marks a button still counting down, and a tap does
                            // nothing until the ticker clears it.
                            if (v.getTag() != null) {
                                return;
                            }
                            if ("vip".equals(dialogInfo.type)) {
                                Analytics.trackEvent(getContext(), "VIP_BuyingTips_Submit");
                            }
                            // A target containing "closepopup" only dismisses; any other target,
                            // null included, goes to UriRouter before dismissing.
                            if (buttonInfo.getTarget() != null && buttonInfo.getTarget().contains("closepopup")) {
                                dismiss();
                            } else {
                                UriRouter.handleUri(getActivity(), buttonInfo.getTarget());
                                dismiss();
                            }
                        }
                    });
                    ll_option.addView(button);
                }
            }
            // The ticker starts only when at least one button has a countdown, and post runs its
            // first tick on the UI thread's queue.
            if (countdownButtons != null && countdownButtons.size() > 0) {
                ll_option.post(countdownRunnable);
            }

        }
    }

    /**
     * Null text leaves the button unchanged; Android N and later use the flagged fromHtml
     * overload, older releases the single-argument one.
     */
    public final void setHtmlText(String string, Button button) {
        if (string == null)
            return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            button.setText(Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY));
        } else {
            button.setText(Html.fromHtml(string));
        }
    }

    /**
     * Largest countdown among the registered buttons; the ticker stops rescheduling once elapsed
     * reaches it.
     */
    public int maxCountdown = 0;

    public java.util.List<Button> countdownButtons;

    /**
     * The default tag stores the countdown seconds and tag_text stores the original text restored
     * when the countdown ends.
     */
    public final void registerCountdownButton(ButtonInfo buttonInfo, Button button) {
        int c = buttonInfo.getCountdown();
        if (c > 0) {
            if (c > maxCountdown) {
                maxCountdown = c;
            }
            button.setTag(c);
            button.setTag(R.id.tag_text, buttonInfo.getText());
            button.setAlpha(0.4f);
            if (countdownButtons == null) {
                countdownButtons = new java.util.ArrayList<>();
            }
            countdownButtons.add(button);
        }
    }

    /**
     * Seconds since the first tick; starting at 0 makes the first tick show the full count.
     */
    public int elapsed = 0;
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdownButtons != null) {
                for (Button button : countdownButtons) {
                    if (button.getTag() != null && button.getTag(R.id.tag_text) != null) {
                        int ct = (int) button.getTag();
                        String rawText = (String) button.getTag(R.id.tag_text);
                        // With a countdown of 3, elapsed 0, 1 and 2 show "text （3s）", "（2s）" and
                        // "（1s）"; at 3 the tag is cleared, the alpha restored and the original
                        // text set.
                        if (elapsed == ct) {
                            button.setTag(null);
                            button.setAlpha(1.0f);
                            button.setText(rawText);
                        } else {
                            button.setText(String.format("%s （%ss）", rawText, ct - elapsed));
                        }
                    }
                }
            }
            // Rescheduling stops after maxCountdown, once the dialog is dismissed, or when the
            // layout is unbound.
            if (elapsed < maxCountdown && !dismissed && ll_option != null) {
                ll_option.postDelayed(this, 1000);
            }
            // Incremented after scheduling, so the next run sees one more second.
            elapsed += 1;
        }
    };

    public ErrorCode207Dialog setDialogInfo(ErrorDialogInfo dialogInfo) {
        this.dialogInfo = dialogInfo;
        // dialogInfo is dereferenced here, so a null argument throws; the vip event fires at set
        // time, and the return value allows chaining.
        if ("vip".equals(dialogInfo.type)) {
            Analytics.trackEvent(getContext(), "VIP_BuyingTips");
        }
        return this;
    }
}
