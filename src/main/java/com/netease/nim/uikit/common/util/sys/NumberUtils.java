package com.netease.nim.uikit.common.util.sys;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {
    /** A count as shown on a profile: as is below 10000, else in 万 with one decimal, e.g. 12345 -> "1.2万". */
    public static String amountConversion(double amount) {
        if (amount < 10000) {
            return String.valueOf((long) amount);
        }
        BigDecimal wan = new BigDecimal(amount).divide(new BigDecimal(10000), 1, RoundingMode.DOWN);
        return wan.stripTrailingZeros().toPlainString() + "万";
    }
}
