// Stand-in for the NetEase NIM SDK (com.netease.nimlib): entry point; hands out the in-memory services of NimCore and
// keeps the SDK's log file under its storage folder.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

public class NIMClient {
    private static Context context;
    private static LoginInfo autoLogin;
    private static SDKOptions options;
    private static boolean notificationEnabled = true;

    /** Starts the SDK; with login info it signs that account in, as the real SDK's auto-login does. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        config(context, info, options);
        initSDK();
    }

    /** Takes the settings without starting; initSDK starts later. */
    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context == null ? null : context.getApplicationContext();
        NIMClient.autoLogin = info;
        NIMClient.options = options;
    }

    public static void initSDK() {
        log("SDK started");
        if (autoLogin != null) {
            NimCore.get().signIn(autoLogin);
        }
    }

    /** Appends a line to the SDK's log (log/nim_sdk.log under SDKOptions.sdkStorageRootPath). */
    static void log(String line) {
        if (options == null || options.sdkStorageRootPath == null) {
            return;
        }
        File folder = new File(options.sdkStorageRootPath, "log");
        folder.mkdirs();
        try (FileWriter out = new FileWriter(new File(folder, "nim_sdk.log"), true)) {
            out.write(new Date() + " " + line + "\n");
        } catch (IOException ignored) {
            // the log is best effort, as the SDK's own
        }
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static <T> T getService(Class<T> clazz) {
        return NimCore.get().service(clazz);
    }

    /** The signed-in account, or null; MessageBuilder stamps it on new messages. */
    public static String getCurrentAccount() {
        return NimCore.get().account();
    }

    public static StatusCode getStatus() {
        return NimCore.get().status();
    }
}
