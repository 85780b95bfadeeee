/*
 * Sets up a two-tab pager of video list pages, "hot" and "tongcheng". The inner adapter builds
 * each page as a VideoListFragment and passes the tab type both as an argument and through
 * setSortType. The page listener and the tab listener keep the newly chosen tab's title at 18sp
 * and the previous one at 16sp, and selectedPosition records which tab was last enlarged. Tab 0
 * starts bold at 18sp. Destroying the fragment also calls onDestroy on the SingleVideoManager
 * instance.
 */
package com.jalrerex.paoapp.module.video;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.base.BaseMainFragment;
import com.netease.nim.rabbit.mvideoplayer.SingleVideoManager;
import com.pingan.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.pagerfragment.RealVisibleOnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class VideoChatFragment extends BaseMainFragment {

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;

    public VideoChatPagerAdapter pagerAdapter;
    /**
     * Index of the tab whose title was last enlarged. Both listeners treat it as the previous tab,
     * and only onPageSelected updates it.
     */
    public int selectedPosition = 0;

    @Override
    public void initView() {
        List<TabInfo> tabList = new ArrayList<>();
        tabList.add(new TabInfo("热门", "hot"));
        tabList.add(new TabInfo("附近", "tongcheng"));
        pagerAdapter = new VideoChatPagerAdapter();
        pagerAdapter.setData(tabList);
        viewPager.setAdapter(pagerAdapter);
        // With the offscreen limit equal to the tab count, the pager keeps both list pages alive
        // on either side of the current one.
        viewPager.setOffscreenPageLimit(tabList.size());
        viewPager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(pagerAdapter) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Tab 0 is the only title made bold in initView, so it is the only one whose bold
                // face is removed. This runs whenever a page is selected while 0 is still
                // recorded. For example, swiping from 0 to 1 sets tab 0 to normal weight at 16sp,
                // sets tab 1 to 18sp, and stores selectedPosition 1.
                if (selectedPosition == 0) {
                    tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                }
                tabLayout.getTitleView(selectedPosition).setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                selectedPosition = position;

            }
        });
        // Tab clicks resize the titles but never write selectedPosition. Only onPageSelected
        // records the new tab.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabLayout.getTitleView(selectedPosition).setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
        tabLayout.setSelected(true);
        // If fetching or styling tab 0's title throws, the stack trace is printed and initView
        // still completes.
        try {
            TextView tabItemView = tabLayout.getTitleView(0);
            tabItemView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            tabItemView.setTypeface(Typeface.DEFAULT_BOLD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tear-down of the SingleVideoManager instance is tied to this fragment's onDestroy.
        SingleVideoManager.getInstance().onDestroy();
    }

    @Override
    public void initDo() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.frag_main_video;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * One pager tab: the title shown on the tab and the type string handed to its list page.
     */
    public static class TabInfo {
        /**
         * 标题
         */
        public String title;
        /**
         * 排序类型
         */
        public String type;

        public TabInfo(String title, String type) {
            this.title = title;
            this.type = type;
        }
    }

    /**
     * A non-static inner class, so its constructor can use the enclosing fragment's activity and
     * child fragment manager.
     */
    public class VideoChatPagerAdapter extends BaseFragmentPagerAdapter<TabInfo> {

        public VideoChatPagerAdapter() {
            super(getActivity(), getChildFragmentManager());
        }

        @Override
        public Fragment generateFragment(int position, TabInfo data) {
            // Only the first tab's page is created with useFragmentDelegate true. What that flag
            // does is decided inside BasePagerFragment.newInstance.
            boolean useFragmentDelegate = position == 0;
            Bundle bundle = new Bundle();
            bundle.putString("type", data.type);
            // The cast relies on newInstance returning an instance of the class passed in, here
            // VideoListFragment.
            VideoListFragment fragment = (VideoListFragment) BasePagerFragment.newInstance(mContext, VideoListFragment.class, bundle, useFragmentDelegate);
            fragment.setSortType(data.type);
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return getData(position).title;
        }
    }

}
