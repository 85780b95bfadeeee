package call;

import android.text.TextUtils;

import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;

/** 速配视频通话的状态：是否在通话中、收到的邀请 */
public class CallManager {

    public static CallManager instance;

    public boolean inCall;
    /** 最近收到、尚未处理的邀请；没有时为 null */
    public FastVideoInviteMsg inviteMsg;

    public static synchronized CallManager getInstance() {
        if (instance == null) {
            instance = new CallManager();
        }
        return instance;
    }

    public void setInCall(boolean inCall) {
        this.inCall = inCall;
    }

    public FastVideoInviteMsg getInviteMsg() {
        return inviteMsg;
    }

    /** 邀请的频道已不能接入：没有频道号，或上一通话结束后（inCall 由 release 置上）它不是最近收到的邀请的频道 */
    public boolean isChannelInvalid(String channelId) {
        return TextUtils.isEmpty(channelId) || inCall && (inviteMsg == null || !channelId.equals(inviteMsg.channelid));
    }
}
