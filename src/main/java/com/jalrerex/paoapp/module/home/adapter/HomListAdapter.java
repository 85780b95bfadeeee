/*
 * Binds the home list: a type 0 row becomes an image carousel, and every other row becomes a user
 * card. Each card's size and extras depend on the item's separate type field, where type 1 is the
 * large card with city, greet button states, prize and tag icons. The constructor fixes the avatar
 * sizes and reads the viewer's gender once into userSex, which decides whether nickname icons
 * appear. Tapping a card records the user in Realm and opens a video or details page. Tapping
 * greet opens a chat, shows a one-time popup, or reports the row index and user id to the
 * FriendActionListener given to setListener, and markUserGreeted later flips that user to greeted.
 */
package com.jalrerex.paoapp.module.home.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.netease.nim.demo.session.SessionHelper;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.IconInfo;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.util.ImageLoader;

import app.bean.ListItem;

import app.analytics.Analytics;
import app.config.RealmHelper;
import app.config.UserDataManager;
import app.launcher.Navigator;
import app.model.AppConfig;
import app.model.Gallery;
import app.model.GalleryImage;
import app.model.LiveUser;
import app.tag.UriRouter;
import app.util.ScreenUtils;

import app.util.DensityUtils;

import popup.BottomPopup;

import io.realm.Realm;

import java.util.List;

import app.AppContext;

import com.jalrerex.paoapp.module.home.FriendActionListener;

public class HomListAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {
    /**
     * 小图的宽高
     */
    public int smallImageSize;

    /**
     * 大图的宽高
     */
    public int largeImageSize;

    /**
     * Starts false and becomes true on the first setNewData call whatever list is passed,
     * including null; nothing in this class sets it back to false.
     */
    public boolean dataLoaded = false;

    /**
     * Each holds the most recently built popup: both are reassigned on every show call, and their
     * button listeners dismiss whatever the field refers to when clicked.
     */
    public BottomPopup greetPopup;
    public BottomPopup reverifyPopup;

