/*
 * Live setup callbacks: init data or an ApiError, the result of starting a live, share info paired
 * with a QR code string, and plain messages.
 */
package app.callback;

import com.jalrerex.paoapp.thirdparty.wx.ShareInfo;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.net.ApiError;

import app.base.BaseContractView;

public interface LiveInitView extends BaseContractView {
    void showLiveInit(LiveInitResult livedata);

    void showInitError(ApiError error);

    void onStartLive(StartLiveResult data);

    void showShare(ShareInfo shareInfo, String qrcode);

    void showMessage(String msg);
}
