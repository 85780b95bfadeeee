package com.jalrerex.paoapp.module.blogs;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fuxing.jalrerex.R;
import com.google.android.material.tabs.TabLayout;
import com.jalrerex.paoapp.base.BaseMainFragment;
import com.netease.nim.uikit.rabbit.custommsg.msg.ToolTipsMsg;
import com.pingan.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.pagerfragment.RealVisibleOnPageChangeListener;
import com.pingan.baselibs.widget.MyIconTabLayout;

import app.util.ImageLoader;

import app.model.AppConfig;
import app.model.GridBlock;

import app.util.AnimHelper;
import app.util.ClickUtils;

import app.launcher.Navigator;

import account.DownloadRepository;

import io.realm.Realm;

import net.melsatia.ResultObserver;

import app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Community tab. It shows one BlogListFragment page per tab block from the stored config, plus a
 * send button that slides out of view on list events. Unread and news banners are fed by
 * BlogNewsManager.
 */
public class BlogFragment extends BaseMainFragment implements
    BlogListCallback, BlogNewsManager.BlogCallback, TabLayout.OnTabSelectedListener {
  @BindView(R.id.tv_fail_tips)
  public View tv_fail_tips;
  @BindView(R.id.btn_send)
  public ImageView btn_send;
  @BindView(R.id.btn_mine)
  public TextView btn_mine;
  @BindView(R.id.viewPager)
  public ViewPager viewPager;
  @BindView(R.id.tabLayout)
  public MyIconTabLayout tabLayout;
  @BindView(R.id.ll_news_tips)
  public LinearLayout ll_news_tips;
  @BindView(R.id.iv_head)
  public ImageView iv_head;
  @BindView(R.id.tv_tips)
  public TextView tv_tips;
  @BindView(R.id.tv_unread)
  public TextView tv_top_unread;
  public boolean visible = true;

  public int currentPosition;
  public int selectedTab;
  public TextView unreadView;

  @Override
  public int getContentViewId() {
    return R.layout.fragment_community;
  }

  public List<GridBlock> tabList = null;
  public TabPagerAdapter pagerAdapter;
  public LoadingDialog loadingDialog;

  @Override
  public View getContentView() {
    return null;
  }

  @Override
  public boolean hasTitleBar() {
    return false;
  }

  @Override
  public void initDo() {

  }

  /**
   * Clears the unread badge, if that view exists, and resets the manager's focus count.
   */
  @Override
  public void onRefreshRequested() {
    if (unreadView != null) {
      unreadView.setText("");
      unreadView.setVisibility(View.GONE);
    }

    BlogNewsManager.getInstance().clearFocusCount();
  }

  /**
   * Action 0 always slides the send button in. Any other action slides it out only when it is
   * shown, so repeated events don't restart the animation.
   */
  @Override
  public void onItemAction(BlogListFragment blogListFragment, int action) {
    if (btn_send == null) {
      return;
    }

    if (action == 0) {
      showSendButton();
      sendShown = true;
    } else {
      if (sendShown) {
        hideSendButton();
        sendShown = false;
      }
    }
  }

  /**
   * While the current page equals selectedTab the badge is left alone and false is returned.
   * Otherwise true is returned after the count is shown. Errors while setting the badge are only
   * logged.
   */
  @Override
  public boolean onFocusCountChanged(int count) {
    if (currentPosition == selectedTab) {
      return false;
    }
    try {
      unreadView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
      unreadView.setText("" + count);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return true;
  }

  public boolean sendShown;
  public int sendWidth;
  public ToolTipsMsg tipsMsg;

  /**
   * Measures the send button with unspecified specs before layout. Its width is then known as the
   * distance it slides right to hide.
   */
  @Override
  public void initView() {
    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    btn_send.measure(w, h);
    sendWidth = btn_send.getMeasuredWidth();

    pagerAdapter = new TabPagerAdapter();
    pagerAdapter.setData(tabList);
    viewPager.setAdapter(pagerAdapter);

    // With stored tabs every page is kept alive, for example 4 tabs give an offscreen limit of 4.
    // With no stored tabs they are fetched remotely.
    if (tabList != null && !tabList.isEmpty()) {
      tv_fail_tips.setVisibility(View.GONE);
      viewPager.setOffscreenPageLimit(tabList.size());
      int selectedIcon = R.drawable.ic_tab_main_msg_bottom;
      ArrayList<MyIconTabLayout.TabInfo> tabItems = new ArrayList<>();
      for (GridBlock data : tabList) {
        tabItems.add(new MyIconTabLayout.TabInfo(data.getSettingIcon(), selectedIcon, null));
      }
      tabLayout.setViewPager(viewPager, tabItems);
    } else {
      loadTabs();
    }

    // The old title drops to 18 and the new one grows to 20. Leaving page 0 also removes the bold
    // set on the first title below.
    viewPager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(pagerAdapter) {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (currentPosition == 0)
          tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
        tabLayout.getTitleView(currentPosition).setTextSize(18);
        tabLayout.getTitleView(position).setTextSize(20);

        currentPosition = position;
      }
    });

    int selectedIcon = R.drawable.ic_tab_main_msg_bottom;
    ArrayList<MyIconTabLayout.TabInfo> tabItems = new ArrayList<>();
    if (tabList != null) {
      for (GridBlock data : tabList) {
        tabItems.add(new MyIconTabLayout.TabInfo(data.getSettingIcon(), selectedIcon, null));
      }
    }
    tabLayout.setViewPager(viewPager, tabItems);
    // Tab taps only resize titles. currentPosition is updated by the page listener.
    tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        tabLayout.getTitleView(currentPosition).setTextSize(18);
        tabLayout.getTitleView(position).setTextSize(20);
      }

      @Override
      public void onTabReselect(int position) {

      }
    });
    // The first tab starts selected, larger and bold. A missing title view is only logged.
    tabLayout.setCurrentTab(0);
    tabLayout.setSelected(true);
    try {
      TextView tabView = tabLayout.getTitleView(0);
      tabView.setTextSize(20);
      tabView.setTypeface(Typeface.DEFAULT_BOLD);
    } catch (Exception e) {
      e.printStackTrace();
    }
    BlogNewsManager.getInstance().setCallback(this);
  }

  /**
   * Both slides take 300 ms and move by sendWidth, the width measured in initView.
   */
  public void hideSendButton() {
    AnimHelper.animateProperty(btn_send, "translationX",
        0, sendWidth, 300, new LinearInterpolator())
        .start();
  }

  public void showSendButton() {
    AnimHelper.animateProperty(btn_send, "translationX",
        sendWidth, 0, 300, new LinearInterpolator())
        .start();
  }

  /**
   * Reads tab blocks from the first stored AppConfig. It is copied out of Realm so tabList stays
   * readable after the realm is closed.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Realm realm = Realm.getDefaultInstance();
    AppConfig cfg = realm.where(AppConfig.class).findFirst();
    if (cfg != null) {
      cfg = realm.copyFromRealm(cfg);
    }
    if (cfg != null) {
      this.tabList = cfg.getPayments();
    }
    realm.close();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    BlogNewsManager.getInstance().release();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    visible = hidden;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (!visible) {
      onHiddenChanged(false);
    }
  }

  @OnClick({R.id.btn_send, R.id.btn_mine, R.id.ll_news_tips, R.id.tv_fail_tips})
  public void onViewClicked(View view) {
    // Taps arriving too quickly after the previous one are ignored.
    if (ClickUtils.isFastDoubleClick())
      return;

    switch (view.getId()) {
      case R.id.btn_send:
        openSendPage();
        break;
      case R.id.btn_mine:
        startActivity(new Intent(getActivity(), BlogMineActivity.class));
        break;
      case R.id.ll_news_tips:
        // Pending news is cleared and the banner hidden before the news list opens.
        BlogNewsManager.getInstance().clearNews();
        ll_news_tips.setVisibility(View.GONE);
        startActivity(new Intent(getActivity(), BlogNewsActivity.class));
        break;
      case R.id.tv_fail_tips:
        loadTabs();
        break;
    }
  }

  /**
   * Fetches the config remotely, with a loading dialog shown until either callback runs. A null
   * config keeps the current tabList. With no tabs the failure tip shows, and tapping it retries.
   */
  public final void loadTabs() {
    loadingDialog = new LoadingDialog(getContext());
    loadingDialog.show();
    DownloadRepository.fetchRemoteConfig().subscribe(new ResultObserver<AppConfig>() {
      @Override
      public void onSuccess(AppConfig cfg) {
        if (cfg != null) {
          tabList = cfg.getPayments();
        }
        if (tabList == null || tabList.isEmpty()) {
          tv_fail_tips.setVisibility(View.VISIBLE);
        } else {
          pagerAdapter.setData(tabList);
          pagerAdapter.notifyDataSetChanged();
          tv_fail_tips.setVisibility(View.GONE);
          viewPager.setOffscreenPageLimit(tabList.size());
        }
        loadingDialog.dismiss();
      }

      @Override
      public void onError(String content) {
        tv_fail_tips.setVisibility(View.VISIBLE);
        loadingDialog.dismiss();
      }
    });
  }

  public final void openSendPage() {
    Navigator.startPostImgDynamic(getActivity(), 2);
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }

  /**
   * Shows the news banner with the sender's avatar, the text and the count.
   */
  @Override
  public void onNewsMsg(ToolTipsMsg tipsMsg) {
    if (tipsMsg == null) {
      return;
    }
    ll_news_tips.setVisibility(View.VISIBLE);
    ImageLoader.loadDefault(tipsMsg.avatar, iv_head);
    tv_tips.setText(tipsMsg.content);
    tv_top_unread.setText(tipsMsg.number + "");
  }

  public class TabPagerAdapter extends BaseFragmentPagerAdapter<GridBlock> {

    public TabPagerAdapter() {
      super(BlogFragment.this.getActivity(), BlogFragment.this.getChildFragmentManager());
    }

    /**
     * Only the first page is pre-created, and each page receives its block's setting key as
     * "type". For the "follow" block the pending focus count goes on tab index 0, whatever
     * position that block has.
     */
    @Override
    public Fragment generateFragment(int position, GridBlock data) {
      boolean preCreate = (position == 0);
      Bundle args = new Bundle();
      args.putString("type", data.getSettingKey());
      BlogListFragment fragment = BasePagerFragment.newInstance(mContext,
          BlogListFragment.class, args, preCreate);
      fragment.setCallback(BlogFragment.this);
      if ("follow".equals(data.getSettingKey())) {
        int pendingCount = BlogNewsManager.getInstance().getFocusCount();
        tabLayout.showMsg(0, pendingCount);
        tabLayout.setMsgMargin(0, 15, 0);
      }
      return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
      // Page titles come from getSettingIcon, the same value used for the tab items.
      return getData(position).getSettingIcon();
    }
  }

  public class TabItem implements CustomTabEntity {
    public String title;
    public int selectedIcon;
    public int unselectedIcon;

    public TabItem(String title, int selectedIcon, int unselectedIcon) {
      this.title = title;
      this.selectedIcon = selectedIcon;
      this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
      return title;
    }

    @Override
    public int getTabSelectedIcon() {
      return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
      return unselectedIcon;
    }
  }
}
