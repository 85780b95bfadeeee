/*
 * Shows a game page in a WebView inside a pop-up frame that can be shown, hidden, enlarged, shrunk
 * and torn down. init wires the three buttons and builds the game URL. When the cached user has no
 * fToken, init fetches one first; otherwise it goes straight to initWebView. initWebView adds the
 * WebView, configures it and loads the page through a Sonic session. Links inside the page are
 * handled by the app router, opened as payment intents, or reloaded with headers built from refer,
 * the last finished page URL. onDestroy releases the token request, the Sonic client and session
 * and the WebView, after which isDestroy is true and init must run again before the game can be
 * shown.
 */
package com.netease.nim.uikit.rabbit.game;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.web.GoBackCustomAction;

import account.RemoteApi;

import app.analytics.Analytics;
import app.analytics.RequestHelper;
import app.config.UserDataManager;
import app.model.UserAccount;
import app.util.DensityUtils;
import app.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import logging.AppLog;

import router.ChatNavigatorHolder;

import com.tencent.sonic.sdk.SonicManager;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import io.reactivex.SingleObserver;

public class GameWebPop extends BaseFrameView {

    /**
     * Created in init and set back to null by onDestroy; it is also null before init runs, which
     * is what isDestroy reports.
     */
    public WebView webView;

    /**
     * Game address from the app config, with a time query added in init and request headers added
     * in initWebView; it is also the key passed to createSession.
     */
    public String url;

    private GoBackCustomAction goBackCustomAction;

    private SonicSession sonicSession;

    /**
     * Handle to the pending token request, kept so onDestroy can dispose it and stop onSuccess
     * from building the WebView after teardown.
     */
    private Disposable fTokenDisposable;

    // Set by init() (initWebView); an initializer would run after init() and undo it.
    private SonicSessionClientImpl sonicSessionClient;

    private Context context;
    private LinearLayout game_ll;
    /**
     * True while the WebView has the enlarged height; the small button reads it to choose between
     * shrinking and hiding.
     */
    public boolean isBigger = false;
    /**
     * Height used when enlarging; only the one-argument constructor computes it, so the other
     * constructors leave it 0 unless setBig_game_height is called.
     */
    private int big_game_height = 0;

    public GameWebPop(@NonNull Context context) {
        super(context);
        // Screen height less 89 dp; for example, a 2340 px tall screen at density 3 gives 2340 -
        // 267 = 2073.
        big_game_height = DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(getContext(), 89);
        Analytics.trackEvent(context, "GAME_POP_UP");
    }

