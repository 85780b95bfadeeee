/*
 * Builds the lower half of a user's profile screen as one FrameLayout: a photo album strip,
 * received gifts, medals, a guardian bar and two growth badges. The constructor reads the viewer's
 * own user type, then initViews inflates the layout, wires the click handlers and sets up the
 * horizontal lists. A caller then passes the profile to bindUserInfo, which stores the user id,
 * the isMe flag and the profile that the click handlers and gift paging read later, and then hands
 * off to setupPhotoAlbum and bindMedalInfo. Gifts arrive separately: resetGifts replaces the list,
 * and getMoreGifts fetches further pages that appendGifts adds, with both keeping a running total
 * in the count label.
 */
package com.jalrerex.paoapp.module.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.google.gson.Gson;
import com.jalrerex.paoapp.module.home.adapter.MedalAdapter;
import com.jalrerex.paoapp.module.mine.ManagePhotoActivity;
import com.jalrerex.paoapp.module.mine.PhotoViewActivity;
import com.jalrerex.paoapp.module.mine.adapter.FriendInfoPhotoAdapter;
import com.quaroro.apppublicmodule.module.report.SpacingDecoration;
import com.netease.nim.uikit.rabbit.guard.GuardUtils;

import net.melsatia.ResultObserver;

import app.analytics.ClubLevelIcons;

import java.util.ArrayList;
import java.util.List;

import app.config.UserDataManager;

import app.model.AppConfig;
import app.model.GiftItem2;
import app.model.GrowingBadge;
import app.model.ItemList;
import app.model.MediaPost;
import app.model.RealmMedalInfo;
import app.model.UserInfo2;

import app.launcher.Navigator;
import app.tag.UriRouter;


import app.util.ImageLoader;
import app.util.JsonUtils;
import app.util.ToastUtil;

import account.DownloadRepository;
import account.GiftRepository;

import app.util.DensityUtils;

/**
 * Takes an Activity rather than a plain Context because the click handlers start activities and
 * browsers from it.
 */
public class FriendInfoView extends FrameLayout {

    /**
     * These view fields are filled by FriendInfoView_ViewBinding, which looks each one up by its
     * id.
     */
    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;

    @BindView(R.id.photo_ll)
    public View photo_ll;

    @BindView(R.id.gift_rl)
    public View gift_rl;

    @BindView(R.id.tv_gift_count)
    public TextView tv_gift_count;

    @BindView(R.id.medal_rl)
    public View medal_rl;

    @BindView(R.id.tv_medal_count)
    public TextView tv_medal_count;

    @BindView(R.id.rv_gifts)
    public RecyclerView rvGifts;

    @BindView(R.id.rv_medals)
    public RecyclerView rvMedals;

    @BindView(R.id.guard_bar)
    public View guardBar;
    @BindView(R.id.tv_guard_avatar)
    public ImageView tv_guard_avatar;
    @BindView(R.id.tv_guard_name)
    public TextView tv_guard_name;
    @BindView(R.id.tv_guard_score)
    public TextView tv_guard_score;

    @BindView(R.id.ll_level)
    public View ll_level;

    @BindView(R.id.ll_value)
    public View ll_value;

    @BindView(R.id.iv_level_icon)
    public ImageView iv_level_icon;

    @BindView(R.id.iv_level_value)
    public TextView iv_level_value;

    @BindView(R.id.iv_level_label)
    public TextView iv_level_label;

    @BindView(R.id.ll_charm)
    public View ll_charm;

    @BindView(R.id.iv_charm_icon)
    public ImageView iv_charm_icon;

    @BindView(R.id.iv_charm_value)
    public TextView iv_charm_value;

    @BindView(R.id.iv_charm_label)
    public TextView iv_charm_label;

    /**
     * Gifts shown in rvGifts. resetGifts hands this same list to the adapter and appendGifts adds
     * to it, so its size is the offset for the next page request; it is null until resetGifts
     * runs.
     */
    public List<GiftItem2> gifts;
    public FriendInfoPhotoAdapter photoAdapter;
    public MedalAdapter medalAdapter;
    /**
     * The last medal info passed to bindMedalInfo. The medal row click uses its title, or a fixed
     * label while it is null.
     */
    public RealmMedalInfo medalInfo;

    public OnSelectRViewListener selectListener;
    public Activity activity;
    /**
     * Cleared when there is no user id, when a fetch fails or returns nothing, or when the first
     * batch has fewer than six items; nothing in this class sets it back to true.
     */
    public boolean hasMoreGifts = true;

