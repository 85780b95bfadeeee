/*
 * Binds product items into a selectable list row. The first row always gets a hot icon. Only the
 * row whose adapter position equals selectedPosition gets the check icon and the checked
 * background. setSelectedPosition rebinds every row, so the old row loses its check and the new
 * one gains it.
 */
package com.quaroro.apppublicmodule;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.model.ProductItem;

public class NewFastChargeListAdapter extends BaseQuickAdapter<ProductItem, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is shown as selected before any call to setSelectedPosition.
     */
    public int selectedPosition = 0;

    public NewFastChargeListAdapter() {
        super(R.layout.list_item_fast_charge_product);
    }

    @Override
    public void convert(BaseViewHolder helper, ProductItem item) {
        helper.setText(R.id.tv_coin, String.format("%s %s", item.title, item.subtitle))
                .setText(R.id.tv_desc, item.description)
                .setText(R.id.tv_money, item.priceText)
                .setText(R.id.tv_coupon, TextUtils.isEmpty(item.usable) ? "" : item.usable);

        // 首个item,显示热卖标识
        TextView tvCoin = helper.getView(R.id.tv_coin);
        // The hot icon depends only on the row's position, not on the item. Whichever item sits at
        // index 0 gets it.
        tvCoin.setCompoundDrawablesWithIntrinsicBounds(0, 0, helper.getAdapterPosition() == 0 ? R.mipmap.ic_hot : 0, 0);

        // 状态变化
        TextView tvMoney = helper.getView(R.id.tv_money);
        tvMoney.setCompoundDrawablesWithIntrinsicBounds(0, 0, selectedPosition == helper.getAdapterPosition() ? R.mipmap.ic_check : R.mipmap.ic_uncheck, 0);

        helper.itemView.setBackgroundResource(selectedPosition == helper.getAdapterPosition() ? R.drawable.bg_fast_charge_product_item_check : R.drawable.bg_fast_charge_product_item_uncheck);

        // Rows with an empty description hide the whole description block instead of showing an
        // empty line.
        helper.getView(R.id.layout_desc).setVisibility(TextUtils.isEmpty(item.description) ? View.GONE : View.VISIBLE);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Any int is accepted. A value outside the list, such as -1, leaves every row unchecked.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because both the previously selected row and the new one must be
        // rebound.
        notifyDataSetChanged();
    }
}
