package com.dalretec.modellib.net;

import android.text.TextUtils;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns a failed request into the text shown to the user.
 */
public class ApiErrorParser {

    public static String parse(Throwable throwable) {
        if (throwable == null) {
            return "\u672a\u77e5\u9519\u8bef";
        }
        if (throwable instanceof ApiError) {
            return throwable.getMessage();
        }
        if (throwable instanceof SocketTimeoutException) {
            return "\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
        }
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException
                || throwable instanceof SSLException) {
            return "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u72b6\u6001";
        }
        if (throwable instanceof HttpException) {
            return "\u670d\u52a1\u5668\u9519\u8bef(" + ((HttpException) throwable).code() + ")";
        }
        if (throwable instanceof JsonParseException) {
            return "\u6570\u636e\u89e3\u6790\u9519\u8bef";
        }
        if (throwable instanceof IOException) {
            return "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u72b6\u6001";
        }
        String message = throwable.getMessage();
        return TextUtils.isEmpty(message) ? "\u672a\u77e5\u9519\u8bef" : message;
    }
}