    /**
     * Viewer gender copied once from the app config; it stays 0 when the config or its status is
     * absent, and only the value 1 turns on nickname icons in bindItem.
     */
    public int userSex;
    public HomListAdapter(List<ListItem> data) {
        super(data);
        // Small cards use a fixed 73dp square avatar.
        smallImageSize = ScreenUtils.dp2px(73);
        // The large avatar side is a quarter of the screen width after removing three item gaps,
        // e.g. a 1080px screen with a 12px gap gives (1080 - 36) / 4 = 261px, and integer division
        // drops any remainder.
        largeImageSize = (ScreenUtils.screenWidth - AppContext.getApplication().getResources().getDimensionPixelSize(R.dimen.space_friend_list_item) * 3) / 4;
        // Type 0 is the banner header; types 1 to 3 share one card layout and differ only in how
        // bindItem sizes and fills it.
        this.addItemType(0, R.layout.header_friend_list_banner_image);
        this.addItemType(1, R.layout.list_item_friend_2);
        this.addItemType(2, R.layout.list_item_friend_2);
        this.addItemType(3, R.layout.list_item_friend_2);

        AppConfig appHot = UserDataManager.getInstance().getAppConfig();
        if (appHot != null && appHot.getStatus() != null) {
            userSex = appHot.getStatus().getGender();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        // Dispatch is on getItemType(), but the card branch passes the item's type field to
        // bindItem, and that field is what selects large or small rendering.
        switch (item.getItemType()) {
            case 0:
                bindBanner(helper, item.banners);
                break;
            default:
                bindItem(helper, item.user, item.type);
                break;
        }
    }

    /**
     * 绑定 banner 数据
     */
    public final void bindBanner(BaseViewHolder helper, List<Gallery> banners) {

        // Every gallery labelled image with at least one picture configures the same banner view
        // in this row, so when several qualify the last one wins, and a list with none leaves the
        // view unconfigured.
        for (Gallery media : banners) {
            if ("image".equals(media.getLabel()) && media.getItems() != null && !media.getItems().isEmpty()) {
                Banner banner = helper.getView(R.id.banner);

                // Indicator, adapter and autoplay are set up again each time the row is bound.
                banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                        .setIndicator(new CircleIndicator(mContext))
                        .setAdapter(new BannerImageAdapter<GalleryImage>(media.getItems()) {
                            @Override
                            public void onBindView(BannerImageHolder holder, GalleryImage data, int position, int size) {
                                if (data == null) {
                                    return;
                                }
                                // The picture URL comes from getLastName() and is drawn with a
                                // corner radius of 5.
                                ImageLoader.loadRoundedImage(data.getLastName(), holder.imageView, 5);
                            }
                        })
                        .start()
                        .setOnBannerListener(new OnBannerListener<GalleryImage>() {
                            @Override
                            public void OnBannerClick(GalleryImage data, int position) {
                                if (data == null) {
                                    return;
                                }
                                if (listener != null) {
                                    // A slide click notifies the listener through onRetry first
                                    // and then routes getFirstName() as a link; the cast needs
                                    // mContext to be an Activity.
                                    listener.onRetry();
                                }
                                String url = data.getFirstName();
                                UriRouter.handleUri((Activity) mContext, url);
                            }
                        });
                //避免焦点抢占
                banner.setFocusableInTouchMode(false);
                banner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            }
        }
    }

    public final void bindItem(BaseViewHolder helper, LiveUser item, int type) {
        // The click listener is replaced on every bind, so a recycled row always opens the user it
        // currently shows.
        helper.itemView.setOnClickListener(view -> {
            onItemClick(item);
        });

        TextView tvAge = (TextView) helper.getView(R.id.tv_age);

        LinearLayout llTags = (LinearLayout) helper.getView(R.id.ll_tags);
        // Rows are recycled, so icons left from the previous user are cleared before any are
        // added.
        llTags.removeAllViews();
        // Tag icons appear only on type 1 cards that have at least one icon; every other case
        // hides the row.
        if (item.getTagIcons() == null || item.getTagIcons().isEmpty() || type != 1) {
            //左上角的加V
            llTags.setVisibility(View.GONE);
        } else {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < item.getTagIcons().size(); i++) {
                IconInfo tagInfo = item.getTagIcons().get(i);
                if (tagInfo == null) {
                    continue;
                }
                ImageView iconIv = new ImageView(mContext);
                // Icons are 14dp tall, and their width follows the icon's aspect ratio in integer
                // dp, e.g. 60x20 gives 14*60/20 = 42dp; a zero width or height falls back to 70dp
                // wide, which also avoids dividing by zero.
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tagInfo.getWidth() == 0 || tagInfo.getHeight() == 0 ? 70 : 14 * tagInfo.getWidth() / tagInfo.getHeight(), dm);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, dm);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
                // Inside this branch type is always 1, so each icon gets a 5dp top margin.
                lp.topMargin = type == 1 ? ScreenUtils.dp2px(5) : 0;
                iconIv.setLayoutParams(lp);
                ImageLoader.loadDefault(tagInfo.getUrl(), iconIv);
                // Type "2" and type "1" icons get fixed ids and open the reverify popup, anchored
                // on the tag row, with their matching message; icons of any other type are shown
                // with no click action.
                if (tagInfo.getType() != null && tagInfo.getType().equals("2")) {
                    //通过自拍
                    iconIv.setId(R.id.tag_img1);
                    iconIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showReverifyDialog(mContext.getString(R.string.face_self_content), llTags);
                        }
                    });
                } else if (tagInfo.getType() != null && tagInfo.getType().equals("1")) {
                    //真人认证
                    iconIv.setId(R.id.tag_img2);
                    iconIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showReverifyDialog(mContext.getString(R.string.face_real_content), llTags);
                        }
                    });
                }
                llTags.addView(iconIv);
            }

            llTags.setVisibility(View.VISIBLE);
        }

        //根据性别显示VIP标签
        LinearLayout llTagsName = (LinearLayout) helper.getView(R.id.ll_tags_name);
        // Cleared for the same recycling reason as the tag row.
        llTagsName.removeAllViews();
        // Nickname icons show only when the viewer's gender is 1 and the user has icons; otherwise
        // the row is hidden.
        if (userSex == 1) {
            if (item.getNameIcons() == null || item.getNameIcons().isEmpty()) {
                //昵称VIP
                llTagsName.setVisibility(View.GONE);
            } else {
                DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                for (int i = 0; i < item.getNameIcons().size(); i++) {
                    IconInfo tagInfo = item.getNameIcons().get(i);
                    if (tagInfo == null) {
                        continue;
                    }
                    ImageView iconIv = new ImageView(mContext);
                    // Scaled the same way as the tag icons but with a 14dp square fallback, and
                    // each icon is followed by a 5dp right margin.
                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tagInfo.getWidth() == 0 || tagInfo.getHeight() == 0 ? 14 : 14 * tagInfo.getWidth() / tagInfo.getHeight(), dm);
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, dm);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
                    lp.rightMargin = ScreenUtils.dp2px(5);
                    iconIv.setLayoutParams(lp);
                    ImageLoader.loadDefault(tagInfo.getUrl(), iconIv);
                    llTagsName.addView(iconIv);
                }

                llTagsName.setVisibility(View.VISIBLE);
            }
        } else {
            llTagsName.setVisibility(View.GONE);
        }

        //头像
        ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);
        ViewGroup.LayoutParams lp = iv_head.getLayoutParams();
        // 宽高一样
        int size = type == 1 ? largeImageSize : smallImageSize;
        lp.width = size;
        lp.height = size;
        iv_head.setLayoutParams(lp);
        ImageLoader.loadDefault(item.getAvatar(), iv_head);

        //遮罩高度
        View v_cover = helper.getView(R.id.v_cover);
        ViewGroup.LayoutParams params = v_cover.getLayoutParams();
        params.height = size;

        // 设置视频view
        View videoView = helper.getView(R.id.videoView);
        lp = videoView.getLayoutParams();
        lp.width = size;
        lp.height = size;
        // The video view's tag carries the video URL: a large card without a video gets a null
        // tag, while a small card keeps whatever string it has, including an empty one.
        if (type == 1 && TextUtils.isEmpty(item.getVideoUrl())) {
            videoView.setTag(null);
        } else {
            videoView.setTag(item.getVideoUrl());
        }

        //大图显示城市
        if (type == 1) {
            if (!TextUtils.isEmpty(item.getCity()) && !TextUtils.isEmpty(item.getCity())) {
                helper.setText(R.id.tv_city, item.getCity());
            }
            // With this library's setGone, true shows the view, so the city is visible only when
            // it is non-empty.
            helper.setGone(R.id.tv_city, !TextUtils.isEmpty(item.getCity()));

            helper.getView(R.id.greet_ll).setVisibility(View.VISIBLE);
            // On large cards "0" means not greeted, "1" means greeted (selected), and any other
            // value, null included, hides the button.
            if ("0".equals(item.getGreetStatus())) {
                helper.getView(R.id.greet_ll).setSelected(false);
            } else if ("1".equals(item.getGreetStatus())) {
                helper.getView(R.id.greet_ll).setSelected(true);
            } else {
                helper.getView(R.id.greet_ll).setVisibility(View.GONE);
            }
            helper.getView(R.id.greet_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected state stands for greeted and opens a one-to-one chat; otherwise
                    // the greet goes through the listener, and nothing happens when no listener is
                    // set.
                    if (v.isSelected()) {
                        SessionHelper.startP2PSession(mContext, item.getUserId());
                    } else {
                        if (listener != null) {
                            // The very first ungreeted tap, tracked by a stored preference, only
                            // shows the greet explanation popup and marks it as seen without
                            // reporting the greet; later taps report it.
                            if (!PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.DIALOG_GREET, false)) {
                                PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.DIALOG_GREET, true);
                                showGreetDialog(v);
                            } else {
                                // Subtracting the header count turns the holder position into an
                                // index into the data list.
                                listener.onActionResult(helper.getPosition() - getHeaderLayoutCount(), item.getUserId());
                            }
                        }
                    }
                }
            });
        } else {
            // Small cards always show the greet button and treat every status other than "0", null
            // included, as greeted.
            helper.getView(R.id.greet_ll).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_city, item.getCity());
            helper.setGone(R.id.tv_city, !TextUtils.isEmpty(item.getCity()));
            helper.getView(R.id.greet_ll).setSelected(!"0".equals(item.getGreetStatus()));
            helper.getView(R.id.greet_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isSelected()) {
                        SessionHelper.startP2PSession(mContext, item.getUserId());
                    } else {
                        if (listener != null) {
                            // Small cards skip the one-time popup and report the greet directly.
                            listener.onActionResult(helper.getPosition() - getHeaderLayoutCount(), item.getUserId());
                        }
                    }
                }
            });
        }
        // The nickname colour falls back to #262d32 when empty, and a non-empty value must be a
        // colour string that Color.parseColor accepts or it throws. A live user's signature is
        // replaced by the living tip in yellow, and the prize shows only on large cards that have
        // one.
        helper.setText(R.id.tv_name, item.getNickname())
                .setTextColor(R.id.tv_name, Color.parseColor(TextUtils.isEmpty(item.getNicknameColor()) ? "#262d32" : item.getNicknameColor()))
                .setText(R.id.tv_age, String.valueOf(item.getAge() + "岁"))
                .setText(R.id.tv_prize, TextUtils.isEmpty(item.getPrize()) ? "" : item.getPrize())
                .setGone(R.id.tv_prize, !TextUtils.isEmpty(item.getPrize()) && type == 1)
                .setVisible(R.id.iv_living, item.getLiveInfo() != null ? true : false)
                .setTextColor(R.id.tv_signature, ContextCompat.getColor(mContext, item.getLiveInfo() != null ? R.color.yellow_ff9900 : R.color.gray_949494))
                .setText(R.id.tv_signature, item.getLiveInfo() != null ? mContext.getString(R.string.str_home_list_living_tips) : item.getSignature());
    }

    /**
     * Stores the tapped user in Realm inside a synchronous transaction and logs the click. It then
     * opens the video page when the user has a video URL, and the details page otherwise.
     */
    public void onItemClick(LiveUser item) {
        RealmHelper.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insert(item);
            }
        });
        Analytics.trackEvent(mContext, "HotList_Head_Click");
        if (TextUtils.isEmpty(item.getVideoUrl())) {
            Navigator.startFriendDetails(mContext, item.getUserId());
        } else {
            Navigator.startFriendVideo(mContext, item.getUserId());
        }
    }

    public FriendActionListener listener;

    public void setListener(FriendActionListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a solid-colour rectangle with a 10dp radius on all four corners; the array holds
     * eight values, one x/y radius pair per corner in the labelled order.
     */
    public GradientDrawable createRoundedBackground(int color) {
        // 定义圆角的半径，可以根据需要调整
        float cornerRadius = DensityUtils.dp2px(mContext, 10);

        // 创建一个GradientDrawable对象
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE); // 设置形状为矩形
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT); // 设置渐变类型为线性渐变

        // 设置圆角半径
        drawable.setCornerRadii(new float[]{
                cornerRadius, cornerRadius, // 左上角
                cornerRadius, cornerRadius, // 右上角
                cornerRadius, cornerRadius, // 右下角
                cornerRadius, cornerRadius  // 左下角
        });

        // 设置颜色
        drawable.setColor(color);

        return drawable;
    }

    /**
     * Builds a new popup on every call, 30dp narrower than the screen with a dimmed background,
     * centred in the window of the given view; its confirm button dismisses it.
     */
    public void showGreetDialog(View view) {
        View vv = LayoutInflater.from(mContext).inflate(R.layout.pop_greet_dialog, null, false);
        vv.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads greetPopup at click time, when it already holds the popup created below.
                greetPopup.dismiss();
            }
        });
        greetPopup = new BottomPopup.Builder(mContext)
                .enableBackgroundDark(true)
                .setBackgroundAlpha(0.5f)
                .setContentView(vv)
                .setSize(DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        greetPopup.dimBackground();
        greetPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Shows the given message in a new popup sized and centred like the greet popup; its finish
     * button dismisses it.
     */
    public void showReverifyDialog(String content, View view) {
        View vv = LayoutInflater.from(mContext).inflate(R.layout.pop_reverify_face, null, false);
        TextView tvContent = (TextView) vv.findViewById(com.jpushlib.R.id.content_tv);
        reverifyPopup = new BottomPopup.Builder(mContext)
                .enableBackgroundDark(true)
                .setBackgroundAlpha(0.5f)
                .setContentView(vv)
                .setSize(DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        reverifyPopup.dimBackground();

        vv.findViewById(R.id.finish_two_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reverifyPopup.dismiss();
            }
        });
        tvContent.setText(content);

        reverifyPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Sets status "1" on every non-banner item whose user id matches, duplicates included, then
     * redraws the whole list so the greet button becomes selected and the next tap opens a chat.
     */
    public void markUserGreeted(String userId) {
        for (ListItem item : mData) {
            if (item.getItemType() != 0) {
                LiveUser live = item.user;
                if (live.getUserId().equals(userId)) {
                    live.setGreetStatus("1");
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(@Nullable List<ListItem> data) {
        // Marks the data as loaded after the base class has swapped in the new list.
        super.setNewData(data);
        dataLoaded = true;
    }
}
