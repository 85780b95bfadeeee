package app.callback;

import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;

import java.util.List;

import app.base.BaseContractView;
import app.model.AppConfig;
import app.model.FullscreenAd;
import app.model.MessageList;
import app.model.UserInfo2;

public interface LeaveRoomView extends BaseContractView {
    /**
     * The leave dialog takes the message list, error dialog info and a full-screen ad in one call.
     */
    void showLeaveDialog(MessageList data, ErrorDialogInfo errorDialogInfo, FullscreenAd fullscreenAd);

    void showRecommend(List<LeaveRecommendInfo> list);

    void onLeaveConfirm();

    void onLeaveCancel();

    void showLeaveInfo(UserInfo2 generalRoomInfo);

    /**
     * The leave result also carries a FullscreenAd, the same type that showLeaveDialog takes.
     */
    void onLeaveResult(FullscreenAd fullscreenAd);

    void onRoomChanged(AppConfig data);

    void setLeaveEnabled(boolean enabled);
}
