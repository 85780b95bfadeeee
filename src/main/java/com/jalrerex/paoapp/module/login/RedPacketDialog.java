/*
 * Shows a single red packet in a dialog. init fills the views from redPacket and opened, choosing
 * the error state, the opened state or the layout's unopened state. Tapping open calls
 * RemoteApi.getRedPacket and switches to the opened state with the returned money. The detail tip
 * routes through UriRouter, and every dismissal is reported to resultListener. The packet can come
 * from the chained setters or from a bundle under KEY_RED_PACKET and KEY_RED_OPENED.
 */
package com.jalrerex.paoapp.module.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.UserUpdateResp;

import net.melsatia.ResultObserver;

import account.RemoteApi;

import app.model.RechargeTip;

import app.tag.UriRouter;

import app.util.ImageLoader;
import app.util.ScreenUtils;
import app.util.ToastUtil;

public class RedPacketDialog extends BaseDialogFragment {
    public static final String KEY_RED_PACKET = "red_packet";
    public static final String KEY_RED_OPENED = "red_opened";
    public static final String KEY_RED_ERROR = "red_error";

    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_remark)
    public TextView tv_remark;
    @BindView(R.id.tv_error)
    public TextView tvError;
    @BindView(R.id.btn_open)
    public Button btnOpen;
    @BindView(R.id.tv_opened)
    public TextView tvOpened;
    @BindView(R.id.btn_close)
    public ImageButton btnClose;
    @BindView(R.id.layout_opened)
    public View layoutOpened;
    @BindView(R.id.tv_detail_tips)
    public TextView tv_detail_tips;
    public UserUpdateResp.Redpacket redPacket;
    /**
     * When true and the packet has an amount, init shows the opened state at once instead of the
     * open button.
     */
    public boolean opened = false;

    /**
     * Returns this so it can be chained with setRedPacket before the dialog is shown.
     */
    public RedPacketDialog setOpened(boolean opened) {
        this.opened = opened;
        return this;
    }

    public RedPacketDialog setRedPacket(UserUpdateResp.Redpacket redPacket) {
        this.redPacket = redPacket;
        return this;
    }
    /**
     * Switches to the opened layout: hides the open button and the error, and shows amount.
     */
    public final void showOpenedState(String amount) {
        btnOpen.setVisibility(View.GONE);
        layoutOpened.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
        tvOpened.setText(amount);
    }
    @Override
    public int getDiaLogHeight() {
        return ScreenUtils.dp2px(350.0F);
    }

    @Override
    public int getDialogWidth() {
        // The width shrinks with the screen: on a 1080-px screen where 150 dp is 450 px, the
        // dialog is 630 px wide.
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(150.0F);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_red_packet;
    }

    @Override
    public void init() {
        // With no packet, every view keeps its layout default.
        if (redPacket == null) return;

        // An empty or null amount selects the error state: the open button and the opened layout
        // are both hidden, and errorMsg is shown.
        if (TextUtils.isEmpty(redPacket.amount)) {
            btnOpen.setVisibility(View.GONE);
            layoutOpened.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(redPacket.errorMsg);
        } else {
            // With an amount but opened false, the layout is left as inflated so the open button
            // stays usable.
            if (opened) {
                showOpenedState(redPacket.amount);
            }
        }

        if (redPacket.button!=null){
            tv_detail_tips.setText(redPacket.button.getText());
        }


        ImageLoader.loadDefault(redPacket.avatar, ivHeader);
        // The nickname is inserted into a format string rather than shown raw.
        tvName.setText(getString(R.string.format_red_packet_name, redPacket.nickname));
        tv_remark.setText(redPacket.remark);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (resultListener != null) {
            // Fires on every dismissal, whether from the close button, the detail tip or
            // elsewhere, reporting code 103 with null data before the base handling.
            resultListener.onDialogResult(103, null);
        }
        super.onDismiss(dialog);
    }

    @OnClick({R.id.btn_open, R.id.btn_close,R.id.tv_detail_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_open:
                if(redPacket==null) return;
                // The amount shown comes from the response's money field, not from
                // redPacket.amount; on failure, only a toast appears and the state stays
                // unchanged.
                RemoteApi.getRedPacket(redPacket.id).subscribe(new ResultObserver<RechargeTip>() {
                    @Override
                    public void onSuccess(RechargeTip rechargeTip) {
                        showOpenedState(rechargeTip.money);
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showToast(message);

                    }


                });
                break;
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.tv_detail_tips:
                if (redPacket==null) return;
                if (redPacket.button!=null){
                    // Without button data the tap does nothing, and the dialog stays open.
                    UriRouter.handleUri(getActivity(), redPacket.button.getTarget());
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        if (bundle != null) {
            // If the bundle lacks the key, getSerializable returns null and replaces any packet
            // given to setRedPacket; opened likewise falls back to false.
            redPacket = (UserUpdateResp.Redpacket) bundle.getSerializable(KEY_RED_PACKET);
            opened = bundle.getBoolean(KEY_RED_OPENED, false);
        }
    }

}
