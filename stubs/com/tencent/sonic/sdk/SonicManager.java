// Stand-in for Tencent VasSonic (com.tencent.sonic.sdk): hands out one session per page load. The stand-in keeps no
// offline cache, so every resource is left to the WebView to fetch.
package com.tencent.sonic.sdk;

public final class SonicManager {

    private static final SonicManager INSTANCE = new SonicManager();

    private SonicManager() {
    }

    public static SonicManager getInstance() {
        return INSTANCE;
    }

    public SonicSession createSession(String url, SonicSessionConfig config) {
        return url == null || url.isEmpty() ? null : new SonicSession(url, config);
    }
}
