package com.dalretec.modellib.net;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.analytics.RequestHelper;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API interfaces on one Retrofit client. Their calls are written against
 * https://api.example/...; each request to that host goes to ApiConfig.host, or to
 * ApiConfig.baseHost once switchHost has been called, and carries the logged-in user's headers.
 */
public class ApiGenerator {

    public static final String API_HOST = "api.example";
    /** WeChat's sign-in host; ApiConfig.wxHost may point it elsewhere. */
    public static final String WX_HOST = "api.weixin.qq.com";

    private static final Map<Class<?>, Object> apis = new ConcurrentHashMap<>();

    private static Retrofit retrofit;

    /**
     * True after switchHost: requests go to the failover host.
     */
    private static volatile boolean failover;

    @SuppressWarnings("unchecked")
    public static synchronized <T> T createApi(Class<T> service) {
        Object api = apis.get(service);
        if (api == null) {
            api = getRetrofit().create(service);
            apis.put(service, api);
        }
        return (T) api;
    }

    public static synchronized void switchHost() {
        if (!TextUtils.isEmpty(ApiConfig.baseHost) && !ApiConfig.baseHost.equals(ApiConfig.host)) {
            failover = !failover;
        }
    }

    /**
     * The host that switchHost turns to next, or "" when there is none.
     */
    public static String getFailoverHost() {
        String other = failover ? ApiConfig.host : ApiConfig.baseHost;
        if (TextUtils.isEmpty(other) || other.equals(failover ? ApiConfig.baseHost : ApiConfig.host)) {
            return "";
        }
        return other;
    }

    private static String currentHost() {
        return failover ? ApiConfig.baseHost : ApiConfig.host;
    }

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new HostInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://" + API_HOST + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Points a request for api.example (or WeChat's sign-in host) at the configured host.
     */
    static HttpUrl rewrite(HttpUrl url) {
        boolean weixin = WX_HOST.equalsIgnoreCase(url.host());
        String host = weixin ? ApiConfig.wxHost : currentHost();
        if (!weixin && !API_HOST.equalsIgnoreCase(url.host()) || TextUtils.isEmpty(host)) {
            return url;
        }
        HttpUrl target = HttpUrl.parse(host.contains("://") ? host : url.scheme() + "://" + host);
        if (target == null) {
            return url;
        }
        HttpUrl.Builder builder = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port());
        return builder.build();
    }

    static class HostInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = rewrite(request.url());
            if (url == request.url()) {
                return chain.proceed(request);
            }
            Request.Builder builder = request.newBuilder().url(url);
            for (Map.Entry<String, String> header : RequestHelper.buildHeadersWithToken(null).entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            return chain.proceed(builder.build());
        }
    }
}
