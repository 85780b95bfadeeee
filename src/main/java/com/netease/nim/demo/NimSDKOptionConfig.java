package com.netease.nim.demo;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

import app.util.PartyInfo;

import java.io.File;

/** The IM SDK's settings and cache folder for this app. */
public class NimSDKOptionConfig {
    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        // its log folder is the one NimLogUploadService uploads
        options.sdkStorageRootPath = PartyInfo.getStoragePath(context) + "/nim";
        return options;
    }

    /** The app's IM cache folder: the external cache folder when there is one, else the internal one. */
    public static String getAppCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + "/nim";
    }
}
