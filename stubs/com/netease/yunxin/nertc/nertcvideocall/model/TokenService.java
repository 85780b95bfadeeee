// Stand-in for the NetEase NERTC call kit (com.netease.yunxin): the app's source of channel tokens.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.RequestCallback;

public interface TokenService {
    void getToken(long uid, RequestCallback<String> callback);
}
