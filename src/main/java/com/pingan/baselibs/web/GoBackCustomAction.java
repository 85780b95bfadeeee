/*
 * A serializable callback that receives the WebView after a web go-back.
 */
package com.pingan.baselibs.web;

import android.webkit.WebView;

import java.io.Serializable;

/**
 * web返回之后，如果需要做一些业务逻辑处理，请集成此接口，当goback回退后会调用
 */
public  interface GoBackCustomAction extends Serializable {
    void onGoBack(WebView webView);
}
