package com.dalretec.modellib.net;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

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
     * The page request with the headers (a JSON object), the body and the method that the pay link
     * gives. Without a method it is a GET.
     */
    public void enqueueWithParams(String url, String referer, Callback callback,
                                  String headers, String body, String method) {
        Request.Builder builder = request(url, referer);
        if (!TextUtils.isEmpty(headers)) {
            try {
                JSONObject json = new JSONObject(headers);
                Iterator<String> names = json.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    builder.header(name, json.optString(name));
                }
            } catch (JSONException e) {
                // Headers that are not a JSON object are not sent.
            }
        }
        String verb = TextUtils.isEmpty(method) ? "GET" : method.toUpperCase(Locale.US);
        RequestBody requestBody = null;
        if (!"GET".equals(verb) && !"HEAD".equals(verb)) {
            requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), body == null ? "" : body);
        }
        builder.method(verb, requestBody);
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
