/*
 * Fills each row of a two-column video grid from a UserVideoEntity. convert sizes the thumbnail,
 * white cover and video view to one shared width at a 1.2 height ratio. It draws the identify icon
 * and tag icons at 15dp height with widths kept in proportion and stores the video URL as the
 * video view's tag. A row click opens video or friend details, and tag icons of type "2" or "1"
 * open a centred popup with a face tip. userType, read once from AppConfig at construction,
 * decides whether the first tag is drawn.
 */
package com.jalrerex.paoapp.module.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.UserVideoEntity;

import app.config.UserDataManager;
import app.util.DensityUtils;
import app.launcher.Navigator;
import app.model.AppConfig;
import app.model.UserInfo2;
import popup.BottomPopup;
import app.util.ImageLoader;
import app.util.ScreenUtils;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<UserVideoEntity, BaseViewHolder> {

    /**
     * Width in pixels shared by the thumbnail, cover and video view of every row; set once in the
     * constructor.
     */
    public int itemWidth;
    public BottomPopup popup;
    /**
     * Stays 0 when the app config or its status is null; any value other than 1 hides the tag at
     * index 0.
     */
    public int userType;

    public VideoListAdapter() {
        super(R.layout.list_item_video);
        // Screen width minus three 7dp gaps and two 5dp margins, halved for two columns. If dp2px
        // gives 21 for 7dp and 15 for 5dp on a 1080px screen: (1080 - 63 - 30) / 2 = 493 after
        // integer division.
        itemWidth = (ScreenUtils.screenWidth - ScreenUtils.dp2px(7f) * 3 - ScreenUtils.dp2px(5f) * 2) / 2;
        AppConfig user = UserDataManager.getInstance().getAppConfig();

        if (null != user && user.getStatus() != null) {
            userType = user.getStatus().getUserType();
        }
    }

    /**
     * Both static helpers return the same adapter context; the tag click listeners use them to
     * read their tip strings.
     */
    public static Context selfFaceContext(VideoListAdapter adapter) {
        return adapter.mContext;
    }

    public static Context realFaceContext(VideoListAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, final UserVideoEntity entity) {
        helper.itemView.setOnClickListener(view -> onItemClicked(entity, view));

        android.util.DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        ImageView imageViewIdentifying = helper.getView(R.id.line_iv);
        IconInfo avatarDe = entity.identifyIcon;
        if (avatarDe != null) {
            imageViewIdentifying.setVisibility(View.VISIBLE);
            // Keeps the icon's aspect ratio at a 15dp height: a 120x40 icon gives 120 * 15 / 40 =
            // 45dp, with integer division truncating. A zero width or height falls back to 70dp.
            int imageViewIdentifyingWidth = avatarDe.getWidth() != 0 && avatarDe.getHeight() != 0 ? avatarDe.getWidth() * 15 / avatarDe.getHeight() : 70;
            int height = 15;
            int imageViewHeight = (int) android.util.TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, dm);
            int width = (int) android.util.TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, imageViewIdentifyingWidth, dm);
            // The cast requires the icon's parent in the row layout to be a RelativeLayout,
            // otherwise it throws ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageViewIdentifying.getLayoutParams();
            params.width = width;
            params.height = imageViewHeight;
            imageViewIdentifying.setLayoutParams(params);
            ImageLoader.loadDefault(avatarDe.getUrl(), imageViewIdentifying);
        } else {
            // Rows are recycled, so the drawable is cleared as well as hidden to keep a previous
            // entity's icon from showing.
            imageViewIdentifying.setImageDrawable(null);
            imageViewIdentifying.setVisibility(View.GONE);
        }

        final LinearLayout llTags = helper.getView(R.id.ll_tags);
        // Removing old tag views first stops a recycled row from piling up tags from earlier
        // bindings.
        llTags.removeAllViews();
        List<IconInfo> list = entity.tags;
        if (null != list && !list.isEmpty()) {
            for (int i = 0; i < entity.tags.size(); i++) {
                IconInfo iconInfo = entity.tags.get(i);
                if (iconInfo == null) {
                    continue;
                }
                // The null check runs first, so a null entry is skipped whatever userType is;
                // index i counts all entries, null ones included.
                if (userType != 1 && i == 0) {
                    continue;
                }
                ImageView imageView = new ImageView(mContext);
                // Same width rule as the identify icon: height fixed at 15dp, width scaled from
                // the icon's own size, 70dp when a dimension is 0.
                int imageViewWidth = iconInfo.getWidth() != 0 && iconInfo.getHeight() != 0 ? iconInfo.getWidth() * 15 / iconInfo.getHeight() : 70;
                int imageViewHeight = (int) android.util.TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, dm);
                int imageViewWidthPx = (int) android.util.TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, imageViewWidth, dm);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageViewWidthPx, imageViewHeight);
                params.topMargin = ScreenUtils.dp2px(5f);
                imageView.setLayoutParams(params);
                ImageLoader.loadDefault(iconInfo.getUrl(), imageView);
                // Only type "2" (self-face tip) and type "1" (real-face tip) get an id and a click
                // listener; icons of other types are shown without either.
                if (iconInfo.getType() != null && iconInfo.getType().equals("2")) {
                    imageView.setId(R.id.tag_img1);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showFaceTip(selfFaceContext(VideoListAdapter.this).getString(R.string.face_self_content), llTags);
                        }
                    });
                } else if (iconInfo.getType() != null && iconInfo.getType().equals("1")) {
                    imageView.setId(R.id.tag_img2);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showFaceTip(realFaceContext(VideoListAdapter.this).getString(R.string.face_real_content), llTags);
                        }
                    });
                }
                llTags.addView(imageView);
            }
            // The container is shown for any non-empty list, even if every entry was skipped and
            // it holds no views.
            llTags.setVisibility(View.VISIBLE);
        } else {
            llTags.setVisibility(View.GONE);
        }

        ImageView ivImgThumb = helper.getView(R.id.iv_head);
        ViewGroup.LayoutParams lp = ivImgThumb.getLayoutParams();
        lp.width = itemWidth;
        // Height is 1.2 times the width, truncated: a width of 493 gives 591.
        lp.height = (int) (lp.width * 1.2);
        ivImgThumb.setLayoutParams(lp);

        View vWhiteCover = helper.getView(R.id.v_cover);
        lp = vWhiteCover.getLayoutParams();
        lp.width = itemWidth;
        lp.height = (int) (lp.width * 1.2);
        vWhiteCover.setLayoutParams(lp);

        View videoView = helper.getView(R.id.videoView);

        lp = videoView.getLayoutParams();
        lp.width = itemWidth;
        lp.height = (int) (lp.width * 1.2);
        videoView.setLayoutParams(lp);

        // The video view is tagged with its URL, or with null when there is none; the fragment's
        // HomeSingleRecyclerHelper is built with this view's id.
        if (TextUtils.isEmpty(entity.videoUrl)) {
            videoView.setTag(null);
        } else {
            videoView.setTag(entity.videoUrl);
        }

        UserInfo2 user = entity.userInfo;
        // With a null userInfo, the thumbnail, name and age keep whatever a recycled row last
        // showed.
        if (null != user) {
            ImageLoader.loadImageWithScaleType(user.getAvatar(), ivImgThumb, ImageView.ScaleType.CENTER_CROP);
            helper.setText(R.id.tv_name, user.getNickname())
                    .setText(R.id.tv_age, String.format("%s岁", user.getAge()));
        }
    }

    private void onItemClicked(UserVideoEntity entity, View view) {
        openVideo(entity);
    }

    public void openVideo(final UserVideoEntity entity) {
        // Entries without a video URL open the friend details for userId; the others open video
        // details with the whole entity.
        if (TextUtils.isEmpty(entity.videoUrl)) {
            Navigator.startFriendDetails(mContext, entity.userId);
        } else {
            Navigator.startVideoDetails(mContext, entity);
        }
    }

    public void showFaceTip(String tip, View anchorView) {
        // Inflated without a parent because the popup, not a view group, hosts it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_reverify_face, null, false);
        TextView tvReason = view.findViewById(com.jpushlib.R.id.content_tv);
        // Width is the screen width minus 30dp; the height wraps the content.
        popup = new BottomPopup.Builder(mContext)
                .setFocusable(true)
                .setBackgroundAlpha(0.5f)
                .setContentView(view)
                .setSize(DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        popup.dimBackground();
        // The button dismisses whatever is in the popup field when it is clicked, which each
        // showFaceTip call replaces with a new popup.
        view.findViewById(R.id.finish_two_btn).setOnClickListener(view1 -> getPopupDialog(VideoListAdapter.this).dismiss());
        tvReason.setText(tip);
        // The popup is centred on the screen of the anchor, not placed next to the tapped icon.
        popup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    /**
     * Static accessor used by the dismiss listener above.
     */
    public static BottomPopup getPopupDialog(VideoListAdapter adapter) {
        return adapter.popup;
    }
}
