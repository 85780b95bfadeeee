/*
 * Shows a red packet message card and lets the user grab it. Tapping the card shows a loading
 * dialog and calls RemoteApi.grabRedPacket with the attachment's packet id and scene. On success
 * it opens a RedPacketDialog filled from the attachment plus the server's answer. When the answer
 * carries an amount, sendAitReply first hands a thank-you text that mentions the sender to the
 * adapter's event listener. Errors are shown as a toast.
 */
package app.chat.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.login.RedPacketDialog;
import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.data.model.UserUpdateResp;

import account.RemoteApi;
import app.dialog.LoadingDialog;
import app.model.RechargeTip;
import app.util.ToastUtil;
import net.melsatia.ResultObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包消息ViewHolder
 */

public class RedPacketViewHolder extends MsgViewHolderBase {

    public RelativeLayout redPacketLayout;
    public TextView nickView;
    public TextView typeView;

    public RedPacketViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_msg_item_red_packet;
    }

    @Override
    public void inflateContentView() {
        redPacketLayout = (RelativeLayout) findViewById(R.id.rl_red_packet_up);
        nickView = (TextView) findViewById(R.id.tv_nick);
        typeView = (TextView) findViewById(R.id.tv_type);
    }

    @Override
    public void bindContentView() {
        // The type label depends on the host screen: team sessions get one label, any host that is
        // not a P2P chat gets the other, and P2P chats leave the view's text untouched.
        if (context instanceof TeamMessageActivity) {
            typeView.setText("大厅红包");
        } else if (!(context instanceof P2PMessageActivity)) {
            typeView.setText("俱乐部红包");
        }
        RedPacketMsg attachment = (RedPacketMsg) message.getAttachment();
        nickView.setText(attachment.nickname);
        // A new loading dialog is built on each bind and captured by this bind's click listener,
        // so a tap uses the dialog created for the message currently bound.
        LoadingDialog dialog = new LoadingDialog(redPacketLayout.getContext(), "加载中...", false);
        redPacketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                RemoteApi.grabRedPacket(attachment.redpacketId, attachment.scene).subscribe(new ResultObserver<RechargeTip>() {
                    @Override
                    public void onSuccess(RechargeTip data) {
                        if (data != null) {
                            // The reply is only passed on when the server returned a non-empty
                            // amount; the result dialog below is shown either way.
                            if (!TextUtils.isEmpty(data.money)) {
                                sendAitReply(data, attachment.nickname);
                            }
                            // The dialog data starts from the message attachment. The amount the
                            // dialog shows, the content and the button come from the server's answer.
                            UserUpdateResp.Redpacket recommand = attachment.toRedpacket();
                            recommand.amount = data.money;
                            recommand.content = data.content;
                            recommand.button = data.button;
                            RedPacketDialog dialog1 = new RedPacketDialog();
                            dialog1.setOpened(true).setRedPacket(recommand);
                            // The cast requires the host context to be a FragmentActivity; any
                            // other host throws ClassCastException here.
                            dialog1.show(((FragmentActivity) RedPacketViewHolder.this.context).getSupportFragmentManager(), null);
                            // The loading dialog is closed only after the result dialog has been
                            // shown.
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Shows the message passed to onError and closes the loading dialog.
                        ToastUtil.showToast(msg);
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * 抢到了3.00，谢谢老板@ZZZ
     */
    public final void sendAitReply(RechargeTip data, String nickname) {
        String aitStr = String.format("抢到了%s，谢谢老板@%s", data.money, nickname);
        List<AitUserInfo> aitInfoList = new ArrayList<>();
        AitUserInfo ait = new AitUserInfo();
        ait.nickName = nickname;
        // The mention targets the account that sent the red packet message, paired with the
        // nickname from the attachment, so the reply tags the packet's sender.
        ait.userId = message.getFromAccount();
        aitInfoList.add(ait);
        // The text message is built for the same session id and type as the red packet. It is
        // passed to the event listener's onRedPacketClick with the mention list rather than being
        // sent here.
        IMMessage msg = MessageBuilder.createTextMessage(message.getSessionId(), message.getSessionType(),
                aitStr);
        getMsgAdapter().getEventListener().onRedPacketClick(msg, aitInfoList);
    }

    /**
     * Both background hooks return 0 instead of a drawable resource id.
     */
    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }
}
