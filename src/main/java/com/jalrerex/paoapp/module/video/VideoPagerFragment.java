/*
 * Shows a vertical pager of videos and plays only the current page through one shared view,
 * singleView, which is detached from one page item and added to another as the selection changes.
 * The presenter delivers batches of entities to onVideoListLoaded: a first load rebuilds the
 * adapter and every item view, and a later load appends to them. Page selection updates
 * currentPosition, pauses playback and may request the next batch of ten; when scrolling settles,
 * playVideoAt moves singleView and starts the new URL. Visibility, lifecycle and player-listener
 * callbacks pause or restart that one view and toggle the current item's cover and play icon. A
 * touch listener lets the pager be dragged up past the last page to reveal the no-more text.
 */
package com.jalrerex.paoapp.module.video;

import app.util.DensityUtils;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.dalretec.modellib.data.model.UserVideoEntity;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

import videolist.VideoListPresenter;
import videolist.VideoListView;

public class VideoPagerFragment extends BasePagerFragment implements VideoListView, View.OnTouchListener, VideoPlayer.VideoPlayerListener {

    @BindView(R.id.view_pager)
    public VerticalViewPager view_pager;
    @BindView(R.id.empty_view)
    public View empty_view;
    @BindView(R.id.nomore_tv)
    public View nomore_tv;

    /**
     * Replaced by a new instance on every first-load result that is not empty, so it stays null
     * until the first non-empty load.
     */
    public VerticalViewPagerAdapter pagerAdapter;
    /**
     * Index of the selected page, updated in onPageSelected before it checks for prefetch and
     * pause.
     */
    public int currentPosition = 0;
    /**
     * Page whose item holds singleView; playVideoAt copies currentPosition here, not its own
     * argument.
     */
    public int playingPosition = 0;
    /**
     * One view per loaded entity, index-aligned with the adapter's entities; the adapter fills it
     * and hands these same views out as pages.
     */
    public List<VideoChatItemView> itemViews = new ArrayList<>();

    public VideoChatItemView currentItemView;

    public VideoListPresenter presenter;

    /**
     * Set true when a load returns nothing and false when one returns data.
     */
    public boolean noMoreData = false;
    /**
     * While true, the next result replaces the whole list and getItemPosition returns
     * POSITION_NONE; it is cleared once the pager has been rebuilt.
     */
    public boolean firstLoad = true;

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    /**
     * Offset of the next batch to request, which is also the number of items requested so far: it
     * starts at 10 and grows by 10 per request.
     */
    public int loadLimit = 0;
    public String videoType = "hot";

    /**
     * Zero means no previous sample; both are reset to zero on ACTION_UP.
     */
    public float lastScrollY;
    public float lastTouchY;

    /**
     * 120dp in pixels: the limit of the upward drag and the resting offset of nomore_tv.
     */
    public int hiddenOffset;

    /**
     * Puts the fragment back in first-load mode so the result replaces the list instead of being
     * appended.
     */
    public void refreshFirstPage(){
        firstLoad = true;
        loadLimit = 10;
        presenter.loadVideos("0", "10", videoType);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_video_chat_page;
    }

