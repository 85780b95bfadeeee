/*
 * Binds users who can be invited to the club: nickname, signature, avatar and tag icons. Taps on
 * the invite button reach the host through the adapter's child-click callbacks. Unlike the
 * join-request and removal adapters, the icons come straight from the user's RealmList of IconInfo
 * and are not looked up by tag name.
 */
package com.jalrerex.paoapp.module.club.adapter;

import app.util.ImageLoader;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.IconInfo;

import io.realm.RealmList;

import app.model.LiveUser;

import app.util.ScreenUtils;

/**
 * 邀请入会
 */
public class ClubInviteAdapter extends BaseQuickAdapter<LiveUser, BaseViewHolder> {

    public ClubInviteAdapter() {
        super(R.layout.item_club_invite);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveUser item) {
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_desc, item.getSignature())
                .addOnClickListener(R.id.tv_invite);
        ImageLoader.loadDefault(item.getAvatar(), (ImageView) helper.getView(R.id.iv_head));

        LinearLayout container = helper.getView(R.id.ll_tags);
        // Recycled rows still hold the previous user's icons, which would pile up without this
        // clear.
        container.removeAllViews();
        RealmList<IconInfo> iconInfoRealmList = item.getTagIcons();
        if (iconInfoRealmList != null && !iconInfoRealmList.isEmpty()) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < iconInfoRealmList.size(); i++) {
                IconInfo icon = iconInfoRealmList.get(i);
                // Null entries are skipped, so fewer icons than list entries may appear.
                if (icon != null) {
                    ImageView imageView = new ImageView(mContext);
                    float iconSize = 70;
                    // Width keeps the icon's aspect ratio at a 14 dp height, e.g. 90x30 gives
                    // 90*14/30 = 42 dp. If either side is zero, the width stays 70 dp and no
                    // division happens.
                    if (icon.getWidth() != 0 && icon.getHeight() != 0) {
                        iconSize = icon.getWidth() * 14 / icon.getHeight();
                    }
                    // applyDimension turns dp into pixels for this display, and the cast
                    // truncates, e.g. 42 dp at density 3 is 126 px.
                    int iconWidth = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, iconSize, dm);
                    int iconHeight = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 14, dm);
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(iconWidth, iconHeight);
                    layoutParams.topMargin = ScreenUtils.dp2px(5);
                    layoutParams.rightMargin = ScreenUtils.dp2px(5);
                    imageView.setLayoutParams(layoutParams);
                    ImageLoader.loadDefault(icon.getUrl(), imageView);
                    container.addView(imageView);
                }
            }
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
    }
}
