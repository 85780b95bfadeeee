/*
 * Binds each gift target user to a row showing their nickname and avatar, and marks the selected
 * user with a check mark and a pink nickname background.
 */
package com.jalrerex.paoapp.agroom.adapter;

import app.bean.GiftTargetUser;
import app.util.ImageLoader;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

public class GiftDialogUserAdapter extends BaseQuickAdapter<GiftTargetUser, BaseViewHolder> {
  public GiftDialogUserAdapter() {
    super(R.layout.item_live_gift_user);
  }

  @Override
  public void convert(BaseViewHolder helper, final GiftTargetUser targetUser) {
    ImageView ivHead = helper.getView(R.id.iv_head);
    TextView tvNick = helper.getView(R.id.tv_nick);
    tvNick.setText(targetUser.nickname);
    ImageLoader.loadDefault(targetUser.avatar, ivHead);
    // The visibility of the selection mark follows the user's selected flag.
    helper.setGone(R.id.iv_selected, targetUser.selected);
    // Selected users get the pink rounded background and all others get the gray one, so the
    // chosen recipient stands out.
    helper.setBackgroundRes(R.id.tv_nick,targetUser.selected?com.jpushlib.R.drawable.common_bg_pink_round10_sp:com.jpushlib.R.drawable.common_bg_gray_round);
  }
}
