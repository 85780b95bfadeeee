package com.jalrerex.paoapp.module;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fuxing.jalrerex.R;
import com.google.android.material.tabs.TabLayout;
import com.jalrerex.paoapp.module.blogs.BlogFragment;
import com.jalrerex.paoapp.module.home.HomeFragment;
import com.jalrerex.paoapp.module.login.RedPacketDialog;
import com.jalrerex.paoapp.module.mine.MineFragment;
import com.jalrerex.paoapp.module.video.VideoChatFragment;
import com.jalrerex.paoapp.web.BrowserView;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.business.msg.MainMsgFragment;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.UserUpdateResp;

import net.melsatia.ResultObserver;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import account.UserRepository2;

import app.base.ActivityStack;
import app.config.UserDataManager;
import app.launcher.Navigator;
import app.model.AppConfig;
import app.model.RealmUserConfig;
import app.model.Switches;
import app.util.ToastUtil;
import unread.UnreadManager;

/**
 * Main screen: five bottom tabs (home, video, posts, messages, mine), each hosting its fragment,
 * which is added on first selection and then shown or hidden. Above the tabs sit the web widget
 * from the app config and the tip shown while the user does not accept calls. Views, drawables
 * and strings are bound by MainActivity_ViewBinding.
 */
public class MainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, BrowserView.PageLoadListener {
    public static final int TAB_HOME = 0;
    public static final int TAB_VIDEO = 1;
    public static final int TAB_DYNAMIC = 2;
    public static final int TAB_MSG = 3;
    public static final int TAB_MINE = 4;

    public BrowserView webView;
    public ImageView iv_hide;
    public RelativeLayout rl_web;
    public TabLayout bottomNavigation;
    public ImageView iv_tab_center;
    public RelativeLayout rl_fast_tips;
    public TextView tv_option;

    public Drawable icBottomTabMsg;
    public Drawable icBottomTagDynamic;
    public Drawable icBottomTabDiscoverMale;
    public Drawable icBottomTabMine;
    public Drawable icBottomTabVideo;
    public Drawable icBottomTabLive;
    public String msg;
    public String home;
    public String video;
    public String mine;
    public String dynamic;
    public String live;

    public final Fragment[] fragments = new Fragment[5];
    public int currentIndex = -1;
    /**
     * Whether the back key may leave the main screen; face verification turns it off on failure.
     */
    public boolean leaveEnabled = true;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        // Tab order matches the TAB_ constants and the fragments created in createFragment.
        addTab(icBottomTabDiscoverMale, home);
        addTab(icBottomTabVideo, video);
        addTab(icBottomTagDynamic, dynamic);
        addTab(icBottomTabMsg, msg);
        addTab(icBottomTabMine, mine);
        bottomNavigation.addOnTabSelectedListener(this);
        UnreadManager.getInstance().setListener(this::showUnread);

