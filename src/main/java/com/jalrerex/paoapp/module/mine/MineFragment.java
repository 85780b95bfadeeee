/*
 * Renders the signed-in user's "mine" screen and routes its taps to other pages. Each resume
 * reloads the cached user into the header, counters, labels and profile list, then asks the
 * presenter to load follow data. The presenter calls back through the PlayerView methods:
 * showPlayerInfo fills the balance title, banner and menu grid from grouped menu items, and
 * showPlayerState fills the balance and then loads the call-accept setting. userInfo, incomeUrl
 * and callSettings are shared state written by these callbacks and read by the click handler. An
 * EventBus subscription redraws the menu grid when a Switches event asks for it.
 */
package com.jalrerex.paoapp.module.mine;

import app.util.DensityUtils;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ClubLevelIcons;
import app.callback.PlayerView;
import app.launcher.Navigator;
import app.tag.UriRouter;
import app.util.ImageLoader;
import app.util.ScreenUtils;
import app.util.ToastUtil;

import account.RemoteApi;
import account.UserRepository2;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.fuxing.jalrerex.R;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.jalrerex.paoapp.adapter.MineMenuAdapter;
import com.jalrerex.paoapp.base.BaseMainFragment;
import com.jalrerex.paoapp.module.MainActivity;
import com.jalrerex.paoapp.module.face.RealVerifyAct;
import com.jalrerex.paoapp.module.mine.adapter.MineInfoAdapter;
import com.jalrerex.paoapp.mvp.presenter.ProfilePresenter;
import com.jalrerex.paoapp.ui.activity.UserEditInfoActivity;
import com.quaroro.apppublicmodule.module.report.SpacingDecoration;
import com.netease.nim.uikit.common.util.sys.NumberUtils;
import com.pingan.baselibs.utils.PropertiesUtil;
import org.greenrobot.eventbus.ThreadMode;
import com.dalretec.modellib.data.model.IconInfo;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import popup.BottomPopup;

import io.realm.RealmList;

import java.util.List;

import net.melsatia.ResultObserver;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

import app.dialog.LoadingDialog;

import app.model.MenuList;
import app.model.RealmMenuItem;
import app.model.RealmUserConfig;
import app.model.Switches;
import app.model.UserInfo2;
import app.model.UserStats;
import app.model.UserStatus;

/**
 * 我的
 */
