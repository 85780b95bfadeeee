/*
 * A full-width dialog anchored to the bottom, showing a message, an optional mm:ss countdown and
 * an action button. show packs the message, seconds and ButtonInfo into arguments under TipKeys,
 * and parseBundle copies them into the fields that init reads. When the time is non-zero, a
 * CountDownTimer updates the label every second. When it finishes, it sends result 1 to the result
 * listener and dismisses. The action button routes buttonInfo.target through AppRouter, or
 * dismisses when there is no target. The timer is cancelled on dismiss and on destroy.
 */
package com.quaroro.apppublicmodule;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.ButtonInfo;

import router.AppRouter;
import router.ChatNavigatorHolder;

import app.util.ScreenUtils;

public class AvCountDownDialog extends BaseDialogFragment {

    @BindView(R2.id.btn_close)
    public Button btn_close;
    @BindView(R2.id.btn_tips)
    public Button btn_tips;
    @BindView(R2.id.tv_count)
    public TextView tv_count;
    @BindView(R2.id.tv_tips)
    public TextView tv_tips;

    public CountDownTimer countDownTimer;

    public int tipTime;
    public String tipMessage;
    public ButtonInfo buttonInfo;


    /**
     * Does nothing for a null or finishing activity. The activity is cast to FragmentActivity to
     * get its fragment manager. msg and btnInfo may be null.
     */
    public static void show(Activity activity, String msg, int time, ButtonInfo btnInfo, DialogResultListener resultListener) {

        if (activity == null || activity.isFinishing()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(TipKeys.KEY_MSG, msg);
        bundle.putInt(TipKeys.KEY_TIME, time);
        bundle.putSerializable(TipKeys.KEY_BTN, btnInfo);

        AvCountDownDialog dialog = new AvCountDownDialog();
        dialog.setArguments(bundle);
        dialog.setResultListener(resultListener);
        // A null tag means each call adds a separate dialog that cannot be looked up by tag.
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);

    }

    @Override
    public int getDialogStyle() {
        return R.style.ActionSheetDialogStyle;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_av_count_layout;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void init() {

        // Zero, which is also what a missing key gives, hides the counter with INVISIBLE, so it
        // still takes up its space.
        if (tipTime == 0) {
            tv_count.setVisibility(View.INVISIBLE);
        } else {
            tv_count.setVisibility(View.VISIBLE);
            // Seconds become milliseconds with one tick per second; for example, 30 gives 30000ms.
            countDownTimer = new CountDownTimer(tipTime * 1000, 1000) {
                @Override
                public void onFinish() {

                    // Result 1 is sent once the timer runs out, even if the last tick was
                    // skipped. Closing by button sends no result.
                    if (resultListener != null) {
                        resultListener.onDialogResult(1, null);
                    }
                    dismiss();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // For example, 65000ms remaining shows "01:05".
                    tv_count.setText(formatCountDown(millisUntilFinished));
                    // Tracks remaining whole seconds.
                    tipTime--;
                }
            };
            countDownTimer.start();
        }

        // An empty message keeps the layout's default tip text.
        if (!TextUtils.isEmpty(tipMessage))
            tv_tips.setText(tipMessage);

        // An info with empty text shows "确定". A null buttonInfo keeps the layout's label.
        if (buttonInfo != null)
            btn_tips.setText(TextUtils.isEmpty(buttonInfo.text) ? "确定" : buttonInfo.text);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a target, the dialog stays open after routing and sends no result. A null
                // router makes the tap do nothing.
                if (buttonInfo == null || TextUtils.isEmpty(buttonInfo.target)) {
                    dismiss();
                } else {
                    AppRouter router = ChatNavigatorHolder.getAppRouter();
                    if (null != router) {
                        router.handleLink(getActivity(), buttonInfo.target);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here and in onDismiss stops a pending tick or finish from touching views or
        // dismissing after the dialog is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    public void parseBundle(Bundle bd) {
        super.parseBundle(bd);
        // getInt gives 0 for a missing key, which hides the countdown.
        tipTime = bd.getInt(TipKeys.KEY_TIME);
        tipMessage = bd.getString(TipKeys.KEY_MSG);
        buttonInfo = (ButtonInfo) bd.getSerializable(TipKeys.KEY_BTN);
    }

    /**
     * Keys written by show and read back in parseBundle.
     */
    public interface TipKeys {
        String KEY_MSG = "TIP_MSG";
        String KEY_TIME = "TIP_TIME";
        String KEY_BTN = "TIP_BTN";
    }

    /**
     * 格式化倒计时
     */
    public static String formatCountDown(long ms) {

        // Truncates to whole seconds, so 59999ms gives "00:59". Minutes are not capped at 59:
        // 3725000ms gives 62 minutes 5 seconds, or "62:05".
        final long second = ms / 1000;
        long M = second / 60;
        long S = second % 60;
        StringBuilder formatted = new StringBuilder();
        if (M >= 10) {
            formatted.append("" + M + ":");
        } else {
            formatted.append("" + "0" + M + ":");
        }
        if (S >= 10) {
            formatted.append(S);
        } else {
            formatted.append("0" + S);
        }
        return formatted.toString();
    }

}
