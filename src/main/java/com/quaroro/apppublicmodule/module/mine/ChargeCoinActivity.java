/*
 * Shows the coin recharge screen: the cached user's avatar, nickname and VIP badge, the wallet
 * balance and coupon line, an optional banner header and a three-column grid of products. initDo
 * builds the ChargePresenter and asks it to load. The presenter answers through the ChargeView
 * callbacks showChargeInfo or onTipMsg, which fill the views and the product adapter that initView
 * created. Taps lead to links handled by the app router, to browser pages, or, for a product with
 * no target, to SelectChargeWayActivity with the product attached. A new intent reloads the same
 * data, and the banner header is rebuilt on every successful load.
 */
package com.quaroro.apppublicmodule.module.mine;

import app.util.ImageLoader;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.pingan.baselibs.base.BaseActivity;
import com.quaroro.apppublicmodule.R;
import com.quaroro.apppublicmodule.R2;
import com.quaroro.apppublicmodule.module.mine.adapter.ProductListAdapter;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.Product;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.analytics.Analytics;
import app.analytics.ClubLevelIcons;

import router.AppRouter;
import router.ChatNavigatorHolder;

import ob.ChargePresenter;

import pb.ChargeView;

import app.dialog.LoadingDialog;

import account.RemoteApi;

import tb.ChargeInfo;

import app.model.Gallery;
import app.model.GalleryImage;
import app.model.RealmWalletInfo;
import app.model.UserInfo2;

import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtil;

public class ChargeCoinActivity extends BaseActivity implements ChargeView {

    @BindView(R2.id.tv_coupon_desc)
    public TextView tvCouponDesc;
    @BindView(R2.id.tv_rest_money)
    public TextView tvRestMoney;
    @BindView(R2.id.rcyclv_product)
    public RecyclerView rcyclvProduct;

    /**
     * Created in initDo; the load callbacks and onDestroy null-check it before dismissing.
     */
    public LoadingDialog loadingDialog;

    public ChargePresenter presenter;
    public ProductListAdapter productAdapter;
    /**
     * Wallet from the last successful load; it stays null until then, so a tap on the coupon line
     * before data arrives does nothing.
     */
    public RealmWalletInfo coinInfo;
    @BindView(R2.id.iv_head)
    public ImageView ivHead;
    @BindView(R2.id.iv_vip)
    public ImageView ivVip;
    @BindView(R2.id.tv_nick)
    public TextView tvNick;
    @BindView(R2.id.tv_to_vip)
    public TextView tvToVip;
    @BindView(R2.id.tv_account_detail)
    public TextView tv_account_detail;
    @BindView(R2.id.iv_charge_action)
    public ImageView iv_charge_action;

