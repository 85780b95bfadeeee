/*
 * SingleTransformer turning Single<ResponseData<T>> into Single<T>. It retries upstream on
 * unknown-host, SSL-handshake and timeout errors after switching host. It runs the request on the
 * IO scheduler, maps the envelope with ResponseMapper and delivers results on the Android main
 * thread. retryCount is static, so it is shared by every instance and request, and only
 * ResponseMapper's code-0 path resets it.
 */
package net.melsatia;

import android.text.TextUtils;

import app.AppContext;

import com.pingan.baselibs.utils.NetworkUtil;
import com.dalretec.modellib.net.ApiGenerator;

import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import app.util.ToastUtil;

public class RetryTransformer<T> implements SingleTransformer<ResponseData<T>, T> {

    /**
     * getOrCreate returns the same instance for equal Type keys, creating and storing one on first
     * request.
     */
    public static Map<Type, RetryTransformer> instances = new HashMap<>();

    public static int retryCount = 0;

    public static int setRetryCount(int retryCount) {
        RetryTransformer.retryCount = retryCount;
        return retryCount;
    }

    public static int nextRetryCount() {
        // Post-increment returns the old value. Starting at 0, the check 0 < 1 passes and the
        // count becomes 1; the next failure returns 1, which fails the check. So there is at most
        // one host switch between successful replies.
        return retryCount++;
    }

    public static <R> RetryTransformer<R> getOrCreate(Type type) {
        RetryTransformer<R> transformer = instances.get(type);
        if (transformer == null) {
            transformer = new RetryTransformer<>();
            instances.put(type, transformer);
        }
        return transformer;
    }

    public static final int MAX_RETRY = 1;

    @Override
    public SingleSource<T> apply(Single<ResponseData<T>> upstream) {
        return upstream.retryWhen(new Function<Flowable<Throwable>, Flowable<?>>() {
            @Override
            public Flowable<?> apply(Flowable<Throwable> throwableObservable) {
                return throwableObservable.flatMap(new Function<Throwable, Flowable<?>>() {
                    @Override
                    public Flowable<?> apply(Throwable throwable) {
                        if (throwable instanceof UnknownHostException
                                || throwable instanceof SSLHandshakeException
                                || throwable instanceof SocketTimeoutException) {
                            // When offline it fails at once with a fixed message, without touching
                            // the counter or switching host.
                            if (!NetworkUtil.isNetworkAvailable(AppContext.getApplication())) {
                                return Flowable.error(new Throwable("\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u72b6\u6001"));
                            }
                            // 如果重试次数小于最大重试次数再次进行重试
                            if (nextRetryCount() < MAX_RETRY) {
                                ApiGenerator.switchHost();
                                // The timer's single emission after two seconds makes retryWhen
                                // resubscribe upstream against the switched host.
                                return Flowable.timer(2, TimeUnit.SECONDS);
                            } else {
                                // On giving up, shows the failover host string as a toast when it
                                // is non-empty, then passes the original error on.
                                if (!TextUtils.isEmpty(ApiGenerator.getFailoverHost())) {
                                    ToastUtil.showToast(ApiGenerator.getFailoverHost());
                                }
                                return Flowable.error(throwable);
                            }
                        }
                        // Any other error, such as an HTTP or parse failure, ends the stream
                        // without retry.
                        return Flowable.error(throwable);
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).<T>flatMap((Function) new ResponseMapper(this, upstream)).observeOn(AndroidSchedulers.mainThread());
    }
}
