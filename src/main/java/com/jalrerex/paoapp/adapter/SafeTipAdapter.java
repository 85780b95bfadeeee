/*
 * Renders a list of plain strings into the item_safe_tip_view layout, one tip per row.
 */
package com.jalrerex.paoapp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

public class SafeTipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SafeTipAdapter(Context context) {
        super(R.layout.item_safe_tip_view);
    }

    @Override
    public void convert(BaseViewHolder holder, String content) {
        // The text view id comes from the com.jpushlib R class, so the layout must contain that
        // id.
        holder.setText(com.jpushlib.R.id.content_tv, content);
    }
}
