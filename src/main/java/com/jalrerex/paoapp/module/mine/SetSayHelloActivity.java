/*
 * Settings screen with three tabs for text, voice and image; each page is a
 * SetSayHelloListFragment given a "type" argument. initDo sets the pager adapter and links the
 * ViewPager and TabLayout both ways, then calls setupTabs. setupTabs builds TabItems from the
 * bound strings and drawables, adds a custom tab view for each, and gives the same list to the
 * adapter. The order of tabItems therefore decides both the tab order and the page order.
 * setupTabs needs the adapter, so it must follow the adapter's creation.
 */
package com.jalrerex.paoapp.module.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.fuxing.jalrerex.R;
import com.google.android.material.tabs.TabLayout;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.pagerfragment.RealVisibleOnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置打招呼页
 */
public class SetSayHelloActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    // tab 标题和icon
    @BindString(R.string.set_say_hello_tab_text)
    public String tvTabText;
    @BindString(R.string.set_say_hello_tab_voice)
    public String tvTabVoice;
    @BindString(R.string.set_say_hello_tab_image)
    public String tvTabImage;

    @BindDrawable(R.drawable.selector_ic_set_say_hello_tab_text)
    public Drawable icTabText;
    @BindDrawable(R.drawable.selector_ic_set_say_hello_tab_voice)
    public Drawable icTabVoice;
    @BindDrawable(R.drawable.selector_ic_set_say_hello_tab_image)
    public Drawable icTabImage;
    @BindDrawable(R.drawable.selector_bg_set_say_hello_tab_text)
    public Drawable bgTabText;
    @BindDrawable(R.drawable.selector_bg_set_say_hello_tab_voice)
    public Drawable bgTabVoice;
    @BindDrawable(R.drawable.selector_bg_set_say_hello_tab_image)
    public Drawable bgTabImage;


    /**
     * Shared with the pager adapter; entry i backs both tab i and page i.
     */
    public List<TabItem> tabItems;
    public TabPagerAdapter pagerAdapter;


    /**
     * One tab's title, icon, background and the type string passed to its fragment.
     */
    public static class TabItem {
        public String title;
        public Drawable icon;
        public Drawable background;
        /**
         * Sent to the fragment as its "type" argument: "text", "audio" or "img".
         */
        public String type;

        public TabItem(String title, Drawable icon,
                       Drawable bgColor, String type) {
            this.title = title;
            this.icon = icon;
            this.background = bgColor;
            this.type = type;
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_set_say_hello;
    }

    @Override
    public void initDo() {
        pagerAdapter = new TabPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // RealVisibleOnPageChangeListener is given the adapter so page changes reach it; the
        // override only delegates to super.
        viewPager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(pagerAdapter) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        // These two listeners keep pager and tabs in step both ways: a swipe selects the tab, and
        // a tab tap moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        setupTabs();

    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.set_say_hello_title);
    }

    public final void setupTabs() {
        tabItems = new ArrayList<>();
        // tab 数据生成
        tabItems.add(new TabItem(tvTabText, icTabText, bgTabText, "text"));
        tabItems.add(new TabItem(tvTabVoice, icTabVoice, bgTabVoice, "audio"));
        tabItems.add(new TabItem(tvTabImage, icTabImage, bgTabImage, "img"));

        for (TabItem tabItem : tabItems) {
            TabLayout.Tab tab = tabLayout.newTab()
                    .setCustomView(R.layout.set_say_hello_navi_tab_item);
            View customView = tab.getCustomView();

            // A tab is added only if its custom view inflated, while its item still goes to the
            // adapter below.
            if (customView != null) {
                RelativeLayout tabRl = customView.findViewById(R.id.tab_rl);
                TextView tabName = customView.findViewById(R.id.tabName);
                ImageView tabIcon = customView.findViewById(R.id.tabIcon);

                tabRl.setBackground(tabItem.background);
                tabName.setText(tabItem.title);
                tabIcon.setImageDrawable(tabItem.icon);

                tabLayout.addTab(tab);
            }
        }
        pagerAdapter.setData(tabItems);
        pagerAdapter.notifyDataSetChanged();
        // With a limit equal to the tab count (3), all pages' fragments stay alive once created
        // rather than being torn down on swipe.
        viewPager.setOffscreenPageLimit(tabItems.size());
    }

    public class TabPagerAdapter extends BaseFragmentPagerAdapter<TabItem> {

        public TabPagerAdapter() {
            super(SetSayHelloActivity.this, getSupportFragmentManager());
        }

        /**
         * Builds each page's fragment from its TabItem, passing the type in a Bundle.
         */
        @Override
        public Fragment generateFragment(int position, TabItem item) {
            // Only page 0 is created as initially visible, matching the pager opening at index 0.
            boolean isVisible = position == 0;

            Bundle bundle = new Bundle();
            bundle.putString("type", item.type);
            return BasePagerFragment.newInstance(mContext,
                    SetSayHelloListFragment.class,
                    bundle, isVisible);
        }


        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are read from the shared TabItem list by index.
            return getData(position).title;
        }


    }
}
