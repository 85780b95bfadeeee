/*
 * Binds one row per MsgUserInfo, showing the user's nickname as text and loading the avatar URL
 * into the head image through ImageLoader.
 */
package com.jalrerex.paoapp.dialog.gift;

import app.util.ImageLoader;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class GiftNickAdapter extends BaseQuickAdapter<MsgUserInfo, BaseViewHolder> {


    public GiftNickAdapter() {
        super(R.layout.item_gift_nick);
    }


    @Override
    public void convert(BaseViewHolder holder, MsgUserInfo item) {
        holder.setText(R.id.tv_nick, item.nickname);

        ImageView headView = holder.getView(R.id.iv_head);
        ImageLoader.loadDefault(item.avatar, headView);
    }
}
