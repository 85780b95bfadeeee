/*
 * Binds LiveUser entries into friend-list rows in one of two styles. The constructor fixes the row
 * layout, the stored listStyle and itemSize, which is the square edge used for the avatar and the
 * video area. convert then fills in the text, the gender icon, two rows of tag icons sized from
 * the server and the video tag. Only style 1 shows the prize, controls city visibility and fills
 * ll_tags; other styles write the job into tv_city. Rows are recycled, so convert clears and
 * refills both tag containers on every call.
 */
package com.jalrerex.paoapp.module.home.adapter;

import app.util.DensityUtils;

import app.util.ImageLoader;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.IconInfo;

import app.model.LiveUser;
import app.util.ScreenUtils;
import app.AppContext;

public class FriendList1Adapter extends BaseFriendListAdapter {
    public static final int VIEW_TYPE_GRID = 2;
    /**
     * An argument of 0 is stored as 1 below; any other value is stored unchanged.
     */
    public int listStyle = 1;
    /**
     * Edge length in pixels applied to the avatar and the video container in convert.
     */
    public int itemSize;

    public FriendList1Adapter(int listStyle) {
        // Only an argument of exactly 1 picks list_item_friend_1; any other value, 0 included,
        // picks list_item_friend_2.
        super(listStyle == 1 ? R.layout.list_item_friend_1 : R.layout.list_item_friend_2);
        this.listStyle = listStyle == 0 ? 1 : listStyle;
        // Style 1 fits two squares across the screen with three gaps: a 1080px screen and a 30px
        // gap give (1080 - 90) / 2 = 495px. Other styles use a fixed 74dp.
        if (listStyle == 1) {
            itemSize = (ScreenUtils.screenWidth - AppContext.getApplication().getResources().getDimensionPixelSize(R.dimen.space_friend_list_item) * 3) / 2;
        } else {
            itemSize = ScreenUtils.dp2px(74.f);
        }
    }

    @Override
    public void convert(final BaseViewHolder helper, LiveUser item) {
        TextView age_tv;
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_age, String.valueOf(item.getAge()))
                .setBackgroundRes(R.id.tv_age, R.drawable.bg_age)
                .setText(R.id.tv_prize, TextUtils.isEmpty(item.getPrize()) ? "" : item.getPrize())
                .setGone(R.id.tv_prize, !TextUtils.isEmpty(item.getPrize()) && listStyle == 1)
                .setVisible(R.id.iv_living, item.getLiveInfo() != null)
                .setTextColor(R.id.tv_signature, ContextCompat.getColor(mContext, item.getLiveInfo() != null ? R.color.yellow_ff9900 : R.color.gray_949494))
                .setText(R.id.tv_signature, item.getLiveInfo() != null ? mContext.getString(R.string.str_home_list_living_tips) : item.getSignature());

