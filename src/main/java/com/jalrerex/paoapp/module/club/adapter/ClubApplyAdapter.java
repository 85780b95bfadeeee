/*
 * Binds club join requests to rows of the item_club_remove layout: name, description, avatar, a
 * row of tag icons, and either accept/refuse buttons or a result text depending on status.
 * BaseQuickAdapter calls convert for each visible row. The host hears taps on the two buttons
 * through the adapter's child-click callbacks. Tag strings are turned into icons through the
 * shared ClubLevelIcons instance.
 */
package com.jalrerex.paoapp.module.club.adapter;

import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.IconInfo;

import app.analytics.ClubLevelIcons;

import app.tag.TagSpanBuilder;

import app.util.ImageLoader;

import app.util.ScreenUtils;

import app.club.ClubApplyItem;

/**
 * 俱乐部申请
 */
public class ClubApplyAdapter extends BaseQuickAdapter<ClubApplyItem, BaseViewHolder> {

    public ClubApplyAdapter() {
        super(R.layout.item_club_remove);
    }

    @Override
    public void convert(BaseViewHolder helper, ClubApplyItem item) {
        // In this library, setGone shows the view when passed true. So status "0" shows both
        // buttons and hides the result text, and any other status does the reverse.
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_desc, TagSpanBuilder.buildText(mContext, item.desc, true))
                .addOnClickListener(R.id.tv_refuse)
                .addOnClickListener(R.id.tv_accept)
                .setGone(R.id.tv_refuse, "0".equals(item.status))
                .setGone(R.id.tv_accept, "0".equals(item.status))
                .setGone(R.id.tv_option_desc, !"0".equals(item.status));

        // Only status "1" (accepted) and status "2" (refused) set a result text here.
        if ("1".equals(item.status)) {
            helper.setText(R.id.tv_option_desc, "已同意");
        } else if ("2".equals(item.status)) {
            helper.setText(R.id.tv_option_desc, "已拒绝");
        }
        ((TextView) helper.getView(R.id.tv_desc)).setMovementMethod(LinkMovementMethod.getInstance());
        ImageLoader.loadDefault(item.avatar, (ImageView) helper.getView(R.id.iv_head));

        LinearLayout container = helper.getView(R.id.ll_tags);
        // Rows are recycled, so icons from the previous item are cleared before new ones are
        // added.
        container.removeAllViews();
        if (item.tags != null && !item.tags.isEmpty()) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < item.tags.size(); i++) {
                IconInfo icon = ClubLevelIcons.getInstance().getIcon(item.tags.get(i));
                if (icon != null) {
                    ImageView imageView = new ImageView(mContext);
                    float iconSize = 70;
                    // Icons keep their aspect ratio at a 14 dp height, e.g. 60x20 gives 60*14/20 =
                    // 42 dp wide. A zero width or height falls back to 70 dp and skips the
                    // division.
                    if (icon.getWidth() != 0 && icon.getHeight() != 0) {
                        iconSize = icon.getWidth() * 14 / icon.getHeight();
                    }
                    int iconWidth = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, iconSize, dm);
                    int iconHeight = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 14, dm);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);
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
