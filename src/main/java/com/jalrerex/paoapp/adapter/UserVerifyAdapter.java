package com.jalrerex.paoapp.adapter;

import app.util.ImageLoader;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import app.model.ImageInfo2;

public class UserVerifyAdapter extends BaseQuickAdapter<ImageInfo2, BaseViewHolder> {

    public final DisplayMetrics displayMetrics;

    /**
     * Display metrics are taken once, from the constructor context.
     */
    public UserVerifyAdapter(Context context) {
        super(R.layout.item_user_verify);
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    public void convert(BaseViewHolder holder, ImageInfo2 item) {
        // icon scaled to a 16dp base keeping the image's aspect ratio
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16 * item.getWidth() / item.getHeight(), displayMetrics);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, displayMetrics);
        // With image width 30 and height 20, the size passed is 24dp (16*30/20) wide and 16dp
        // high; image height must be nonzero.
        ImageLoader.loadSized(item.getUrl(), holder.getView(R.id.icon_iv), width, height);
        holder.setText(R.id.verify_tv, item.getDesc());
    }
}
