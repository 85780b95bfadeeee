package com.netease.nim.uikit.business.msg.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import app.model.LiveUser;

/** Users who looked at my profile: avatar, nickname and when. */
public class LookMeAdapter extends BaseQuickAdapter<LiveUser, BaseViewHolder> {
    public LookMeAdapter() {
        super(R.layout.nim_item_user_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveUser item) {
        ((HeadImageView) helper.getView(R.id.iv_head)).loadAvatar(item.avatar);
        helper.setText(R.id.tv_nickname, item.nickname);
        helper.setText(R.id.tv_desc, item.updateTime);
    }
}
