// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): Alipay cannot be reached here, so every order
// comes back unpaid, as when the user leaves the Alipay cashier (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public static final String RESULT_USER_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Blocking call (never on the main thread in the real SDK); the map holds resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_USER_CANCELLED);
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
