/*
 * A full-screen activity that shows the configured game page in a WebView backed by a Sonic
 * session. init reads the game URL and either loads the game at once or first fetches a token;
 * loadGame then configures the WebView, binds the session and loads the page. The WebViewClient
 * gets resources from the session and sends links to the app router or to external payment apps,
 * reloading any other link with headers. Page JavaScript can reach the bridge, and onDestroy
 * releases the client, the session and the WebView in turn.
 */
package com.jalrerex.paoapp.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.rabbit.game.SonicSessionClientImpl;
import com.pingan.baselibs.web.GoBackCustomAction;

import io.reactivex.disposables.Disposable;

import logging.AppLog;

import router.ChatNavigatorHolder;

import account.RemoteApi;

import app.config.UserDataManager;

import app.model.UserAccount;

import com.tencent.sonic.sdk.SonicManager;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import app.util.ToastUtil;

import io.reactivex.SingleObserver;

import app.analytics.RequestHelper;

public class FishActivity extends AppCompatActivity {
    public WebView webView;

    /**
     * Built from the configured game URL plus a time query, then rewritten once by
     * RequestHelper.appendHeaders; the Sonic session and the first load both use that final value.
     */
    public String gameUrl;

    public UserAccount userInfo;
    /**
     * Set to this activity in init; the WebViewClient and the bridge cast it to Activity.
     */
    public Context context;
    public SonicSession session;
    public SonicSessionClientImpl sonicClient = null;


    /**
     * URL of the last finished page, passed to RequestHelper.buildHeaders; it is still null when
     * loadGame builds the headers for the session and the first load.
     */
    public String currentUrl;
    public boolean ready = false;

    public GoBackCustomAction goBackAction;
    public LinearLayout gameContainer;


    public boolean isWebViewNull() {
        return webView == null;
    }

    @Override
    public void finish() {
        // Requests portrait first; every exit path here goes through this override, whether the
        // config is missing, the token fails or the bridge calls onFinish.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        super.finish();
    }

