/*
 * Binds one row per GiftNumInfo, showing its title and description beside an effect-level icon.
 */
package com.jalrerex.paoapp.dialog.gift;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.quaroro.apppublicmodule.anim.gift.GiftAnimManager;
import com.dalretec.modellib.data.model.gift.GiftNumInfo;

public class GiftNumAdapter extends BaseQuickAdapter<GiftNumInfo, BaseViewHolder> {

    public GiftNumAdapter() {
        super(R.layout.item_gift_num);
    }


    @Override
    public void convert(BaseViewHolder holder, GiftNumInfo item) {
        // GiftAnimManager chooses the icon resource from the option's number alone, so the title
        // and description have no effect on the icon.
        holder.setImageResource(R.id.iv_effect_level, GiftAnimManager.getEffectLevelRes(item.number))
                .setText(R.id.tv_num_title, item.title)
                .setText(R.id.tv_num_desc, item.desc);
    }
}
