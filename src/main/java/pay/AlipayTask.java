package pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.fuxing.jalrerex.R;

import java.util.Map;

import app.util.ToastUtil;

/**
 * Pays an order that the server signed for Alipay and tells the user when it is not paid.
 */
public class AlipayTask {

    /** Alipay's resultStatus for a paid order. */
    public static final String RESULT_PAID = "9000";

    private final Activity activity;

    public AlipayTask(Activity activity) {
        this.activity = activity;
    }

    /** Runs Alipay on a worker thread, as its SDK blocks until the user leaves the cashier. */
    public void pay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                final boolean paid = RESULT_PAID.equals(result.get("resultStatus"));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!paid) {
                            ToastUtil.showToastRes(R.string.pay_failed);
                        }
                    }
                });
            }
        }, "AlipayTask").start();
    }
}
