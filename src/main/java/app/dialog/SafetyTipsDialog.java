package app.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fuxing.jalrerex.R;

import app.model.SafetyTips;
import app.util.DensityUtils;
import popup.BottomPopup;

/** 安全提示：读完倒计时后才能确认，确认后执行 listener */
public class SafetyTipsDialog {
    public final Context context;
    public final BottomPopup dialog;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView contentView;
    public final TextView confirmButton;
    public CountDownTimer timer;

    public SafetyTipsDialog(Context context) {
        this.context = context;
        View popupView = LayoutInflater.from(context).inflate(R.layout.dialog_safety_tips, null, false);
        titleView = popupView.findViewById(R.id.title_tv);
        subtitleView = popupView.findViewById(R.id.subtitle_tv);
        contentView = popupView.findViewById(R.id.content_tv);
        confirmButton = popupView.findViewById(R.id.btn_tv);
        dialog = new BottomPopup.Builder(context)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.50f)
                .setContentView(popupView)
                .setSize(DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 60), -2)
                .setOnDismissListener(() -> {
                    if (timer != null) {
                        timer.cancel();
                    }
                })
                .create();
    }

    public void show(View parentView, final SafetyTips tips, final View.OnClickListener listener) {
        titleView.setText(tips.title);
        subtitleView.setText(tips.subtitle);
        subtitleView.setVisibility(TextUtils.isEmpty(tips.subtitle) ? View.GONE : View.VISIBLE);
        contentView.setText(tips.content == null ? "" : TextUtils.join("\n", tips.content));
        confirmButton.setText(tips.button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onClick(view);
            }
        });
        int seconds = 0;
        try {
            seconds = tips.countDown == null ? 0 : Integer.parseInt(tips.countDown.trim());
        } catch (NumberFormatException ignored) {
        }
        confirmButton.setEnabled(true);
        if (seconds > 0) {
            confirmButton.setEnabled(false);
            timer = new CountDownTimer(seconds * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    confirmButton.setText(context.getString(R.string.helpers_button_countdown, tips.button,
                            (millisUntilFinished + 999) / 1000));
                }

                @Override
                public void onFinish() {
                    confirmButton.setEnabled(true);
                    confirmButton.setText(tips.button);
                }
            }.start();
        }
        dialog.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }
}
