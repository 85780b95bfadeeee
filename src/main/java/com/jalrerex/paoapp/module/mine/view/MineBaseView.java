/*
 * Builds one row of a profile menu from a RealmMenuItem. setEntity picks a layout by the item's
 * tag, reads the cached user info and app config, then calls initViews. initViews finds the row's
 * child views, loads the icon on a background thread and shows or hides the right-side hints for
 * that tag. bindData later fills those hints from a UserStatus, and handleClick routes a tap by
 * tag to a screen, a browser page or a setting update. The view fields are shared state set by
 * initViews, so setEntity must run before bindData or any click; the "disturb" row also keeps
 * disturbSettings and loadingDialog for updateDisturb.
 */
package com.jalrerex.paoapp.module.mine.view;

import app.util.DensityUtils;

import app.util.ImageLoader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.MainActivity;
import com.jalrerex.paoapp.module.face.RealVerifyAct;
import com.jalrerex.paoapp.module.mine.BeautySetActivity;
import com.jalrerex.paoapp.module.mine.VipCenterActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.pingan.baselibs.utils.PropertiesUtil;

import net.melsatia.ResultObserver;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

import app.dialog.LoadingDialog;

import account.RemoteApi;
import account.UserRepository2;
import account.UserRepository;

import app.config.UserDataManager;

import app.launcher.Navigator;

import app.model.AppConfig;
import app.model.BeautyConfig;
import app.model.RealmMenuItem;
import app.model.RealmUserConfig;
import app.model.UserInfo2;
import app.model.UserStatus;

import app.util.ClickUtils;
import app.util.ToastUtil;

import app.tag.UriRouter;

import guide.SayHelloGuideComponent;

public class MineBaseView extends FrameLayout {
    /**
     * The menu item behind this row; its tag chooses the layout, which hint views start visible,
     * what bindData fills and where a click goes. It is null until setEntity, and every other
     * method dereferences it.
     */
    public RealmMenuItem entity;
    public TextView titleView;
    public ImageView disturbIcon;
    public ImageView callSwitch;
    public TextView rightTipsView;
    public View dotRightView;
    public RelativeLayout earningLabelLayout;
    public TextView earningLabelView;
    public TextView taskTipsView;
    public LoadingDialog loadingDialog;
    /**
     * Holds what inflate returns. Because inflate is given this view as root, it returns this view
     * itself, so the lookups in initViews search the children just added.
     */
    public View itemView;

    public AppConfig beautyInfo;
    public UserInfo2 userInfo;
    /**
     * Call-accept setting for the "disturb" row. initViews creates a blank one, bindData's
     * subscription replaces it with the stored config, and updateDisturb writes the new value into
     * it on success.
     */
    public RealmUserConfig disturbSettings;

    public MineBaseView(Context context) {
        this(context, null);
    }

