package com.netease.nim.uikit.business.msg.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;

import app.model.LiveUser;
import app.util.ImageLoader;

/** Users who looked at my profile: avatar, nickname and when. */
public class LookMeAdapter extends BaseQuickAdapter<LiveUser, BaseViewHolder> {
    public LookMeAdapter() {
        super(R.layout.nim_item_user_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveUser item) {
        ImageLoader.loadDefault(item.avatar, (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_nickname, item.nickname);
        helper.setText(R.id.tv_desc, item.updateTime);
    }
}
