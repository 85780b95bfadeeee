/*
 * Lets the user pick how to pay for one product passed in the intent, then starts that payment.
 * initView builds the loading dialog, the list layout and a pay button created in code. initDo
 * reads the product, fills the labels and builds the PayWayAdapter list with that button as its
 * footer, so initView has to run first. Pressing the button reads the adapter's selected way and
 * either opens WXPayEntryActivity with the product or requests pay info from BillingRepository
 * and, for AliPay, starts AlipayTask with the returned sign.
 */
package com.quaroro.apppublicmodule.module.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pingan.baselibs.base.BaseActivity;
import com.quaroro.apppublicmodule.R;
import com.quaroro.apppublicmodule.R2;
import com.quaroro.apppublicmodule.thirdparty.wx.WXPayEntryActivity;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.enumdata.PayWayEnum;

import net.melsatia.ResultObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pay.AlipayTask;

import app.dialog.LoadingDialog;

import account.BillingRepository;

import app.model.PayInfo;

import app.util.ToastUtil;

public class SelectChargeWayActivity extends BaseActivity {
    @BindView(R2.id.tv_coin)
    public TextView tvCoin;
    @BindView(R2.id.tv_money)
    public TextView tvMoney;
    @BindView(R2.id.rcyclv_way)
    public RecyclerView rcyclvWay;

    /**
     * Set in initDo only when the intent carries a product, and the pay button is only added to
     * the list in that same case.
     */
    public PayWayAdapter payWayAdapter;
    public Product product;
    public Button payButton;
    public LoadingDialog loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_select_charge_way;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.charge_coin);
        loadingDialog = new LoadingDialog(this);
        rcyclvWay.setLayoutManager(new LinearLayoutManager(this));
        rcyclvWay.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        payButton = new Button(this);
        payButton.setBackgroundResource(R.mipmap.bg_pay);
        payButton.setTextColor(0xffffffff);
        payButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        payButton.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.pay_btn_height));
        params.setMargins(getResources().getDimensionPixelSize(R.dimen.pay_btn_left_margin),
                getResources().getDimensionPixelSize(R.dimen.pay_btn_top_margin),
                getResources().getDimensionPixelSize(R.dimen.pay_btn_left_margin), 0);
        payButton.setLayoutParams(params);

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the row the adapter marks as selected; a missing product or way makes the
                // tap do nothing.
                PayWayEnum payWay = payWayAdapter.getItem(payWayAdapter.getSelectedPosition());
                if (product == null || payWay == null) {
                    return;
                }

                // WxPay hands the product to WXPayEntryActivity under the same product key; every
                // other way goes through a server request.
                if (payWay == PayWayEnum.WxPay) {
                    startActivity(new Intent(SelectChargeWayActivity.this, WXPayEntryActivity.class)
                            .putExtra("product", product));
                } else {
                    loadingDialog.show();
                    // every way except Huawei pay is ordered as Alipay
                    PayWayEnum orderWay = (payWay == PayWayEnum.HwPay) ? payWay : PayWayEnum.AliPay;
                    // Requests pay info for the product with the mapped way's code; the third
                    // argument is fixed at 1 and the last two are null.
                    BillingRepository.fetchBindResult(product.id, orderWay.getCode(), 1, null, null).subscribe(
                            new ResultObserver<PayInfo>() {
                                @Override
                                public void onSuccess(PayInfo response) {
                                    loadingDialog.dismiss();
                                    // Only an AliPay selection with a non-empty sign starts
                                    // AlipayTask; any other result just closes the dialog.
                                    if (response == null) return;

                                    if (payWay == PayWayEnum.AliPay) {
                                        if (!TextUtils.isEmpty(response.alipaySign)) {
                                            new AlipayTask(SelectChargeWayActivity.this).pay(response.alipaySign);
                                        }
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    loadingDialog.dismiss();
                                    ToastUtil.showToastRes(R.string.pay_failed);
                                    finish();
                                }
                            }
                    );
                }
            }
        });
    }


    @Override
    public void initDo() {
        Intent intent = getIntent();
        if (intent != null) {
            // Reads the product under EXTRA_PRODUCT; without an intent or product the labels stay
            // unset and no list or pay button is shown.
            product = (Product) intent.getSerializableExtra(EXTRA_PRODUCT);
            if (product != null) {
                tvCoin.setText(product.title);
                // Both texts put the product's priceText into format strings; payButton must
                // already exist from initView at this point.
                tvMoney.setText(getString(R.string.format_price_text, product.priceText));
                payButton.setText(getString(R.string.format_confirm_pay, product.priceText));
                List<PayWayEnum> payWayList = new ArrayList<>();
                // payModes is a comma-separated list of codes; each is mapped with fromCode and
                // unknown codes are dropped, so the list keeps only recognised ways in their given
                // order. An empty payModes falls back to WxPay then AliPay.
                if (!TextUtils.isEmpty(product.payModes)) {
                    List<String> payCode = Arrays.asList(product.payModes.split(","));
                    for (int i=0; i< payCode.size(); i++) {
                        PayWayEnum payWay = PayWayEnum.fromCode(payCode.get(i));
                        if (payWay != null) {
                            payWayList.add(payWay);
                        }
                    }
                } else {
                    payWayList.add(PayWayEnum.WxPay);
                    payWayList.add(PayWayEnum.AliPay);
                }
                payWayAdapter = new PayWayAdapter(payWayList);
                rcyclvWay.setAdapter(payWayAdapter);
                rcyclvWay.addOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Stores the tapped position and redraws all rows, so convert unchecks the
                        // old row and checks the new one.
                        payWayAdapter.setSelectedPosition(position);
                        payWayAdapter.notifyDataSetChanged();
                    }
                });
                // The pay button sits as the list footer, below the ways.
                payWayAdapter.addFooterView(payButton);
            }
        }
    }

    /**
     * Intent key for the product; it equals the literal key ChargeCoinActivity uses when starting
     * this screen.
     */
    public static final String EXTRA_PRODUCT = "product";

    public static class PayWayAdapter extends BaseQuickAdapter<PayWayEnum, BaseViewHolder> {

        /**
         * Adapter position of the checked way, compared in convert against each row's position; it
         * starts at 0, so the first way is checked until the user taps another.
         */
        public int selectedPosition;

        public PayWayAdapter(List<PayWayEnum> list) {
            super(R.layout.list_item_pay_way, list);
        }

        @Override
        public void convert(BaseViewHolder helper, PayWayEnum item) {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setImageResource(R.id.iv_ic, item.getIcon())
                    .setChecked(R.id.cbx_pay, selectedPosition == helper.getAdapterPosition());
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

    }

    /**
     * Holds three int values set together by the constructor, alongside constants 0, 1 and 2 named
     * pending, success and failed.
     */
    public static class PayState {
        public static final int STATE_PENDING = 0;
        public static final int STATE_SUCCESS = 1;
        public static final int STATE_FAILED = 2;

        public int first;
        public int second;
        public int third;

        public PayState(int first, int second, int third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }
}
