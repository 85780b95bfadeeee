/*
 * Binds social-feed posts (DynamicModel) to item_blog_info rows in a BaseQuickAdapter, with a
 * nested media list, a label list, up to three comment previews and a flower-sending control per
 * row. onCreateDefViewHolder builds the nested lists once per view type, and getDefItemViewType
 * chooses between a one-column and a three-column media layout. convert then fills every view from
 * the item. expandedList runs parallel to the data: setNewData creates it and addData extends it,
 * so one of those must run before any row is bound. A tap on the flower area either animates
 * straight away or first shows a confirmation popup, depending on the preference saved for the
 * current user.
 */
package com.jalrerex.paoapp.module.blogs;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.widget.MsgView;
import com.fuxing.jalrerex.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrerex.paoapp.mvp.presenter.GiftPresenter;
import com.jalrerex.paoapp.ui.animor.HeartView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.quaroro.apppublicmodule.module.report.SpacingDecoration;
import com.dalretec.modellib.data.model.CustomInfo;
import com.dalretec.modellib.data.model.FlowerPopInfo;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.UserFlower;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import account.RemoteApi;

import badge.MsgUtils;

import app.util.DensityUtils;

import app.util.ImageLoader;

import popup.BottomPopup;

import app.analytics.ClubLevelIcons;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import app.config.UserDataManager;

import app.model.AppConfig;
import app.model.UserInfo2;

import app.launcher.Navigator;

import app.util.ScreenUtils;
import app.util.MediaPicker;

public class BlogAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {

    /**
     * View-type ids returned by getDefItemViewType and read back in onCreateDefViewHolder to
     * choose the media layout.
     */
    public interface ViewType {
        int TYPE_PIC_SINGLE = 111;
        int TYPE_PIC_GRID = 222;
    }

    /**
     * Cached user info read once at construction; convert compares its user id with each post's
     * author, and the flower preference is keyed by it.
     */
    public final UserInfo2 session;
    public GiftPresenter presenter;

    /**
     * All three constructors read gradeShow from the app config, defaulting to 0 when the config
     * or its status is missing, and differ only in the mode flags they store.
     */
    public BlogAdapter(GiftPresenter presenter) {
        super(R.layout.item_blog_info);
        int type = 0;
        AppConfig user = UserDataManager.getInstance().getAppConfig();
        if(user != null && user.getStatus() != null){
            type = user.getStatus().getGradeShow();
        }
        userType = type;
        session = RemoteApi.getCachedUserInfo();
        this.presenter = presenter;
    }

    public BlogAdapter(GiftPresenter presenter, boolean compactMode) {
        super(R.layout.item_blog_info);
        int type = 0;
        AppConfig user = UserDataManager.getInstance().getAppConfig();
        if(user != null && user.getStatus() != null){
            type = user.getStatus().getGradeShow();
        }
        userType = type;
        session = RemoteApi.getCachedUserInfo();
        this.presenter = presenter;
        this.compactMode = compactMode;
    }

    public BlogAdapter(GiftPresenter presenter, boolean compactMode, boolean headerMode) {
        super(R.layout.item_blog_info);
        int type = 0;
        AppConfig user = UserDataManager.getInstance().getAppConfig();
        if(user != null && user.getStatus() != null){
            type = user.getStatus().getGradeShow();
        }
        userType = type;
        session = RemoteApi.getCachedUserInfo();
        this.presenter = presenter;
        this.compactMode = compactMode;
        this.headerMode = headerMode;
    }

    /**
     * One collapsed/expanded flag per data item, read by index in convert; it is null until
     * setNewData runs.
     */
    public List<Boolean> expandedList;

    /**
     * Holds the last popup built by showSendFlowerPopup so its button handlers can dismiss it.
     */
    public BottomPopup popupWindow;

    public boolean compactMode = false;

    public boolean headerMode = false;

    /**
     * Appends one false flag per new item before the base class adds the items, so the indexes in
     * expandedList keep matching the data positions.
     */
    @Override
    public void addData(@NonNull Collection<? extends DynamicModel> newData) {
        for (DynamicModel ignored : newData) {
            expandedList.add(false);
        }
        super.addData(newData);
    }

