// Stand-in for Tencent VasSonic (com.tencent.sonic.sdk): one page load and the client (WebView side) bound to it.
package com.tencent.sonic.sdk;

public class SonicSession {

    final String url;
    final SonicSessionConfig config;
    private SonicSessionClient sessionClient;
    private boolean destroyed;

    SonicSession(String url, SonicSessionConfig config) {
        this.url = url;
        this.config = config;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (destroyed || sessionClient != null) {
            return false;
        }
        sessionClient = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    public void destroy() {
        destroyed = true;
        sessionClient = null;
    }
}
