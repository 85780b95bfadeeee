// Stand-in for the QQ open SDK (com.tencent.tauth): the outcome of a login, share or open-API call.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
