package com.jalrerex.paoapp.module.club.adapter;

import app.util.ImageLoader;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import app.club.ClubMember;

/**
 * 俱乐部成员适配器
 */
public class ClubMemberAdapter extends BaseQuickAdapter<ClubMember, BaseViewHolder> {

    public ClubMemberAdapter() {
        super(R.layout.item_club_member);
    }

    @Override
    public void convert(BaseViewHolder helper, ClubMember item) {
        // Type 0 is a member, 1 the add tile and any other value the remove tile. Only members show
        // the name and label.
        helper.setGone(R.id.iv_label, false).setText(R.id.tv_name, "");
        switch (item.itemType) {
            case 0:
                // The label shows only when role is "1".
                helper.setGone(R.id.iv_label, "1".equals(item.role)).setText(R.id.tv_name, item.nickname);
                ImageLoader.loadDefault(item.avatar, (ImageView) helper.getView(R.id.iv_head));
                break;
            case 1:
                ImageLoader.loadResourceDefault(R.drawable.ic_club_add, (ImageView) helper.getView(R.id.iv_head));
                break;
            default:
                ImageLoader.loadResourceDefault(R.drawable.ic_club_remove, (ImageView) helper.getView(R.id.iv_head));
                break;
        }
    }
}
