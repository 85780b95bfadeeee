/*
 * Shows each name/value pair as one line of text, "name value", or only the value when the name is
 * empty.
 */
package com.jalrerex.paoapp.module.mine.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import app.model.NameValueItem;

public class MineInfoAdapter extends BaseQuickAdapter<NameValueItem, BaseViewHolder> {
    /**
     * One builder is shared by all rows and is cleared before each bind.
     */
    public SpannableStringBuilder infoText;

    public MineInfoAdapter() {
        super(R.layout.item_mine_user_info_data);
    }

    @Override
    public void convert(BaseViewHolder helper, NameValueItem item) {
        // Created lazily on the first bind.
        if (infoText == null) {
            infoText = new SpannableStringBuilder();
        }
        infoText.clear();

        // Example: name "Age" and value "25" give "Age 25"; an empty name gives "25".
        if (!TextUtils.isEmpty(item.getName())) {
            infoText.append(item.getName())
                    .append(" ")
                    .append(item.getValue());
        } else {
            infoText.append(item.getValue());
        }

        helper.setText(R.id.info_tv, infoText);
    }
}
