// Stand-in for the NetEase NERTC call kit (com.netease.yunxin): engine options, the app's UIService and an
// optional listener for the IM sign-in the call kit needs.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.lava.nertc.sdk.NERtcOption;

public class VideoCallOptions {
    public interface UserInfoInitCallBack {
        void onUserLoginToIm(String imAccount, String imToken);
    }

    private final NERtcOption rtcOption;
    private final UIService uiService;
    private final UserInfoInitCallBack userInfoInitCallBack;

    public VideoCallOptions(NERtcOption rtcOption, UIService uiService, UserInfoInitCallBack userInfoInitCallBack) {
        this.rtcOption = rtcOption;
        this.uiService = uiService;
        this.userInfoInitCallBack = userInfoInitCallBack;
    }

    public NERtcOption getRtcOption() {
        return rtcOption;
    }
}
