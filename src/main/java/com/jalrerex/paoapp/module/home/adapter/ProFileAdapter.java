/*
 * Renders each user profile entry as a single "name:value" line of text.
 */
package com.jalrerex.paoapp.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.UserProfile;

public class ProFileAdapter extends BaseQuickAdapter<UserProfile, BaseViewHolder> {
    public ProFileAdapter() {
        super(R.layout.item_user_profile);
    }

    @Override
    public void convert(BaseViewHolder helper, UserProfile item) {
        // Both parts are joined as given, so a null name or value appears as the text null.
        helper.setText(R.id.profile_tv, item.getName()+ ":" + item.getValue());
    }
}