    public GameWebPop(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameWebPop(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.act_game_web;
    }

    /**
     * Cached current user; an empty fToken on it makes init fetch a token first, and getFToken
     * stores the new token here.
     */
    private UserAccount loginInfo;

    @Override
    public void init() {
        context = getContext();
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close hides the pop-up and tears it down fully, so showing the game again needs
                // init because onDestroy nulls the WebView.
                setVisibility(GONE);
                isBigger = false;
                onDestroy();
            }
        });
        findViewById(R.id.iv_small).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBigger) {
                    // When enlarged, this restores the 16:9 size set in initWebView; for a 1080 px
                    // wide screen, 1080 / 16 * 9 is 67 * 9 = 603 px because the integer division
                    // runs first.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
                    params.height = (DensityUtils.getScreenWidth(context) / 16 * 9);
                    params.width = (DensityUtils.getScreenWidth(context));
                    webView.setLayoutParams(params);
                    isBigger = false;
                    findViewById(R.id.iv_big).setVisibility(VISIBLE);
                } else {
                    // When not enlarged, the pop-up is only hidden, so the WebView and its page
                    // stay alive and shown() can bring them back.
                    setVisibility(GONE);
                    hideKeyboard();
                }

            }
        });

        findViewById(R.id.iv_big).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stretches the WebView to big_game_height at full screen width and hides this
                // button until the small button shrinks the view again.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
                params.height = big_game_height;
                params.width = (DensityUtils.getScreenWidth(context));
                webView.setLayoutParams(params);
                findViewById(R.id.iv_big).setVisibility(GONE);
                isBigger = true;
            }
        });

        webView = new WebView(context);
        game_ll = (LinearLayout) findViewById(R.id.game_ll);
        loginInfo = RemoteApi.getCurrentUserCache();
        url = UserDataManager.getInstance().getAppConfig().fishingUrl;
        // The millisecond timestamp gives each init call a different URL.
        url = url + "?time=" + System.currentTimeMillis();
        // The page needs a token, so an empty cached one is fetched first; otherwise the WebView
        // is built at once.
        if (TextUtils.isEmpty(loginInfo.fToken)) {
            getFToken();
        } else {
            initWebView();
        }
    }

    /**
     * Requests the token. On success it stores the token on loginInfo, writes the user back to the
     * cache and continues with initWebView. On failure it shows a toast, hides the pop-up and
     * tears it down.
     */
    public void getFToken() {
        RemoteApi.getFishingToken().subscribe(new SingleObserver<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                fTokenDisposable = d;
            }

            @Override
            public void onSuccess(String o) {
                loginInfo.fToken = o;
                RemoteApi.cacheLoginUser(loginInfo);
                initWebView();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("获取Token失败");
                setVisibility(GONE);
                onDestroy();
            }
        });
    }

    public void initWebView() {
        // init rebuilds url from the config every time, so the headers are appended once per init,
        // after the time query.
        url = RequestHelper.appendHeaders(url);
        // The initial size is full screen width by a 16:9 height, the same size the small button
        // restores.
        game_ll.addView(webView, new ViewGroup.LayoutParams(DensityUtils.getScreenWidth(context), DensityUtils.getScreenWidth(context) / 16 * 9));
        webView.setBackgroundColor(0x00000000);
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onRequestFocus(WebView view) {
                super.onRequestFocus(view);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // When a Sonic session with a bound client exists, resources are served through
                // it; returning null lets the WebView fetch the request itself.
                if (sonicSession != null && sonicSession.getSessionClient() != null) {
                    return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                } else {
                    return null;
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The request-object overloads only unwrap the URL and defer to the string forms,
                // so both API levels follow the same rules.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppLog.debug("shouldOverrideUrl", url);

                // Links the app router claims are handled natively and never loaded in the page;
                // the cast requires the view's context to be an Activity.
                if (ChatNavigatorHolder.getAppRouter().handleLink((Activity) context, url)) {
                    return true;
                }

                // 处理微信，支付宝的支付请求，由对应的应用打开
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
                    return true;
                }

                // Every other link is loaded in this same WebView with headers built from refer,
                // and returning true keeps the WebView from loading it a second time.
                view.loadUrl(url, RequestHelper.buildHeaders(refer));
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Remembers the finished page so the next navigation's headers are built from it.
                refer = url;

                if (sonicSession != null) {
                    sonicSession.getSessionClient().pageFinish(url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });

        final WebSettings settings = webView.getSettings();
        // Compatibility mode lets a secure page load some insecure subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setEnabled(true);
        // JavaScript must be on for the page and for the gameSDKInstance bridge added below.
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
        // Exposes JsInterface to page scripts under the name gameSDKInstance; the page calls these
        // methods to close the pop-up or open outside links.
        webView.addJavascriptInterface(new JsInterface(), "gameSDKInstance");

        // 配置sonic
        SonicSessionConfig.SonicSessionConfigBuilder builder = new SonicSessionConfig.SonicSessionConfigBuilder();
        builder.setSupportCacheControl(true);
        // refer is still null on the first load, since only onPageFinished sets it.
        builder.setCustomHeaders(RequestHelper.buildHeaders(refer));

        // The code allows for a null session. In that case no Sonic client is created, and
        // shouldInterceptRequest returns null for every request.
        sonicSession = SonicManager.getInstance().createSession(url, builder.build());

        if (sonicSession != null) {
            sonicSessionClient = new SonicSessionClientImpl();
            sonicSession.bindClient(sonicSessionClient);
        }

        // The client is bound to the WebView and marked ready before loadUrl, so Sonic is in place
        // for the first request.
        if (sonicSessionClient != null) {
            sonicSessionClient.bindWebView(webView);
            sonicSessionClient.clientReady();
        }
        webView.loadUrl(url, RequestHelper.buildHeaders(refer));
        webView.requestFocus(View.FOCUS_DOWN);
    }


    /**
     * Overrides the enlarged height, which matters when the view is built through the attribute
     * constructors.
     */
    public void setBig_game_height(int big_game_height) {
        this.big_game_height = big_game_height;
    }

    /**
     * True both before init and after onDestroy.
     */
    public boolean isDestroy() {
        return webView == null;
    }

    /**
     * Only changes visibility and does not rebuild a destroyed WebView; after onDestroy, init has
     * to run again.
     */
    public void shown() {
        setVisibility(View.VISIBLE);
    }

    /**
     * The order matters. The token request is disposed first so its callback can't reach
     * initWebView, and the Sonic client is destroyed before its session. The keyboard is hidden
     * while the WebView still exists, because hideKeyboard reads it. A second call does nothing
     * more, since each resource is nulled after release.
     */
    public void onDestroy() {
        isBigger = false;
        if (fTokenDisposable != null) {
            fTokenDisposable.dispose();
            fTokenDisposable = null;
        }
        if (sonicSessionClient != null) {
            sonicSessionClient.destroy();
            sonicSessionClient = null;
        }

        if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
        }
        if (webView != null) {
            try {
                // Caught so that a failure here still lets the WebView be destroyed and removed.
                hideKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView.destroy();
            game_ll.removeView(webView);
        }
        webView = null;
        goBackCustomAction = null;
    }

    /**
     * Requires a non-null webView, because its context and window token are read directly.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) webView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(webView.getWindowToken(), 0);
        }
    }

    /**
     * URL of the last finished page; null until the first onPageFinished.
     */
    private String refer;

    /**
     * Acts like a tap on the small button: it shrinks the view when enlarged and otherwise hides
     * it.
     */
    public void beSmall() {
        findViewById(R.id.iv_small).performClick();
    }

    /**
     * Page scripts call these methods through the gameSDKInstance bridge, which runs them on a
     * thread other than the UI thread.
     */
    public class JsInterface {
        /**
         * Switches to the UI thread before touching views, then closes the same way the close
         * button does: hide, reset isBigger and tear down.
         */
        @JavascriptInterface
        public void onFinish() {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setVisibility(GONE);
                    isBigger = false;
                    onDestroy();
                }
            });
        }

        /**
         * Ignores null or empty input; otherwise it asks the system to open the link in a
         * browsable app, and clearing the component and selector leaves the target to normal
         * intent resolution.
         */
        @JavascriptInterface
        public void openUrl(String oUrl) {
            if (!TextUtils.isEmpty(oUrl)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setData(Uri.parse(oUrl));
                context.startActivity(intent);
            }
        }
    }

}
