/*
 * Shows the VIP purchase screen: the user's profile and VIP state, a grid of price options and a
 * grid of membership perks. `loadVipInfo` fetches a `VipBuyNoInfo` off the main thread and hands
 * it to `bindVipInfo`, which fills the header and builds both grids from the first tab only. Taps
 * on either grid arrive at `onItemClick`: a price tap updates the shown price, the days and
 * `selectedGoodId`, and a perk tap opens a `VipInfoDialog`. The buy button passes `selectedGoodId`
 * to `Navigator.startBrowserFull`. `onResume` reloads the data once `initDo` has done its first
 * load.
 */
package com.jalrerex.paoapp.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.VipInfoDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.mine.adapter.VipActionAdapter;
import com.jalrerex.paoapp.module.mine.adapter.VipPriceAdapter;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.VipBuyNoInfo;
import com.dalretec.modellib.data.model.VipGoodListBean;
import com.dalretec.modellib.data.model.VipLegalRightListBean;
import com.dalretec.modellib.data.model.VipOpenInfoBean;

import io.reactivex.functions.Consumer;

import app.util.ImageLoader;

import io.reactivex.disposables.Disposable;

import java.util.List;

import app.model.VipTab;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.launcher.Navigator;

import io.reactivex.schedulers.Schedulers;

import app.util.StatusBarHelper;

import io.reactivex.SingleObserver;

import account.BillingRepository;

public class VipCenterActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Cleared by `initDo` right after its load; `onResume` reloads only while this is false.
     */
    public boolean firstLoad = true;
    public VipPriceAdapter priceAdapter;
    public VipActionAdapter actionAdapter;
    /**
     * Both lists are replaced on every `bindVipInfo` and are indexed by adapter position in
     * `onItemClick`, so they must stay the adapters' data.
     */
    public List<VipGoodListBean> goodList;
    public List<VipLegalRightListBean> legalRightList;
    public String selectedGoodId;//选中的商品的goodId
    public VipInfoDialog vipInfoDialog;

    @BindView(R.id.price_rv)
    public RecyclerView price_rv;
    @BindView(R.id.action_rv)
    public RecyclerView action_rv;
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.nick_name_tv)
    public TextView nick_name_tv;
    @BindView(R.id.ic_vip)
    public ImageView ic_vip;
    @BindView(R.id.tip_tv)
    public TextView tip_tv;
    @BindView(R.id.buy_tv)
    public TextView buy_tv;
    @BindView(R.id.price_tv)
    public TextView price_tv;
    @BindView(R.id.days_tv)
    public TextView days_tv;
    @BindView(R.id.info_ll)
    public RelativeLayout info_ll;

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        // Status bar styling is applied here, before the layout is returned, so that it is in
        // place when the content is inflated.
        isStatusBarTextBlack = false;
        StatusBarHelper.setTranslucentStatus(this);
        StatusBarHelper.setLightStatusBar(true, this);
        return R.layout.act_vip_center;
    }

    @Override
    public void initDo() {
        loadVipInfo();
        firstLoad = false;
    }

    @Override
    public void initView() {
        findViewById(R.id.back_iv).setOnClickListener(view -> finish());

        // The perk grid always has three columns; the price grid's column count is chosen later in
        // `bindVipInfo`.
        action_rv.setLayoutManager(new GridLayoutManager(getMContext(), 3));
        actionAdapter = new VipActionAdapter();
        action_rv.setAdapter(actionAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter reference decides which grid was tapped; `priceAdapter` is null until the
        // first successful load.
        if (adapter == priceAdapter) {
            VipGoodListBean model = goodList.get(position);
            days_tv.setText(model.days);
            price_tv.setText("￥" + model.price);
            selectedGoodId = model.goodId;
            // Clears the `selected` mark on every option and marks the tapped one, so at most one
            // option is marked. If the tapped option is already marked, the loop returns before
            // any refresh; the days, price and `selectedGoodId` have already been set by then.
            for (VipGoodListBean bean : goodList) {
                if ("1".equals(bean.selected) && position == goodList.indexOf(bean)) {
                    return;
                }
                bean.selected = "0";
            }
            model.selected = "1";
            adapter.notifyDataSetChanged();
        } else if (adapter == actionAdapter) {
            // A new dialog is created on each perk tap, but it is shown only if that perk has
            // `openInfo`.
            vipInfoDialog = new VipInfoDialog(getMContext());
            VipOpenInfoBean openInfo = legalRightList.get(position).openInfo;
            if (openInfo != null) {
                vipInfoDialog.show(action_rv, openInfo);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstLoad) {
            loadVipInfo();
        }
    }

    @OnClick({R.id.buy_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.buy_tv) {
            // Passes whatever `selectedGoodId` holds, which only a tap on a price option sets.
            Navigator.startBrowserFull(getMContext(), selectedGoodId, null, true, null, true);
        }
    }

    public void loadVipInfo() {
        // The fetch runs on the IO scheduler and the result is delivered on the main thread,
        // because `bindVipInfo` touches views. `onError` does nothing, so a failed load leaves the
        // screen as it was.
        BillingRepository.fetchVipBuyInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<VipBuyNoInfo>() {
                    @Override
                    public void onSuccess(VipBuyNoInfo entity) {
                        bindVipInfo(entity);
                    }

                    @Override
                    public void onError(Throwable ex) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    /**
     * Each section is skipped when its data is null or empty, so a partial response updates only
     * the parts it contains.
     */
    public void bindVipInfo(VipBuyNoInfo data) {
        //用户信息
        VipBuyNoInfo.UserinfoBean userInfo = data.userInfo;
        if (userInfo != null) {
            ImageLoader.loadDefault(userInfo.avatarUrl, iv_head);
            nick_name_tv.setText(userInfo.nickName);
            // A `vipStatus` of "1" marks the header as selected and labels the button for renewal;
            // any other value labels it for a first purchase.
            info_ll.setSelected("1".equals(userInfo.vipStatus));
            buy_tv.setText("1".equals(userInfo.vipStatus) ? "立即续费" : "立即购买");
            VipBuyNoInfo.VipIconBean vipIcon = userInfo.vipIcon;
            if (vipIcon != null) {
                ImageLoader.loadSized(vipIcon.getUrl(), ic_vip, userInfo.vipIcon.getWidth(), userInfo.vipIcon.getHeight());
            }
            tip_tv.setText(userInfo.tip);
        }

        //tabs
        List<VipTab> tabs = data.tabs;
        if (tabs != null && tabs.size() > 0) {
            // Only the first tab is shown; any further tabs are ignored.
            VipTab tab = data.tabs.get(0);
            //goodlist
            goodList = tab.goodList;
            if (goodList != null && goodList.size() > 0) {
                // The price grid gets one column per option, up to three; for example, 2 options
                // give 2 columns and 5 options give 3 columns over two rows.
                if (goodList.size() < 3) {
                    price_rv.setLayoutManager(new GridLayoutManager(getMContext(), goodList.size()));
                } else {
                    price_rv.setLayoutManager(new GridLayoutManager(getMContext(), 3));
                }
                // A new price adapter is built on each load, which drops the previous one;
                // `onItemClick` then matches taps against this new instance.
                priceAdapter = new VipPriceAdapter();
                price_rv.setAdapter(priceAdapter);
                priceAdapter.setOnItemClickListener(this);
                priceAdapter.setNewData(goodList);
            }
            //actionlist
            legalRightList = tab.legalRightList;
            if (legalRightList != null && legalRightList.size() > 0) {
                actionAdapter.setNewData(legalRightList);
                actionAdapter.setOnItemClickListener(this);
            }
        }
    }
}