    /**
     * Chooses the media layout per row. If the position is outside the data or the item is null,
     * the base view type is used.
     */
    @Override
    public int getDefItemViewType(int position) {
        int viewType;
        List<DynamicModel> list = getData();
        if(!list.isEmpty() && list.size() > position) {
            DynamicModel item = list.get(position);
            if(item == null){
                viewType = super.getDefItemViewType(position);
            }else {
                DynamicModel data = getData().get(position);
                // A video, or exactly one picture, gives the single layout. Zero or several
                // pictures give the grid; for example, four pictures fall through to
                // TYPE_PIC_GRID.
                if (!TextUtils.isEmpty(data.getVideoUrl()) || (data.getPictures() != null && data.getPictures().size() == 1)) {
                    viewType = ViewType.TYPE_PIC_SINGLE;
                } else {
                    viewType = ViewType.TYPE_PIC_GRID;
                }
            }
        } else {
            viewType = super.getDefItemViewType(position);
        }
        return viewType;
    }

    /**
     * Rebuilds the comment preview: it clears the container and adds one single-line, ellipsized
     * 12sp TextView per comment, for at most three comments. A null list or container leaves the
     * views untouched.
     */
    public final void fillComments(LinearLayout container, List<BlogCommentInfo> list) {
        if (list == null || container == null) return;
        container.removeAllViews();
        // Capped at 3 to match convert, which shows the "more" view only when there are more than
        // 3 comments.
        int maxDisplayLines = list.size() > 3 ? 3 : list.size();
        for (int i = 0; i < maxDisplayLines; i++) {
            BlogCommentInfo data = list.get(i);
            // The first null comment ends the loop, so comments after it are not shown even when
            // they fall within the three.
            if (data == null) break;

            TextView textView = new TextView(mContext);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // 只给非最后一行设置边距
            if (i + 1 < maxDisplayLines) {
                textView.setPadding(0, 0, 0, ScreenUtils.dp2px(10));
            }

            textView.setMaxLines(1);
            textView.setTextSize(12);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(Color.parseColor("#797B89"));

            SpannableStringBuilder builder = new SpannableStringBuilder();

            // A comment with no reply target renders as "nick：content". A reply renders as "nick
            // 回复 replyNick：content", with both names styled as spans.
            if (TextUtils.isEmpty(data.getReplyUserId())) {
                appendClickableText(data.getNickname() + "：", data.getUserId(), builder);
                builder.append(data.getContent());
            } else {
                appendClickableText(data.getNickname(), data.getUserId(), builder);
                builder.append(" 回复 ");
                appendClickableText(data.getReplyNickname() + "：", data.getReplyUserId(), builder);
                builder.append(data.getContent());
            }

            textView.setText(builder);
            container.addView(textView);
        }
    }

    /**
     * 添加可点击文本（用户名）
     */
    public final void appendClickableText(String text, String userId, SpannableStringBuilder builder) {
        // An empty name appends nothing, so a comment whose nickname is empty shows only its
        // content.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (!TextUtils.isEmpty(text)) {
            SpannableString spannable = new SpannableString(text);
            int color = ContextCompat.getColor(mContext, R.color.black);
            // The span covers the whole name and draws it in the black colour resource with no
            // underline; its click handler does nothing.
            spannable.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(color); // ✅ 自定义颜色
                            ds.setUnderlineText(false); // ✅ 去掉下划线
                        }