    public MyGiftListAdapter giftAdapter;
    public ItemList photoAlbum;
    /**
     * Whether the profile is the viewer's own, which decides between the photo manager and the
     * read-only viewer.
     */
    public boolean isMe;
    /**
     * Sum of each gift's num field, not the number of gift entries.
     */
    public int giftCount;
    public String userId;
    /**
     * The viewer's own user type from the app config, left at 0 when it is unavailable; only type
     * 1 sees the growth badges.
     */
    public int myUserType;
    public UserInfo2 userInfo;


    public interface OnSelectRViewListener {
        void onPrimaryAction();

        void onSecondaryAction();
    }


    public FriendInfoView(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;

        AppConfig user = UserDataManager.getInstance().getAppConfig();

        // The config may be missing or may lack a status; in that case myUserType keeps its
        // default of 0.
        if (user != null && user.getStatus() != null){
            myUserType = user.getStatus().getUserType();
        }

        // Runs after the activity is stored, because initViews inflates the layout and builds its
        // handlers with it.
        initViews();
    }

    /**
     * Requests the next page of up to 15 gifts, using the current list size as the offset. For
     * example, after 12 gifts it asks from offset 12. resetGifts must have run first so that gifts
     * is set. Without a user id it only marks paging as done.
     */
    public void getMoreGifts() {
        if (TextUtils.isEmpty(userId)) {
            hasMoreGifts = false;
            return;
        }

        GiftRepository.fetchGiftItems(userId, 15, gifts.size())
                .subscribe(new ResultObserver<List<GiftItem2>>() {
                    @Override
                    public void onError(String reason) {
                        // A failure ends paging and tells the adapter that no more items will
                        // load.
                        hasMoreGifts = false;

                        giftAdapter.loadMoreEnd();
                    }

                    @Override
                    public void onSuccess(List<GiftItem2> items) {
                        appendGifts(items);
                    }
                });
    }

    /**
     * A null or empty batch ends paging. Otherwise the num values of the batch are added to
     * giftCount, so a total of 20 plus items with num 3 and 2 becomes 25, and then the items are
     * appended and the label is refreshed.
     */
    public void appendGifts(List<GiftItem2> items) {
        if (items == null || items.size() == 0) {
            hasMoreGifts = false;
            giftAdapter.loadMoreEnd();
            return;
        }

        // Clears the adapter's loading-more state before the new items are added.
        giftAdapter.loadMoreComplete();

        for (GiftItem2 giftItem : items) {
            giftCount += giftItem.num;
        }


        gifts.addAll(items);
        giftAdapter.notifyDataSetChanged();
        setGiftCountText(String.format("共点亮%s个礼物", giftCount));

    }