    /**
     * One handler for the bound views: back closes, account detail and the two VIP views open
     * browser pages through the router, and the coupon line follows the wallet's target link. Each
     * router use is skipped when the holder returns no router.
     */
    @OnClick({R2.id.tv_back, R2.id.tv_account_detail, R2.id.iv_vip, R2.id.tv_to_vip, R2.id.tv_coupon_desc})
    public void click(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        } else if (view.getId() == R.id.tv_account_detail) {
            AppRouter router = ChatNavigatorHolder.getAppRouter();
            if (null != router) {
                router.openBrowser(this, "https://pay.example/pay/history.php?type=gold", null,true,null);
            }
        } else if (view.getId() == R.id.iv_vip || view.getId() == R.id.tv_to_vip) {
            AppRouter router = ChatNavigatorHolder.getAppRouter();
            if (null != router) {
                // The VIP shop page receives the device manufacturer as its brand query parameter.
                router.openBrowser(this, String.format("%s?brand=%s", "https://pay.example/pay/vipshop.php", Build.MANUFACTURER)
                        ,null,true,null);
            }
        }
        // Checked apart from the chain above; it needs coinInfo, so the tap is ignored until the
        // first load succeeds.
        if (view.getId() == R.id.tv_coupon_desc) {
            AppRouter router = ChatNavigatorHolder.getAppRouter();
            if (null != router && coinInfo != null) {
                router.handleLink(this, coinInfo.target);
            }
        }
    }

    @OnClick
    public void onClick() {
    }

    /**
     * Reloads charge info when the activity receives a new intent, so the balance, products and
     * banner refresh without recreating the screen; presenter is null only if initDo has not run
     * yet.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (presenter != null) {
            presenter.loadChargeInfo();
        }
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        // Side effects of asking for the layout id: light status bar text and a translucent status
        // bar.
        isStatusBarTextBlack = false;
        StatusBarHelper.setTranslucentStatus(this);

        return R.layout.activity_charge_coin;
    }

    @Override
    public void initDo() {
        // The header uses the cached user only; with no cached user the avatar, nickname and badge
        // keep their layout defaults.
        UserInfo2 userInfo2 = RemoteApi.getCachedUserInfo();
        if (userInfo2 != null) {
            ImageLoader.loadDefault(userInfo2.avatar, ivHead);
            tvNick.setText(userInfo2.nickname);
            // The icon key is built from the VIP level, e.g. level 3 gives vip_3_big; with no
            // matching icon the badge keeps its layout visibility.
            IconInfo vipIconInfo = ClubLevelIcons.getInstance().getIcon(String.format("vip_%s_big", userInfo2.vip));
            if (vipIconInfo != null) {
                ivVip.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = ivVip.getLayoutParams();
                // The badge is fixed at 16dp high and scaled to the icon's aspect ratio: a 48x16
                // icon gives rate 3 and a 48dp width, while a zero height falls back to 40dp.
                float rate = (float) vipIconInfo.width / vipIconInfo.height;
                params.height = ScreenUtils.dp2px(16f);
                params.width = ScreenUtils.dp2px(vipIconInfo.height == 0 ? 40 : rate * 16f);
                ImageLoader.loadDefault(vipIconInfo.url, ivVip);
            }
        }
        loadingDialog = new LoadingDialog(this);
        // The presenter takes this activity as its ChargeView, so results come back through
        // showChargeInfo and onTipMsg.
        presenter = new ChargePresenter(this);
        presenter.loadChargeInfo();
    }

    @Override
    public void initView() {
        Analytics.trackEvent(this, "GoldPage_Count");
        productAdapter = new ProductListAdapter();
        int spacingPixelSize = getResources().getDimensionPixelSize(R.dimen.space_friend_list_item);
        // Three columns with equal spacing including the outer edges, matching the span of the
        // GridLayoutManager below.
        rcyclvProduct.addItemDecoration(new GridSpacingItemDecoration(3, spacingPixelSize, true));
        rcyclvProduct.setLayoutManager(new GridLayoutManager(this, 3));
        rcyclvProduct.setAdapter(productAdapter);
        rcyclvProduct.setNestedScrollingEnabled(true);
        rcyclvProduct.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object msg = adapter.getItem(position);
                // Any item that is not a Product is ignored.
                if (msg == null || !(msg instanceof Product)) {
                    return;
                }
                Product product = (Product) msg;
                Analytics.trackEvent(ChargeCoinActivity.this, "GoldPage_Click");
                // A product without its own target goes to the payment-way picker under the key
                // that screen reads; one with a target is handed to the router instead.
                if (TextUtils.isEmpty(product.target)) {
                    startActivity(new Intent(ChargeCoinActivity.this, SelectChargeWayActivity.class)
                            .putExtra("product", product));
                } else {
                    AppRouter router = ChatNavigatorHolder.getAppRouter();
                    if (null != router) {
                        router.handleLink(ChargeCoinActivity.this, product.target);
                    }
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Dismissal and the EventBus unregister are wrapped so an exception from either cannot
        // stop super.onDestroy or the presenter detach below.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        if (null != presenter) {
            presenter.detachView();
        }
    }

    @Override
    public void showChargeInfo(ChargeInfo chargeInfo) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // A null result only dismisses the dialog; every view keeps its previous content.
        if (chargeInfo != null) {
            coinInfo = chargeInfo.wallet;
            // An empty coupon text is replaced by a fixed zero-count text before it goes into the
            // format string, and " >" is appended to the line.
            String couponText = TextUtils.isEmpty(coinInfo.couponText) ? "0张" : coinInfo.couponText;
            String couponDesc = String.format(getString(R.string.str_coupon_can_use), couponText);
            tvCouponDesc.setText(couponDesc + " >");
            tvRestMoney.setText(String.valueOf(chargeInfo.wallet.gold));
            // The banner header is rebuilt before the new product list is set, so header and items
            // refresh together.
            addBannerHeader(chargeInfo.gallery);
            productAdapter.setNewData(chargeInfo.products);

            // No action keeps the promo image hidden; otherwise its image is loaded either way,
            // only an isShow of "1" makes it visible, and a tap opens the action's url through the
            // router's browser.
            if (chargeInfo.action == null) {
                iv_charge_action.setVisibility(View.GONE);
            } else {
                ImageLoader.loadImageWithScaleType(chargeInfo.action.image, iv_charge_action, ImageView.ScaleType.CENTER_CROP);
                if ("1".equals(chargeInfo.action.isShow)) {
                    iv_charge_action.setVisibility(View.VISIBLE);
                } else {
                    iv_charge_action.setVisibility(View.GONE);
                }
                iv_charge_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppRouter router = ChatNavigatorHolder.getAppRouter();
                        if (null != router) {
                            router.openBrowser(getMContext(), chargeInfo.action.url, null, true, null);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onTipMsg(int code) {

    }

    /**
     * Error path of the load: closes the dialog and shows the message as a toast.
     */
    @Override
    public void onTipMsg(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToast(msg);
    }

    /**
     * Replaces the product list header with a banner built from the gallery; a null gallery or an
     * adapter not yet created leaves the current header untouched.
     */
    public final void addBannerHeader(Gallery gallery) {
        if (gallery == null) {
            return;
        }
        if (productAdapter == null) {
            return;
        }

        // Old headers are cleared first so repeated loads never stack banners; an unknown
        // container type or an empty image list therefore leaves no header at all.
        productAdapter.removeAllHeaderView();

        View bannerHeader = null;
        // Image container: an inflated Banner with centred circle indicators, a 10dp bottom
        // margin, rounded images and a click-through to each image's href.
        if ("image".equals(gallery.container) && gallery.gallery != null && !gallery.gallery.isEmpty()) {
            bannerHeader = getLayoutInflater().inflate(R.layout.view_charge_banner, null);
            Banner banner = bannerHeader.findViewById(R.id.banner);
            ViewGroup.MarginLayoutParams margins = ((ViewGroup.MarginLayoutParams) banner.getLayoutParams());
            margins.setMargins(0, 0, 0,
                    ScreenUtils.dp2px(this, 10));
            banner.setLayoutParams(margins);
            banner.setIndicator(new CircleIndicator(getMContext()));
            banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            banner.setAdapter(new BannerImageAdapter<GalleryImage>(gallery.gallery) {
                @Override
                public void onBindView(BannerImageHolder holder, GalleryImage data, int position, int size) {
                    ImageLoader.loadRoundedImage(data.src, holder.imageView, 5);
                }
            });
            banner.setOnBannerListener(new OnBannerListener<GalleryImage>() {
                @Override
                public void OnBannerClick(GalleryImage data, int position) {
                    if (data == null) return;
                    String target = data.href;
                    AppRouter router = ChatNavigatorHolder.getAppRouter();
                    if (null != router) {
                        router.handleLink(ChargeCoinActivity.this, target);
                    }

                }
            });
            banner.start();
            banner.setFocusableInTouchMode(false);
            banner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);//ViewPager 获取焦点后，不问道子View的click事件
        } else if ("webview".equals(gallery.container)) {
            AppRouter router = ChatNavigatorHolder.getAppRouter();
            if (null != router) {
                bannerHeader = router.createBrowserView(this, gallery.url);
            }
        }

        // The list is redrawn so the new header shows above the grid.
        if (bannerHeader != null) {
            productAdapter.addHeaderView(bannerHeader);
            productAdapter.notifyDataSetChanged();
        }
    }
}