                        @Override
                        public void onClick(@NonNull View widget) {
                        }
                    },
                    0,
                    spannable.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
            builder.append(spannable);

        }
    }

    /**
     * gradeShow value captured at construction; only 1 turns on the wealth/charm level icon in
     * convert.
     */
    public int userType;
    public int selectedIndex = -1;

    /**
     * Called for every bind, including rebinding a recycled holder, so each view whose state
     * depends on the item is set explicitly in both directions.
     */
    @Override
    public void convert(BaseViewHolder holder, DynamicModel item) {
        ImageView iv_head = holder.getView(R.id.iv_head);
        TextView iv_praise = holder.getView(R.id.tv_praise);
        TextView tv_age = holder.getView(R.id.tv_age);
        MsgView tv_flower_num = holder.getView(R.id.tv_flower_num);
        TextView tv_delete = holder.getView(R.id.tv_delete);
        ImageLoader.loadDefault(item.getAvatar(), iv_head);
        // BRVAH's setGone takes a visibility flag, so the description is shown only when it is
        // non-empty.
        BaseViewHolder holder1 = holder.setText(R.id.tv_nick, item.getNickname())
                .setText(R.id.tv_time, item.getTimeText())
                .setText(R.id.tv_praise, String.format("%s人点赞了", item.getPraiseCount()))
                .setText(R.id.tv_age, item.getAge())
                .setGone(R.id.tv_desc, !TextUtils.isEmpty(item.getDescription()))
                .setText(R.id.tv_desc, item.getDescription())
                .setText(R.id.tv_comment, item.getCommentCount())
                .setBackgroundRes(R.id.tv_age, R.drawable.bg_age);

        holder1
                .addOnClickListener(R.id.iv_head)
                .addOnClickListener(R.id.tv_praise)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.btn_chat)
                .addOnClickListener(R.id.open_close_tv)
                .addOnClickListener(R.id.tv_follow)
                .addOnClickListener(R.id.ll_face_kiss)
                .addOnClickListener(R.id.ll_face_tongue)
                .addOnClickListener(R.id.ll_face_tears);

        TextView tv_desc = holder.getView(R.id.tv_desc);
        TextView open_close_tv = holder.getView(R.id.open_close_tv);

        // 超过6行的内容折叠显示，并按展开状态切换
        tv_desc.post(new Runnable() {
            @Override
            public void run() {
                // This runs after layout through post, because getLineCount is only valid once the
                // text has been laid out. Text of 6 lines or fewer that has never been marked long
                // shows in full with the toggle hidden. Text of 8 lines shows 6 lines plus "展开"
                // until its flag is true.
                if (tv_desc.getLineCount() <= 6 && !item.isLongText()) {
                    tv_desc.setMaxLines(Integer.MAX_VALUE);
                    open_close_tv.setVisibility(View.GONE);
                } else {
                    // The flag is looked up by holder position. Something outside convert must
                    // flip it and rebind the row for "收起" to appear.
                    if(!expandedList.get(holder.getPosition())){
                        tv_desc.setMaxLines(6);
                        open_close_tv.setText("展开");
                    }else {
                        tv_desc.setMaxLines(Integer.MAX_VALUE);
                        open_close_tv.setText("收起");
                    }
                    open_close_tv.setVisibility(View.VISIBLE);
                    // Marking the item as long keeps the toggle on later binds, even when a wider
                    // view would fit the text in 6 lines.
                    item.setLongText(true);
                }
            }
        });

        Drawable leftmale = ContextCompat.getDrawable(mContext, R.drawable.ic_sex_male);
        if(leftmale != null) {
            // setCompoundDrawables draws only within the bounds already set, so both icons are
            // given an 11dp square here.
            leftmale.setBounds(0, 0, DensityUtils.dp2px(mContext, 11), DensityUtils.dp2px(mContext, 11));
        }
        Drawable leftfemale = ContextCompat.getDrawable(mContext, R.drawable.ic_sex_female);
        if(leftfemale != null) {
            leftfemale.setBounds(0, 0, DensityUtils.dp2px(mContext, 11), DensityUtils.dp2px(mContext, 11));
        }
        // A gender value of 1 selects the male icon; every other value, including unknown ones,
        // gets the female icon.
        tv_age.setCompoundDrawables(item.getGender() == 1 ? leftmale : leftfemale, null, null, null);

        // A praise state of 1 means the post is already praised: pressed icon and pink text. Any
        // other value shows the normal icon and grey text.
        iv_praise.setCompoundDrawablesWithIntrinsicBounds(1 == item.getPraiseState() ? R.drawable.ic_prise_p : R.drawable.ic_prise_n, 0, 0, 0);
        iv_praise.setTextColor(ContextCompat.getColor(mContext, 1 == item.getPraiseState() ? com.jpushlib.R.color.pink : R.color.black_999999));

        ViewGroup heartLayout = holder.getView(R.id.heart_layout);
        // A HeartView left as the first child by an earlier bind of this recycled row is removed,
        // so its animation does not carry over to another post.
        View childView = heartLayout.getChildAt(0);
        if(childView instanceof HeartView){
            heartLayout.removeView(childView);
        }

        holder.getView(R.id.flower_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved flower preference for the current user decides whether the
                // confirmation popup is skipped.
                UserFlower userFlower = FlowerPopInfo.findFlower(session.getUserId());
                if(userFlower != null){
                    // The popup is skipped only when a preference exists and is either disabled or
                    // expired. With no saved preference, or an enabled one still in date, the
                    // popup asks first.
                    if(!userFlower.isEnabled() || FlowerPopInfo.isExpired(userFlower.getTimestamp(), new Date())){
                        playFlowerAnimation(item, v, holder.getPosition());
                    }else {
                        showSendFlowerPopup(item, v, holder.getPosition());
                    }
                }else {
                    showSendFlowerPopup(item, v, holder.getPosition());
                }

            }
        });

        // The level icon key is "wealth_<level>" for a user with gender 1 who has wealth data,
        // otherwise "charm_<level>" when charm data exists; with neither, the lookup uses an empty
        // key. For example, charm level 5 looks up "charm_5".
        if(userType == 1){
            String icon = "";
            if(item.getGender() == 1 && item.getWealth() != null) {
                icon = String.format("wealth_%s", item.getWealth().getLevel());
            }else if(item.getCharm() != null) {
                icon = String.format("charm_%s", item.getCharm().getLevel());
            }
            IconInfo iconInfo = ClubLevelIcons.getInstance().getIcon(icon);
            bindIcon(iconInfo, holder.getView(R.id.iv_label));
        }
        ImageView iv_vip = holder.getView(R.id.iv_vip);
        // The VIP badge is looked up as "vip_<level>"; bindIcon hides the view when no icon
        // matches.
        bindIcon(ClubLevelIcons.getInstance().getIcon(String.format("vip_%s", item.getVipLevel())), iv_vip);

        LinearLayout tags_ll = holder.getView(R.id.ll_tags);
        tags_ll.removeAllViews();
        // Tag icons are rebuilt from scratch on every bind, each with a 5dp left gap. Null entries
        // are skipped, and a non-null but empty list still leaves the row visible.
        if(item.getTagIcons() != null) {
            for (int i = 0; i < item.getTagIcons().size(); i++) {
                IconInfo iconInfo = item.getTagIcons().get(i);
                if(iconInfo == null){
                    continue;
                }
                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.leftMargin = ScreenUtils.dp2px(5);

                imageView.setLayoutParams(layoutParams);

                bindIcon(iconInfo, imageView);

                ImageLoader.loadDefault(iconInfo.getUrl(), imageView);

                tags_ll.addView(imageView);
            }
            tags_ll.setVisibility(View.VISIBLE);
        }else {
            tags_ll.setVisibility(View.GONE);
        }

        RecyclerView rv_pic_list = holder.getView(R.id.rv_list);
        // 视频地址不为空时，保证图片列表至少包含该地址
        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            // The item itself is changed here, so the video URL stays in its picture list for
            // later binds and for any other reader of the model.
            if (item.getPictures() == null) {
                item.setPictures(new RealmList<>());
            }
            if (item.getPictures().isEmpty()) {
                item.getPictures().add(item.getVideoUrl());
            }
        }
        ((BlogPicAdapter) rv_pic_list.getAdapter()).setMedia(item.getVideoUrl(), item.getPictures());
        ((BlogPicAdapter) rv_pic_list.getAdapter()).setMediaType(item.getMediaType());

        // The label list always gets fresh data, with one label or none, so a recycled row never
        // keeps the previous post's label.
        if(item.getCustomLabel() != null) {
            RecyclerView rv_label = holder.getView(R.id.rv_label);
            List<CustomInfo> labelList = new ArrayList<>();
            labelList.add(item.getCustomLabel());
            ((BlogLabelAdapter) rv_label.getAdapter()).setNewData(labelList);
        } else {
            RecyclerView rv_label = holder.getView(R.id.rv_label);
            ((BlogLabelAdapter) rv_label.getAdapter()).setNewData(new ArrayList<>());
        }

        LinearLayout ll_comment = holder.getView(R.id.ll_comment);

        // The comment block is visible only with at least one comment. The "more" view below
        // appears from the fourth comment on, matching the cap of three in fillComments.
        holder1.setGone(R.id.ll_comment_wrap, item.getComments() != null && !item.getComments().isEmpty());

        holder1.setGone(R.id.tv_comment_more, item.getComments() != null && item.getComments().size() > 3);
        fillComments(ll_comment, item.getComments());

        // Own posts show the delete button and hide the follow button; other users' posts do the
        // opposite.
        boolean isMine = session.getUserId().equals(item.getUserId());
        tv_delete.setVisibility(isMine ? View.VISIBLE : View.GONE);
        try {
            // A positive count updates the badge. Any other count, or a non-numeric one, shows 0.
            if (Integer.parseInt(item.getFlowerCount()) > 0) {
                MsgUtils.show(tv_flower_num, Integer.parseInt(item.getFlowerCount()));
            } else {
                MsgUtils.show(tv_flower_num, 0);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            MsgUtils.show(tv_flower_num, 0);
        }

        TextView tv_follow = holder.getView(R.id.tv_follow);
        tv_follow.setVisibility(isMine ? View.GONE : View.VISIBLE);
        // A follow status of 0 offers to follow; any other value offers to unfollow.
        tv_follow.setText(item.getFollowStatus() == 0 ? "关注TA" : "取消关注");
    }

    /**
     * Returns the same list that convert reads, so a caller that changes an entry and rebinds the
     * row switches between collapsed and expanded.
     */
    public List<Boolean> getExpandedList() {
        return expandedList;
    }

    /**
     * Holds only the most recent flower animation; each call to playFlowerAnimation replaces it.
     */
    public ObjectAnimator flowerAnimator;
    /**
     * Asks the presenter to load the flower count for this post and row, then pulses the iv_flower
     * child of the tapped view.
     */
    public void playFlowerAnimation(DynamicModel item, View v, int pos){
        presenter.loadCount(item.getBlogId(), pos);
        // Both axes scale 1 → 0.1 → 1 → 0.6 → 1 together over 1200ms, slowing toward the end, so
        // the icon shrinks, springs back and bounces once.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.1f, 1f, 0.6f, 1f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.1f, 1f, 0.6f, 1f);
        flowerAnimator = ObjectAnimator.ofPropertyValuesHolder(v.findViewById(R.id.iv_flower), pvhX, pvhY);
        flowerAnimator.setDuration(1200);
        flowerAnimator.setInterpolator(new DecelerateInterpolator(1));
        flowerAnimator.start();
    }

    /**
     * Sizes an icon to a fixed height of 16dp with its width set from the icon's aspect ratio,
     * then loads its URL. The layout params are changed in place.
     */
    public final void bindIconSize(IconInfo iconInfo, ImageView imageView, ViewGroup.LayoutParams layoutParams) {
        float rate = (float) iconInfo.getWidth() / (float) iconInfo.getHeight();
        int fixedHeight = 16;
        layoutParams.height = ScreenUtils.dp2px(fixedHeight);
        // Width is 16 × width/height dp; a 48×24 icon gives a ratio of 2 and a width of 32dp. A
        // height of 0 would divide by zero, so that case uses a fixed 40dp instead.
        layoutParams.width = ScreenUtils.dp2px(iconInfo.getHeight() == 0 ? 40 : rate * fixedHeight);
        ImageLoader.loadDefault(iconInfo.getUrl(), imageView);
    }

    /**
     * A null icon hides the view; otherwise the view is shown and sized. This lets a recycled view
     * lose an icon the previous item had.
     */
    public final void bindIcon(IconInfo iconInfo, ImageView iv) {
        if(iconInfo == null){
            iv.setVisibility(View.GONE);
        }else {
            iv.setVisibility(View.VISIBLE);
            // 动态调整宽度
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            bindIconSize(iconInfo, iv, layoutParams);
        }
    }

    /**
     * Runs once per holder, not per bind. The media and label lists, their layout managers,
     * decorations and click handlers are created here, and convert only swaps their data.
     */
    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        RecyclerView rv_pic = holder.getView(R.id.rv_list);
        if(rv_pic != null) {
            // Change animations are turned off so that the data swaps on every parent bind do not
            // cross-fade the nested cells.
            rv_pic.setFocusable(false);
            ((SimpleItemAnimator)rv_pic.getItemAnimator()).setSupportsChangeAnimations(false);
            GridLayoutManager layoutManager;
            BaseQuickAdapter<String, BaseViewHolder> picAdapter;
            // The single layout is one column; the grid layout has 3 columns with 5dp spacing.
            // Both the layout manager and the decoration are tied to the holder's view type, so a
            // holder is only ever reused for rows of the same type.
            if (viewType == ViewType.TYPE_PIC_SINGLE) {
                rv_pic.setLayoutManager(new LinearLayoutManager(mContext));
                picAdapter = new BlogPicAdapter(1);
            } else {
                rv_pic.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dp2px(5), false));
                layoutManager = new GridLayoutManager(mContext, 3);
                rv_pic.setLayoutManager(layoutManager);

                picAdapter = new BlogPicAdapter(3);
            }

            // A tap on a post with a video opens the video preview. Otherwise every picture path
            // is wrapped in a LocalMedia and the preview opens at the tapped index.
            picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String videoUrl = ((BlogPicAdapter)adapter).getVideoUrl();
                    if(!TextUtils.isEmpty(videoUrl)) {
                        Navigator.startBlogVideoPreview(mContext, videoUrl);
                    }else {
                        ArrayList<LocalMedia> mediaList = new ArrayList<>();
                        // A post with no pictures has nothing to preview, so the tap is ignored.
                        if(((BlogPicAdapter)adapter).getPicList().isEmpty()) return;
                        for (int i=0; i< ((BlogPicAdapter)adapter).getPicList().size(); i++){
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(((BlogPicAdapter)adapter).getPicList().get(i));
                            mediaList.add(localMedia);
                        }
                        // This cast requires the adapter's context to be an Activity; the label
                        // handler below checks that first.
                        MediaPicker.previewMedia((Activity) mContext, position, mediaList,false);
                    }
                }
            });

            rv_pic.setAdapter(picAdapter);
        }

        // The horizontal label list gets 5dp spacing, and a tap on a label opens the post list for
        // that label's id and name.
        RecyclerView rv_label = holder.getView(R.id.rv_label);
        if(rv_label != null) {
            rv_label.setFocusable(false);
            ((SimpleItemAnimator)rv_label.getItemAnimator()).setSupportsChangeAnimations(false);
            rv_label.addItemDecoration(new SpacingDecoration(ScreenUtils.dp2px(5), 0, true));

            rv_label.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

            BaseQuickAdapter<CustomInfo, BaseViewHolder> labelAdapter = new BlogLabelAdapter();

            labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(adapter.getItem(position) != null) {
                        CustomInfo item = (CustomInfo) adapter.getItem(position);
                        if(item != null && mContext instanceof Activity) {
                            Navigator.startBlogList((Activity) mContext, item.getId(), item.getName());
                        }
                    }
                }
            });

            rv_label.setAdapter(labelAdapter);
        }
        return holder;
    }

    /**
     * The tip toggle of the popup currently shown; the confirm handler reads its selected state.
     */
    public View tip_ll;

    /**
     * Builds a fresh popup on every call. The tip row toggles its selected state, cancel only
     * dismisses, and confirm saves the preference and then runs the same animation as the direct
     * path.
     */
    public void showSendFlowerPopup(DynamicModel item, View v, int pos){
        View popLayout = LayoutInflater.from(mContext).inflate(R.layout.pop_send_flower, null,false);

        tip_ll = popLayout.findViewById(R.id.tip_ll);
        tip_ll.setOnClickListener(view -> tip_ll.setSelected(!tip_ll.isSelected()));

        popLayout.findViewById(R.id.cancel_btn).setOnClickListener(v1 -> {
            popupWindow.dismiss();
        });

        popLayout.findViewById(R.id.sure_btn).setOnClickListener(v1 -> {
            UserFlower userFlower = new UserFlower();
            userFlower.setLabel(session.getUserId());
            // Ticking the tip stores enabled = false. From then on, flower_ll taps skip the popup
            // until the saved timestamp counts as expired.
            userFlower.setEnabled(!tip_ll.isSelected());
            userFlower.setTimestamp(new Date().getTime());
            FlowerPopInfo.saveFlower(userFlower);
            popupWindow.dismiss();
            playFlowerAnimation(item, v, pos);
        });

        // The popup is as wide as the screen minus 30dp, dims the background to 0.5 alpha and is
        // centred over the tapped view.
        popupWindow = new BottomPopup.Builder(mContext)
                .enableBackgroundDark(true)
                .setBackgroundAlpha(0.5f)
                .setContentView(popLayout)
                .setSize(DensityUtils.getScreenWidth(mContext)- DensityUtils.dp2px(mContext, 30), LinearLayout.LayoutParams.WRAP_CONTENT)
                .create();
        popupWindow.dimBackground();
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Replaces the data and rebuilds expandedList with one false per item, so every row starts
     * collapsed. Null data leaves an empty list.
     */
    public void setNewData(@Nullable List<DynamicModel> data) {
        expandedList = new ArrayList<>();;
        if(data != null) {
            for (DynamicModel ignored : data) {
                expandedList.add(false);
            }
        }
        super.setNewData(data);
    }

}