    public MineBaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Renders html as styled text. On API 24 and up it uses the flag form of Html.fromHtml, below
     * that the single-argument form; callers pass "" for missing values, which gives an empty
     * label.
     */
    public void setHtmlText(TextView tv, String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv.setText(Html.fromHtml(html));
        }
    }

    /**
     * Swaps the row's divider for a spacer. Both ids must exist in the inflated layout, or
     * findViewById returns null and the call throws.
     */
    public void updateSpaceVisibility() {
        findViewById(R.id.line_view).setVisibility(GONE);
        findViewById(R.id.space_view).setVisibility(VISIBLE);
    }

    public void setEntity(RealmMenuItem entity) {
        this.entity = entity;
        // Any tag other than "disturb" gets the common layout. Inflating with this view as root
        // attaches the layout as a child, so a second setEntity call would add a second layout
        // beside the first.
        if (!"disturb".equals(entity.getTag())) {
            itemView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_mine_menu_common, this);
        } else {
            itemView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_mine_menu_disturb, this);
        }
        // Both values are read once here. bindData re-reads the user info, but beautyInfo is only
        // set in this method.
        userInfo = RemoteApi.getCachedUserInfo();
        beautyInfo = UserDataManager.getInstance().getAppConfig();
        initViews();
    }

    // Clicks always go to handleClick; the listener passed in is ignored.
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(v -> {
            handleClick(v);
        });
    }

    private void handleClick(View v) {
        // Rapid repeat taps are dropped before any routing.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // Tags with a fixed destination are matched here. Any other tag falls to default and opens
        // the entity's target through UriRouter, and that cast needs the context to be an
        // Activity.
        switch (entity.getTag()) {
            case "vip":
                getContext().startActivity(new Intent(getContext(), VipCenterActivity.class));
                break;
            case "charge_set_up":
                Navigator.startPriceSetting(getContext());
                break;
            case "income":
                Navigator.startBrowser(getContext(), "https://app.example/pay/income.php", getContext().getString(com.jpushlib.R.string.my_earnings), true);
                break;
            case "auto_say_hello":
                Navigator.startSetSayHello(getContext());
                break;
            case "task":
                Navigator.startBrowser(getContext(), "https://app.example/user/task_center.php", getContext().getString(R.string.task_center), true);
                break;
            case "pay":
                Navigator.startChargeCoin(getContext());
                break;
            case "invitation":
                Navigator.startBrowser(getContext(), "https://app.example/pay/share.php", getContext().getString(R.string.share), true);
                break;
            case "face_auth":
                // Only a user whose video-verified value is 0 is sent to verification; verified or
                // pending users, and a missing cached user, get no action.
                if (userInfo != null && userInfo.getVideoVerified() == 0) {
                    getContext().startActivity(new Intent(getContext(), RealVerifyAct.class));
                }
                break;
            case "disturb":
                // Sends the opposite setting: a current value of 1 sends 2, and any other value
                // sends 1. disturbSettings is the config loaded by bindData if it has arrived,
                // else the blank object from initViews.
                updateDisturb(null, disturbSettings.getCallAccept() == 1 ? 2 : 1);
                break;
            case "my_say_hello":
                Navigator.startUsefulLanguageHello(getContext());
                break;
            case "set_up":
                Navigator.startSettings(getContext());
                break;
            case "send_kefu":
                // Opens a one-to-one chat with a fixed account id; the cast requires the context
                // to be an Activity.
                NimUIKit.startP2PSession((Activity) getContext(), "10000");

                break;
            case "setskin":
                // The config entry decides access: no entry means no action, a default value of
                // "-1" shows a toast, and any other value opens the beauty settings screen.
                BeautyConfig beautyConfig = beautyInfo.getPrimaryContact();
                if (beautyConfig != null) {
                    if ("-1".equals(beautyConfig.getDefaultValue())) {
                        ToastUtil.showToast("美颜功能暂未开启");
                    } else {
                        getContext().startActivity(new Intent(getContext(), BeautySetActivity.class));
                    }
                }
                break;
            case "privacy_set_up":
                Navigator.startBrowser(getContext(), "https://app.example/setting/setprivacy.php", getContext().getString(R.string.private_settings), true);
                break;
            default:
                UriRouter.handleUri((Activity) getContext(), entity.getTarget());
        }
    }

    public void initViews() {
        // Views absent from the inflated layout come back null, which is why titleView and
        // disturbIcon are null-checked below.
        titleView = itemView.findViewById(R.id.tv_left_title);
        disturbIcon = itemView.findViewById(R.id.iv_disturb);
        callSwitch = itemView.findViewById(R.id.call_switch);
        if (titleView != null) {
            titleView.setText(entity.getLabel());
        }
        // The icon is loaded off the main thread, then applied on the UI thread through the
        // Activity. setCompoundDrawables draws nothing without bounds, so a 34dp square is set
        // first. A row with a title shows the icon left of the text; otherwise it goes into
        // disturbIcon.
        new Thread() {
            @Override
            public void run() {
                Drawable drawable = ImageLoader.loadDrawable(entity.getIcon());
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        drawable.setBounds(0, 0, DensityUtils.dp2px(getContext(),34),
                                DensityUtils.dp2px(getContext(), 34));
                        if (titleView != null) {
                            titleView.setCompoundDrawables(drawable, null, null, null);
                        } else if (disturbIcon != null) {
                            disturbIcon.setImageDrawable(drawable);
                        }
                    }
                });
            }
        }.start();

        rightTipsView = itemView.findViewById(R.id.tv_right_tips);
        dotRightView = itemView.findViewById(R.id.dot_right_ll);
        earningLabelLayout = itemView.findViewById(R.id.rl_earning_label);
        earningLabelView = itemView.findViewById(R.id.tv_earning_label);
        taskTipsView = itemView.findViewById(R.id.tv_task_tips);
        // Sets which hint views start visible for each tag; bindData later fills or adjusts them.
        switch (entity.getTag()) {
            case "face_auth":
            case "my_say_hello":
            case "task":
                dotRightView.setVisibility(View.VISIBLE);
                break;
            case "auto_say_hello":
                if (itemView == null) {
                    return;
                }
                // post runs showGuide after the current layout pass, so the guide can find the
                // row's position on screen.
                itemView.post(this::showGuide);
                // falls through: the right tips are shown as well
            case "charge_set_up":
            case "vip":
            case "set_up":
            case "privacy_set_up":
            case "invitation":
            case "setskin":
                rightTipsView.setVisibility(View.VISIBLE);
                break;
            case "income":
                // income and pay select the tips view in opposite cases. A payStatus of 1 leaves
                // income unselected and selects pay; any other value does the reverse.
                if (userInfo.getPayStatus() != 1) {
                    rightTipsView.setSelected(true);
                } else {
                    rightTipsView.setSelected(false);
                }
                rightTipsView.setVisibility(View.VISIBLE);
                break;
            case "pay":
                if (userInfo.getPayStatus() == 1) {
                    rightTipsView.setSelected(true);
                } else {
                    rightTipsView.setSelected(false);
                }
                rightTipsView.setVisibility(View.VISIBLE);
                break;
            case "disturb":
                // Only the disturb row gets these two objects, and updateDisturb depends on both.
                disturbSettings = new RealmUserConfig();
                loadingDialog = new LoadingDialog(getContext());
                break;
            default:
                rightTipsView.setVisibility(View.VISIBLE);
        }
        // Attaches the handleClick listener to the whole row.
        setOnClickListener(null);
    }

    // Shows the auto greeting guide once.
    public void showGuide() {
        if (getContext() == null || itemView == null) {
            return;
        }
        PropertiesUtil p = PropertiesUtil.getInstance();
        PropertiesUtil.SpKey key = PropertiesUtil.SpKey.AUTO_SET_SAY_HELLO_GUIDE;
        // A stored true flag means the guide was shown before.
        if (p.getBoolean(key, false)) {
            return;
        }
        GuideBuilder builder = new GuideBuilder();
        // Targets the whole row with a dimmed overlay at alpha 150. With auto-dismiss and outside
        // touches off, the guide stays until the component closes it.
        builder.setTargetView(itemView).setAlpha(150)
                .setAutoDismiss(false).setOverlayTarget(false).setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });

        SayHelloGuideComponent component = new SayHelloGuideComponent();
        builder.addComponent(component);
        Guide guide = builder.createGuide();
        // The component receives the guide so it can dismiss it itself.
        component.setGuide(guide);
        guide.show((Activity) getContext());
        // The flag is saved right after show, so the guide does not return even if the user leaves
        // before dismissing it.
        PropertiesUtil.getInstance().putBoolean(key, true);
    }

    /**
     * Refreshes the row's hints from a UserStatus, picking fields by tag; tags without a case here
     * are left unchanged. The fields a tag reads must be non-null, except myIncome, which has its
     * own branch.
     */
    public void bindData(UserStatus data) {
        // Re-read so the face_auth branch uses the latest cached verification state.
        userInfo = RemoteApi.getCachedUserInfo();
        switch (entity.getTag()) {
            case "income":
                if (data.myIncome != null) {
                    setHtmlText(rightTipsView, !TextUtils.isEmpty(data.myIncome.shell) ? data.myIncome.shell : "");
                    if (data.myIncome.speed != null) {
                        // The earning label is selected only for a non-empty speed that does not
                        // contain 暂无. For example, speed "x2" selects it and shows x2, while null,
                        // empty or any text containing 暂无 deselects it and shows 无加速.
                        earningLabelLayout.setSelected(!TextUtils.isEmpty(data.myIncome.speed)
                                && !data.myIncome.speed.contains("暂无"));
                    } else {
                        earningLabelLayout.setSelected(false);
                    }
                    setHtmlText(earningLabelView, !TextUtils.isEmpty(data.myIncome.speed)
                            && !data.myIncome.speed.contains("暂无") ? data.myIncome.speed : "无加速");
                } else {
                    earningLabelLayout.setSelected(false);
                    earningLabelView.setText("无加速");
                }
                earningLabelLayout.setVisibility(View.VISIBLE);
                break;
            case "pay":
                setHtmlText(rightTipsView, !TextUtils.isEmpty(data.goldBalance) ? data.goldBalance : "");
                break;
            case "vip":
                setHtmlText(rightTipsView, !TextUtils.isEmpty(data.isVip) ? data.isVip : "");
                break;
            case "task":
                taskTipsView.setVisibility("1".equals(data.hasDoneTask) ? View.VISIBLE : View.GONE);
                break;
            case "my_say_hello":
                taskTipsView.setVisibility(1 == data.mySayHelloDot ? View.VISIBLE : View.GONE);
                break;
            case "face_auth":
                // Values 1 and 2 show a status text and hide the dot; any other value hides the
                // text and shows the dot.
                switch (userInfo.getVideoVerified()) {
                    case 1:
                        rightTipsView.setVisibility(View.VISIBLE);
                        dotRightView.setVisibility(View.GONE);
                        rightTipsView.setText("已认证");
                        break;
                    case 2:
                        rightTipsView.setVisibility(View.VISIBLE);
                        dotRightView.setVisibility(View.GONE);
                        rightTipsView.setText("审核中");
                        break;
                    default:
                        rightTipsView.setVisibility(View.GONE);
                        dotRightView.setVisibility(View.VISIBLE);
                }
                break;
            case "disturb":
                // Reads the stored config, using the cache when the READ_CACHE flag is set. The
                // switch is selected when callAccept is anything other than 1. Errors are dropped,
                // so the previous settings stay.
                UserRepository2.getCachedInfo(PropertiesUtil.getInstance()
                        .getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                        .subscribe(new SafeSubscriber<RealmUserConfig>() {
                            @Override
                            public void onSafeNext(RealmUserConfig config) {
                                disturbSettings = config;
                                callSwitch.setSelected(disturbSettings.getCallAccept() != 1);
                            }

                            @Override
                            public void onError(String msg) {
                            }
                        });
        }
    }

    /**
     * The dialog is dismissed on both success and error. handleClick always passes null for
     * countKey. Local state changes only on success with a non-null value: value is stored as
     * followCount, then the switch and MainActivity's online status are derived from
     * getCallAccept. This requires a "disturb" row, because only that branch of initViews creates
     * loadingDialog, and getContext() must be a MainActivity.
     */
    public void updateDisturb(Integer countKey, Integer value) {
        // Shown before the request and dismissed in both callbacks; repeat taps were already
        // filtered in handleClick.
        loadingDialog.show();
        UserRepository2.setSettings(countKey, value, null, null)
                .subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToastRes(com.jpushlib.R.string.set_failed);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Singleton cachedUserInfo) {
                        ToastUtil.showToastRes(com.jpushlib.R.string.set_success);
                        if (value != null) {
                            disturbSettings.setCallAccept(value);
                            callSwitch.setSelected(disturbSettings.getCallAccept() != 1);
                            ((MainActivity) getContext()).updateOnlineStatus(disturbSettings.getCallAccept() == 1);
                        }
                        loadingDialog.dismiss();
                    }
                });
    }

}
