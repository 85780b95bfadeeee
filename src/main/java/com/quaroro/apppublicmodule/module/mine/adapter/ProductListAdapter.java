/*
 * Binds each Product into a list_item_product row. It loads the icon fit-centered into the image
 * view and fills the price, title, subtitle and coupon labels. An empty string replaces a null or
 * empty usable value, so a recycled row never keeps an earlier item's coupon text.
 */
package com.quaroro.apppublicmodule.module.mine.adapter;

import app.util.ImageLoader;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroro.apppublicmodule.R;
import com.dalretec.modellib.data.model.Product;

public class ProductListAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

  public ProductListAdapter() {
    super(R.layout.list_item_product);
  }

  @Override
  public void convert(BaseViewHolder helper, Product item) {
    ImageLoader.loadImageWithScaleType(item.icon, (ImageView) helper.getView(R.id.iv_product), ImageView.ScaleType.FIT_CENTER);
    helper.setText(R.id.btn_pay, item.priceText)
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_sub_title, item.subtitle)
            .setText(R.id.tv_coupon, TextUtils.isEmpty(item.usable)?"":item.usable);
  }
}