    /**
     * Creates the gift adapter with a horizontal layout and 10dp spacing; it must run before
     * resetGifts or appendGifts, which both call the adapter.
     */
    public final void initGiftList() {


        giftAdapter = new MyGiftListAdapter();
        // Turned off so the list does not take part in nested scrolling with an enclosing scroll
        // container.
        rvGifts.setNestedScrollingEnabled(false);
        rvGifts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvGifts.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(getContext(), 10), 0, true));
        rvGifts.setAdapter(giftAdapter);


    }


    public final void initViews() {


        View inflateView = LayoutInflater.from(activity).inflate(R.layout.include_friend_head_bottom, this);
        ButterKnife.bind(inflateView, this);

        // Loads the local config only when the club level icons are not yet present; only onError
        // is overridden, so nothing in this view reacts to the result.
        if (ClubLevelIcons.getInstance().getIcons() == null) {
            DownloadRepository.getLocalConfig().subscribe(new ResultObserver<AppConfig>() {
                @Override
                public void onError(String s) {

                }
            });
        }

        photo_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until setupPhotoAlbum has stored a non-empty album.
                if(photoAlbum==null||photoAlbum.getAlbum()==null){
                    return;
                }

                // Null entries and entries with an empty src are dropped before the list is
                // serialized to JSON for the next screen.
                List<MediaPost> albumDatas=new ArrayList<>();
                for(int i=0;i<photoAlbum.getAlbum().size();i++){
                    MediaPost mediaPost=photoAlbum.getAlbum().get(i);
                    if(mediaPost!=null&&!TextUtils.isEmpty(mediaPost.realmGet$src())){
                        albumDatas.add(mediaPost);
                    }
                }

                // The owner goes to the manage screen; anyone else opens the viewer at the first
                // photo.
                if (isMe) {
                    Navigator.startWithStringExtra(activity, ManagePhotoActivity.class, "album_photo", JsonUtils.toJson(albumDatas));
                } else {
                    Intent picturesIntent = new Intent(activity, PhotoViewActivity.class);
                    picturesIntent.putExtra("type", 2);
                    picturesIntent.putExtra("position", 0);
                    picturesIntent.putExtra("isMe", isMe);
                    picturesIntent.putExtra("dataList",JsonUtils.toJson(albumDatas));
                    picturesIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(picturesIntent);

                }
            }
        });

        gift_rl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens until at least one gift is loaded; then the whole list goes to
                // MyGiftActivity as Gson JSON, along with the user id.
                if (getContext() == null || gifts == null || gifts.size() == 0){
                    return;
                }

                Intent intent = new Intent(getContext(), MyGiftActivity.class);
                intent.putExtra("user_id",userId);
                String giftList = new Gson().toJson(gifts);
                intent.putExtra("gift_list",giftList);
                getContext().startActivity(intent);

            }
        });


        medal_rl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the medal page for the bound user id, titled with the medal info's title
                // or a fixed fallback.
                String url = "https://app.example/user/medals.php?userid=" + userId;
                Navigator.startBrowser(activity, url, medalInfo != null ? medalInfo.getTitle() : "勋章", true);

            }
        });

        guardBar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: a url supplied by the guardian takes precedence, then
                // status 1 opens the guard detail page, and any other status requests the guard
                // condition.
                if (userInfo == null || userInfo.getGuardian() == null){
                    return;
                }
                if (!TextUtils.isEmpty(userInfo.getGuardian().getUrl())){
                    UriRouter.handleUri(activity, userInfo.getGuardian().getUrl());
                    return;
                }

                if (userInfo.getGuardian().getGuardStatus() == 1){
                    Navigator.startBrowser(activity, "https://app.example/user/guarddetail.php?userid="+userInfo.getUserId(), null, true);
                }else{
                    GuardUtils.requestGuardCondition(activity, userInfo.getUserId());
                }
            }
        });

        // Only the layout is set here; setupPhotoAlbum attaches the adapter once an album arrives.
        rv_photo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_photo.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(getContext(), 10), 0, true));
        rv_photo.setNestedScrollingEnabled(false);
        initGiftList();

        rvMedals.setNestedScrollingEnabled(false);
        rvMedals.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvMedals.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(getContext(), 10), 0, true));
        // The adapter is only created here; bindMedalInfo attaches it to rvMedals once medals
        // exist, and returns early if it is null.
        medalAdapter = new MedalAdapter();
    }

    /**
     * A null or empty album hides the photo row and leaves the previous album data in place. The
     * adapter is built only once, so it keeps the isMe and gender of the first call, and later
     * calls only replace its data and click listener.
     */
    public final void setupPhotoAlbum(ItemList data, boolean isMe, int gender) {
        if (data == null || data.getAlbum() == null || data.getAlbum().size() == 0) {
            photo_ll.setVisibility(GONE);
            return;
        }

        this.photoAlbum = data;

        if (photoAdapter == null) {
            photoAdapter = new FriendInfoPhotoAdapter(isMe, gender);
            photoAdapter.bindToRecyclerView(rv_photo);
        }

        photoAdapter.setNewData(data.getAlbum());
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebuilt on every tap from data, skipping entries whose src is empty.
                List<MediaPost> albumDatas=new ArrayList<>();
                for(int i=0;i<data.getAlbum().size();i++){
                    if(!TextUtils.isEmpty(data.getAlbum().get(i).realmGet$src())){
                        albumDatas.add(data.getAlbum().get(i));
                    }
                }

                // For the owner, position 0 opens the manage screen; any other tap, or any tap by
                // someone else, opens the viewer at the tapped position.
                if (isMe && position == 0) {
                    Navigator.startWithStringExtra(activity, ManagePhotoActivity.class, "album_photo", JsonUtils.toJson(albumDatas));
                } else {

                    Intent picturesIntent = new Intent(activity, PhotoViewActivity.class);
                    picturesIntent.putExtra("type", 2);
                    picturesIntent.putExtra("position", position);
                    picturesIntent.putExtra("isMe", isMe);
                    picturesIntent.putExtra("dataList",JsonUtils.toJson(albumDatas));
                    picturesIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(picturesIntent);

                }
            }
        });
    }

    /**
     * Replaces the gift list and recomputes giftCount from zero, so items with num 1, 4 and 5 give
     * 10. A batch of fewer than six items ends paging, and the passed list itself becomes both the
     * field and the adapter data.
     */
    public void resetGifts(List<GiftItem2> items) {
        giftCount = 0;
        for (GiftItem2 giftItem : items) {
            giftCount += giftItem.num;
        }

        if (items.size() < 6) {
            hasMoreGifts = false;
        }

        this.gifts = items;
        giftAdapter.setNewData(items);
        setGiftCountText(String.format("共点亮%s个礼物", giftCount));
    }


    public void setGiftCountText(String text) {
        tv_gift_count.setText(text);
    }

    /**
     * A null info changes nothing. A non-null one is stored even when its medal list is empty, so
     * the row click still gets its title, but the list, the item click and the count label are set
     * only when there is at least one medal. The label shows the list size, so three medals give a
     * count of 3.
     */
    public final void bindMedalInfo(final RealmMedalInfo info) {
        if (info == null) {
            return;
        }

        medalInfo = info;

        final List medals = info.getMedalList();
        if (medals == null || medals.isEmpty() || medalAdapter == null) {
            return;
        }

        medalAdapter.setNewData(medals);
        rvMedals.setAdapter(medalAdapter);
        rvMedals.setFocusable(false);

        medalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = "https://app.example/user/medals.php?userid=" + userId;
                Navigator.startBrowser(activity, url, info.getTitle(), true);
            }
        });
        tv_medal_count.setText(String.format("共点亮%s个勋章", medals.size()));
    }

    /**
     * A null profile only shows an error toast and keeps any earlier state. Otherwise the profile,
     * isMe and the id are stored first, because the click handlers, medal links and gift paging
     * read them later.
     */
    public void bindUserInfo(final UserInfo2 userInfo, boolean isMe) {
        if (userInfo == null) {
            ToastUtil.showToast("初始化信息出错，请返回重试");
            return;
        }

        this.userInfo = userInfo;
        this.isMe = isMe;
        userId = userInfo.getUserId();

        // The guardian views are filled only when a guardian exists, and the bar's visibility is
        // not changed here; %S upper-cases the formatted score.
        if (userInfo.getGuardian() != null){
            ImageLoader.loadDefault(userInfo.getGuardian().getAvatarUrl(), tv_guard_avatar);
            tv_guard_name.setText(userInfo.getGuardian().getName());
            tv_guard_score.setText(String.format("亲密度：%S°", userInfo.getGuardian().getScore()));
        }

        // Badges appear only for a viewer of type 1 when the profile has at least one badge. The
        // first badge fills the level slot and the second, if present, fills the charm slot.
        if (myUserType == 1 && userInfo.getGrowing() != null && !userInfo.getGrowing().isEmpty()) {

            DisplayMetrics metrics = getResources().getDisplayMetrics();
            GrowingBadge badge_one = userInfo.getGrowing().get(0);
            // For example, a badge 60 wide and 20 high gives 16 * 60 / 20 = 48dp wide by 16dp
            // high, and both values are converted to pixels with the screen density.
            if (badge_one != null){
                // Icons are 16dp high, width follows the badge's aspect ratio
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16 * badge_one.getWidth() / badge_one.getHeight(), metrics);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);
                ImageLoader.loadSized(badge_one.getSrc(), iv_level_icon, width, height);
                iv_level_value.setText(String.valueOf(badge_one.getValue()));
                iv_level_label.setText(badge_one.getLabel());
            }

            if (userInfo.getGrowing().size() >= 2){
                GrowingBadge badge_two = userInfo.getGrowing().get(1);
                if (badge_two != null){
                    // The same sizing as the first badge, applied to the charm slot.
                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16 * badge_two.getWidth() / badge_two.getHeight(), metrics);
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);
                    ImageLoader.loadSized(badge_two.getSrc(), iv_charm_icon, width, height);
                    iv_charm_value.setText(String.valueOf(badge_two.getValue()));
                    iv_charm_label.setText(badge_two.getLabel());
                }
            }

            ll_value.setVisibility(VISIBLE);

        }else{
            ll_value.setVisibility(GONE);
        }

        // The album and medals are bound last, so isMe and userId are already set when their click
        // handlers run.
        setupPhotoAlbum(userInfo.getAlbumPhoto(), isMe, userInfo.getGender());
        bindMedalInfo(userInfo.getMedals());

    }

    public void setOnSelectRViewListener(OnSelectRViewListener listener) {
        this.selectListener = listener;
    }
}
