package com.netease.nim.uikit.business.msg.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.CallRecordEntity;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.List;


/** Calls of a day: the other user, and when and how long they talked. */
public class CallRecordAdapter extends BaseQuickAdapter<CallRecordEntity, BaseViewHolder> {
    public CallRecordAdapter(List<CallRecordEntity> data) {
        super(R.layout.nim_item_user_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallRecordEntity item) {
        ((HeadImageView) helper.getView(R.id.iv_head)).loadAvatar(item.avatar);
        helper.setText(R.id.tv_nickname, item.nickname);
        helper.setText(R.id.tv_desc, item.callTime + "  " + item.duration);
    }
}
