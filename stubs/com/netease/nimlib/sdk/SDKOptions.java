// Stand-in for the NetEase NIM SDK (com.netease.nimlib): start options the app passes to NIMClient.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

public class SDKOptions {
    public MixPushConfig mixPushConfig;
    public boolean disableAwake;
    public boolean notifyStickTopSession = true;
    /** Where the SDK keeps its files; its log is in the "log" folder there. */
    public String sdkStorageRootPath;
}