        webView.setLoadListener(this);
        iv_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_web.setVisibility(View.GONE);
            }
        });
    }

    public final void addTab(Drawable icon, String text) {
        bottomNavigation.addTab(bottomNavigation.newTab().setIcon(icon).setText(text), false);
    }

    @Override
    public void initDo() {
        // The login and profile screens that led here close, so back from here leaves the app.
        ActivityStack.getInstance().finishOthers(MainActivity.class);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(unreadObserver, true);
        countUnread();
        selectTab(TAB_HOME);
        loadOnlineStatus();
        handleIntent(getIntent());
    }

    /**
     * The starting online status comes from the cached call settings (callAccept 1 = online).
     */
    public final void loadOnlineStatus() {
        UserRepository2.getCachedInfo(false).subscribeWith(new SafeSubscriber<RealmUserConfig>() {
            @Override
            public void onSafeNext(RealmUserConfig settings) {
                if (settings != null && !isFinishing()) {
                    updateOnlineStatus(settings.getCallAccept() == 1);
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * A red packet from profile completion ("data") opens its dialog; a tapped message
     * notification ("account") opens that chat.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        UserUpdateResp.Redpacket redpacket = (UserUpdateResp.Redpacket) intent.getSerializableExtra("data");
        if (redpacket != null) {
            intent.removeExtra("data");
            new RedPacketDialog().setRedPacket(redpacket).show(getSupportFragmentManager(), null);
        }
        String account = intent.getStringExtra("account");
        if (!TextUtils.isEmpty(account)) {
            intent.removeExtra("account");
            SessionHelper.startP2PSession(this, account);
        }
    }

    public void selectTab(int index) {
        TabLayout.Tab tab = bottomNavigation.getTabAt(index);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        } else {
            showFragment(index);
        }
    }

    public final Fragment createFragment(int index) {
        switch (index) {
            case TAB_VIDEO:
                return new VideoChatFragment();
            case TAB_DYNAMIC:
                return new BlogFragment();
            case TAB_MSG:
                return new MainMsgFragment();
            case TAB_MINE:
                return new MineFragment();
            default:
                return new HomeFragment();
        }
    }

    /**
     * Hides the current tab's fragment and shows the one at index, adding it on first use. A
     * fragment restored by the fragment manager is found again by its tag.
     */
    public final void showFragment(int index) {
        if (index == currentIndex || index < 0 || index >= fragments.length) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (currentIndex >= 0 && fragments[currentIndex] != null) {
            ft.hide(fragments[currentIndex]);
        }
        String tag = "main_tab_" + index;
        if (fragments[index] == null) {
            fragments[index] = fm.findFragmentByTag(tag);
        }
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            ft.add(R.id.fl_main_content, fragments[index], tag);
        } else {
            ft.show(fragments[index]);
        }
        ft.commitAllowingStateLoss();
        currentIndex = index;
        if (index == TAB_HOME) {
            refreshWebAd();
        } else {
            rl_web.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showFragment(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Null until the messages tab has been opened once; countUnread stands in for it till then.
     */
    public MainMsgFragment findMainMsgFragment() {
        return (MainMsgFragment) fragments[TAB_MSG];
    }

    /**
     * Loads the app config's web widget; the widget shows once the page has loaded.
     */
    public void refreshWebAd() {
        AppConfig config = UserDataManager.getInstance().getAppConfig();
        if (config == null || TextUtils.isEmpty(config.prizeUrl)) {
            rl_web.setVisibility(View.GONE);
            return;
        }
        webView.loadUrl(config.prizeUrl);
    }

    @Override
    public void loadFinish() {
        if (currentIndex == TAB_HOME) {
            rl_web.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadClose() {
        rl_web.setVisibility(View.GONE);
    }

    /**
     * online is true while the user accepts calls: the centre button shows it, and the tip
     * offering to turn calls on shows only while it is false.
     */
    public void updateOnlineStatus(boolean online) {
        iv_tab_center.setSelected(online);
        rl_fast_tips.setVisibility(online ? View.GONE : View.VISIBLE);
    }

    /**
     * The messages tab carries the unread count of the recent contacts.
     */
    public void showUnread(int count) {
        TabLayout.Tab tab = bottomNavigation.getTabAt(TAB_MSG);
        if (tab != null) {
            tab.setText(count > 0 ? msg + " " + (count > 99 ? "99+" : String.valueOf(count)) : msg);
        }
    }

    public final Observer<List<RecentContact>> unreadObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            countUnread();
        }
    };

    /**
     * Until the messages tab is first opened, its count comes from the IM's recent contacts, by
     * the messages list's rule (greetings wait behind their own entry).
     */
    public final void countUnread() {
        if (findMainMsgFragment() != null) {
            return;
        }
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                if (recents == null || findMainMsgFragment() != null) {
                    return;
                }
                int count = 0;
                for (RecentContact recent : recents) {
                    count += RecentContactsFragment.isGreeting(recent) ? 0 : recent.getUnreadCount();
                }
                UnreadManager.getInstance().setPrimaryCount(count);
            }
        });
    }

    public void setLeaveEnabled(boolean enabled) {
        this.leaveEnabled = enabled;
    }

    @Override
    public void onBackPressed() {
        if (!leaveEnabled) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_tab_center) {
            Navigator.startFastVideo(this, null, null);
        } else if (v.getId() == R.id.tv_option) {
            acceptCalls();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Turns call acceptance on (1), then tells the home and mine tabs through the same event their
     * own switches post.
     */
    public final void acceptCalls() {
        UserRepository2.setSettings(null, 1, null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onSuccess(Singleton data) {
                        updateOnlineStatus(true);
                        Switches switches = new Switches();
                        switches.callAccepted = true;
                        EventBus.getDefault().post(switches);
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showToast(message);
                    }
                });
    }

    @Override
    public void onDestroy() {
        UnreadManager.getInstance().setListener(null);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(unreadObserver, false);
        if (webView != null) {
            webView.release();
        }
        super.onDestroy();
    }
}
