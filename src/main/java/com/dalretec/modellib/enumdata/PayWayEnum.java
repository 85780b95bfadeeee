package com.dalretec.modellib.enumdata;

import com.fuxing.jalrerex.R;

import account.BillingRepository;

/**
 * The ways a coin package can be paid; code is the pay mode the server lists and takes.
 */
public enum PayWayEnum {
    AliPay(BillingRepository.PayChannel.ALIPAY, R.string.pay_way_alipay, R.drawable.ic_pay_alipay),
    WxPay(BillingRepository.PayChannel.WXPAY, R.string.pay_way_wx, R.drawable.ic_pay_wx),
    HwPay(BillingRepository.PayChannel.HUAWEIPAY, R.string.pay_way_huawei, R.drawable.ic_pay_huawei);

    private final String code;
    private final int title;
    private final int icon;

    PayWayEnum(String code, int title, int icon) {
        this.code = code;
        this.title = title;
        this.icon = icon;
    }

    public String getCode() {
        return code;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    /** The way with this code (surrounding spaces ignored), or null for an unknown one. */
    public static PayWayEnum fromCode(String code) {
        for (PayWayEnum way : values()) {
            if (way.code.equals(code == null ? null : code.trim())) {
                return way;
            }
        }
        return null;
    }
}
