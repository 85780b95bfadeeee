package com.pingan.baselibs.pagerfragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Tells the adapter's pages which one is really shown after the pager selects a page.
 */
public class RealVisibleOnPageChangeListener implements ViewPager.OnPageChangeListener {

    public final BaseFragmentPagerAdapter<?> adapter;

    public RealVisibleOnPageChangeListener(BaseFragmentPagerAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        List<Fragment> fragments = adapter.getmFragmentList();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BasePagerFragment) {
                ((BasePagerFragment) fragment).setRealVisible(i == position);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
