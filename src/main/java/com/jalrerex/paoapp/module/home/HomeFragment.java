/*
 * Runs the home screen: a tabbed pager of friend-list pages, banners for call acceptance, overlay
 * permission and video verification, and a popup for new chat messages. onCreate reads the tab
 * list and admin flag from the AppConfig stored in Realm, then registers the NIM message observer
 * and EventBus. initView builds the pager from those tabs and calls loadTabs to fetch them
 * remotely when none were stored. onResume and onHiddenChanged call refreshVideoState, which reads
 * cached user data to show or hide the banners. setVideoSetting saves the call-accept choice and
 * posts a Switches event that refreshOnline handles; onDestroy undoes the registrations made in
 * onCreate.
 */
package com.jalrerex.paoapp.module.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.base.BaseMainFragment;
import com.jalrerex.paoapp.module.MainActivity;
import com.netease.nim.rabbit.mvideoplayer.SingleVideoManager;
import com.netease.nim.uikit.business.uinfo.RecentInfo;
import com.netease.nim.uikit.common.ui.dialog.PopNewMsgView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pingan.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.pagerfragment.RealVisibleOnPageChangeListener;
import org.greenrobot.eventbus.ThreadMode;

import app.analytics.Analytics;
import app.config.UserDataManager;
import app.launcher.Navigator;
import com.flyco.tablayout.listener.OnTabSelectListener;
import app.model.AppConfig;
import app.model.GridBlock;
import app.model.RealmUserConfig;
import app.model.Switches;
import app.model.UserInfo2;
import app.tag.UriRouter;
import app.util.PermissionHelper;
import app.util.PermissionUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtil;

import account.DownloadRepository;
import account.RemoteApi;
import account.UserRepository2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.realm.Realm;

import java.util.List;

import net.melsatia.ResultObserver;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

import app.dialog.LoadingDialog;

