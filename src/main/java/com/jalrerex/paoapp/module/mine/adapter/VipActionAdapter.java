/*
 * Lists each VIP benefit as its text next to an icon that is loaded from item.icon on every bind.
 */
package com.jalrerex.paoapp.module.mine.adapter;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.VipLegalRightListBean;

public class VipActionAdapter extends BaseQuickAdapter<VipLegalRightListBean, BaseViewHolder> {

    public VipActionAdapter() {
        super(R.layout.item_vip_income);
    }

    @Override
    public void convert(BaseViewHolder helper, VipLegalRightListBean item) {
        helper.setText(R.id.action_tv, item.text);
        // The icon is loaded again on every bind, so a recycled row is always replaced with this
        // item's image.
        ImageLoader.loadDefault(item.icon, helper.getView(R.id.ic_icon));
    }
}