public class MineFragment extends BaseMainFragment implements PlayerView {


    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_age)
    public TextView tv_age;
    @BindView(R.id.ll_label)
    public LinearLayout ll_label;
    /**
     * Tapping this view opens the profile editor, but only once userInfo has been loaded.
     */
    @BindView(R.id.head_rl_bottom)
    public ShapeTextView head_rl_bottom;

    /**
     * The balance title, icon and number show gold for gender code 1 and income for other codes;
     * see showPlayerState.
     */
    @BindView(R.id.coin_title_tv)
    public TextView coin_title_tv;
    @BindView(R.id.coin_iv)
    public ImageView coin_iv;
    @BindView(R.id.coin_num_tv)
    public TextView coin_num_tv;
    @BindView(R.id.function_rv)
    public ShapeRecyclerView function_rv;

    @BindView(R.id.tv_guard_me_num)
    public TextView tv_guard_me_num;
    @BindView(R.id.tv_attention_num)
    public TextView tv_attention_num;
    @BindView(R.id.tv_fans_num)
    public TextView tv_fans_num;
    @BindView(R.id.tv_look_num)
    public TextView tv_look_num;
    @BindView(R.id.signtext)
    public TextView signtext;
    @BindView(R.id.mine_info_recyclerview)
    public RecyclerView mine_info_recyclerview; // 个人信息
    @BindView(R.id.call_switch)
    public ImageView call_switch; // 拨号接受开关
    @BindView(R.id.banner)
    public Banner bannerView;

    /**
     * Created in initDo with this fragment as its view and detached in onDestroy, so calls made
     * before initDo or after onDestroy must check it for null.
     */
    public ProfilePresenter presenter;
    /**
     * Reloaded from the account cache on every onResume; null until then, and most click branches
     * return early while it is null.
     */
    public UserInfo2 userInfo;
    public MineInfoAdapter infoAdapter; // 标签个人信息
    public MineMenuAdapter menuAdapter; // 功能列表

    /**
     * Target of the first item in menu group 1, set by showPlayerInfo; when it is empty, the
     * balance tap for non-1 gender codes falls back to a fixed income page.
     */
    public String incomeUrl;
    /**
     * Starts as a default config so a toggle tap before loadCallSettings finishes still has a
     * value to flip; it is replaced whole by loadCallSettings and patched by updateCallSetting.
     */
    public RealmUserConfig callSettings = new RealmUserConfig(); // 拨号接受开关

    public LoadingDialog loadingDialog;
    public BottomPopup verifyPopup;
    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine;
    }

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
        // The dialog is created here because updateCallSetting shows it without a null check.
        loadingDialog = new LoadingDialog(getActivity());
        presenter = new ProfilePresenter(this);
        presenter.loadConfig();
        // The guard keeps a repeated initDo from registering twice; onDestroy is the only place
        // that unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void initView() {
        infoAdapter = new MineInfoAdapter();
        // Horizontal strip of profile entries with 4dp gaps.
        mine_info_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        mine_info_recyclerview.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(getContext(), 4), 0, true));
        mine_info_recyclerview.setAdapter(infoAdapter);

        menuAdapter = new MineMenuAdapter();
        // Four-column function grid with 10dp spacing on both axes.
        function_rv.setLayoutManager(new GridLayoutManager(getContext(),  4));
        function_rv.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(getContext(), 10), DensityUtils.dp2px(getContext(), 10), true));
        function_rv.setAdapter(menuAdapter);
    }

    @Override
    public void showPlayerInfo(MenuList player) {
        // The menu arrives as positional groups: index 1 feeds the balance title and income link,
        // index 2 feeds the banner and index 3 feeds the function grid. A group is used only if
        // the outer list is long enough to reach it.
        List<List<RealmMenuItem>> menuItem = player.menu;
        if (menuItem != null) {
            if (menuItem.size() >= 1) {
                List<RealmMenuItem> lables = menuItem.get(0);
                if (lables != null){
                    lables.size();
                }
            }
            if (menuItem.size() >= 2) {
                List<RealmMenuItem> operate = menuItem.get(1);
                if (operate != null && operate.size() > 0 && getContext() != null) {
                    RealmMenuItem item = operate.get(0);
                    if (item != null) {
                        coin_title_tv.setText(item.getLabel());
                        incomeUrl = item.getTarget();
                    }
                }
            }
            // The banner is hidden only when group 2 exists but is null or empty; with fewer than
            // three groups its visibility is left as it was.
            if (menuItem.size() >= 3) {
                List<RealmMenuItem> advertisements = menuItem.get(2);
                if (advertisements != null && advertisements.size() > 0) {
                    setupBanner(advertisements);
                    bannerView.setVisibility(View.VISIBLE);
                } else {
                    bannerView.setVisibility(View.GONE);
                }
            }
            if (menuItem.size() >= 4) {
                List<RealmMenuItem> list = menuItem.get(3);
                if (list != null && list.size() > 0 && getContext() != null) {
                    // The grid keeps its previous items when group 3 is missing or empty.
                    menuAdapter.setNewData(list);
                }
            }
        }
    }

    @Override
    public void showPlayerState(UserStatus status) {
        // The balance is drawn only while the host activity is alive. For a null status or a
        // finishing activity, a cached user triggers another follow load instead.
        if (status != null && getActivity() != null && !getActivity().isFinishing()) {
            if (userInfo != null) {
                if (userInfo.getGender() == 1) {
                    // Balance strings are rendered as HTML, so markup sent with them shows as
                    // styled text.
                    setHtmlText(coin_num_tv, status.goldBalance);
                    coin_iv.setImageResource(R.drawable.icon_mine_glod);
                } else {
                    if (status.myIncome != null) {
                        setHtmlText(coin_num_tv, status.myIncome.shell);
                        coin_iv.setImageResource(R.drawable.icon_mine_income);
                    }
                }
            }
            // The call-accept switch is refreshed after every valid status, whether or not
            // userInfo is set.
            loadCallSettings(call_switch);
        } else if (userInfo != null) {
            presenter.loadFollow(userInfo.getUserId());
        }
    }

    /**
     * banner
     */
    public final void setupBanner(List<RealmMenuItem> advertisements) {

        // Sets a centered circle indicator, rounded 5-radius images and click routing through the
        // banner item's link. Autoplay starts last, and the banner stops its children from taking
        // focus.
        bannerView.setIndicator(new CircleIndicator(getContext()));
        bannerView.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        bannerView.setAdapter(new BannerImageAdapter<RealmMenuItem>(advertisements) {
            @Override
            public void onBindView(BannerImageHolder holder, RealmMenuItem data, int position, int size) {
                ImageLoader.loadRoundedImage(data.getImgSrc(), holder.imageView, 5);
            }
        });
        bannerView.setOnBannerListener(new OnBannerListener<RealmMenuItem>() {
            @Override
            public void OnBannerClick(RealmMenuItem data, int position) {
                // A tapped item with no data is ignored; otherwise its link is handed to the URI
                // router.
                if (data == null) return;
                UriRouter.handleUri(getActivity(), data.getImgLink());
            }
        });
        bannerView.start();
        bannerView.setFocusableInTouchMode(false);
        bannerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    public void setHtmlText(TextView textView, String sp) {
        // API 24 and above need the flags overload; older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 设置html文本
            textView.setText(Html.fromHtml(sp, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(sp));
        }
    }

    @OnClick({R.id.btn_guard_me, R.id.attention_ll, R.id.blog_ll, R.id.l_charge, R.id.l_authentication,
            R.id.fans_ll, R.id.call_switch, R.id.ll_nobel, R.id.iv_head, R.id.head_rl_bottom})
    public void onViewClicked(View view) {
        // Handles taps on the views bound with onViewClicked. The guard, follow and fan pages open
        // in the in-app browser; follow and fan share one title.
        switch (view.getId()) {
            case R.id.btn_guard_me://守护我的
                Navigator.startBrowser(getActivity(), "https://app.example/user/myguardian.php", getString(R.string.guard_me), true);
                break;
            case R.id.attention_ll://关注
                Navigator.startBrowser(getActivity(), "https://app.example/user/followlist.php", "关注与粉丝", true);
                break;
            case R.id.fans_ll://粉丝
                Navigator.startBrowser(getActivity(), "https://app.example/user/funslist.php", "关注与粉丝", true);
                break;
            case R.id.blog_ll://谁看过我
                if (userInfo == null) return;
                UserStats userStats = userInfo.getGuardstat();
                if (userStats != null) {
                    UriRouter.handleUri(getActivity(), userStats.getLookMeUrl());
                }
                break;
            case R.id.btn_charge://充值
                Navigator.startChargeCoin(getActivity());
                break;
            case R.id.l_charge://账户余额
                // Gender code 1 goes to recharge. Other codes use the menu-supplied incomeUrl, or
                // the fixed income page when the menu gave none.
                if (userInfo == null || getContext() == null) return;
                if (userInfo.getGender() == 1) {
                    Navigator.startChargeCoin(getContext()); // 充值
                } else if(!TextUtils.isEmpty(incomeUrl)){
                    UriRouter.handleUri(getActivity(), incomeUrl);
                } else {
                    Navigator.startBrowser(getContext(), "https://app.example/pay/income.php", getContext().getString(com.jpushlib.R.string.my_earnings), true);
                }
                break;
            case R.id.l_authentication://主动验证
                if (getContext() == null) return;
                // Only a loaded user with videoVerified 0 reaches the verification screen; any
                // other case, including a missing user, shows the already-verified toast.
                if (userInfo != null && userInfo.getVideoVerified() == 0) {
                    getContext().startActivity(new Intent(getContext(), RealVerifyAct.class));
                } else {
                    ToastUtil.showToast("你已认证过了");
                }
                break;
            case R.id.ll_nobel://vip中心
                getContext().startActivity(new Intent(getContext(), VipCenterActivity.class));
                break;
            case R.id.call_switch://拨号
                // Flips the acceptance code: 1 is sent as 2, and any other value is sent as 1. For
                // example, a stored 1 sends 2, and on success the switch becomes selected.
                updateCallSetting(null, callSettings.getCallAccept() == 1 ? 2 : 1);
                break;
            case R.id.iv_head:
                if (userInfo == null) return;
                Navigator.startFriendDetails(getContext(), userInfo.getUserId());
                break;
            case R.id.head_rl_bottom:// 编辑个人信息
                if (userInfo == null) return;
                startActivity(new Intent(getContext(), UserEditInfoActivity.class));
                break;
        }
    }
    /**
     * Rebuilds the label row from scratch, so repeated resumes do not stack duplicate icons.
     */
    public final void refreshLabels() {
        if (userInfo == null) return;
        ll_label.removeAllViews();
        String onlyKey = "";
        // The level icon key is "wealth_" plus the wealth level for gender code 1 with a wealth
        // record, otherwise "charm_" plus the charm level. For example, wealth level 3 gives
        // "wealth_3". A gender-1 user without a wealth record falls through to the charm branch.
        if (userInfo.getGender() == 1 && userInfo.getTuhao() != null) {
            onlyKey = String.format("wealth_%s", userInfo.getTuhao().getLevel());
        } else if (userInfo.getCharm() != null) {
            onlyKey = String.format("charm_%s", userInfo.getCharm().getLevel());
        }
        addLabel(ClubLevelIcons.getInstance().getIcon(onlyKey), new ImageView(getContext()));

        // Tag icons are appended after the level icon, tagsVips first and then vipTag, keeping
        // each list's order.
        RealmList<IconInfo> infos = new RealmList<>();
        if (userInfo.getTagsVips() != null){
            infos.addAll(userInfo.getTagsVips());
        }
        if (userInfo.getVipTag() != null){
            infos.addAll(userInfo.getVipTag());
        }
        if (infos.size() > 0) {
            for (int i = 0; i < infos.size(); i++) {
                addLabel(infos.get(i), new ImageView(getContext()));
            }
        }
    }

    public final void addLabel(IconInfo icon, ImageView mLabel) {
        // A null icon adds nothing. Each icon is loaded at 14dp with a 5dp right margin.
        if (icon != null) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = ScreenUtils.dp2px(5);
            mLabel.setLayoutParams(layoutParams);
            ImageLoader.loadIcon(icon.getUrl(), mLabel, ScreenUtils.dp2px(14));
            ll_label.addView(mLabel);
            // Status "2" and status "1" open the re-verify popup with different texts; any other
            // status clears the click listener, since label views are created fresh and carry no
            // earlier listener.
            if (icon.getStatus() != null && icon.getStatus().equals("2")) {
                mLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showReverifyPopup(getString(R.string.face_self_content));
                    }
                });
            } else if (icon.getStatus() != null && icon.getStatus().equals("1")) {
                mLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showReverifyPopup(getString(R.string.face_real_content));
                    }
                });
            } else {
                mLabel.setOnClickListener(null);
            }
        }
    }
    public void showReverifyPopup(String face) {
        // The popup is screen width minus 30dp, dims the background and is closed by its finish
        // button. Each call replaces verifyPopup with a new instance.
        View popView = getLayoutInflater().inflate(R.layout.pop_reverify_face, null, false);
        TextView content_tv = popView.findViewById(com.jpushlib.R.id.content_tv);
        verifyPopup = new BottomPopup.Builder(getContext())
                .enableBackgroundDark(true)
                .setBackgroundAlpha(0.5f)
                .setContentView(popView)
                .setSize(DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 30), LinearLayout.LayoutParams.WRAP_CONTENT)
                .create();
        verifyPopup.dimBackground();
        popView.findViewById(R.id.finish_two_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyPopup.dismiss();
            }
        });
        content_tv.setText(face);
        // ll_label is passed only as the anchor that supplies the window; Gravity.CENTER places
        // the popup in the middle of it.
        verifyPopup.showAtLocation(ll_label, Gravity.CENTER,0,0);

    }


    @Override
    public void onDestroy() {
        // Detaching first stops presenter callbacks from reaching a destroyed fragment.
        if (presenter != null) {
            presenter.detachView();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again, for example after switching tabs, reloads follow data for
        // the cached user.
        if (!hidden) {
            if (presenter != null && userInfo != null) {
                presenter.loadFollow(userInfo.getUserId());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    /**
     * The cached user is read first. Each counter is then formatted with NumberUtils; the follow,
     * fan and visitor counts arrive as strings and must parse as numbers before formatting.
     */
    public final void refreshUserInfo() {
        userInfo = RemoteApi.getCachedUserInfo();
        if (userInfo == null) return;
        ImageLoader.loadDefault(userInfo.getAvatar(), ivHead);
        tvName.setText(userInfo.getNickname());

        UserStats userStats = userInfo.getGuardstat();
        if (userStats != null) {
            tv_guard_me_num.setText(NumberUtils.amountConversion(userStats.getGuardMe()));
            tv_attention_num.setText(NumberUtils.amountConversion(Double.parseDouble(userStats.getFollows())));
            tv_fans_num.setText(NumberUtils.amountConversion(Double.parseDouble(userStats.getFuns())));
            tv_look_num.setText(NumberUtils.amountConversion(Double.parseDouble(userStats.getLookMeNum())));
        }
        // Shows a placeholder prompt when the signature is empty.
        signtext.setText(!TextUtils.isEmpty(userInfo.getSignText()) ? userInfo.getSignText() : "你还未填写个性签名");

        refreshLabels();
        // The profile strip keeps its previous data when the profile list is missing or empty.
        if (userInfo.getProfile() != null && userInfo.getProfile().size() > 0){
            infoAdapter.setNewData(userInfo.getProfile());
        }
        // Ends the resume path by asking the presenter for follow data, which is what drives
        // showPlayerState.
        if (presenter != null){
            presenter.loadFollow(userInfo.getUserId());
        }

    }
        /**
         * Runs on the main thread because it touches the adapter; only events with refreshMenu set
         * redraw the grid.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void refreshOnline(Switches switches) {
            if (switches != null && switches.refreshMenu) {
                if (menuAdapter != null) {
                    menuAdapter.notifyDataSetChanged();
                }
            }
        }

        /**
         * 拨号设置
         */
        public void loadCallSettings(View view) {
            // Whether the cached copy is read comes from the READ_CACHE preference, which defaults
            // to false. A failure leaves callSettings and the switch as they were.
            UserRepository2.getCachedInfo(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                    .subscribeWith(new SafeSubscriber<RealmUserConfig>() {
                        @Override
                        public void onError(String msg) {
                        }

                        @Override
                        public void onSafeNext(RealmUserConfig settings) {
                            callSettings = settings;

                            // Selected means calls are not accepted, that is, any code other than
                            // 1. The host activity's online status mirrors code 1.
                            view.setSelected(callSettings.getCallAccept() != 1);
                            ((MainActivity)getContext()).updateOnlineStatus(callSettings.getCallAccept() == 1);
                        }
                    });
        }

        /**
         * 修改配置信息
         *
         * @param isHidden   谁来看看我
         * @param callAccept 拨号
         */
        public void updateCallSetting(Integer isHidden, Integer callAccept) {
            // The loading dialog is dismissed on both outcomes. isHidden is passed through as
            // given, and the toggle passes null for it.
            loadingDialog.show();
            UserRepository2.setSettings(isHidden, callAccept, null,null).subscribe(new ResultObserver<Singleton>() {
                @Override
                public void onError(String errMsg) {
                    ToastUtil.showToastRes(com.jpushlib.R.string.set_failed);
                    loadingDialog.dismiss();
                }

                @Override
                public void onSuccess(Singleton singleton) {
                    ToastUtil.showToastRes(com.jpushlib.R.string.set_success);
                    // Local state and the switch change only after the server confirms, and only
                    // when a callAccept value was sent.
                    if (callAccept != null) {
                        callSettings.setCallAccept(callAccept);

                        call_switch.setSelected(callSettings.getCallAccept() != 1);
                        if (getContext() instanceof MainActivity) {
                            ((MainActivity)getContext()).updateOnlineStatus(callSettings.getCallAccept() == 1);
                        }
                    }
                    loadingDialog.dismiss();
                }
            });
        }
    }
