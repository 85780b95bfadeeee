/*
 * Hosts a WebView inside a rounded card and routes each link the WebView asks to follow through
 * app code: the link goes first to the app router, and only if unhandled is it loaded, with token
 * headers when its host equals ApiConfig.baseHost. The last finished page URL is kept in refer for
 * those headers. An optional WebLoadListener hears about page completion and about closing,
 * triggered by a main-frame error or a close link. onDestroy() must come last, since it nulls the
 * WebView that load() uses.
 */
package com.netease.nim.rabbit.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.demo.R;
import com.dalretec.modellib.net.ApiConfig;

import logging.AppLog;

import router.ChatNavigatorHolder;

import app.analytics.RequestHelper;

public class BrowserView extends FrameLayout {
    public WebView webview;

    /**
     * URL of the most recently finished page; null until the first onPageFinished, and passed to
     * buildHeadersWithToken on each header-bearing load.
     */
    private String refer;

    private WebLoadListener loadListener;

    public interface WebLoadListener {
        void loadFinish();

        void loadClose();
    }

    private void initWebview(@NonNull Context context) {

        RadiusCardView card = new RadiusCardView(context);
        webview = new WebView(context);
        webview.setFocusableInTouchMode(false);
        webview.setBackground(getResources().getDrawable(R.drawable.bg_webview_action));

        card.addView(webview);

        addView(card);

        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        webview.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                AppLog.info("web onPageFinished:" + url);
                refer = url;
                if (null != loadListener) {
                    loadListener.loadFinish();
                }

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the top-level document closes the view; a failed image or
                // script on the page is ignored.
                if (request.isForMainFrame() && null != loadListener) {
                    loadListener.loadClose();
                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so such a page is not loaded.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppLog.info("web shouldOverrideUrlLoading:" + url);
                // If the URL has the close marker but no listener is set, control falls to the
                // else branch and the close URL is routed like any other link.
                if (url.contains("example-app://close") && null != loadListener)
                {
                    loadListener.loadClose();
                }
                else
                {
                    // The cast requires an Activity context; a true from handleLink means the
                    // router consumed the link and nothing is loaded here.
                    if (!ChatNavigatorHolder.getAppRouter().handleLink((Activity) context, url))
                    {
                        if (isApiHost(url)) {
                            view.loadUrl(url, RequestHelper.buildHeadersWithToken(refer));
                        } else {
                            view.loadUrl(url);
                        }
                    }
                }
                // Always true, so the WebView does not navigate by itself; loads happen only
                // through the loadUrl calls above, which is where headers get attached.
                return true;
            }

            @Override
            @TargetApi(21)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based callback forwards to the string overload so both share the
                // same routing.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);

        WebSettings settings = webview.getSettings();
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
        settings.setTextZoom(100);

    }

    private static boolean isApiHost(String url) {
        String host = Uri.parse(url).getHost();
        String base = ApiConfig.baseHost;
        if (host == null || TextUtils.isEmpty(base)) {
            return false;
        }
        // A baseHost without a scheme gets a // prefix so Uri parses it as an authority, e.g.
        // "api.example.org:8080" becomes "//api.example.org:8080" with host "api.example.org",
        // compared case-insensitively.
        String baseHostName = Uri.parse(base.contains("://") ? base : "//" + base).getHost();
        return host.equalsIgnoreCase(baseHostName);
    }

    public BrowserView(@NonNull Context context) {
        this(context, null);
    }

    public BrowserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebview(context);
    }

    public void load(String url) {
        // An empty or null URL is only logged; nothing loads and the listener is not told.
        if (TextUtils.isEmpty(url)) {
            AppLog.info("url is invalid!");
        } else {
            // Point the URL at the configured API host
            url = url.replaceFirst("app-host.example", ApiConfig.baseHost);
            // Like link clicks, load() attaches the token headers only when the host matches
            // ApiConfig.baseHost.
            if (isApiHost(url)) {
                webview.loadUrl(url, RequestHelper.buildHeadersWithToken(refer));
            } else {
                webview.loadUrl(url);
            }
        }
    }

    public void onDestroy() {
        if (null != webview) {
            // JavaScript is turned off and loading stopped before destroy; the null check makes a
            // repeated call skip these steps.
            WebSettings settings = webview.getSettings();
            settings.setJavaScriptEnabled(false);
            webview.stopLoading();
            webview.clearHistory();
            webview.destroy();
            webview = null;
        }
        loadListener = null;
    }

    public void setLoadListener(WebLoadListener listener) {
        this.loadListener = listener;
    }
}
