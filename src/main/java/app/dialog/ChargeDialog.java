/*
 * Drives a bottom popup for buying coins. `init` builds the popup and shows it at once, starts a
 * pay-page request, and arms a 10-second fallback that builds a minimal page from the cached app
 * config and fills it through `showNoBalance`. Whichever source sets `chargeInfo` first fills the
 * views; the request path uses `bindData`. Both paths show a coin list and a pay-method grid.
 * Picking a coin rebuilds the grid with only that coin's pay modes, and the confirm button hands
 * both selected ids to `startPay`. Through EventBus, DismissEvent closes the popup and PauseEvent
 * clears the paying state. Views are null until `initPopup`, so `show` or `init` must run before
 * anything else.
 */
package app.dialog;

import app.util.DensityUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.dialog.adapter.ChargeCoinAdapter;
import com.jalrerex.paoapp.dialog.adapter.ChargePayAdapter;
import org.greenrobot.eventbus.ThreadMode;
import com.dalretec.modellib.net.ApiError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import account.BillingRepository;
import account.RemoteApi;
import app.util.ImageLoader;
import app.analytics.RequestHelper;
import app.config.UserDataManager;
import app.launcher.Navigator;
import app.model.AppConfig;
import app.model.BannerItem;
import app.model.CoinItem;
import app.model.PayOption;
import app.model.PayPageInfo;
import app.model.RealmWalletInfo;
import app.tag.UriRouter;
import app.util.ToastUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import popup.BottomPopup;
import io.reactivex.functions.Consumer;
import event.DismissEvent;
import event.PauseEvent;
import io.reactivex.schedulers.Schedulers;
import app.dialog.LoadingDialog;
import io.reactivex.SingleObserver;

public class ChargeDialog {
    /**
     * Created in `initPopup`; null before `init` runs.
     */
    public BottomPopup popup;
    public View popupView;
    public TextView titleView;
    public TextView tipView;
    public TextView chargeView;
    public TextView payView;
    public TextView sureButton;
    public RecyclerView chargeList;
    public RecyclerView payList;
    public ChargePayAdapter payAdapter;
    public ChargeCoinAdapter coinAdapter;
    public ImageView dragIcon;
    public Context context;
    /**
     * Set either by the network result or by the 10-second fallback. Both only assign when it is
     * still null, so the first to arrive wins.
     */
    public PayPageInfo chargeInfo;
    public ImageView chargeIcon;
    public View parentView;
    public View progressView;
    public View contentView;
    /**
     * Cleared when the popup is dismissed or the server answers with code 207; this stops the
     * delayed fallback from filling the popup.
     */
    public boolean canCharge = true;
    /**
     * True from a confirm tap until `openPause` or a request error; `startPay` returns early while
     * it is set.
     */
    public boolean paying = false;
    public LoadingDialog loadingDialog;

