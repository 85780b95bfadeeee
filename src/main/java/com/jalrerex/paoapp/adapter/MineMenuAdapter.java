/*
 * Binds the profile menu rows and sends each tap, by the item's tag, to a screen, a web page, a
 * chat or a URI. The row tagged "disturb" also drives a call-accept switch: binding it creates a
 * new RealmUserConfig and a loading dialog, loadSwitchState replaces that config with the stored
 * one, and a switch tap sends the flipped value through updateDisturbSetting. The row tagged
 * "auto_say_hello" shows a one-time guide overlay. The adapter's context must be an Activity, and
 * for the switch a MainActivity, because several paths cast it.
 */
package com.jalrerex.paoapp.adapter;

import app.util.ImageLoader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.MainActivity;
import com.jalrerex.paoapp.module.face.RealVerifyAct;
import com.jalrerex.paoapp.module.mine.BeautySetActivity;
import com.jalrerex.paoapp.module.mine.NotifySettingNewActivity;
import com.jalrerex.paoapp.module.mine.VipCenterActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.pingan.baselibs.utils.PropertiesUtil;

import net.melsatia.ResultObserver;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

import app.dialog.LoadingDialog;

import account.RemoteApi;
import account.UserRepository2;

import app.config.UserDataManager;

import app.launcher.Navigator;

import app.model.BeautyConfig;
import app.model.AppConfig;
import app.model.RealmMenuItem;
import app.model.RealmUserConfig;
import app.model.Switches;
import app.model.UserInfo2;

import app.tag.UriRouter;

import app.util.ClickUtils;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import guide.SayHelloGuideComponent;

public class MineMenuAdapter extends BaseQuickAdapter<RealmMenuItem, BaseViewHolder> {

    /**
     * Call-accept config shared by the switch's click handler, the load and the update; it is null
     * until a "disturb" row is bound, so switch taps do nothing before then.
     */
    public RealmUserConfig disturbSetting;
    /**
     * Created when the "disturb" row binds; updateDisturbSetting shows it and dismisses it.
     */
    public LoadingDialog progressDialog;

    /**
     * Read once at construction, so the face_auth check uses that snapshot rather than fresh data.
     */
    public UserInfo2 userInfo;
    public AppConfig beautyManager;

    public MineMenuAdapter() {
        super(R.layout.item_mine_menu);
        userInfo=RemoteApi.getCachedUserInfo();
        beautyManager= UserDataManager.getInstance().getAppConfig();

    }

    private void showHolderGuide(BaseViewHolder holder) {
        showSayHelloGuide(holder.itemView);
    }

    @Override
    public void convert(BaseViewHolder holder, RealmMenuItem item) {
        holder.setText(R.id.menu_tv, item.getLabel());
        ImageLoader.loadDefault(item.getIcon(), holder.getView(R.id.logo_iv));

        // Each bind of this row makes a new config and dialog; the new config's call-accept value
        // is used until the load below replaces it.
        if ("disturb".equals(item.getTag())) {
            disturbSetting = new RealmUserConfig();
            progressDialog = new LoadingDialog(requireContext());
            loadSwitchState(holder.getView(R.id.call_switch));
        }

        if ("auto_say_hello".equals(item.getTag())) {
            // Posting defers the guide until after the current layout pass, so the target view
            // already has its size and position when the overlay is placed.
            holder.itemView.post(() -> {
                showHolderGuide(holder);
            });
        }

        holder.itemView.setOnClickListener(v -> onMenuItemClick(v, item));
        // Every row gets this listener; with callAccept 1 a tap sends 2, and any other value sends
        // 1.
        holder.getView(R.id.call_switch).setOnClickListener(v -> {
            if (disturbSetting == null) {
                return;
            }
            updateDisturbSetting(v, null, disturbSetting.getCallAccept() == 1 ? 2 : 1);
        });
    }

    public Context requireContext() {
        return mContext;
    }

