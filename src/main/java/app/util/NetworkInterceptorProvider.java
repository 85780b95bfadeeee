package app.util;

import okhttp3.Interceptor;

/** 图片请求的网络拦截器；未设置时为 null，不加拦截器 */
public class NetworkInterceptorProvider {

    public static Interceptor interceptor;

    public static Interceptor get() {
        return interceptor;
    }
}
