// Stand-in for Tencent Bugly (com.tencent.bugly.crashreport): the crash-report service is not reached; reports go
// to the device log, tagged with the user id the app set.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {

    private static final String TAG = "CrashReport";
    private static String userId = "";
    private static boolean uploadProcess = true;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        uploadProcess = strategy == null || strategy.uploadProcess;
        Log.i(TAG, "crash reporting for " + context.getPackageName() + " (app " + appId + ", this process "
                + (uploadProcess ? "reports" : "does not report") + ")");
    }

    public static void setUserId(String id) {
        userId = id == null ? "" : id;
    }

    /** Logs a caught exception as the service would have received it. */
    public static void postCatchedException(Throwable throwable) {
        if (uploadProcess) {
            Log.w(TAG, "caught exception, user " + userId, throwable);
        }
    }

    public static class UserStrategy {

        boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }
    }
}
