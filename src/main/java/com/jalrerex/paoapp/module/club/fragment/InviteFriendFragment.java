/*
 * Shows a two-tab pager whose pages are InviteListFragment lists: type 2 is the follow list and
 * type 3 is the fans list. setData stores a string that generateFragment copies into each page's
 * arguments. It must therefore be called before the pager creates its pages. initDo builds the tab
 * list, gives it to the inner adapter, attaches the adapter to the ViewPager and then links the
 * TabLayout to the pager. The adapter reads the outer fragment's data and activity, so it is an
 * inner class rather than a static one.
 */
package com.jalrerex.paoapp.module.club.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fuxing.jalrerex.R;
import com.google.android.material.tabs.TabLayout;
import com.pingan.baselibs.base.BaseFragment;
import com.pingan.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;

import java.util.ArrayList;
import java.util.List;

import entity.TabItem;

public class InviteFriendFragment extends BaseFragment {
    /**
     * Holds one TabItem per page; the order here is the order of both pages and tab titles.
     */
    public List<TabItem> tabs;
    public String data;
    public InvitePagerAdapter pagerAdapter;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.pager)
    public ViewPager pager;

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_invite_friend;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initDo() {
        pagerAdapter = new InvitePagerAdapter(getActivity(), getChildFragmentManager());
        tabs = new ArrayList<>();
        tabs.add(new TabItem(2, "关注"));
        tabs.add(new TabItem(3, "粉丝"));
        pagerAdapter.setData(tabs);
        pager.setAdapter(pagerAdapter);
        // With two tabs the limit is 2, so both pages stay alive and switching tabs does not
        // recreate or reload a list.
        pager.setOffscreenPageLimit(tabs.size());
        pagerAdapter.notifyDataSetChanged();
        // Called after the adapter is set, because setupWithViewPager takes the tab titles from
        // the pager's adapter through getPageTitle.
        tabLayout.setupWithViewPager(pager);
    }


    public class InvitePagerAdapter extends BaseFragmentPagerAdapter<TabItem> {

        public InvitePagerAdapter(FragmentActivity activity, FragmentManager fm) {
            super(activity, fm);
        }

        @Override
        public Fragment generateFragment(int position, TabItem tab) {
            Bundle b = new Bundle();
            // The type picks what InviteListFragment.loadData requests: 2 asks for "follow" and 3
            // asks for "funs".
            b.putInt("type", tab.type);
            // Read when the page is generated, not when setData runs; the page later uses it as
            // the first argument of sendInvite.
            b.putString("data", InviteFriendFragment.this.data);
            return BasePagerFragment.newInstance(InviteFriendFragment.this.getActivity(),
                    InviteListFragment.class, b, true);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the TabItem stored at this position by setData in initDo.
            TabItem tab = getData(position);
            return tab.title;
        }
    }
}
