/*
 * Confirms sending one gift to one receiver, showing its name, price and image, and lets the user
 * pick a quantity through GiftShopNumDialog or GiftNumInputDialog, whose results return in
 * onDialogResult. Sending either builds a new GiftChatMsg locally in createGiftChatMsg or reuses
 * lastMsg as a combo, after notEnoughCoin has checked the cached wallet. getReward applies any
 * combo reward, then sendAfter deducts the cost and hands the message to the GiftShopListener.
 * gift must be set before show because init reads it directly, and receiver and listener are used
 * by the send path.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.business.session.dialog.GiftShopNumDialog;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.quaroro.apppublicmodule.anim.gift.GiftAnimManager;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftInfo;
import com.dalretec.modellib.data.model.gift.GiftReward;

import java.util.Collections;
import java.util.List;

import account.BillingRepository;
import account.RemoteApi;

import analytics.EventTracker;

import app.util.ImageLoader;

import app.model.RealmWalletInfo;
import app.model.UserInfo2;

import app.util.ScreenUtils;
import app.util.CountDownHelper;
import app.util.ToastUtil;

public class SendGiftDialog extends BaseDialogFragment implements BaseDialogFragment.DialogResultListener
{
    /**
     * Quantity per send, changed by the quantity dialogs; notEnoughCoin multiplies the price by
     * it.
     */
    public int giftCount = 1;
    /**
     * Starts at 1 and is pre-incremented on each combo send, so the first repeat records 2.
     */
    public int multiAmount = 1;//连击的次数
    public Gift gift;
    public TextView priceView;
    public String giftName;
    public ImageView giftImage;
    public LinearLayout numLayout;
    public TextView sendButton;
    public TextView sendGiftButton;//发送
    public TextView cancelButton;//取消
    public TextView giftNameView;

    public MsgUserInfo receiver;
    /**
     * These three HTML fragments build the send button label, and only numHtml changes when
     * giftCount does.
     */
    public String sendPrefixHtml;
    public String unitSuffixHtml;
    public String numHtml;
    public List<String> tags;

    /**
     * Last message sent; when present, a multi send repeats it as a combo instead of building a
     * new one.
     */
    public GiftChatMsg lastMsg;
    /**
     * Stream id copied into GiftInfo.streamsId, set through setExtraInfo.
     */
    public String extraInfo;

    public SendGiftDialog setReceiver(MsgUserInfo receiver)
    {
        this.receiver = receiver;
        return this;
    }

    public SendGiftDialog setMultiAmount(int multiAmount)
    {
        this.multiAmount = multiAmount;
        return this;
    }

    public SendGiftDialog setGiftName(String giftName)
    {
        this.giftName = giftName;
        return this;
    }

    public GiftShopListener listener;
    public SendGiftDialog setGift(Gift gift)
    {
        this.gift = gift;
        return this;
    }

    public SendGiftDialog setListener(GiftShopListener listener)
    {
        this.listener = listener;
        return this;
    }

    public SendGiftDialog setTags(List<String> tags)
    {
        this.tags = tags;
        return this;
    }

    public SendGiftDialog setLastMsg(GiftChatMsg lastMsg)
    {
        this.lastMsg = lastMsg;
        return this;
    }

    public UserInfo2 loginUser;
    @Override
    public int getLayoutID() {
        return R.layout.send_gift_dialog;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(50f);
    }

    @Override
    public void init() {
        View view = getView();
        // loginUser comes from the cached account here rather than from a setter;
        // createGiftChatMsg builds nothing without it.
        loginUser = RemoteApi.getCachedUserInfo();

        giftNameView = view.findViewById(R.id.gift_name);
        giftImage = view.findViewById(R.id.iv_gift);
        numLayout = view.findViewById(R.id.ll_send_num);
        sendButton = view.findViewById(R.id.btn_send);
        sendGiftButton = view.findViewById(R.id.btn_send_gift);
        cancelButton = view.findViewById(com.jpushlib.R.id.btn_cancel);


        giftNameView.setText(gift.getName());//送那个礼物
        priceView = view.findViewById(R.id.tv_price);
        priceView.setText(gift.getPriceDesc());

        view.findViewById(com.jpushlib.R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        numLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // A quantity can be picked only when the send type is multi and the type is not
                // "4"; any other gift gets a toast.
                if (!"multi".equals(gift.getSendType()) || "4".equals(gift.getType()))
                {
                    ToastUtil.showToast("当前礼物暂不支持设置数量");
                }
                else {
                    // This dialog is the result listener, so the picked quantity arrives in
                    // onDialogResult with code 2.
                    new GiftShopNumDialog().setResultListener(SendGiftDialog.this).show(getFragmentManager(), null);
                }
            }
        });
        sendGiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button always sends as multi; with no lastMsg, sendGift still takes the
                // new-message path.
                sendGift(true);
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        sendPrefixHtml = "<font color='#333333'>送</font>";
        // The label reads prefix, count and suffix, with only the count in the highlight color;
        // onDialogResult rebuilds it the same way.
        numHtml = "<font color='#F3CC8A'>" + giftCount + "</font>";
        unitSuffixHtml = "<font color='#333333'>个</font>";
        sendButton.setText(Html.fromHtml(sendPrefixHtml + numHtml + unitSuffixHtml));

        ImageLoader.loadDefault(gift.getImage(), giftImage);
    }

    public final boolean notEnoughCoin(RealmWalletInfo walletInfo, int giftCoin)
    {
        // A null wallet never blocks sending. Otherwise the cost is price times giftCount: price
        // 10 and giftCount 3 need 30 gold, so 25 gold is short, the event is tracked and true
        // comes back.
        if (walletInfo == null || walletInfo.getGold() >= giftCoin * giftCount)
        {
            return false;
        }
        EventTracker.getInstance().track(getActivity().getString(R.string.gold_not_enough),
                "sendgift", "user");
        return true;
    }

    @Override
    public void onDialogResult(int requestCode, Intent data) {
        // Null data means nothing was chosen, so numLayout keeps its state.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 2:
                numLayout.setSelected(false);
                // -1 asks for a custom amount: GiftNumInputDialog opens with this dialog as its
                // listener, and its value comes back through this same case.
                int picked = data.getIntExtra("data", 1);
                if (picked == -1) {
                    new GiftNumInputDialog()
                            .setResultListener(this)
                            .show(getFragmentManager(), null);
                    return;
                } else {
                    giftCount = picked;
                    numHtml = "<font color='#F3CC8A'>" + giftCount + "</font>";
                    sendButton.setText(Html.fromHtml(sendPrefixHtml + numHtml + unitSuffixHtml));
                }
                break;
            // Codes 1 and 3 only clear the selected state of numLayout.
            case 1:
            case 3:
                numLayout.setSelected(false);
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * 此出并未把生成的数据交给后台，而是本地组装好
     */
    public final void sendGift(boolean isMulti) {
        // The order matters: the receiver check runs first, then the wallet is read, then one
        // branch validates and prepares lastMsg, and only then does sendAfter charge and send.
        if (receiver == null) {
            ToastUtil.showToast("请选择收礼人~");
            return;
        }
        RealmWalletInfo walletInfo = BillingRepository.getCachedUser();
        if (listener != null) {
            BillingRepository.updateUserLevel(walletInfo.getGold());
        }
        if (isMulti && lastMsg != null) {
            // A combo is priced with the gift stored in lastMsg, not with the gift field.
            if (notEnoughCoin(walletInfo, lastMsg.info.gift.getPrice())) {
                return;
            }

            // multiAmount is raised before it is written, so successive combos record 2, 3 and so
            // on.
            lastMsg.multi_amount = ++multiAmount;
            getReward(walletInfo, lastMsg);
        } else {
            if (gift == null) {
                ToastUtil.showToast("请选择礼物~");
                return;
            }
            // canSend must be exactly "1"; otherwise the price description, or a default text when
            // that is empty, is shown instead.
            if (!"1".equals(gift.getCanSend())) {
                ToastUtil.showToast(TextUtils.isEmpty(gift.getPriceDesc()) ? "当前礼物暂不可送" : gift.getPriceDesc());
                return;
            }
            if (notEnoughCoin(walletInfo, gift.getPrice())) {
                return;
            }
            lastMsg = createGiftChatMsg(walletInfo);
        }
        sendAfter(lastMsg);
    }

    public final GiftChatMsg createGiftChatMsg(RealmWalletInfo walletInfo) {
        // Without a logged-in user no message is built and null is returned.
        if (loginUser == null) return null;
        GiftChatMsg giftChatMsg = new GiftChatMsg();
        GiftInfo info = new GiftInfo();
        info.forward = giftName;
        //发礼物用户id
        info.from = loginUser.getUserId();
        //礼物数量
        info.number = giftCount;
        //礼物部分
        info.gift = GiftInMsg.fromGift(gift);
        info.gift.setExtra(gift.getExtra());
        //礼物发送者
        info.fromUserInfo = MsgUserInfo.fromUserInfo(loginUser);
        if (tags != null && !tags.isEmpty()) {
            // Tags, when given, replace the sender's icons in the message.
            info.fromUserInfo.icons = tags;
        }
        //礼物接收者
        info.toUserInfo = receiver;
        info.streamsId = extraInfo;
        //收礼人id
        info.to = Collections.singletonList(receiver.userId);

        giftChatMsg.multi_amount = multiAmount;
        giftChatMsg.type = 0x64;
        giftChatMsg.info = info;

        // The reward is looked up while building, so a new message already carries it and the
        // wallet gold already includes it.
        getReward(walletInfo, giftChatMsg);

        return giftChatMsg;
    }

    /**
     * 获取连击奖励
     */
    public final void getReward(RealmWalletInfo walletInfo, GiftChatMsg giftChatMsg) {
        // The lookup uses the receiver id and gift id; a null result leaves info.reward null and
        // the wallet untouched.
        GiftReward reward = GiftAnimManager.getInstance().findReward(giftChatMsg.info.toUserInfo.userId, giftChatMsg.info.gift.getGiftId());
        giftChatMsg.info.reward = reward;
        if (reward != null) {
            // Reward gold is added to the passed wallet object: 100 gold plus a 20 gold reward
            // gives 120.
            walletInfo.setGold(walletInfo.getGold() + reward.getGold());
            GiftAnimManager.getInstance().showReward(reward);
        }
    }

    public SendGiftDialog setExtraInfo(String streamsId) {
        this.extraInfo = streamsId;
        return this;
    }

    public final void sendAfter(GiftChatMsg chatMsg) {
        //发送多次，且首次要保存礼物消息
        setBalance();
        // Only multi gifts with number 1 are stored as lastMsg, start the combo countdown and go
        // to the listener; any other message is charged here but not passed on.
        if ("multi".equals(chatMsg.info.gift.getSendType()) && chatMsg.info.number == 1) {
            lastMsg = chatMsg;
            CountDownHelper.getInstance().start();
            listener.onSendGiftMsg(chatMsg);
        }
    }

    public void setBalance() {
        RealmWalletInfo walletInfo = BillingRepository.getCachedUser();
        // The cost is number times price: 1 gift at 30 gold takes 120 down to 90, and the new gold
        // also refreshes the user level.
        walletInfo.setGold(walletInfo.getGold() - lastMsg.info.number * lastMsg.info.gift.getPrice());

        BillingRepository.updateUserLevel(walletInfo.getGold());
    }
}
