/*
 * Shows club members as a square avatar and a nickname. The avatar side is computed once in the
 * constructor and applied to every row.
 */
package com.jalrerex.paoapp.module.club.adapter;

import app.util.ImageLoader;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.MsgUserInfo;

import app.util.ScreenUtils;

/**
 * 俱乐部成员列表
 */
public class ClubMemberListAdapter extends BaseQuickAdapter<MsgUserInfo, BaseViewHolder> {

    public int avatarSize;

    public ClubMemberListAdapter() {
        super(R.layout.item_club_member_list);
        // Screen width minus 30 dp, split in five. On a 1080 px screen where 30 dp is 90 px, this
        // gives 198 px.
        this.avatarSize = (int) ((ScreenUtils.screenWidth - ScreenUtils.dp2px(30)) / 5f);
    }

    @Override
    public void convert(BaseViewHolder helper, MsgUserInfo item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        // Edits the view's existing params in place, so the inflated view must already have them.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = avatarSize;
        params.height = avatarSize;
        ImageLoader.loadDefault(item.avatar, imageView);
        helper.setText(R.id.tv_nick, item.nickname);
    }
}
