/*
 * Full-width dialog version of the red-packet sender that hands its result to a listener instead
 * of saving a local message. parseBundle copies the room id, the hints and an optional points rule
 * out of the arguments. init then applies the hints and keeps the points caption in step with the
 * typed amount. Sending disables the button until the request ends, passes the server's packet
 * back under result code 102 and dismisses. A 501 error instead opens a tip and a popup anchored
 * to the dialog content.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ApiErrorParser;

import net.melsatia.SafeSubscriber;

import java.math.BigDecimal;

import account.RemoteApi;

import app.base.ActivityStack;
import app.util.ToastUtil;
import util.DialogUtil;

import router.ChatNavigatorHolder;

public class SendRedPacketDialog extends BaseDialogFragment {

    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_COIN_TIPS = "coin_tip";
    public static final String KEY_NUM_TIPS = "num_tip";
    public static final String KEY_REMARK_TIPS = "content_tip";
    /**
     * Optional points rule: a template containing ???, a multiplier as text, and a fallback
     * caption. Only the Bundle overload of start can supply these keys.
     */
    public static final String KEY_POINT_TIPS = "redpack_num_describe";
    public static final String KEY_POINT_DEF_TIPS = "redpack_num_default_describe";
    public static final String KEY_POINT_NUM = "redpack_num_double";
    /**
     * Result code handed to the listener on success, with the packet placed under the data extra.
     */
    public static final int SEND_RESULT_CODE = 102;
    private String roomId;

    @BindView(R2.id.et_gold)
    public EditText et_gold;
    @BindView(R2.id.et_num)
    public EditText et_num;
    @BindView(R2.id.et_remark)
    public EditText et_remark;
    @BindView(R2.id.content_layout)
    public View content_layout;
    @BindView(R2.id.tv_point_tips)
    public TextView tv_point_tips;

    private String gold;
    private String num;
    private String remark;
    private String coin_tip, num_tip, remark_tip;
    private String point_tips, point_times, point_def_tips;

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogStyle() {
        return R.style.easy_dialog_style;
    }

    @Override
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        this.roomId = bundle.getString(KEY_ROOM_ID);
        this.coin_tip = bundle.getString(KEY_COIN_TIPS);
        this.num_tip = bundle.getString(KEY_NUM_TIPS);
        this.remark_tip = bundle.getString(KEY_REMARK_TIPS);
        this.point_times = bundle.getString(KEY_POINT_NUM);
        this.point_tips = bundle.getString(KEY_POINT_TIPS);
        this.point_def_tips = bundle.getString(KEY_POINT_DEF_TIPS);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_send_red_packet;
    }

    @Override
    public void init() {
        if (!TextUtils.isEmpty(coin_tip)) {
            et_gold.setHint(coin_tip);
        }
        if (!TextUtils.isEmpty(num_tip)) {
            et_num.setHint(num_tip);
        }
        if (!TextUtils.isEmpty(remark_tip)) {
            et_remark.setHint(remark_tip);
        }
        // Unlike the activity, a missing room id here only shows a toast. Setup continues and the
        // send button stays active.
        if (TextUtils.isEmpty(roomId)) {
            ToastUtil.showToast("信息异常，请返回重试~");
        }
        // Shows the fallback caption before anything is typed.
        setPoint(null);
        et_gold.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String gold = et_gold.getText().toString();
                setPoint(gold);
            }
        });

    }

    /**
     * Fills the template with amount times multiplier when the amount, multiplier and template are
     * all present and parse as numbers; otherwise it shows the fallback caption, or nothing.
     * Example: amount 10 and multiplier 1.5 give 15.0, which is shown as 15. Amount 10 and
     * multiplier 1 give 10; stripTrailingZeros turns that into 1E+1, and toPlainString writes it
     * back out as 10.
     */
    private void setPoint(String gold) {
        if (!TextUtils.isEmpty(gold) && !TextUtils.isEmpty(point_times) && !TextUtils.isEmpty(point_tips)) {
            BigDecimal bigDecimal;
            try {
                bigDecimal = new BigDecimal(gold).multiply(new BigDecimal(point_times));
            } catch (NumberFormatException e) {
                tv_point_tips.setText(TextUtils.isEmpty(point_def_tips) ? "" : point_def_tips);
                return;
            }
            String value = bigDecimal.stripTrailingZeros().toPlainString();
            // replace swaps every ??? occurrence, so a template may show the value more than once.
            tv_point_tips.setText(point_tips.replace("???", value));
        } else {
            tv_point_tips.setText(TextUtils.isEmpty(point_def_tips) ? "" : point_def_tips);
        }
    }


    /**
     * One handler serves the send button, the surrounding content layout and the inner packet
     * panel, and the branches are told apart by view id.
     */
    @OnClick({R2.id.btn_send, R2.id.content_layout, R2.id.red_layout})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_send) {
            view.setClickable(false); //防止二次点击，连发两个红包
            gold = et_gold.getText().toString();
            num = et_num.getText().toString();
            remark = et_remark.getText().toString();

            if (TextUtils.isEmpty(remark)) remark = remark_tip;
            // As in the activity, amount and count are not checked locally, and an empty remark
            // falls back to the hint.
            RemoteApi.sendRedPacket(roomId, gold, num, remark).toFlowable().subscribeWith(new SafeSubscriber<RedPacketInfo>() {

                @Override
                public void onError(String errorMsg) {
                    ToastUtil.showToast(errorMsg);
                    // Every outcome re-enables the button, so a failed send can be retried.
                    view.setClickable(true);
                }

                @Override
                public void onSafeNext(RedPacketInfo redPacketInfo) {
                    view.setClickable(true);
                    Intent intent = new Intent();
                    intent.putExtra("data", redPacketInfo);
                    // The listener given to start receives the packet. With no listener the result
                    // is dropped and the dialog simply closes.
                    if (resultListener != null)
                        resultListener.onDialogResult(SEND_RESULT_CODE, intent);
                    dismiss();
                }

                @Override
                public void onError(Throwable t) {
                    view.setClickable(true);
                    if (t instanceof ApiError) {
                        ApiError apiError = (ApiError) t;
                        if (apiError.getCode() == 501) {
                            View root = getView();
                            // The dialog's view can be gone if the dialog was dismissed while the
                            // request was running; in that case nothing is shown.
                            if (root == null) return;
                            DialogUtil.showTip(getContext(), root);
                            // The popup is anchored to the dialog's content_view and shown over
                            // whichever activity is on top of the stack.
                            ChatNavigatorHolder.getAppRouter().showPopupForView(root.findViewById(R.id.content_view), ActivityStack.getInstance().getTopActivity());
                        } else {
                            ToastUtil.showToast(apiError.getErrorMsg());
                        }
                    } else {
                        ToastUtil.showToast(ApiErrorParser.parse(t));
                    }
                }

            });

        } else if (i == R.id.content_layout) {
            // Tapping the area around the packet panel closes the dialog.
            dismiss();

        } else if (i == R.id.red_layout) {
            // clicks on the packet panel itself are consumed so the dialog stays open
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The keyboard is hidden before the base dismissal runs, so it does not stay up over the
        // screen underneath.
        showKeyboard(false);
        super.onDismiss(dialog);
    }

    /**
     * Puts only the room id and the hints into the bundle. With no multiplier, setPoint always
     * takes the fallback path, and the caption stays empty.
     */
    public static void start(FragmentActivity activity, String roomId, String coin_tip, String num_tip, String remark_tip, DialogResultListener listener) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ROOM_ID, roomId);
        bundle.putString(KEY_COIN_TIPS, coin_tip);
        bundle.putString(KEY_NUM_TIPS, num_tip);
        bundle.putString(KEY_REMARK_TIPS, remark_tip);

        SendRedPacketDialog fragment = new SendRedPacketDialog();
        fragment.setArguments(bundle);
        fragment.setResultListener(listener);
        fragment.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * Takes a ready-made bundle, the only way to pass the points keys. A null bundle shows a toast
     * and opens nothing. Both overloads show the fragment with no tag.
     */
    public static void start(FragmentActivity activity, Bundle bundle, DialogResultListener listener) {
        if (bundle == null) {
            ToastUtil.showToast("获取红包信息失败，请返回重试");
            return;
        }
        SendRedPacketDialog fragment = new SendRedPacketDialog();
        fragment.setArguments(bundle);
        fragment.setResultListener(listener);
        fragment.show(activity.getSupportFragmentManager(), null);
    }

}
