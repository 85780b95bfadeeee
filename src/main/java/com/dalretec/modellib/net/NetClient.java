package com.dalretec.modellib.net;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Plain OkHttp calls for pages outside the API (payment pages), sent with the page's referer.
 */
public class NetClient {

    private static NetClient instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    public static synchronized NetClient getInstance() {
        if (instance == null) {
            instance = new NetClient();
        }
        return instance;
    }

    public void enqueue(String url, String referer, Callback callback) {
        client.newCall(request(url, referer).build()).enqueue(callback);
    }

    /**
     * Same request, made as a browser would open the page.
     */
    public void enqueueWithParams(String url, String referer, Callback callback) {
        Request.Builder builder = request(url, referer)
                .header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
        client.newCall(builder.build()).enqueue(callback);
    }

    private static Request.Builder request(String url, String referer) {
        Request.Builder builder = new Request.Builder().url(url);
        if (!TextUtils.isEmpty(referer)) {
            builder.header("Referer", referer);
        }
        return builder;
    }
}