public class HomeFragment extends BaseMainFragment {
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.rl_video_setting)
    public RelativeLayout rl_video_setting;
    @BindView(R.id.rl_alert_setting)
    public RelativeLayout rl_alert_setting;
    /**
     * Index of the selected tab, starting at 0; the page-change listener uses it to shrink the
     * previous title back to 16sp before storing the new index.
     */
    public int currentPage;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.layout_video_verify_tip)
    public View layoutVideoVerifyTip;
    @BindView(R.id.btn_search)
    public View btnSearch;
    @BindView(R.id.tv_fail_tips)
    public View tv_fail_tips;
    @BindView(R.id.action_drag_iv)
    public View action_drag_iv;
    @BindView(R.id.pop_msg_view)
    public PopNewMsgView pop_msg_view;
    @BindView(R.id.iv_rank)
    public View iv_rank;
    @BindView(R.id.btn_supei)
    public View btn_supei;

    /**
     * Config read from Realm in onCreate, then replaced in onResume and by loadTabs; onViewClicked
     * reads its email address for the drag button, so it must be non-null when that button is
     * clicked.
     */
    public AppConfig userInfo;
    /**
     * Mirrors the last onHiddenChanged value; onResume and refreshVideoState skip their
     * visible-only work while it is true.
     */
    public boolean isHidden;
    public boolean isAdmin;
    public final String topUsersUrl = "mimilive://webview?url=https://rank.example/user/topusers.php";
    public LoadingDialog loadingDialog;
    /**
     * initView puts an empty instance here so a video-setting click has an object to read before
     * refreshVideoState replaces it with the cached config.
     */
    public RealmUserConfig videoConfig;
    @Override
    public boolean hasTitleBar() {
        return false;
    }


    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_live;
    }

    @Override
    public void initDo() {
        boolean logged = UserDataManager.getInstance().hasValidUser();
        iv_rank.setVisibility(logged ? View.GONE :View.VISIBLE);
        btn_supei.setVisibility(logged ? View.GONE : View.VISIBLE);
    }

    public List<GridBlock> tabs = null;
    public TabPagerAdapter pagerAdapter;
    @Override
    public void initView() {
        // The adapter is attached even with no tabs, so a later loadTabs can fill it through
        // setData and notifyDataSetChanged.
        pagerAdapter = new TabPagerAdapter();
        pagerAdapter.setData(tabs);
        viewPager.setAdapter(pagerAdapter);
        // With no stored tabs a remote fetch starts; if it fails, tv_fail_tips stays visible and a
        // click on it retries.
        if (tabs == null || tabs.isEmpty()) {
            loadTabs();
        } else {
            tv_fail_tips.setVisibility(View.GONE);
        }
        // On each page change the old title drops to 16sp and the new one grows to 20sp; leaving
        // tab 0 also drops the bold set below. For example, moving from 0 to 2 makes title 0
        // normal at 16sp and title 2 20sp.
        viewPager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(pagerAdapter) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (currentPage == 0) {
                    tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                }
                tabLayout.getTitleView(currentPage).setTextSize(16);
                tabLayout.getTitleView(position).setTextSize(20);
                // Stored last, because the lines above still need the old index.
                currentPage = position;
            }
        });
        // SlidingTabLayout reads its titles from the pager's adapter, so it is bound only after
        // the adapter is set.
        tabLayout.setViewPager(viewPager);
        // Tab 0 starts large and bold; any exception here is only printed, which leaves the titles
        // unstyled.
        try {
            TextView textView = tabLayout.getTitleView(0);
            textView.setTextSize(20);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tab clicks only resize titles; currentPage is left for the page-change listener to
        // update.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabLayout.getTitleView(currentPage).setTextSize(16);
                tabLayout.getTitleView(position).setTextSize(20);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tabLayout.setCurrentTab(0);
        tabLayout.setSelected(true);
        videoConfig = new RealmUserConfig();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(false, getActivity());
        // Read the cached config and detach it from Realm before closing the instance
        Realm realm = Realm.getDefaultInstance();
        // findFirst gives null when no AppConfig is stored; tabs then stays null and initView
        // fetches it remotely.
        userInfo = realm.where(AppConfig.class).findFirst();
        if (userInfo != null)
            userInfo = realm.copyFromRealm(userInfo);
        if (userInfo != null) {
            tabs = userInfo.getRefunds();
            // isAdmin is true only when realmGet$config() is non-null and its value is exactly "1".
            isAdmin = userInfo.realmGet$config() != null && "1".equals(userInfo.realmGet$config().getValue());
        }
        realm.close();
        // Starts receiving incoming messages; onDestroy passes false with the same observer object
        // to stop.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Builds one page per GridBlock. The first page uses NewFriendListFragment and is marked
     * visible from the start; the others use FriendListFragment.
     */
    public class TabPagerAdapter extends BaseFragmentPagerAdapter<GridBlock> {
        public TabPagerAdapter() {
            super(getActivity(), getChildFragmentManager());
        }

        @Override
        public Fragment generateFragment(int position, GridBlock data) {
            boolean realVisible = position == 0;
            // The span count is 3 when "discovery" ends with the setting key, so any suffix such as
            // "very" also gives 3. Otherwise it is 2.
            int spanCount = "discovery".endsWith(data.getSettingKey()) ? 3 : 2;
            // Arguments carry the setting key, the span count, a 1-based page index and the
            // setting value; position 2 gets index 3.
            Bundle bundle = FriendListFragment.buildArguments(data.getSettingKey(), spanCount, position + 1, data.getSettingValue());
            return BasePagerFragment.newInstance(mContext, position == 0 ? NewFriendListFragment.class : FriendListFragment.class, bundle, realVisible);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            GridBlock friendPages = getData(position);
            // Each tab title is its block's getSettingIcon text.
            return friendPages.getSettingIcon();
        }

        @Override
        public GridBlock getData(int position) {
            return super.getData(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);
        SingleVideoManager.getInstance().onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        isHidden = hidden;
        if (pagerAdapter != null && pagerAdapter.getItem(currentPage) != null) {
            pagerAdapter.getItem(currentPage).onHiddenChanged(hidden);
        }
        if (!hidden) {
            refreshVideoState();
            if (pop_msg_view != null) {
                pop_msg_view.resetData();
            }
        }
        if (pop_msg_view != null) {
            pop_msg_view.inMain = !hidden;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pop_msg_view != null) {
            pop_msg_view.inMain = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden) {
            refreshVideoState();
            if (pop_msg_view != null) {
                pop_msg_view.resetData();
                pop_msg_view.inMain = true;
            }
            // Reloads the config from UserDataManager; the drag button shows only when its
            // description is exactly "1".
            userInfo = UserDataManager.getInstance().getAppConfig();
            if (userInfo != null && action_drag_iv != null) {
                if ("1".equals(userInfo.getDescription())) {
                    action_drag_iv.setVisibility(View.VISIBLE);
                } else {
                    action_drag_iv.setVisibility(View.GONE);
                }
            }
            // Only the page under the current tab is resumed, and only once the adapter has built
            // fragments.
            if (pagerAdapter != null ) {
                if (pagerAdapter.getmFragmentList() != null && pagerAdapter.getmFragmentList().size() > 0)
                    pagerAdapter.getItem(tabLayout.getCurrentTab()).onResume();
            }
        }
        // Runs even while hidden, so the overlay banner matches the current permission on every
        // resume.
        updateOverlayAlert();
    }

    @OnClick({R.id.action_drag_iv, R.id.rl_video_setting, R.id.btn_search, R.id.layout_video_verify_tip, 
            R.id.tv_fail_tips, R.id.rl_alert_setting, R.id.iv_rank, R.id.btn_supei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_drag_iv:
                Navigator.startBrowser(getActivity(), userInfo.getEmailAddress(), null, true);
                break;
            case R.id.tv_fail_tips:
                loadTabs();
                break;
            case R.id.rl_video_setting:
                // Toggles call accept: a current value of 1 sends 2 and any other value sends 1,
                // with null as the first argument.
                setVideoSetting(null, videoConfig.getCallAccept() == 1 ? 2 : 1);
                break;
            case R.id.btn_search:
                Navigator.startSearch(getActivity());
                Analytics.trackEvent(getContext(), "SearchBtn_Click");
                break;
            case R.id.btn_supei:
                Navigator.startFastVideo(getActivity(), null, null);
                break;
            case R.id.rl_alert_setting:
                PermissionUtils.requestOverlayPermission(getActivity());
                break;
            case R.id.layout_video_verify_tip:
                // Real-person verification opens only after camera permission is granted; a denial
                // shows a toast naming the permission.
                PermissionHelper.requestCamera(getActivity(), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onRequestFail(String permissionName) {
                        //无权限
                        ToastUtil.showToast(String.format("请同意%s，用于采集音视频数据", permissionName));
                    }

                    @Override
                    public void onRequestSuccess() {//有权限
                        Navigator.startRealVerify(HomeFragment.this.getActivity());
                    }
                });
                break;
            case R.id.iv_rank:
                // The cast needs the fragment to be attached to an Activity context.
                UriRouter.handleUri((Activity) getContext(), topUsersUrl);
                break;
        }
    }

    /**
     * setVideoSetting posts this after a successful change. callAccepted true hides the video-setting
     * banner. It is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOnline(Switches data) {
        // Both null checks matter, because unbind nulls rl_video_setting and an event can still
        // arrive after that.
        if (data != null && rl_video_setting != null) {
            rl_video_setting.setVisibility(data.callAccepted ? View.GONE : View.VISIBLE);
        }
    }
    /**
     * Shows a new loading dialog and fetches the remote config. Success with a non-empty tab list
     * refills the adapter and hides the retry tip; an empty list or an error shows the tip
     * instead.
     */
    public final void loadTabs() {
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        DownloadRepository.fetchRemoteConfig().subscribe(new ResultObserver<AppConfig>() {
            @Override
            public void onError(String message) {
                tv_fail_tips.setVisibility(View.VISIBLE);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(AppConfig appConfig) {
                if (appConfig != null) {
                    tabs = appConfig.getRefunds();
                }
                // userInfo takes the result even when it is null, while tabs keeps its earlier
                // value in that case.
                userInfo = appConfig;
                if (tabs != null && !tabs.isEmpty()) {
                    pagerAdapter.setData(tabs);
                    pagerAdapter.notifyDataSetChanged();
                    tv_fail_tips.setVisibility(View.GONE);
                } else {
                    tv_fail_tips.setVisibility(View.VISIBLE);
                }
                loadingDialog.dismiss();
            }
        });
    }

    public void refreshMainActivity() {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshWebAd();
        }
    }
    /**
     * Looks only at the first message of each batch. Messages whose session id is one of the four
     * listed ids are ignored; a P2P message from any other session shows the popup for its sender.
     */
    public Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages.size() > 0) {
                IMMessage imMessage = messages.get(0);
                if (imMessage.getSessionId().equals("1000") || imMessage.getSessionId().equals("10000")
                        || imMessage.getSessionId().equals("10001") || imMessage.getSessionId().equals("10003"))
                    return;
                if (imMessage.getSessionType().equals(SessionTypeEnum.P2P)) {
                    String accountId = imMessage.getFromAccount();
                    showNewMessagePopup(accountId);
                }
            }
        }
    };
    
    /**
     * Settings.canDrawOverlays exists from API 23 (M); on older versions the overlay banner is
     * left as it is.
     */
    public final void updateOverlayAlert() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (rl_alert_setting != null) {
                boolean canDrawOverlays = Settings.canDrawOverlays(getActivity());
                rl_alert_setting.setVisibility(canDrawOverlays ? View.GONE : View.VISIBLE);
            }
        }
    }

    @SuppressLint("CheckResult")
    public final void refreshVideoState() {
        // The main activity's web ad is refreshed only while this fragment is visible.
        if (!isHidden) {
            refreshMainActivity();
        }
        UserInfo2 user = RemoteApi.getCachedUserInfo();
        if (user != null) {
            if (layoutVideoVerifyTip != null) {
                // The verify tip hides when videoVerified is non-zero. When it is zero, the tip
                // shows only if videoVerifyTip is 1: verified 0 with tip 1 shows it, and tip 0
                // hides it.
                if (user.getVideoVerified() != 0) {
                    layoutVideoVerifyTip.setVisibility(View.GONE);
                } else {
                    if (user.getVideoVerifyTip() == 1) {
                        layoutVideoVerifyTip.setVisibility(View.VISIBLE);
                    } else {
                        layoutVideoVerifyTip.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Reads the cached user config, passing false. A call-accept value of 2 shows the
        // video-setting banner. Any other value, missing data or an error rechecks the overlay
        // banner instead.
        UserRepository2.getCachedInfo(false).subscribeWith(new SafeSubscriber<RealmUserConfig>() {
            @Override
            public void onSafeNext(RealmUserConfig realmUserConfig) {
                videoConfig = realmUserConfig;
                if (rl_video_setting != null && videoConfig != null) {
                    rl_video_setting.setVisibility(videoConfig.getCallAccept() == 2 ? View.VISIBLE : View.GONE);
                    if (videoConfig.getCallAccept() != 2) {
                        updateOverlayAlert();
                    }
                } else {
                    updateOverlayAlert();
                }
            }

            @Override
            public void onError(String message) {
                updateOverlayAlert();
            }
        });
    }

    /**
     * Saves the call-accept value behind a loading dialog. On success it hides the banner,
     * rechecks the overlay banner, marks MainActivity online and posts Switches with callAccepted
     * true for refreshOnline; on error only a failure toast appears.
     */
    public void setVideoSetting(Integer override, Integer value) {
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        UserRepository2.setSettings(override, value, null, null)
                .subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onError(String message) {
                        ToastUtil.showToastRes(com.jpushlib.R.string.set_failed);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Singleton result) {
                        ToastUtil.showToastRes(com.jpushlib.R.string.set_success);
                        rl_video_setting.setVisibility(View.GONE);
                        updateOverlayAlert();
                        loadingDialog.dismiss();
                        ((MainActivity)getContext()).updateOnlineStatus(true);
                        Switches switches = new Switches();
                        switches.callAccepted = true;
                        EventBus.getDefault().post(switches);
                    }
                });
    }
    /**
     * Reads the sender from NIM's cached user info and returns with no popup when there is none.
     * The unread count comes from the recent contact, or is 1 when no contact exists, and the
     * popup is updated on the UI thread.
     */
    public void showNewMessagePopup(final String accountId) {
        final UserInfo ui = NIMClient.getService(UserService.class).getUserInfo(accountId);
        if (ui == null) {
            return;
        }
        final String avatar = ui.getAvatar();
        final String name = ui.getName();
        // new Handler() binds to the calling thread's Looper, so the contact query runs later on
        // that same thread.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(accountId, SessionTypeEnum.P2P);
                int unReadCount = 1;
                if (recentContact != null) {
                    unReadCount = recentContact.getUnreadCount();
                }
                RecentInfo newContent = new RecentInfo(avatar, name, unReadCount, accountId);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pop_msg_view.addNewMessage(newContent);
                    }
                });
            }
        });
    }

}
