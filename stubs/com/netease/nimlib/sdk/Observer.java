// Stand-in for the NetEase NIM SDK (com.netease.nimlib): an event listener that the app registers with a service.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
