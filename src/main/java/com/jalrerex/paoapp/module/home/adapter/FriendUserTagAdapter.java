/*
 * Binds UserTag items as text chips whose background is a rounded rectangle filled with the tag's
 * own color.
 */
package com.jalrerex.paoapp.module.home.adapter;

import app.util.DensityUtils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.UserTag;

public class FriendUserTagAdapter extends BaseQuickAdapter<UserTag, BaseViewHolder> {



    public FriendUserTagAdapter() {
        super(R.layout.item_friend_user_tag);

    }

    @Override
    public void convert(BaseViewHolder helper, UserTag item) {
        TextView tagTV = helper.getView(R.id.tag_tv);
        tagTV.setText(item.getName());
        // getColor must return a string that Color.parseColor accepts, such as #RRGGBB or
        // #AARRGGBB; anything else throws and the bind fails.
        int color = Color.parseColor(item.getColor());
        // A new drawable for each bind keeps one row's color from appearing on another.
        tagTV.setBackgroundDrawable(createTagBackground(color));


    }

    public GradientDrawable createTagBackground(int color){

        float radius = DensityUtils.dp2px(mContext,12);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setGradientType(GradientDrawable.RECTANGLE);
        // The eight values are the x and y radii of the four corners, all 12dp, so every corner is
        // rounded equally.
        drawable.setCornerRadii(new float[]{
                radius, radius, radius, radius, radius, radius, radius, radius
        });
        drawable.setColor(color);

        return drawable;
    }



}
