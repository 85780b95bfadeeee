/*
 * Binds club members in a removal list: nickname, description, avatar, tag icons, and a checkbox
 * image that mirrors each member's checked flag. Taps on the checkbox reach the host through the
 * adapter's child-click callbacks. convert only reads item.checked, so the host must change the
 * flag and refresh the row for the image to change.
 */
package com.jalrerex.paoapp.module.club.adapter;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.IconInfo;

import app.analytics.ClubLevelIcons;

import app.club.ClubMember;

import app.util.ScreenUtils;

import app.util.ImageLoader;

/**
 * 俱乐部成员移除列表
 */
public class ClubRemoveAdapter extends BaseQuickAdapter<ClubMember, BaseViewHolder> {

    public ClubRemoveAdapter() {
        super(R.layout.item_club_remove);
    }

    @Override
    public void convert(BaseViewHolder helper, ClubMember item) {
        // The checkbox is always shown, because this library's setGone shows the view when passed
        // true.
        helper.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_desc, item.desc)
                .addOnClickListener(R.id.iv_check)
                .setImageResource(R.id.iv_check, item.checked ?
                        com.jpushlib.R.mipmap.ic_check :
                        com.jpushlib.R.mipmap.ic_uncheck)
                .setGone(R.id.iv_check, true);
        ImageLoader.loadDefault(item.avatar, (ImageView) helper.getView(R.id.iv_head));

        LinearLayout container = helper.getView(R.id.ll_tags);
        // Clearing first stops recycled rows from keeping another member's icons.
        container.removeAllViews();
        if (item.tags != null && !item.tags.isEmpty()) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < item.tags.size(); i++) {
                // Tag names with no matching icon in the shared ClubLevelIcons instance are
                // skipped.
                IconInfo icon = ClubLevelIcons.getInstance().getIcon(item.tags.get(i));
                if (icon != null) {
                    ImageView imageView = new ImageView(mContext);
                    float iconSize = 70;
                    // Width follows the icon's aspect ratio at 14 dp tall, e.g. 45x15 gives
                    // 45*14/15 = 42 dp. A zero side falls back to 70 dp.
                    if (icon.getWidth() != 0 && icon.getHeight() != 0) {
                        iconSize = icon.getWidth() * 14 / icon.getHeight();
                    }
                    int iconWidth = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, iconSize, dm);
                    int iconHeight = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 14, dm);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);
                    // Each icon gets 5 dp of space above it and to its right, which separates
                    // neighbouring icons.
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
