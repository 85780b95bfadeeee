/*
 * Header view for a red packet detail list that inflates its own layout. setData fills the avatar,
 * the sender line, the remark, the coin text and the total from a UserSummary.
 */
package com.jalrerex.paoapp.module;

import app.util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseFrameView;

import app.model.UserSummary;

public class RedPacketDetailHeadView extends BaseFrameView {
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.tv_remark)
    public TextView tv_remark;
    @BindView(R.id.tv_from)
    public TextView tv_from;
    @BindView(R.id.tv_coin_num)
    public TextView tv_coin_num;
    @BindView(R.id.tv_total)
    public TextView tv_total;

    public RedPacketDetailHeadView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getViewId() {
        return R.layout.head_red_packet_detail_list;
    }

    /**
     * A null summary leaves every view unchanged. tv_coin_num is only ever made visible and never
     * hidden, so on a reused header it stays shown with its old text when a later pacText is
     * empty.
     */
    public void setData(UserSummary userSummary) {
        if (userSummary != null) {
            ImageLoader.loadDefault(userSummary.avatar, iv_head);
            tv_from.setText(String.format("[%s]发来红包", userSummary.nickname));
            tv_remark.setText(userSummary.remark);
            if (!TextUtils.isEmpty(userSummary.pacText)) {
                tv_coin_num.setVisibility(VISIBLE);
                tv_coin_num.setText(userSummary.pacText);
            }
            tv_total.setText(userSummary.description);
        }
    }

}
