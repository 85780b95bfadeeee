package host;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The host's web renderer (a WebView under Robolectric loads nothing and runs no script): it loads
 * each page a WebView of the app is pointed at from the back-end stand-in (the app's placeholder
 * web hosts, "*.example", resolve to it, as the phone's DNS would; other sites are out of reach),
 * tells the WebView's clients as a WebView does (the page's title and its end, or a load error),
 * and keeps the page's text and links for the screen print. A tapped link goes to the client's shouldOverrideUrlLoading first,
 * as in a WebView; a page's script calls the bridge objects the app registered.
 */
final class WebPages {

    private static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL);
    private static final Pattern LINK = Pattern.compile("<a href=\"([^\"]*)\">(.*?)</a>", Pattern.DOTALL);

    private final String backend;
    private final Map<WebView, Page> pages = new WeakHashMap<>();

    /** One load: its URL, the headers object the app passed (a new one per load), what came back. */
    private static final class Page {
        String url;
        Object headers;
        String title;
        String text;
        final List<String[]> links = new ArrayList<>();
    }

    WebPages(String backend) {
        this.backend = backend;
    }

    /** Loads what each WebView under these windows was pointed at since the last time. */
    void load(List<View> roots) {
        List<WebView> views = new ArrayList<>();
        for (View root : roots) {
            collect(root, views);
        }
        for (WebView view : views) {
            ShadowWebView shadow = shadowOf(view);
            String url = shadow.getLastLoadedUrl();
            Page page = pages.get(view);
            if (url == null || shadow.wasDestroyCalled() || page != null && url.equals(page.url)
                    && page.headers == shadow.getLastAdditionalHttpHeaders()) {
                continue;
            }
            page = fetch(url, shadow.getLastAdditionalHttpHeaders());
            pages.put(view, page);
            WebViewClient client = shadow.getWebViewClient();
            WebChromeClient chrome = shadow.getWebChromeClient();
            if (page.title == null) {
                System.out.println("host: page not loaded: " + url);
                if (client != null) {
                    client.onReceivedError(view, request(url), new WebResourceError() {
                        @Override
                        public int getErrorCode() {
                            return WebViewClient.ERROR_HOST_LOOKUP;
                        }

                        @Override
                        public CharSequence getDescription() {
                            return "net::ERR_NAME_NOT_RESOLVED";
                        }
                    });
                }
            } else {
                if (chrome != null) {
                    chrome.onReceivedTitle(view, page.title);
                }
                if (client != null) {
                    client.onPageFinished(view, url);
                }
            }
        }
    }

    private static void collect(View view, List<WebView> into) {
        if (view instanceof WebView) {
            into.add((WebView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private Page fetch(String url, Map<String, String> headers) {
        Page page = new Page();
        page.url = url;
        page.headers = headers;
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost() == null ? "" : uri.getHost();
            if (!host.endsWith(".example") && !url.startsWith(backend + "/")) {
                return page; // the phone here reaches no other site
            }
            URL target = new URL(backend + uri.getEncodedPath() + (uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery()));
            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (connection.getResponseCode() != 200) {
                return page;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(out);
            }
            String html = out.toString(StandardCharsets.UTF_8);
            Matcher title = TITLE.matcher(html);
            page.title = title.find() ? unescape(title.group(1)) : "";
            Matcher link = LINK.matcher(html);
            while (link.find()) {
                page.links.add(new String[]{unescape(link.group(2)), unescape(link.group(1))});
            }
            page.text = unescape(html.replaceAll("<title>.*?</title>|<a .*?</a>", "").replaceAll("<[^>]*>", " ")
                    .replaceAll("\\s+", " ").trim());
        } catch (Exception e) {
            page.title = null;
        }
        return page;
    }

    private static String unescape(String text) {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }

    /** The page as the screen print shows it. */
    String describe(WebView view) {
        Page page = pages.get(view);
        if (page == null) {
            return "[page: none]";
        }
        if (page.title == null) {
            return "[page not loaded: " + page.url + "]";
        }
        StringBuilder out = new StringBuilder("[page \"").append(page.text).append('"');
        for (String[] link : page.links) {
            out.append(" link:\"").append(link[0]).append('"');
        }
        return out.append(']').toString();
    }

    /** The user taps the link WORDS in a page shown under these windows (topmost first). */
    boolean tap(List<WebView> shown, String words) throws Exception {
        for (WebView view : shown) {
            Page page = pages.get(view);
            for (String[] link : page == null ? new ArrayList<String[]>() : page.links) {
                if (link[0].equals(words)) {
                    String href = link[1].contains("://") ? link[1] : new URL(new URL(page.url), link[1]).toString();
                    WebViewClient client = shadowOf(view).getWebViewClient();
                    if (client == null || !client.shouldOverrideUrlLoading(view, request(href))) {
                        view.loadUrl(href);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The page's script calls NAME.METHOD(ARG) on the bridge object the app registered under NAME;
     * as in a WebView, the call runs on a thread of its own.
     */
    boolean script(List<WebView> shown, String call, String arg) throws Exception {
        int dot = call.indexOf('.');
        for (WebView view : shown) {
            Object bridge = dot < 0 ? null : shadowOf(view).getJavascriptInterface(call.substring(0, dot));
            if (bridge == null) {
                continue;
            }
            for (Method method : bridge.getClass().getMethods()) {
                if (method.getName().equals(call.substring(dot + 1)) && method.isAnnotationPresent(JavascriptInterface.class)
                        && method.getParameterCount() == (arg.isEmpty() ? 0 : 1)) {
                    Exception[] failure = new Exception[1];
                    Thread thread = new Thread(() -> {
                        try {
                            method.invoke(bridge, arg.isEmpty() ? new Object[0] : new Object[]{arg});
                        } catch (Exception e) {
                            failure[0] = e;
                        }
                    }, "JavaBridge");
                    thread.start();
                    thread.join();
                    if (failure[0] != null) {
                        throw failure[0];
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return new java.util.HashMap<>();
            }
        };
    }
}
