package com.quaroro.apppublicmodule.thirdparty.wx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.dalretec.modellib.enumdata.PayWayEnum;
import com.pingan.baselibs.base.BaseActivity;
import com.quaroro.apppublicmodule.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import account.BillingRepository;
import app.model.PayInfo;
import app.util.JsonUtils;
import app.util.ToastUtil;
import net.melsatia.ResultObserver;

/**
 * Hands a WeChat payment ("payargs", the prepaid order) to WeChat and closes when WeChat answers;
 * WeChat's answer comes back to this screen too. A "product" from the pay-way picker is ordered
 * for WeChat first. Without an order, or when WeChat does not take the request, the payment fails.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    public static final String APP_ID = "YOUR_WX_APP_ID";

    private IWXAPI api;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.registerApp(APP_ID);
        if (api.handleIntent(getIntent(), this)) {
            return;
        }
        WxpayArgs args = (WxpayArgs) getIntent().getSerializableExtra("payargs");
        Product product = (Product) getIntent().getSerializableExtra("product");
        if (args == null && product != null) {
            BillingRepository.fetchBindResult(product.id, PayWayEnum.WxPay.getCode(), 1, null, null).subscribe(new ResultObserver<PayInfo>() {
                @Override
                public void onSuccess(PayInfo order) {
                    pay(order.wxpayArgs == null ? null : JsonUtils.fromJson(JsonUtils.toJson(order.wxpayArgs), WxpayArgs.class));
                }

                @Override
                public void onError(String message) {
                    ToastUtil.showToast(message);
                    finish();
                }
            });
            return;
        }
        pay(args);
    }

    private void pay(WxpayArgs args) {
        if (args == null || !api.sendReq(toPayReq(args))) {
            ToastUtil.showToast(getString(R.string.pay_failed));
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    private static PayReq toPayReq(WxpayArgs args) {
        PayReq req = new PayReq();
        req.appId = args.appid;
        req.partnerId = args.partnerid;
        req.prepayId = args.prepayid;
        req.packageValue = args.packageValue;
        req.nonceStr = args.noncestr;
        req.timeStamp = args.timestamp;
        req.sign = args.sign;
        return req;
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            ToastUtil.showToast(getString(R.string.pay_failed));
        }
        finish();
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initDo() {
    }
}
