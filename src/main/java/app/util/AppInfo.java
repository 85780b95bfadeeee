/*
 * Reads app metadata for the current package: version code and name from PackageManager, the label
 * from ApplicationInfo, and a process name from the /proc file system. Lookup failures give 0 or
 * null, except getAppName, which wraps any exception in a RuntimeException.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class AppInfo {
    /**
     * Has no body, so calling it has no effect.
     */
    public static void init(Context context){

    }
    public static int getVersionCode(Context context) {
        int verCode = 0;
        try {
            PackageInfo packageInfo;
            // Locking on the context object makes concurrent lookups that share this same context
            // run one at a time.
            synchronized (context) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
            if (packageInfo != null) {
                verCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Stays 0 when the package lookup fails or returns no info.
        return verCode;
    }

    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            PackageInfo packageInfo;
            synchronized (context) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline. Its NUL argument separators and trailing
     * padding are removed by trim(), since trim strips every char at or below space. Any failure
     * prints the stack trace and returns null.
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    public static String getAppName(Context context) {
        try {
            int labelRes = context.getApplicationInfo().labelRes;
            // A labelRes of 0 means there is no label resource, so null is returned rather than
            // looking up an id of 0.
            if (labelRes != NULL_RES) {
                return context.getString(labelRes);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return null;
    }

    private static final int NULL_RES = 0;
}
