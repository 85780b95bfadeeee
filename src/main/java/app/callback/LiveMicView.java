/*
 * Extends AvChatView with mic-side events: the start-live result, share info with a QR code, mic
 * on, off and close, messages, and a mic tip that carries user details.
 */
package app.callback;

import com.jalrerex.paoapp.thirdparty.wx.ShareInfo;
import com.dalretec.modellib.data.model.live.StartLiveResult;

import app.live.model.UserDetailResponse;

public interface LiveMicView extends AvChatView {
    void onStartLiveResult(StartLiveResult data);

    void showLiveShare(ShareInfo shareInfo, String qrcode);

    void onMicOn();

    void onMicOff();

    void onMicClose();

    void showLiveMessage(String msg);

    void showMicTip(UserDetailResponse micInfo);
}