    // shows the auto-greeting guide once, then remembers that it was shown
    public void showSayHelloGuide(View view) {
        if (requireContext() != null && view != null) {
            // The stored flag is set right after show, so the guide appears at most once until
            // that preference is cleared.
            if (!PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AUTO_SET_SAY_HELLO_GUIDE, false)) {
                GuideBuilder builder = new GuideBuilder();
                // Overlay alpha is 150 of 255, and auto-dismiss and outside touches are off, so
                // closing is left to the component that receives the guide through setGuide.
                builder.setTargetView(view)
                        .setAlpha(150)
                        .setAutoDismiss(false)
                        .setOverlayTarget(false)
                        .setOutsideTouchable(false);
                builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
                SayHelloGuideComponent shapeComponent = new SayHelloGuideComponent();
                builder.addComponent(shapeComponent);
                Guide guide = builder.createGuide();
                shapeComponent.setGuide(guide);
                guide.show((Activity) requireContext());
                PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AUTO_SET_SAY_HELLO_GUIDE, true);
            }
        }
    }

    public void loadSwitchState(View switchView) {
        // READ_CACHE is passed through to decide whether cached data may be used; on error nothing
        // changes, so the config from bind time and the switch keep their current state.
        UserRepository2.getCachedInfo(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                .subscribeWith(new SafeSubscriber<RealmUserConfig>() {
                    @Override
                    public void onSafeNext(RealmUserConfig config) {
                        disturbSetting = config;
                        // The switch is selected for any value other than 1: for example, 2 shows
                        // it selected and 1 shows it unselected.
                        switchView.setSelected(config.getCallAccept() != 1);
                    }

                    @Override
                    public void onError(String errorMessage) {
                    }
                });
    }

    /**
     * follow and likeCheck go as the first two arguments of setSettings and the last two are null;
     * on success only likeCheck updates local state.
     */
    public void updateDisturbSetting(View view, Integer follow, Integer likeCheck) {
        progressDialog.show();
        UserRepository2.setSettings(follow, likeCheck, null, null).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToastRes(com.jpushlib.R.string.set_failed);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(Singleton res) {
                ToastUtil.showToastRes(com.jpushlib.R.string.set_success);
                // Local state, the switch, MainActivity's online status and a Switches event with
                // refreshMenu false change only after the server succeeds. For example, likeCheck
                // 2 stores 2, selects the switch, and reports online false and callAccepted false.
                if (likeCheck != null) {
                    disturbSetting.setCallAccept(likeCheck);
                    view.setSelected(disturbSetting.getCallAccept() != 1);

                    ((MainActivity) requireContext()).updateOnlineStatus(disturbSetting.getCallAccept() == 1);
                    Switches switches = new Switches();
                    switches.callAccepted = disturbSetting.getCallAccept() == 1;
                    switches.refreshMenu = false;
                    EventBus.getDefault().post(switches);
                }
                progressDialog.dismiss();
            }
        });
    }

    public void onMenuItemClick(View view, RealmMenuItem item) {
        // ClickUtils drops taps in quick succession before any navigation.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // Tags not listed below fall to default, which hands the item's target to UriRouter.
        switch (item.getTag()) {
            case "set_up"://设置
                Navigator.startSettings(requireContext());
                break;
            case "my_say_hello":
                Navigator.startUsefulLanguageHello(requireContext());
                break;
            case "charge_set_up":
                Navigator.startPriceSetting(requireContext());//价格设置
                break;
            case "task"://任务中心
                Navigator.startBrowser(requireContext(), "https://h5.example/user/task_center.php", requireContext().getString(R.string.task_center), true);
                break;
            case "send_kefu"://联系客服
                // Opens a peer-to-peer chat with account "10000" through NimUIKit.
                NimUIKit.startP2PSession((Activity) requireContext(), "10000");
                break;
            case "invitation":
                Navigator.startBrowser(requireContext(), "https://h5.example/pay/share.php", requireContext().getString(R.string.share), true);
                break;
            case "auto_say_hello"://设置自动打招呼
                Navigator.startSetSayHello(requireContext());
                break;
            case "vip" ://vip中心
                requireContext().startActivity(new Intent(requireContext(), VipCenterActivity.class));
                break;
            case "income":
                Navigator.startBrowser(requireContext(), "https://h5.example/pay/income.php", requireContext().getString(com.jpushlib.R.string.my_earnings), true);
                break;
            case "privacy_set_up":
                Navigator.startBrowser(requireContext(), "https://h5.example/setting/setprivacy.php", requireContext().getString(R.string.private_settings), true);
                break;
            case "offline":
                Navigator.startActivityOf(mContext, NotifySettingNewActivity.class);
                break;
            case "pay":
                Navigator.startChargeCoin(requireContext());
                break;
            case "face_auth":
                // Verification opens only when cached user info exists and its videoVerified is 0;
                // otherwise a toast says verification is already done.
                if (userInfo != null && userInfo.getVideoVerified() == 0) {
                    requireContext().startActivity(new Intent(requireContext(), RealVerifyAct.class));
                    break;
                }
                ToastUtil.showToast("你已认证过了");
                return;
            case "setskin":
                // A default value of "-1" blocks the beauty screen with a toast, and a null config
                // does nothing.
                BeautyConfig beautyConfig = beautyManager.getPrimaryContact();
                if (beautyConfig != null) {
                    if ("-1".equals(beautyConfig.getDefaultValue())){
                        ToastUtil.showToast("美颜功能暂未开启");
                        return;
                    }
                    requireContext().startActivity(new Intent(requireContext(), BeautySetActivity.class));
                }
                break;
            default:
                UriRouter.handleUri((Activity) requireContext(), item.getTarget());
        }
    }
}
