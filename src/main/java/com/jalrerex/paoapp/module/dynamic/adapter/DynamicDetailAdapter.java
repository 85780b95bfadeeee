/*
 * Binds each DynamicModel into a detail page that shows either a swipeable pager of all its
 * pictures or, when it has a video URL, the first picture under a tap overlay, plus counts,
 * author, lock and action buttons. convert picks the media mode, builds the pager through
 * setupPager, then fills texts and visibilities, and setLockState maps the lock state to an icon.
 * Touches on pager pages and on the video overlay all go to one shared TouchCallback, and page
 * changes reach the PageInfoListener as an "index/total" string.
 */
package com.jalrerex.paoapp.module.dynamic.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import app.util.ImageLoader;

import account.RemoteApi;

import listener.PageInfoListener;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {

    /**
     * Receives the 1-based page text from the pager; null is allowed and simply skips reporting.
     */
    public PageInfoListener pageListener;

    /**
     * When true, the gift button and the rl_option area are hidden for every item.
     */
    public boolean hideActions;

    /**
     * Shared by every PagerTouchListener the adapter creates and read at touch time, so setting it
     * later still reaches views already bound.
     */
    public TouchCallback touchCallback;

    public DynamicDetailAdapter(PageInfoListener pageListener, boolean hideActions) {
        super(R.layout.item_dynamic_detail);
        this.pageListener = pageListener;
        this.hideActions = hideActions;
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicModel item) {
        if (item == null) {
            return;
        }
        ViewPager picPager = helper.getView(R.id.picPager);

        // An item with no pictures returns here, so the pager, texts and visibilities below are
        // left as they were on this holder.
        if (item.getPictures() == null || item.getPictures().isEmpty()) {
            return;
        }

        RealmList<String> pics = item.getPictures();

        // The first picture always goes into iv_pic; it is only made visible further down when the
        // item has a video.
        ImageLoader.loadImageWithScaleType(pics.get(0), helper.getView(R.id.iv_pic), ImageView.ScaleType.CENTER_INSIDE);

        boolean noVideo = TextUtils.isEmpty(item.getVideoUrl());
        if (noVideo) {
            setupPager(item, picPager);
        } else {
            // With a video no pager is built; the overlay forwards its touches to the
            // TouchCallback instead.
            helper.getView(R.id.video_double_tap).setOnTouchListener(new PagerTouchListener());
        }

        // Without a user id the texts, visibilities and click listeners below are skipped, because
        // isMe could not be computed.
        if (TextUtils.isEmpty(item.getUserId())) {
            return;
        }
        // True when the author is the cached signed-in user, which hides the focus and gift
        // buttons for one's own post.
        boolean isMe = item.getUserId().equals(RemoteApi.getCachedUserInfo().getUserId());

        // Focus shows only for another user whose follow status is not 1; the video overlay and
        // iv_pic show in video mode and picPager otherwise; the lock icon shows for lock state 1
        // and uses the play image for a video, the locked-picture image otherwise.
        helper.setText(R.id.tv_browse, String.valueOf(item.getBrowseCount()))
                .setText(R.id.tv_share, String.valueOf(item.getShareCount()))
                .setText(R.id.tv_praises, String.valueOf(item.getPraiseCount()))
                .setText(com.jpushlib.R.id.tv_content, item.getDescription() == null ? "" : String.valueOf(item.getDescription()))
                .setText(R.id.tv_nick, String.valueOf(item.getNickname()))
                .setVisible(R.id.iv_focus, !isMe && item.getFollowStatus() != 1)
                .setVisible(R.id.iv_gift, !isMe && !hideActions)
                .setVisible(R.id.video_double_tap, !noVideo)
                .setVisible(R.id.iv_pic, !noVideo)
                .setVisible(R.id.picPager, noVideo)
                .setVisible(R.id.iv_lock, item.getLockState() == 1)
                .setVisible(R.id.rl_option, !hideActions)
                .setImageResource(R.id.iv_praise, item.getPraiseState() == 1 ? R.mipmap.ic_praises_d_p : R.mipmap.ic_praises_d_n)
                .setImageResource(R.id.iv_lock, !noVideo ? R.mipmap.ic_video_play : R.mipmap.ic_pic_locked)
                .addOnClickListener(R.id.iv_gift)
                .addOnClickListener(R.id.iv_face)
                .addOnClickListener(R.id.rl_praise)
                .addOnClickListener(R.id.rl_option)
                .addOnClickListener(R.id.iv_focus);

        //加载头像
        ImageLoader.loadDefault(item.getAvatar(), helper.getView(R.id.iv_face));
        //锁定状态
        setLockState(helper.getView(R.id.iv_lock_state), item.getLockState());
    }

    /**
     * State 1 shows the locked icon, 0 hides the view, and any other value shows the unlock icon;
     * e.g. state 2 gives a visible unlock icon.
     */
    public final void setLockState(ImageView view, int state) {
        view.setImageResource(state == 1 ? R.mipmap.ic_locked : R.mipmap.ic_unlock);
        view.setVisibility(state == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds one full-size ImageView per picture and a fresh PicturePagerAdapter on every bind, so
     * a recycled pager never keeps pages from its previous item.
     */
    public final void setupPager(DynamicModel item, ViewPager picPager) {
        List<View> views = new ArrayList<>();
        if (item.getPictures() != null && !item.getPictures().isEmpty()) {
            for (int i = 0; i < item.getPictures().size(); i++) {
                ImageView iv = new ImageView(mContext);
                iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                ImageLoader.loadImageWithScaleType(item.getPictures().get(i), iv, ImageView.ScaleType.CENTER_INSIDE);
                views.add(iv);
                // Each page consumes its touches and passes them on to the TouchCallback.
                iv.setOnTouchListener(new PagerTouchListener());
            }

            PicturePagerAdapter adapter = new PicturePagerAdapter();
            adapter.setData(views);
            picPager.setAdapter(adapter);
            // The pager view is reused between items, so old listeners are removed first;
            // otherwise each bind would add another one and earlier items would keep reporting
            // their counts.
            picPager.clearOnPageChangeListeners();
            picPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // ViewPager positions start at 0; e.g. selecting position 1 of 3 pictures
                    // sends "2/3".
                    position += 1;
                    if (pageListener != null) {
                        pageListener.updatePageIndex(String.format("%s/%s", position, item.getPictures().size()));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    public class PagerTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (touchCallback != null) {
                touchCallback.dispatchTouch(event);
            }
            // Returning true consumes every event, so the touched view's own click handling does
            // not run.
            return true;
        }
    }

    public void setTouchCallback(TouchCallback touchCallback) {
        this.touchCallback = touchCallback;
    }

    public interface TouchCallback {
        void dispatchTouch(MotionEvent event);
    }

    /**
     * Serves the prebuilt page views; setData must be called before the pager asks for getCount,
     * since pages starts out null.
     */
    public class PicturePagerAdapter extends PagerAdapter {
        public List<View> pages;

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view from the container but keeps it in pages, so it can be added again
            // when the page comes back.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adds the existing view rather than inflating one and returns the view itself as the
            // page key, which isViewFromObject compares by identity.
            container.addView(pages.get(position));
            return pages.get(position);
        }

        public void setData(List<View> data) {
            this.pages = data;
            notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

}
