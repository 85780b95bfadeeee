package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.data.model.ButtonInfo;
import com.fuxing.jalrerex.R;

import app.model.PopupInfo;
import app.tag.UriRouter;
import app.util.DensityUtils;
import popup.BottomPopup;

/** 服务端下发的提示弹窗：标题、副标题、说明和一排按钮，按钮打开其 target */
public class PopupInfoDialog {
    public final Context context;
    public final BottomPopup dialog;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView describeView;
    public final LinearLayout buttonLayout;

    public PopupInfoDialog(Context context) {
        this.context = context;
        View popupView = LayoutInflater.from(context).inflate(R.layout.dialog_popup_info, null, false);
        titleView = popupView.findViewById(R.id.title_tv);
        subtitleView = popupView.findViewById(R.id.subtitle_tv);
        describeView = popupView.findViewById(R.id.describe_tv);
        buttonLayout = popupView.findViewById(R.id.buttons_ll);
        dialog = new BottomPopup.Builder(context)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.50f)
                .setContentView(popupView)
                .setSize(DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 90), -2)
                .create();
    }

    public void show(View parentView, PopupInfo info) {
        titleView.setText(info.title);
        subtitleView.setText(info.subtitle);
        subtitleView.setVisibility(TextUtils.isEmpty(info.subtitle) ? View.GONE : View.VISIBLE);
        describeView.setText(info.describe);
        buttonLayout.removeAllViews();
        if (info.buttons != null) {
            for (final ButtonInfo button : info.buttons) {
                TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_popup_info_button, buttonLayout, false);
                view.setText(button.getText());
                if (!TextUtils.isEmpty(button.getTextColor())) {
                    view.setTextColor(Color.parseColor(button.getTextColor()));
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // A button without a target only closes the popup.
                        if (!TextUtils.isEmpty(button.getTarget()) && context instanceof Activity) {
                            UriRouter.handleUri((Activity) context, button.getTarget());
                        }
                    }
                });
                buttonLayout.addView(view);
            }
        }
        dialog.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }
}
