/*
 * Drives a two-step prepay request and tells a PlayerStateView how it ended. requestWxApi or
 * requestWxApiWithParams first sends a request through NetClient. A non-empty reply body is passed
 * on with the request and response headers to requestPrePay, which asks BillingRepository for a
 * UrlInfo. The view ends with showPlayError carrying the returned url, or with onPlayReady on each
 * failure path, and each failure is also posted to the Bugly crash reporter under a tag naming the
 * method and callback.
 */
package com.jalrerex.paoapp.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;

import account.BillingRepository;
import app.callback.PlayerStateView;
import app.model.UrlInfo;
import app.util.JsonUtils;
import app.base.BasePresenter;
import com.dalretec.modellib.net.NetClient;
import net.melsatia.ResultObserver;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PrePayPresenter extends BasePresenter<PlayerStateView> {
    /**
     * The four strings go to fetchOrderInfo in this order. When called from the two network
     * methods, they hold the JSON-converted request headers, the JSON-converted response headers,
     * the response body and the device name.
     */
    public void requestPrePay(String orderNo, String payChannel, String amount, String deviceName) {
        BillingRepository.fetchOrderInfo(orderNo, payChannel, amount, deviceName).subscribe(new ResultObserver<UrlInfo>() {
            @Override
            public void onSuccess(UrlInfo object) {
                // A null result counts as a failure: the view is reset through onPlayReady and the
                // case is reported.
                if (object != null) {
                    mView.showPlayError(object.url);
                } else {
                    mView.onPlayReady();
                    String exceptionMessage = "prePayResult == null";
                    CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestPrePay.onSuccess:%s", exceptionMessage)));

                }
            }

            @Override
            public void onError(String error) {
                // The error is reported, then shown as a tip, then onPlayReady resets the view, so
                // the user sees the message and the view does not stay waiting.
                CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestPrePay.onError:%s", error)));
                mView.onTipMsg(error);
                mView.onPlayReady();
            }
        });
    }

    public void requestWxApi(String tokenStr, String token, String deviceName) {
        NetClient.getInstance().enqueue(tokenStr, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onFailure:%s", e.getMessage())));
                mView.onPlayReady();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The whole handler sits in a try, so a failure while reading the body or while
                // starting requestPrePay still ends in onPlayReady and a report.
                try {
                    if (response.body() != null) {
                        // In OkHttp, string() consumes the body, so it is read once here and the
                        // text is kept in jsonStr.
                        String jsonStr = response.body().string();
                        if (!TextUtils.isEmpty(jsonStr)) {
                            // OkHttp renders headers as one "name: value" line each. JsonUtils
                            // then turns that text into JSON before it takes the orderNo and
                            // payChannel slots of requestPrePay.
                            String headers = response.headers().toString();
                            String requestHeaders = response.request().headers().toString();
                            requestPrePay(JsonUtils.toJson(requestHeaders), JsonUtils.toJson(headers), jsonStr, deviceName);
                        } else {
                            // An empty body such as "" is handled like a missing body.
                            mView.onPlayReady();
                            String exceptionMessage = "TextUtils.isEmpty(jsonStr)";
                            CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", exceptionMessage)));
                        }
                    } else {
                        mView.onPlayReady();
                        String exceptionMessage = "response.body()==null";
                        CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", exceptionMessage)));
                    }
                } catch (Exception e) {
                    mView.onPlayReady();
                    CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", e.getMessage())));
                }
            }
        });
    }

    public void requestWxApiWithParams(String tokenStr, String token, String deviceName,
                                       String param1, String param2, String param3) {
        // Same flow as requestWxApi, except param1 to param3 are passed to enqueueWithParams after
        // the callback. The reports reuse the requestWxApi tags, so their text alone does not show
        // which of the two methods failed.
        NetClient.getInstance().enqueueWithParams(tokenStr, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onFailure:%s", e.getMessage())));
                mView.onPlayReady();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    if (response.body() != null) {
                        String jsonStr = response.body().string();
                        if (!TextUtils.isEmpty(jsonStr)) {
                            String headers = response.headers().toString();
                            String requestHeaders = response.request().headers().toString();
                            requestPrePay(JsonUtils.toJson(requestHeaders), JsonUtils.toJson(headers), jsonStr, deviceName);
                        } else {
                            mView.onPlayReady();
                            String exceptionMessage = "TextUtils.isEmpty(jsonStr)";
                            CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", exceptionMessage)));
                        }
                    } else {
                        mView.onPlayReady();
                        String exceptionMessage = "response.body()==null";
                        CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", exceptionMessage)));
                    }
                } catch (Exception e) {
                    mView.onPlayReady();
                    CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", e.getMessage())));
                }
            }
        }, param1, param2, param3);
    }
}
