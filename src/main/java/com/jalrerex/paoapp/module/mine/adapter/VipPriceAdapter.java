/*
 * Binds the VIP price options, showing each one's total, days and unit price, and marks the row
 * whose selected is "1" as selected.
 */
package com.jalrerex.paoapp.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.VipGoodListBean;

public class VipPriceAdapter extends BaseQuickAdapter<VipGoodListBean, BaseViewHolder> {

    public VipPriceAdapter() {
        super(R.layout.item_vip_price);
    }

    @Override
    public void convert(BaseViewHolder helper, VipGoodListBean item) {
        helper.setText(R.id.total_tv, item.price);
        helper.setText(R.id.days_tv, item.days);
        helper.setText(R.id.unit_price_tv, item.unitPrice);
        helper.itemView.setSelected("1".equals(item.selected));
        // A selected row fires its own click while being bound, so any click listener on the item
        // view runs as if the user had tapped it. This happens again each time the row is rebound.
        if (helper.itemView.isSelected()) {
            helper.itemView.performClick();
        }
    }
}
