/*
 * A FrameLayout holding one WebView set up for app pages. loadUrl moves a link onto the configured
 * API host and loads it with token headers. The WebViewClient takes every later navigation and
 * passes it to UriRouter, or reloads it itself, with token headers only for app hosts. loadedHost,
 * set by loadUrl, and url, updated on each finished page, tie these paths together. An optional
 * PageLoadListener hears page finishes and close requests, and release must come last because it
 * destroys the WebView.
 */
package com.jalrerex.paoapp.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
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

import com.dalretec.modellib.net.ApiConfig;

import app.analytics.RequestHelper;

import logging.AppLog;

import app.tag.UriRouter;

public class BrowserView extends FrameLayout {
    public WebView webView;
    /**
     * Last URL reported by onPageFinished; each later load passes it to
     * RequestHelper.buildHeadersWithToken.
     */
    public String url;
    public PageLoadListener loadListener;

    public boolean ready = false;

    /**
     * Host of the last rewritten URL given to loadUrl, null before the first call; isAppHost
     * accepts links on this host as well as on ApiConfig.host.
     */
    private String loadedHost;

    public BrowserView(@NonNull Context context) {
        this(context, null);
    }

    public BrowserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView(context);
    }

    /**
     * Runs from the three-argument constructor, which the other two delegate to, so each
     * BrowserView creates and adds exactly one WebView.
     */
    public final void initWebView(@NonNull final Context context) {
        webView = new WebView(context);
        webView.setBackgroundColor(0);

        webView.setFocusableInTouchMode(false);
        addView(webView);
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        webView.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                AppLog.info("web onPageFinished:" + url);
                BrowserView.this.url = url;

                if (loadListener != null) {
                    loadListener.loadFinish();
                }

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed main-frame load closes; failing subresources leave the page open.
                if (loadListener != null && request.isForMainFrame()) {
                    loadListener.loadClose();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书无效时不继续加载
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload delegates to the String overload so both share one
                // routing rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppLog.info("web shouldOverrideUrlLoading:" + url);

                // With no listener set, a close link is not special and falls through to UriRouter
                // like any other URL.
                if (url.contains("appscheme://close") && loadListener != null) {
                    loadListener.loadClose();
                } else {
                    // The cast needs the view to have been created with an Activity context,
                    // otherwise it throws ClassCastException.
                    boolean handle = UriRouter.handleUri((Activity) context, url);
                    if (!handle) {
                        // Links on the loaded host or the API host get token headers; any other
                        // host gets a plain load without them.
                        if (isAppHost(url)) {
                            view.loadUrl(url, RequestHelper.buildHeadersWithToken(BrowserView.this.url));
                        } else {
                            view.loadUrl(url);
                        }
                    }
                }

                // True in every branch, so the WebView never navigates by itself; each load is one
                // of the explicit loadUrl calls above.
                return true;
            }

        });
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        WebSettings settings = webView.getSettings();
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

    /**
     * 加载地址
     */
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            AppLog.info("url is invalid!");
            return;
        }

        //替换域名（host 带协议时连同原协议一起替换）
        String replacedUrl = url.replaceFirst(ApiConfig.host.contains("://") ? "^https?://app\\.example" : "app.example", ApiConfig.host);

        // getHost is null for a URL without an authority; isAppHost then can only match through
        // the API host.
        loadedHost = Uri.parse(replacedUrl).getHost();
        webView.loadUrl(replacedUrl, RequestHelper.buildHeadersWithToken(BrowserView.this.url));
    }

    private boolean isAppHost(String target) {
        String host = Uri.parse(target).getHost();
        // Relative links and host-less schemes are never app hosts; host comparisons ignore case.
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if (host.equalsIgnoreCase(loadedHost)) {
            return true;
        }
        String apiHost = ApiConfig.host;
        if (TextUtils.isEmpty(apiHost)) {
            return false;
        }
        // A scheme-less host gets a '//' prefix so Uri parses it as an authority: 'api.test:8080'
        // becomes '//api.test:8080', whose host is 'api.test'.
        Uri api = Uri.parse(apiHost.contains("://") ? apiHost : "//" + apiHost);
        return host.equalsIgnoreCase(api.getHost());
    }

    /**
     * 释放内存
     */
    public void release() {
        // After this, webView is null, so loadUrl must not be called again on this view.
        if (webView != null) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(false);
            webView.stopLoading();
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }

        loadListener = null;
    }

    public void setLoadListener(PageLoadListener listener) {
        this.loadListener = listener;
    }

    /**
     * 网页完成回调
     */
    public interface PageLoadListener {

        void loadFinish();

        void loadClose();
    }
}
