// Stand-in for the NetEase NIM SDK (com.netease.nimlib): vendor push keys (no push service here).
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
    public String hwCertificateName;
    public String hwAppId;
    public String xmAppId;
    public String xmAppKey;
    public String xmCertificateName;
    public String mzAppId;
    public String mzAppKey;
    public String mzCertificateName;
    public String oppoAppId;
    public String oppoAppKey;
    public String oppoAppSercet;
    public String oppoCertificateName;
    public String vivoCertificateName;
}
