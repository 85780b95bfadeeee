package com.netease.nim.uikit.rabbit.game;

import android.webkit.WebView;

import com.tencent.sonic.sdk.SonicSessionClient;

/** Connects a page's WebView to its Sonic session. */
public class SonicSessionClientImpl extends SonicSessionClient {
    private WebView webView;

    public void bindWebView(WebView webView) {
        this.webView = webView;
    }

    public void destroy() {
        webView = null;
    }
}
