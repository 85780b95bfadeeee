// Stand-in for the NetEase NERTC call kit (com.netease.yunxin): call events for the app's call screen.
package com.netease.yunxin.nertc.nertcvideocall.model;

public interface NERTCCallingDelegate {
    /** The other side is in the call (it answered, or it was there when this side accepted). */
    void onUserEnter(String userId);

    /** The other side left the call. */
    void onCallEnd(String userId);

    void onError(int code, String msg);
}