    public void hideKeyboard() {
        // Dereferences webView, so it may run only while webView is non-null; onDestroy also
        // guards it with a try.
        InputMethodManager inputmanger = (InputMethodManager) webView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputmanger != null) {
            inputmanger.hideSoftInputFromWindow(webView.getWindowToken(), 0);
        }
    }

    public void init() {
        context = this;
        webView = findViewById(R.id.web_view);
        gameContainer = findViewById(com.jpushlib.R.id.game_ll);
        userInfo = RemoteApi.getCurrentUserCache();
        // A missing app config finishes the activity before any token fetch or load, and the
        // return keeps init from going on.
        if (UserDataManager.getInstance().getAppConfig() != null) {
            gameUrl = UserDataManager.getInstance().getAppConfig().getGameUrl();
            //避免该url多次加载拿到同一个缓存
            gameUrl = gameUrl + "?time=" + System.currentTimeMillis();
        } else {
            finish();
            return;
        }
        // userInfo comes from the login cache; with no token, the game loads only once fetchToken
        // succeeds.
        if (TextUtils.isEmpty(userInfo.getToken())) {
            fetchToken();
        } else {
            loadGame();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flag and layout are set before init, because init looks up its views in this
        // layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_game_fish);
        init();
    }

    @Override
    public void onDestroy() {
        // Clearing sonicClient and session first makes shouldInterceptRequest and onPageFinished,
        // which check session for null, stop using them.
        if (sonicClient != null) {
            sonicClient.destroy();
            sonicClient = null;
        }

        if (session != null) {
            session.destroy();
            session = null;
        }
        if (webView != null) {

            try {
                hideKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView.destroy();
            gameContainer.removeView(webView);
        }
        // The null webView is what isWebViewNull reports, so a token callback that arrives late
        // skips loading.
        webView = null;
        goBackAction = null;
        super.onDestroy();
    }

    public void fetchToken() {
        // The Disposable is not kept, so the request outlives the activity; onSuccess has to check
        // the WebView for that reason.
        RemoteApi.getFishingToken().subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(String o) {
                // The token goes into the cached user before the WebView check, so it is saved
                // even if the activity is already gone.
                userInfo.setToken(o);
                RemoteApi.cacheLoginUser(userInfo);
                if (isWebViewNull()) {
                    return;
                }
                loadGame();
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtil.showToast("获取Token失败");
                finish();
            }
        });

    }

    public void loadGame() {
        // Rewritten before the session is created, so the session key and the loaded URL match.
        gameUrl = RequestHelper.appendHeaders(gameUrl);
        webView.setBackgroundColor(0);
        // Returning true consumes every long press on the game view.
        webView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public void onRequestFocus(WebView view) {
                super.onRequestFocus(view);
            }

        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                currentUrl = url;
                // Reports each finished page to the session's client.
                if (session != null) {
                    session.getSessionClient().pageFinish(url);
                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书无效时不继续加载
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // With a live session its client may supply the response; returning null lets the
                // WebView fetch the resource itself.
                if (session != null && session.getSessionClient() != null) {
                    return (WebResourceResponse) session.getSessionClient().requestResource(url);
                }
                return null;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppLog.debug("shouldOverrideUrl", url);
                // The app router gets the first chance, and the cast relies on context being this
                // activity.
                boolean navigate = ChatNavigatorHolder.getAppRouter().handleLink((Activity) context, url);
                if (!navigate) {
                    // The two payment-app schemes go to the system as ACTION_VIEW; when
                    // startActivity throws, usually because no app handles the scheme, a toast for
                    // that scheme appears instead.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            if (url.startsWith("weixin://")) {
                                ToastUtil.showToast("无法打开微信客户端，请检查是否已安装微信");
                            } else if (url.startsWith("alipays://")) {
                                ToastUtil.showToast("无法打开支付宝客户端，请检查是否已安装支付宝");
                            } else {
                                ToastUtil.showToast("无法启动支付");
                            }
                        }
                    } else {
                        // Every other link is reloaded with headers built from the current page
                        // URL.
                        view.loadUrl(url, RequestHelper.buildHeaders(currentUrl));
                    }
                }

                // Always true, so the WebView never navigates without the routing above.
                return true;
            }
        });
        WebSettings settings = webView.getSettings();

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.requestFocus(View.FOCUS_DOWN);
        webView.setEnabled(true);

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

        // Exposes GameSdkBridge to page JavaScript as the gameSDKInstance object; only its
        // @JavascriptInterface methods are callable.
        webView.addJavascriptInterface(new GameSdkBridge(), "gameSDKInstance");

        // The session fetches with cache-control support and the same headers as the page load.
        SonicSessionConfig.SonicSessionConfigBuilder builder = new SonicSessionConfig.SonicSessionConfigBuilder();
        builder.setSupportCacheControl(true);
        builder.setCustomHeaders(RequestHelper.buildHeaders(currentUrl));
        session = SonicManager.getInstance().createSession(gameUrl, builder.build());
        // If createSession returns null, no client is made, and the page loads as a plain WebView
        // load with shouldInterceptRequest returning null.
        if (null != session) {
            sonicClient = new SonicSessionClientImpl();
            session.bindClient(sonicClient);
        }
        if (null != sonicClient) {
            sonicClient.bindWebView(webView);
            // clientReady is called only after the WebView is bound to the client.
            sonicClient.clientReady();
        }

        webView.loadUrl(gameUrl, RequestHelper.buildHeaders(currentUrl));
        webView.requestFocus(View.FOCUS_DOWN);
    }

    /**
     * WebView calls these methods on a background thread rather than the UI thread.
     */
    public class GameSdkBridge {
        /**
         * 用外部应用打开链接
         */

        @JavascriptInterface
        public void openUrl(String url) {
            // An empty URL is ignored; any other URL is handed to the system to open in an
            // external app.
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                FishActivity.this.context.startActivity(intent);
            }
        }

        @JavascriptInterface
        public void onFinish() {
            ((Activity) FishActivity.this.context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }
}
