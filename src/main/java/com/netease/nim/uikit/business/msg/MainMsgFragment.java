package com.netease.nim.uikit.business.msg;
import com.flyco.tablayout.listener.OnTabSelectListener;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pingan.baselibs.base.BaseFragment;
import com.pingan.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.pagerfragment.RealVisibleOnPageChangeListener;
import com.pingan.baselibs.widget.MyIconTabLayout;

import java.util.ArrayList;
import java.util.List;

import router.AppRouter;

import unread.UnreadManager;

import app.model.UserInfo2;

/**
 * 消息 fragment
 */
public class MainMsgFragment extends BaseFragment {

    @BindView(R2.id.tab_layout)
    public MyIconTabLayout tabLayout;
    @BindView(R2.id.clear_tv)
    public View clear_tv;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;
    private UserInfo2 userInfo;
    private AppRouter bridge;
    private TabPagerAdapter adapter;
    private int currentIndex;
    private boolean isHidden;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_main_msg;
    }

    @Override
    public void initView() {
        List<String> titles = new ArrayList<>();
        titles.add("\u5168\u90e8");
        titles.add("\u597d\u53cb");
        titles.add("\u901a\u8bdd\u8bb0\u5f55");
        titles.add("\u8c01\u770b\u8fc7\u6211");
        adapter = new TabPagerAdapter();
        adapter.setData(titles);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(titles.size());
        viewPager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(adapter) {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (currentIndex == 0) {
                    tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                }
                tabLayout.getTitleView(currentIndex).setTextSize(18);
                tabLayout.getTitleView(position).setTextSize(20);
                currentIndex = position;
                if (currentIndex == 0) {
                    clear_tv.setVisibility(View.VISIBLE);
                } else {
                    clear_tv.setVisibility(View.GONE);
                }
            }
        });
        ArrayList<MyIconTabLayout.TabInfo> tabInfos = new ArrayList<>();
        for (String title : titles) {
            tabInfos.add(new MyIconTabLayout.TabInfo(title, R.drawable.ic_tab_main_msg_bottom, null));
        }

        tabLayout.setViewPager(viewPager, tabInfos);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabLayout.getTitleView(currentIndex).setTextSize(18);
                tabLayout.getTitleView(position).setTextSize(20);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tabLayout.setCurrentTab(0);
        tabLayout.setSelected(true);
        viewPager.setCurrentItem(0);
        try {
            TextView tab0TextView = tabLayout.getTitleView(0);
            tab0TextView.setTextSize(20);
            tab0TextView.setTypeface(Typeface.DEFAULT_BOLD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tmpCount != 0) {
            tabLayout.showMsg(0, tmpCount);
            tabLayout.setMsgMargin(0, 15f, 0);
        }
        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearMsg();
            }
        });
    }

    @Override
    public void initDo() {
    }

    public List<RecentContact> getRecentContactItem() {
        if (null != recentContactsFragment) {
            return recentContactsFragment.getRecentContactItem();
        }
        return null;
    }

    public String getUnReadNear() {
        if (null == recentContactsFragment) {
            return null;
        }
        return recentContactsFragment.getUnReadNear();
    }

    public class TabPagerAdapter extends BaseFragmentPagerAdapter<String> {
        public TabPagerAdapter() {
            super(getActivity(), getChildFragmentManager());
        }

        @Override
        public @Nullable
        CharSequence getPageTitle(int position) {
            return getData(position);
        }

        @Override
        public Fragment generateFragment(int position, String datai) {
            boolean real = position == 0;
            Bundle args = new Bundle();
            if (position == 0) {
                recentContactsFragment = BasePagerFragment.newInstance(getContext(), RecentContactsFragment.class, args, true);
                recentContactsFragment.setCallback(recentContactsCallback);
                recentContactsFragment.setUserVisibleHint(true);
                return recentContactsFragment;
            } else if (position == 1) {
                MsgNearFragment frag = BasePagerFragment.newInstance(mContext, MsgNearFragment.class, args, real);
                frag.setCallback(nearContactsCallback);
                return frag;
            } else if (position == 2) {
                return BasePagerFragment.newInstance(mContext, CallRecordFragment.class, args, real);
            } else {
                return BasePagerFragment.newInstance(mContext, LookMeFragment.class, args, real);
            }
        }
    }

    public class TabEntity implements com.flyco.tablayout.listener.CustomTabEntity {
        public String title;
        public int selectedIcon;
        public int unSelectedIcon;

        public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unSelectedIcon;
        }
    }

    private RecentContactsFragment recentContactsFragment;

    public void clearMsg() {
        recentContactsFragment.clearMsg();
    }

    // 最近联系人列表相关
    private int tmpCount;

    @Override
    public void onResume() {
        super.onResume();
    }

    public RecentContactsCallback recentContactsCallback = new RecentContactsCallback() {

        @Override
        public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
            return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recentContact);
        }

        @Override
        public String getDigestOfTipMsg(RecentContact recent) {
            return null;
        }

        @Override
        public void onRecentContactsLoaded() {

        }

        @Override
        public void onUnreadCountChange(int unreadCount) {
            if (unreadCount != tmpCount) {
                UnreadManager.getInstance().setPrimaryCount(unreadCount);
                tmpCount = unreadCount;
            }
            if (tabLayout == null) {
                return;
            }
            if (unreadCount > 0) {
                tabLayout.showMsg(0, unreadCount);
                tabLayout.setMsgMargin(0, 15f, 0);
            } else {
                tabLayout.hideMsg(0);
            }
        }

        @Override
        public void onUnreadHeaderCountChange(int count) {
            UnreadManager.getInstance().setTotalUnread(count);
        }

        @Override
        public void onUnreadCountWatch(String msg) {
            msg = "0";
            int count = Integer.parseInt(msg);
            if (tabLayout == null) {
                return;
            }
            if (count > 0) {
                tabLayout.showMsg(3, count);
                tabLayout.setMsgMargin(3, 15f, 0);
            } else {
                tabLayout.hideMsg(3);
            }

        }

        @Override
        public void onItemClick(RecentContact recent) {
            // 回话窗口
            if (recent.getSessionType() == SessionTypeEnum.Team) {
                NimUIKit.startTeamSession(getActivity(), recent.getContactId());
            } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                NimUIKit.startP2PSession(getActivity(), recent.getContactId());
            }

        }
    };

    public RecentContactsCallback nearContactsCallback = new RecentContactsCallback() {

        @Override
        public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
            return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recentContact);
        }

        @Override
        public String getDigestOfTipMsg(RecentContact recent) {
            return null;
        }

        @Override
        public void onRecentContactsLoaded() {

        }

        @Override
        public void onUnreadHeaderCountChange(int count) {
        }

        @Override
        public void onUnreadCountWatch(String msg) {
        }

        @Override
        public void onUnreadCountChange(int unreadCount) {
            if (tabLayout == null) {
                return;
            }
            if (unreadCount > 0) {
                tabLayout.showMsg(1, unreadCount);
                tabLayout.setMsgMargin(1, 15f, 0);
            } else {
                tabLayout.hideMsg(1);

            }
        }

        @Override
        public void onItemClick(RecentContact recent) {
            // 回话窗口
            if (recent.getSessionType() == SessionTypeEnum.Team) {
                NimUIKit.startTeamSession(getActivity(), recent.getContactId());
            } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                NimUIKit.startP2PSession(getActivity(), recent.getContactId());
            }
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        this.isHidden = hidden;
    }
}
