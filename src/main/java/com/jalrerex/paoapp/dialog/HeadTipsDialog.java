/*
 * Shows an avatar, a content text, an optional "not passed" label and a column of buttons built
 * from an ErrorDialogInfo. The caller supplies the info with setDialogInfo before showing, and
 * init builds the views from it. Each button either just closes the dialog (result 103) or routes
 * its target through UriRouter (result 102), and onDismiss reports the chosen code to
 * resultListener.
 */
package com.jalrerex.paoapp.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.tag.UriRouter;

import app.util.ScreenUtils;

import butterknife.BindView;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

import app.util.ImageLoader;

public class HeadTipsDialog extends BaseDialogFragment {
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.tv_not_pass)
    public TextView tv_not_pass;
    /**
     * This id comes from com.jpushlib.R, not the app's R.
     */
    @BindView(com.jpushlib.R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.ll_option)
    public LinearLayout ll_option;
    public ErrorDialogInfo info;
    public boolean showNotPass;

    public HeadTipsDialog setDialogInfo(boolean showNotPass, ErrorDialogInfo info) {
        this.info = info;
        this.showNotPass = showNotPass;
        return this;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_head_tips;
    }

    @Override
    public void init() {
        // Leaves every view untouched when there is no info or the fragment has no context.
        if (info == null || getContext()==null) return;
        ImageLoader.loadDefault(info.avatar, iv_head);
        tv_content.setText(info.content);
        tv_not_pass.setVisibility(showNotPass ? View.VISIBLE : View.GONE);
        // Clears earlier buttons so running init again does not duplicate them.
        ll_option.removeAllViews();
        if (info.buttons != null) {
            for (int i = 0; i < info.buttons.size(); i++) {
                final ButtonInfo buttonInfo = info.buttons.get(i);
                // Null entries are skipped and get no button.
                if (buttonInfo == null) continue;
                Button btn = new Button(getContext());
                // Each button is full width, 40dp high, with a 10dp bottom margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtils.dp2px(40.0F));
                params.bottomMargin = ScreenUtils.dp2px(10.0F);
                btn.setLayoutParams(params);
                // An empty bgColor uses the pink drawable; otherwise the parsed color fills a
                // shape with 25dp corners, and a color string that fails to parse falls back to
                // the same drawable.
                try {
                    if (TextUtils.isEmpty(buttonInfo.getBgColor())) {
                        btn.setBackgroundResource(com.jpushlib.R.drawable.common_bg_pink_round10_sp);
                    } else {
                        int radius = ScreenUtils.dp2px(25.0F);
                        int color = Color.parseColor(buttonInfo.getBgColor());
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setColor(color);
                        drawable.setCornerRadius(radius);
                        btn.setBackground(drawable);
                    }
                } catch (Exception e) {
                    btn.setBackgroundResource(com.jpushlib.R.drawable.common_bg_pink_round10_sp);
                }
                try {
                    // White is the default text color, and it is also used when the given color
                    // fails to parse.
                    btn.setTextColor(TextUtils.isEmpty(buttonInfo.getTextColor()) ? ContextCompat.getColor(getContext(), com.jpushlib.R.color.white) : Color.parseColor(buttonInfo.getTextColor()));
                } catch (Exception e) {
                    btn.setTextColor(ContextCompat.getColor(getContext(), com.jpushlib.R.color.white));
                }

                // API 24 and above take the mode argument; older versions use the one-argument
                // form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    btn.setText(Html.fromHtml(buttonInfo.getText(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    btn.setText(Html.fromHtml(buttonInfo.getText()));
                }
                btn.setTextSize(16.0F);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This is a substring match, so any target containing closepopup anywhere
                        // only closes the dialog and is not routed.
                        if (buttonInfo.getTarget() != null && buttonInfo.getTarget().contains("closepopup")) {
                            resultCode = 103;
                            dismiss();
                        } else {
                            // resultCode is set before dismiss so that onDismiss reports 102.
                            UriRouter.handleUri(getActivity(), buttonInfo.getTarget());
                            resultCode = 102;
                            dismiss();
                        }
                    }
                });
                ll_option.addView(btn);
            }
        }
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(70.0F);
    }

    /**
     * Stays 103 when the dialog is closed without a button tap.
     */
    public int resultCode = 103;

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(resultListener!=null)
            resultListener.onDialogResult(resultCode,null);
        super.onDismiss(dialog);
    }
}