        age_tv = helper.getView(R.id.tv_age);
        // setCompoundDrawables uses each drawable's own bounds, so both icons get an 11dp square
        // here; without it they would draw with empty bounds.
        Drawable maleIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_sex_male);
        if (maleIcon != null) {
            maleIcon.setBounds(0, 0, DensityUtils.dp2px(mContext, 11),
                    DensityUtils.dp2px(mContext, 11));
        }
        Drawable femaleIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_sex_female);
        if (femaleIcon != null) {
            femaleIcon.setBounds(0, 0, DensityUtils.dp2px(mContext, 11),
                    DensityUtils.dp2px(mContext, 11));
        }
        // Gender 1 gets the male icon; every other value, 0 included, gets the female one.
        age_tv.setCompoundDrawables(item.getGender() == 1 ? maleIcon : femaleIcon, null, null, null);
        LinearLayout tagContainer = helper.getView(R.id.ll_tags);
        // A recycled row still holds the previous user's tag views, so the container is emptied
        // before it is refilled.
        tagContainer.removeAllViews();
        if (item.getTagIcons() != null && !item.getTagIcons()
                .isEmpty() && listStyle == 1) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < item.getTagIcons().size(); i++) {
                IconInfo info = item.getTagIcons().get(i);
                // Null entries are skipped and leave no gap.
                if (info != null) {
                    ImageView tag = new ImageView(mContext);
                    // Tags are 14dp tall, with the width scaled by the icon's aspect ratio using
                    // integer division: 60x20 gives 14*60/20 = 42dp and 50x20 gives 35dp. A
                    // missing width or height falls back to 70dp.
                    int widthValue = (info.getWidth() == 0 || info.getHeight() == 0) ?
                            70 : 14 * info.getWidth() / info.getHeight();
                    int width = (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthValue, dm));
                    int height = (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, dm));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                    // listStyle is always 1 inside this branch, so every tag gets the 5dp top
                    // margin.
                    layoutParams.topMargin = listStyle == 1 ? ScreenUtils.dp2px(5) : 0;
                    tag.setLayoutParams(layoutParams);
                    ImageLoader.loadDefault(info.getUrl(), tag);
                    tagContainer.addView(tag);
                }
            }
            tagContainer.setVisibility(View.VISIBLE);
        } else {
            // No tags, or any style other than 1, hides the container.
            tagContainer.setVisibility(View.GONE);
        }
        // 标签
        LinearLayout tagsNameContainer = helper.getView(R.id.ll_tags_name);
        // Cleared for the same recycling reason as ll_tags, but this container is filled in every
        // style.
        tagsNameContainer.removeAllViews();
        if (item.getNameIcons() != null && !item.getNameIcons().isEmpty()) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < item.getNameIcons().size(); i++) {
                IconInfo info = item.getNameIcons().get(i);
                if (info != null) {
                    ImageView tag = new ImageView(mContext);
                    // Same 14dp sizing as above, except that missing dimensions give a 14dp square
                    // instead of 70dp.
                    int widthValue = (info.getWidth() == 0 || info.getHeight() == 0) ?
                            14 : 14 * info.getWidth() / info.getHeight();
                    int width = (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthValue, dm));
                    int height = (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, dm));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                    layoutParams.rightMargin = ScreenUtils.dp2px(5);
                    tag.setLayoutParams(layoutParams);
                    ImageLoader.loadDefault(info.getUrl(), tag);
                    tagsNameContainer.addView(tag);
                }
            }
            tagsNameContainer.setVisibility(View.VISIBLE);
        } else {
            tagsNameContainer.setVisibility(View.GONE);
        }
        ImageView photoView = helper.getView(R.id.iv_head);
        ViewGroup.LayoutParams photoParams = photoView.getLayoutParams();
        // The avatar is forced square at itemSize, whatever size the layout file gives it.
        photoParams.width = itemSize;
        photoParams.height = itemSize;
        photoView.setLayoutParams(photoParams);
        ImageLoader.loadDefault(item.getAvatar(), photoView);
        // The cover and the video container take their size from itemSize as well; their params
        // are changed in place, with no setLayoutParams call.
        ViewGroup.LayoutParams videoParams = helper.getView(R.id.v_cover).getLayoutParams();
        videoParams.height = itemSize;
        View mFrameLayout = helper.getView(R.id.videoView);

        ViewGroup.LayoutParams flParams = mFrameLayout.getLayoutParams();
        flParams.height = itemSize;
        flParams.width = itemSize;
        // The tag is null only for style-1 rows with an empty video URL; otherwise it holds
        // getVideoUrl() as returned, which can be empty or null in other styles.
        if (listStyle == 1 && TextUtils.isEmpty(item.getVideoUrl())) {
            mFrameLayout.setTag(null);
        } else {
            mFrameLayout.setTag(item.getVideoUrl());
        }
        if (listStyle == 1) {
            // In style 1 an empty city leaves the old text in place, but setGone hides the view.
            // Other styles write the job into tv_city and leave its visibility as it was.
            if (!TextUtils.isEmpty(item.getCity())) {
                helper.setText(R.id.tv_city, item.getCity());
            }
            helper.setGone(R.id.tv_city, !TextUtils.isEmpty(item.getCity()));
        } else {
            helper.setText(R.id.tv_city, item.getJob());
        }
    }
}
