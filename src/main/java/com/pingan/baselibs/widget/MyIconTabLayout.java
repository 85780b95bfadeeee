package com.pingan.baselibs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A sliding tab strip whose tabs are TabInfo items: the selected tab shows its selected icon under
 * its title, the others their unselected icon (none when null).
 */
public class MyIconTabLayout extends SlidingTabLayout {

    public static class TabInfo {
        public final String title;
        public final int selectedIcon;
        public final Integer unselectedIcon;

        public TabInfo(String title, int selectedIcon, Integer unselectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unselectedIcon;
        }
    }

    public List<TabInfo> tabInfos = new ArrayList<>();

    private ViewPager iconPager;
    private ViewPager.OnPageChangeListener iconListener;

    public MyIconTabLayout(Context context) {
        super(context);
    }

    public MyIconTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyIconTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager viewPager, List<TabInfo> tabs) {
        tabInfos = tabs == null ? new ArrayList<TabInfo>() : tabs;
        if (tabInfos.isEmpty()) {
            // No titles of its own: the strip takes the pager adapter's page titles.
            setViewPager(viewPager);
        } else {
            String[] titles = new String[tabInfos.size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = tabInfos.get(i).title;
            }
            setViewPager(viewPager, titles);
        }
        updateIcons(viewPager.getCurrentItem());
        if (iconPager != null && iconListener != null) {
            iconPager.removeOnPageChangeListener(iconListener);
        }
        iconPager = viewPager;
        iconListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIcons(position);
            }
        };
        viewPager.addOnPageChangeListener(iconListener);
    }

    public void updateIcons(int selected) {
        for (int i = 0; i < tabInfos.size() && i < getTabCount(); i++) {
            TabInfo info = tabInfos.get(i);
            TextView title = getTitleView(i);
            int icon = i == selected ? info.selectedIcon
                    : (info.unselectedIcon == null ? 0 : info.unselectedIcon);
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, icon);
        }
    }
}