    /**
     * The guard avoids registering the same instance twice. Registration happens only here, and
     * the dismiss listener unregisters, so after one dismissal this instance gets no further
     * events even if shown again.
     */
    public ChargeDialog() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // Falls back to the locally cached config when no charge info has arrived after 10 seconds
    public void scheduleLoad() {
        // A Handler built without a Looper uses the calling thread's looper, so `init` must run on
        // a looper thread such as the main thread; the runnable then runs there and may touch
        // views.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (chargeInfo == null) {
                    // Skips the fallback once the popup was dismissed or charging was refused with
                    // code 207.
                    if (!canCharge) {
                        return;
                    }
                    AppConfig appConfig = UserDataManager.getInstance().getAppConfig();
                    if (appConfig == null) {
                        return;
                    }
                    // Only the goods and pay lists are filled; title, description, icon and ad
                    // stay unset, which is why `showNoBalance` writes fixed texts instead of
                    // calling `bindData`.
                    chargeInfo = new PayPageInfo();
                    chargeInfo.goodsList = appConfig.getAccounts();
                    chargeInfo.payList = appConfig.getNotes();

                    showNoBalance();
                }

            }
        }, 10000);
    }

    /**
     * Returns null with a toast when either id is "0"; otherwise it builds a query URL whose `_t`
     * is the time in seconds, for example 1700000000123 ms becomes 1700000000.
     */
    public String buildPayUrl(String payId, String accountId) {
        if (payId.equals("0") || accountId.equals("0")) {
            ToastUtil.showToast("充值错误");
            return null;
        }
        return "https://pay.example/pay/web_order.php?" +
                "paymode=" + payId +
                "&productid=" + accountId +
                "&userid=" + RemoteApi.getCachedUserInfo().getUserId() +
                "&ua=" + RequestHelper.getUserAgent() +
                "&_t=" + System.currentTimeMillis() / 1000;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissEvent(DismissEvent event) {
        popup.dismiss();
    }

    /**
     * Also called directly by `startPay` after it tries to open a wallet app. It hides the loading
     * dialog and restores the confirm text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openPause(PauseEvent event) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        paying = false;
        updateSureText();
    }

    // Keeps the pay options whose id appears in the coin item's supported pay modes
    public List<PayOption> filterPayMethods(String payMethod) {
        List<PayOption> payOptions = chargeInfo.payList;
        List<PayOption> result = new ArrayList<>();
        for (PayOption payOption : payOptions) {
            // A substring test on the raw string. With payMethod "3,12", options whose mode is
            // "1", "2", "3" or "12" are all kept.
            if (payMethod.contains(payOption.getPayMode())) {
                result.add(payOption);
            }
        }
        return result;
    }

    /**
     * Order matters: `context` and `loadingDialog` are needed by `initPopup` and `startPay`. The
     * request result is observed on the main thread, so it is handled only after this method has
     * finished `initPopup`, when the views exist.
     */
    public void init(Context context) {
        this.context = context;
        loadingDialog = new LoadingDialog(context);

        BillingRepository.fetchVipInfo().subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PayPageInfo>() {
                    @Override
                    public void onSuccess(PayPageInfo payPageInfo) {
                        // A fallback page that arrived earlier is kept and not overwritten.
                        if (chargeInfo == null) {
                            chargeInfo = payPageInfo;
                            bindData();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof ApiError) {
                            // Code 207 disables charging and closes the popup. Other errors are
                            // ignored and the progress view stays until the fallback fires.
                            if (((ApiError) throwable).getCode() == 207) {
                                canCharge = false;
                                popup.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });

        initPopup();
        scheduleLoad();
    }

    /**
     * `parentView` must be set before `init`, because `initPopup` anchors the popup to it; without
     * it, the Activity's decor view is used.
     */
    public void show(View parent, Context context) {
        this.parentView = parent;
        init(context);
    }

    /**
     * Swaps the progress view for the content and fills the header texts as HTML. It then sets up
     * a one-column coin list and a two-column pay grid over the full pay list, passing false as
     * the adapters' second argument where `showNoBalance` passes true.
     */
    public void bindData() {

        progressView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);

        setHtmlText(titleView, chargeInfo.title);
        setHtmlText(tipView, chargeInfo.desc);
        setHtmlText(chargeView, chargeInfo.goldBalance);
        setHtmlText(payView, chargeInfo.payTitle);

        ImageLoader.loadDefault(chargeInfo.goldIcon, chargeIcon);

        chargeList.setLayoutManager(new GridLayoutManager(context, 1));
        payAdapter = new ChargePayAdapter(chargeInfo.payList, false);
        payList.setLayoutManager(new GridLayoutManager(context, 2));
        payList.setAdapter(payAdapter);

        // Each coin selection replaces `payAdapter`, so the confirm button reads the pay selection
        // from the newest grid.
        coinAdapter = new ChargeCoinAdapter(chargeInfo.goodsList, false, new ChargeCoinAdapter.OnCoinSelectListener() {
            @Override
            public void onCoinSelected(CoinItem coinItem) {
                payAdapter = new ChargePayAdapter(filterPayMethods(coinItem.getPayModes()), true);
                payList.setAdapter(payAdapter);
            }
        });
        chargeList.setAdapter(coinAdapter);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String payId = payAdapter.getSelectedId();
                String accountId = coinAdapter.getSelectedId();
                startPay(payId, accountId);
            }
        });

        BannerItem ad = chargeInfo.ad;
        if (ad == null) {
            dragIcon.setVisibility(View.GONE);
        } else {
            ImageLoader.loadImageWithScaleType(ad.image, dragIcon, ImageView.ScaleType.CENTER_CROP);
            // The ad image loads either way, but it is visible only when `isShow` is exactly "1".
            if ("1".equals(chargeInfo.ad.isShow)) {
                dragIcon.setVisibility(View.VISIBLE);
            } else {
                dragIcon.setVisibility(View.GONE);
            }
            dragIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Casts `context` to Activity for routing.
                    UriRouter.handleUri((Activity) context, chargeInfo.ad.url);
                }
            });
        }
        // Caps the coin list at three rows
        chargeList.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after layout, when the measured height is known. If `dp2px`
                // gives 186 px per row, the limit is 558 px; a shorter list keeps its own height.
                ViewGroup.LayoutParams params = chargeList.getLayoutParams();
                int limitHeight = DensityUtils.dp2px(context, 62) * 3;
                if (chargeList.getMeasuredHeight() > limitHeight) {
                    params.height = limitHeight;
                }
                chargeList.setLayoutParams(params);
            }
        });
    }

    public void setHtmlText(TextView view, String text) {
        // FROM_HTML_MODE_LEGACY needs API 24 (N); older devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.setText(Html.fromHtml(text, android.text.Html.FROM_HTML_MODE_LEGACY));
        } else {
            view.setText(android.text.Html.fromHtml(text));
        }
    }

    /**
     * Fills the popup for the fallback page with fixed texts and the cached wallet gold. It shows
     * the popup at the same anchor `initPopup` uses. Both adapters are built with true, and the
     * pay grid lists every pay option until a coin is picked.
     */
    public void showNoBalance() {
        progressView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);

        setHtmlText(titleView, "金币余额不足");
        setHtmlText(tipView, "充值金币，继续进行送礼、视频、聊天等操作");
        RealmWalletInfo owner = BillingRepository.getCachedUser();
        setHtmlText(chargeView, "当前余额：" + owner.getGold());
        setHtmlText(payView, "选择支付方式");
        chargeIcon.setImageResource(R.drawable.ic_gift_balance_coin);

        if (parentView != null) {
            popup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        } else {
            popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
        chargeList.setLayoutManager(new GridLayoutManager(context, 1));
        payAdapter = new ChargePayAdapter(chargeInfo.payList, true);
        payList.setLayoutManager(new GridLayoutManager(context, 2));
        payList.setAdapter(payAdapter);

        coinAdapter = new ChargeCoinAdapter(chargeInfo.goodsList, true, new ChargeCoinAdapter.OnCoinSelectListener() {
            @Override
            public void onCoinSelected(CoinItem coinItem) {
                payAdapter = new ChargePayAdapter(filterPayMethods(coinItem.getPayModes()), true);
                payList.setAdapter(payAdapter);
            }
        });
        chargeList.setAdapter(coinAdapter);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String payId = payAdapter.getSelectedId();
                String accountId = coinAdapter.getSelectedId();
                startPay(payId, accountId);
            }
        });
        // A fallback page carries no ad, so the ad image is hidden.
        dragIcon.setVisibility(View.GONE);
    }

    public void updateSureText() {
        if (paying) {
            sureButton.setText("支付中...");
        } else {
            sureButton.setText("确定充值");
        }
    }

    /**
     * Builds the popup and binds every view field; `bindData` and `showNoBalance` depend on these
     * fields. The size arguments are the ViewGroup.LayoutParams values of MATCH_PARENT (-1) and
     * WRAP_CONTENT (-2).
     */
    public void initPopup() {
        popupView = LayoutInflater.from(context).inflate(R.layout.pop_charge_window, null, false);
        popup = new BottomPopup.Builder(context)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .setContentView(popupView)
                .setSize(-1, -2)
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Stops the pending fallback from filling the popup after it closes, and
                        // stops event delivery to this instance.
                        canCharge = false;
                        EventBus.getDefault().unregister(ChargeDialog.this);
                    }
                })
                .create();
        titleView = popupView.findViewById(com.jpushlib.R.id.title_tv);
        tipView = popupView.findViewById(R.id.tip_tv);
        chargeView = popupView.findViewById(R.id.charge_tv);
        payView = popupView.findViewById(R.id.pay_tv);
        sureButton = popupView.findViewById(R.id.sure_btn);
        chargeList = popupView.findViewById(R.id.charge_rv);
        payList = popupView.findViewById(R.id.pay_rv);
        dragIcon = popupView.findViewById(R.id.iv_action_drag);
        chargeIcon = popupView.findViewById(R.id.charge_iv);
        progressView = popupView.findViewById(R.id.progress_view);
        contentView = popupView.findViewById(R.id.content_ll);
        // Shown straight away, before any data; `bindData` or `showNoBalance` later hide the
        // progress view and reveal the content.
        if (parentView != null) {
            popup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        } else {
            popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

        View moreLl = popupView.findViewById(R.id.more_ll);
        moreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.startChargeCoin(context);
            }
        });
    }

    public void startPay(String payId, String accountId) {
        // paying blocks repeated taps. It is reset by openPause, onError or an invalid id.
        if (paying) {
            return;
        }
        // Set before the id check so the button shows the paying text at once; an invalid id
        // resets it just below.
        paying = true;
        updateSureText();
        if (payId.equals("0") || accountId.equals("0")) {
            ToastUtil.showToast("充值错误");
            paying = false;
            updateSureText();
            return;
        }
        loadingDialog.show();
        BillingRepository.submitPayment(
                payId,
                accountId,
                RemoteApi.getCachedUserInfo().getUserId(),
                RequestHelper.getUserAgent(),
                chargeInfo.url,
                String.valueOf(System.currentTimeMillis() / 1000)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The response is read as a Map and its "url" entry is the payment link.
                        String payUrl = (String) ((Map) o).get("url");
                        if (!UriRouter.handleUri((Activity) context, payUrl)) {
                            if (payUrl.startsWith("weixin://") || payUrl.startsWith("alipays://")) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri weixinUrl = Uri.parse(payUrl);
                                    intent.setData(weixinUrl);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    if (payUrl.startsWith("weixin://")) {
                                        ToastUtil.showToast("无法打开微信客户端，请检查是否已安装微信");
                                    } else if (payUrl.startsWith("alipays://")) {
                                        ToastUtil.showToast("无法打开支付宝客户端，请检查是否已安装支付宝");
                                    } else {
                                        ToastUtil.showToast("无法启动支付");
                                    }
                                }
                                // Runs whether the app launched or the launch failed, so the
                                // confirm button becomes usable again.
                                openPause(new PauseEvent());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Unlike success, a failed request always clears `paying` and tells the
                        // user to retry.
                        paying = false;
                        updateSureText();
                        ToastUtil.showToast("付款失败，请重试");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
