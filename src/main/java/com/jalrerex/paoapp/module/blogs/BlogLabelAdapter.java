/*
 * Shows each CustomInfo as a TextView row with its name and a 14 dp label icon on the left.
 */
package com.jalrerex.paoapp.module.blogs;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.CustomInfo;

import app.util.DensityUtils;

public class BlogLabelAdapter extends BaseQuickAdapter<CustomInfo, BaseViewHolder> {

    public BlogLabelAdapter() {
        super(R.layout.item_post_label);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomInfo item) {
        // The row layout's root is itself the TextView, so itemView is cast directly.
        TextView textView = (TextView) helper.itemView;
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_blog_label);
        if(drawable != null){
            // setCompoundDrawables draws using the drawable's bounds, so they are set to 14×14 dp
            // first; a missing drawable leaves the row with no icon.
            drawable.setBounds(0,0, DensityUtils.dp2px(mContext,14), DensityUtils.dp2px(mContext,14));
        }
        textView.setCompoundDrawables(drawable,null,null,null);
        textView.setText(item.getName());
    }
}
