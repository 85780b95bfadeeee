/*
 * Shows a centered dialog that asks the user to accept the user agreement and the privacy policy,
 * and that a tap outside does not close. init puts the app name into the title and builds the body
 * text with two clickable spans, each opening its policy page in a browser through Navigator. The
 * companion binding class injects the views and routes both buttons to onClick. Agree reports
 * agreeResultCode through the inherited resultListener and then dismisses, while disagree only
 * dismisses.
 */
package com.jalrerex.paoapp.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.net.URLEncoder;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseApplication;
import com.pingan.baselibs.base.BaseDialogFragment;

import app.launcher.Navigator;

import app.util.AppInfo;
import app.util.ScreenUtils;

/**
 * 用户协议与隐私政策提示
 */

public class AgreementTipsDialog extends BaseDialogFragment {

    @BindView(R.id.agreement_dialog_title)
    public TextView agreement_dialog_title;
    @BindView(R.id.tv_clause_content)
    public TextView tv_clause_content;

    /**
     * Result code passed to resultListener on agree; callers compare the received code against
     * this constant.
     */
    public static final int agreeResultCode = 100;//同意返回码

    @Override
    public int getDialogWidth() {
        // Screen width minus 80dp, which leaves 40dp on each side once the dialog is centered.
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(getContext(), 80);
    }

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_agreement_tips;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void parseBundle(Bundle arguments) {
        super.parseBundle(arguments);
    }

    @Override
    public void init() {
        agreement_dialog_title.setText(String.format(getString(R.string.agreement_dialog_title), AppInfo.getAppName(BaseApplication.getInstance())));

        // The body is lead text, agreement link, "和", privacy link and a closing sentence; each
        // link is its own SpannableString so the click span covers exactly its bracketed title.
        SpannableStringBuilder spb = new SpannableStringBuilder();
        SpannableString agreement = new SpannableString("《用户协议》");
        SpannableString privacy = new SpannableString("《隐私权政策》");
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at either edge from inheriting the click
        // span.
        agreement.setSpan(createAgreementSpan(), 0, agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(createPrivacySpan(), 0, privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spb.append(String.format(getString(R.string.agreement_content_tips),
                AppInfo.getAppName(BaseApplication.getInstance()))).append(agreement).append("和").append(privacy).append("，点击同意即表示你已阅读并同意全部条款。");
        tv_clause_content.setText(spb);
        // Without LinkMovementMethod the TextView does not deliver taps to its ClickableSpans.
        tv_clause_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @NonNull
    public final ClickableSpan createAgreementSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View v) {
                String url = "https://site.example/help/policy.html";
                Navigator.startBrowser(getActivity(), url, null, true);//展示协议
            }

            @Override
            public void updateDrawState(TextPaint ds) {//设置文字颜色
                super.updateDrawState(ds);
                // Set after super so this fixed color and the removed underline replace the
                // default link styling.
                ds.setColor(Color.parseColor("#35A6F3"));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
    }

    @NonNull
    public final ClickableSpan createPrivacySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View v) {
                // URLEncoder.encode with a charset name declares UnsupportedEncodingException; any
                // failure here, including a null activity, is printed and no browser is opened.
                try {
                    String url = "https://site.example/help/privacy.php";
                    // The _t query value is the app package name, Base64-encoded with
                    // Base64.NO_WRAP flags, then URL-encoded.
                    url = String.format("%s?_t=%s", url, URLEncoder.encode(Base64.encodeToString(getActivity().getPackageName().getBytes(), Base64.NO_WRAP), "UTF-8"));
                    Navigator.startBrowser(getActivity(), url, null, true);//展示协议
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {//设置文字颜色
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#35A6F3"));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
    }

    @OnClick({R.id.tv_agree, R.id.tv_disagree})
    public void onClick(View view) {
        // Both bound buttons arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.tv_agree://同意
                // Only agree reports a result, and only when a listener is set; the dialog closes
                // either way.
                if (resultListener != null) {
                    resultListener.onDialogResult(agreeResultCode, null);
                }
                dismiss();
                break;
            case R.id.tv_disagree:
                dismiss();
                break;
        }
    }
}
