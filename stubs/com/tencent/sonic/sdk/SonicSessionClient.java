// Stand-in for Tencent VasSonic (com.tencent.sonic.sdk): the WebView side of a session. With no offline cache there
// is never a page or resource to hand over: requestResource returns null, so the WebView loads everything itself.
package com.tencent.sonic.sdk;

public abstract class SonicSessionClient {

    SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    /** The WebView is set up; a cached page would be handed over now, and there is none. */
    public void clientReady() {
    }

    public Object requestResource(String url) {
        return null;
    }

    /** The page has loaded; a cache would store it now, and this one keeps nothing. */
    public void pageFinish(String url) {
    }
}
