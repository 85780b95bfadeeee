package com.netease.nim.uikit.business.msg.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.CallRecordEntity;
import com.netease.nim.uikit.R;

import java.util.List;

import app.util.ImageLoader;

/** Calls of a day: the other user, and when and how long they talked. */
public class CallRecordAdapter extends BaseQuickAdapter<CallRecordEntity, BaseViewHolder> {
    public CallRecordAdapter(List<CallRecordEntity> data) {
        super(R.layout.nim_item_user_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallRecordEntity item) {
        ImageLoader.loadDefault(item.avatar, (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_nickname, item.nickname);
        helper.setText(R.id.tv_desc, item.callTime + "  " + item.duration);
    }
}
