package com.jalrerex.paoapp.web;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.web.GoBackCustomAction;

/**
 * Full-page web screen opened by Navigator.startBrowserFull: "url" is loaded in a BrowserView
 * under the title bar, which shows "title" and, with "useWebTitle", the page's own title once it
 * arrives. Back goes back in the page history first, then calls "goBackCustomAction"; a page that
 * asks to close (or fails to load) finishes the screen.
 */
public class BrowserActivity extends BaseActivity implements BrowserView.PageLoadListener {
    public BrowserView browserView;
    public String url;
    public boolean useWebTitle;
    public GoBackCustomAction goBackCustomAction;

    @Override
    public int getContentViewId() {
        return R.layout.activity_browser;
    }

    @Override
    public void initView() {
        setBack();
        url = getIntent().getStringExtra("url");
        useWebTitle = getIntent().getBooleanExtra("useWebTitle", false);
        goBackCustomAction = (GoBackCustomAction) getIntent().getSerializableExtra("goBackCustomAction");
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        browserView = findViewById(R.id.browser_view);
        browserView.setLoadListener(this);
        if (useWebTitle) {
            browserView.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String webTitle) {
                    super.onReceivedTitle(view, webTitle);
                    if (!TextUtils.isEmpty(webTitle)) {
                        setTitle(webTitle);
                    }
                }
            });
        }
    }

    @Override
    public void initDo() {
        browserView.loadUrl(url);
    }

    public boolean canGoBack() {
        return browserView != null && browserView.webView != null && browserView.webView.canGoBack();
    }

    @Override
    public void onBackPressed() {
        if (canGoBack()) {
            browserView.webView.goBack();
            if (goBackCustomAction != null) {
                goBackCustomAction.onGoBack(browserView.webView);
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void loadFinish() {
    }

    @Override
    public void loadClose() {
        finish();
    }

    @Override
    public void onDestroy() {
        if (browserView != null) {
            browserView.release();
        }
        super.onDestroy();
    }
}
