/*
 * Function that RetryTransformer's flatMap applies to each decoded envelope. Code 0 resets the
 * shared retry count and emits data. Code 301 logs in again with the cached account and replays
 * the request through TokenRetryMapper. Codes 202, 303 and 207 post a Message to
 * MessageHandlerHolder's handler and then fail. Every other code fails with ApiError.
 */
package net.melsatia;

import account.RemoteApi;

import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.net.ApiError;

import io.reactivex.functions.Function;

import app.model.UserAccount;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public class ResponseMapper implements Function<ResponseData, SingleSource> {

    /**
     * Both are kept only so TokenRetryMapper can rebuild the request with the same transformer
     * after a fresh login.
     */
    public final RetryTransformer transformer;
    public final Single source;

    public ResponseMapper(RetryTransformer transformer, Single source) {
        this.transformer = transformer;
        this.source = source;
    }

    @Override
    public SingleSource apply(@NonNull ResponseData responseData) throws Exception {
        if (responseData.code == 0) {
            // Clearing the static counter gives the next network failure, in any request, another
            // host-switch retry.
            RetryTransformer.setRetryCount(0);
            return Single.just(responseData.data);
        }

        // 使用缓存账号重新登录后重试
        if (responseData.code == 301) {
            UserAccount account = RemoteApi.getCurrentUserCache();
            if (account == null) {
                // Without a cached account, the 301 reaches the subscriber as a plain ApiError.
                throw new ApiError(responseData.code, responseData.info);
            }
            // The replay goes through the transformer again and so through a new ResponseMapper,
            // so a repeated 301 triggers another login.
            return RemoteApi.quickLogin(account.getUsername(), account.getPassword())
                    .flatMap((Function) new TokenRetryMapper(this));
        }

        // 通过 Handler 分发错误信息
        if (responseData.code == 202
                || responseData.code == 303
                || responseData.code == 207) {
            Message message = new Message();
            // what carries the code for the handler; for 303 obj stays null, for 202 it is an
            // ErrorButtonInfo, and for 207 it is the ErrorDialogInfo.
            message.what = responseData.code;
            if (responseData.code == 202) {
                ErrorButtonInfo bean = new ErrorButtonInfo();
                bean.content = responseData.content;
                bean.button = responseData.button;
                message.obj = bean;
            } else if (responseData.code == 207) {
                // Requires data_err to be present on a 207 reply, since dataError is dereferenced
                // without a null check.
                if (TextUtils.isEmpty(responseData.dataError.status)) {
                    responseData.dataError.status = responseData.status;
                }
                message.obj = responseData.dataError;
            }
            if (MessageHandlerHolder.getHandler() != null) {
                MessageHandlerHolder.dispatchMessage(message);
            }
            // The ApiError is thrown even after dispatch, so the subscriber's error path still
            // runs for these codes.
            throw new ApiError(responseData.code, responseData.info);
        } else {
            throw new ApiError(responseData.code, responseData.info);
        }
    }

}