    @Override
    public void initView() {
        // Created once and reused for every page and every reload; playback never uses a per-page
        // view.
        singleView = new SingleVCView(getContext());
        singleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        singleView.setOnClickListener(this::onClick);
        // Touches are observed here before the pager handles them; onTouch always returns false.
        view_pager.setOnTouchListener(this);
        hiddenOffset = DensityUtils.dp2px(getContext(), 120);
        // Results come back through onVideoListLoaded on this fragment.
        presenter = new VideoListPresenter(this);
        firstLoad = true;
        loadLimit = 10;
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshFirstPage();
            }
        });
        refreshLayout.setEnabled(true);
        singleView.setFragment(this);
    }

    @Override
    public void initDo() {

    }

    public SingleVCView singleView;

    /**
     * Maps the flag to volume 0 or 100; does nothing before initView.
     */
    public void setMuted(boolean muted) {
        if (singleView != null) {
            singleView.setVolume(muted? 0 : 100);
        }
    }


    /**
     * Callers first remove singleView from its previous parent: onPageScrollStateChanged does this
     * itself, and the first-load path does it before the adapter is replaced.
     */
    public void playVideoAt(int position) {
        playingPosition = currentPosition;

        singleView.release();

        // Attaches the player to the item at position; the release above happens before it.
        itemViews.get(position).addVideoView(singleView);

        Log.e("singleVideoView", "onPlay: " + position);
        UserVideoEntity entity = pagerAdapter.getEntity(position);

        // Skips playback when the entity is null but leaves singleView attached to the item.
        if (entity != null) {
            singleView.playLooping(entity.videoUrl);
        }
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    /**
     * The size check avoids indexing past a list that has been shortened or not filled yet.
     */
    public void prepareCurrentItem() {
        if (itemViews.size() > currentPosition) {
            itemViews.get(currentPosition).hideCover();
        }
    }

    /**
     * A tap on the video toggles mute rather than pausing: a playing view is muted and shows the
     * play icon, and any other state is unmuted and hides it.
     */
    public void onClick(View view) {
        if (view == singleView) {
            if (singleView.isPlaying()) {
                singleView.mute();
                itemViews.get(currentPosition).setPlayIconVisible(true);
            }
            else {
                singleView.unmute();
                itemViews.get(currentPosition).setPlayIconVisible(false);
            }
        }
    }

    /**
     * Preparation can finish after the fragment stopped being really visible, so when paused is
     * set the view is paused at once and the cover shown again.
     */
    @Override
    public void onPrepared() {
        prepareCurrentItem();
        if (paused) {
            if (singleView != null) {
                singleView.pause();
            }

            if (itemViews!= null && itemViews.size() - 1 >= currentPosition) {
                VideoChatItemView villageFriendVideoView = itemViews.get(currentPosition);
                if (villageFriendVideoView != null) {
                    villageFriendVideoView.showCover();
                }
            }
        }
    }

    @Override
    public void onCompletion() {

    }

    /**
     * Only code -10011 is retried, by restarting the current entity's URL; any other code is just
     * logged.
     */
    @Override
    public void onError(int extra) {
        Log.e("singleVideoView", "onError: " + extra);
        if (extra == -10011) {
            if (pagerAdapter.getCount() > currentPosition) {
                UserVideoEntity entity = pagerAdapter.getEntity(currentPosition);
                if (entity != null) {
                    singleView.playLooping(entity.videoUrl);
                }
            }
        }
    }

    @Override
    public void onInfo() {

    }

    @Override
    public void onPaused(long currentPosition) {

    }

    /**
     * paused mirrors real visibility and is read later by onPrepared and onResume.
     */
    @Override
    public void onRealVisible(boolean isVisibleToUser, boolean isRealVisible) {
        paused = !isRealVisible;
        if (isVisibleToUser) {
            // Requests offset 0 without setting firstLoad, so the result goes through whichever
            // branch firstLoad currently selects.
            presenter.loadVideos("0", "10", videoType);

            if (isRealVisible) {
                singleView.setListener(this);
            }
        }
        else {
            // Fully hidden: pause and cover the current page.
            if (!isRealVisible) {
                if (singleView != null) {
                    singleView.pause();
                }

                if (itemViews.size() > currentPosition) {
                    VideoChatItemView villageFriendVideoView = itemViews.get(currentPosition);
                    villageFriendVideoView.showCover();
                }
            }
            else {
                // Visible without isVisibleToUser: re-register as listener and, if singleView sits
                // on a page, restart the current URL with cover and icon hidden.
                singleView.setListener(this);
                if (singleView != null && singleView.getParent() != null) {
                    if (itemViews.size() > currentPosition) {
                        VideoChatItemView villageFriendVideoView = itemViews.get(currentPosition);
                        villageFriendVideoView.setPlayIconVisible(false);
                        villageFriendVideoView.hideCover();
                    }
                    UserVideoEntity userVideoEntity = pagerAdapter.getEntity(currentPosition);
                    if (userVideoEntity != null) {
                        singleView.playLooping(userVideoEntity.videoUrl);
                    }
                }
            }
        }
    }


    /**
     * Written only by onRealVisible.
     */
    public boolean paused;

    @Override
    public void onResume() {
        super.onResume();
        // Acts only when singleView is attached to a page: it restarts the current URL from the
        // start when visible, or keeps it paused.
        if (singleView != null && singleView.getParent() != null) {
            if (!paused) {
                if (itemViews.size() > currentPosition) {
                    itemViews.get(currentPosition).setPlayIconVisible(false);
                }
                singleView.playLooping(pagerAdapter.getEntity(currentPosition).videoUrl);
            }
            else {
                singleView.pause();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (singleView != null) {
            singleView.pause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Example: with hiddenOffset 360px, moving the finger from y 800 to 780 gives yOffset -20, so
     * the pager and nomore_tv both move up 20px. This happens only on the last page, when fewer
     * items exist than were requested and the pager did not scroll since the last sample.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchY = event.getY();
            lastScrollY = view_pager.getScrollY();
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float currentY = event.getY();
            // A zero sample yields 0 for the touch delta and 100 for the scroll delta, so the
            // first move after a reset never drags.
            float yOffset = lastTouchY != 0 ? currentY - lastTouchY : 0;
            float scrollOffset = lastScrollY != 0 ? view_pager.getScrollY() - lastScrollY : 100;
            if (yOffset < 0 && scrollOffset == 0 && currentPosition == itemViews.size() - 1 && itemViews.size() < loadLimit &&
                      view_pager.getTranslationY() >= - hiddenOffset) {
                view_pager.setTranslationY(view_pager.getTranslationY() + yOffset);
                nomore_tv.setTranslationY(nomore_tv.getTranslationY() + yOffset);
            }

            lastScrollY = view_pager.getScrollY();
            lastTouchY = event.getY();
        }

        // Release snaps the pager back and hides nomore_tv again below it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            lastScrollY = 0;
            lastTouchY = 0;
            view_pager.setTranslationY(0);
            nomore_tv.setTranslationY(hiddenOffset);
        }
        return false;
    }

    @Override
    public void onVideoListLoaded(List<UserVideoEntity> entities) {
        // The spinner is stopped for every result, including empty ones.
        refreshLayout.setRefreshing(false);
        if (firstLoad) {
            noMoreData = false;
            // An empty first page keeps the previous adapter and pages but shows the empty view
            // and pauses playback.
            if (entities == null || entities.isEmpty()) {
                if (singleView != null) {
                    singleView.pause();
                }
                noMoreData = true;
                empty_view.setVisibility(View.VISIBLE);
                return;
            }
            else {
                empty_view.setVisibility(View.GONE);
            }
            // singleView must leave the old item before those items are dropped, or adding it to a
            // new item would find it still parented.
            ViewGroup group = (ViewGroup) singleView.getParent();
            if (group instanceof VideoChatItemView) {
                VideoChatItemView itemViewTemp = (VideoChatItemView) group;
                itemViewTemp.removeView(singleView);
            }
            // A fresh adapter has needsInit true, so its first instantiated page starts playback.
            pagerAdapter = new VerticalViewPagerAdapter();
            pagerAdapter.setEntities(entities); 
            view_pager.removeAllViews();
            view_pager.setAdapter(pagerAdapter);
            // Keeps every page of this first batch instantiated; appended batches do not raise the
            // limit.
            view_pager.setOffscreenPageLimit(entities.size());
            view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Nothing to move when the player already sits on the selected page.
                    if (playingPosition == currentPosition) return;

                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        // once scrolling has settled, move the player onto the newly selected page
                        ViewGroup parent = (ViewGroup) singleView.getParent();
                        if (parent instanceof VideoChatItemView) {
                            VideoChatItemView parentView = (VideoChatItemView) parent;
                            parentView.removeView(singleView);
                        }
                        playVideoAt(currentPosition);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    // Pull-to-refresh works only on the top page.
                    if (position == 0) {
                        refreshLayout.setEnabled(true);
                    }
                    else {
                        refreshLayout.setEnabled(false);
                    }
                    // Uses the old currentPosition, so the icon is cleared on the page being left.
                    VideoChatItemView itemView = itemViews.get(currentPosition);
                    if (itemView != null) {
                        itemView.setPlayIconVisible(false);
                    }
                    currentPosition = position;

                    // Prefetch when within two pages of the requested range. Example: with
                    // loadLimit 10, selecting page 8 gives 10 - 8 = 2, so the offset "10" is
                    // requested and loadLimit becomes 20.
                    if (loadLimit -currentPosition <= 2) {
                        presenter.loadVideos(String.valueOf(loadLimit), "10", videoType);
                        loadLimit += 10;
                    }
                    // Leaving the playing page pauses it; the idle scroll state then moves and
                    // restarts the player.
                    if (playingPosition != currentPosition) {
                        if (singleView != null) {
                            singleView.pause();
                        }
                    }
                }
            });
            // Positions are reset so the rebuilt pager and the player agree on page 0.
            view_pager.setCurrentItem(0);
            currentPosition = 0;
            playingPosition = 0;
            firstLoad = false;
        }
        else {
            //下一页的请求
            if (entities == null || entities.isEmpty()) {
                // An empty next batch leaves the loaded pages unchanged.
                noMoreData = true;
                return;
            }
            else {
                noMoreData = false;
                // firstLoad is false here, so getItemPosition keeps the existing pages and only
                // the new ones are added.
                pagerAdapter.addEntities(entities);
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Pages are the prebuilt views in the fragment's itemViews, not views inflated per position;
     * the entity list and itemViews are kept the same length.
     */
    public class VerticalViewPagerAdapter extends PagerAdapter {

        public List<UserVideoEntity> entities = new ArrayList<>();

        /**
         * Appends to the entity list and builds one item view per new entity, keeping indices
         * aligned.
         */
        public void addEntities(List<UserVideoEntity> entities) {
            this.entities.addAll(entities);
            for (UserVideoEntity entity : entities) {
                VideoChatItemView videoView = new VideoChatItemView(getContext(), entity);
                itemViews.add(videoView);
            }
        }

        public UserVideoEntity getEntity(int position) {
            return entities.get(position);
        }

        /**
         * Keeps the given list itself and rebuilds itemViews from it; null leaves both untouched.
         */
        public void setEntities(List<UserVideoEntity> entities) {
            if (entities == null) return;
            this.entities = entities;

            itemViews.clear();
            for (UserVideoEntity entity : entities) {
                VideoChatItemView videoView = new VideoChatItemView(getContext(), entity);
                itemViews.add(videoView);
            }
        }

        @Override
        public int getCount() {
            return entities.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // While firstLoad is set, a data change makes the pager drop and re-instantiate every
            // page.
            if (firstLoad) return POSITION_NONE;

            return super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            VideoChatItemView itemView = itemViews.get(position);
            container.addView(itemView);

            // Only the first page instantiated by this adapter starts playback, and it always
            // plays index 0 whatever position is being created.
            if (needsInit) {
                needsInit = false;
                playVideoAt(0);
                itemView.hideCover();
            }

            return itemView;
        }

        public boolean needsInit = true;

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Guarded because setEntities may already have cleared itemViews before the old pages
            // are destroyed.
            if (itemViews.size() > position) {
                container.removeView(itemViews.get(position));
            }
        }
    }
}
