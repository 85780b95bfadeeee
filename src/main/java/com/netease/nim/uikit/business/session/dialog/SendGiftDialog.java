/*
 * Shows a confirmation dialog for sending one gift to a chosen recipient, set up through chained
 * setters before it is shown. init fills in the gift name, tips, image and a coloured count label.
 * The count can be changed through GiftShopNumDialog or GiftNumInputDialog, whose results come
 * back through onDialogResult. The send button calls sendGift, which checks the recipient, gift
 * and wallet. It then either repeats the previous combo message with a higher combo or builds a
 * new GiftChatMsg, and passes it to sendAfter. num, combo and lastComboGift carry state between
 * these steps.
 */
package com.netease.nim.uikit.business.session.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.quaroro.apppublicmodule.R;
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
import app.util.CountDownHelper;
import app.util.ScreenUtils;
import app.util.ToastUtil;

public class SendGiftDialog extends BaseDialogFragment implements BaseDialogFragment.DialogResultListener {

    /**
     * Gifts per send; starts at 1 and is changed only by the count picker. combo becomes the
     * message's multi_amount and goes up by one on each repeated send.
     */
    private int num = 1;
    private int combo = 1;

    private TextView gift_name,tv_price;//礼物名字，礼物提示
    private ImageView iv_gift;
    private TextView btn_cancel, btn_send, btn_send_gift;//取消 赠送 再次赠送
    private LinearLayout ll_send_num;

    /**
     * HTML pieces of the send-count label; only second is rebuilt when num changes.
     */
    private String first, second, third;//赠送N个

    private UserInfo2 userInfo;

    private Gift gift;
    private String send_type = "user";
    private String forward, streamId;
    private List<String> icons;
    private MsgUserInfo choseUser;

    /**
     * Message from the previous send. When it is non-null, a send repeats it with a higher combo
     * instead of building a new message.
     */
    private GiftChatMsg lastComboGift;

    private GiftShopListener giftShopListener;

    @Override
    public int getDialogWidth() {
        // The dialog is 50dp narrower than the screen.
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(50.0F);
    }

    @Override
    public int getLayoutID() {
        return com.netease.nim.uikit.R.layout.send_gift_dialog;
    }

    @Override
    public void init() {
        View root = getView();
        userInfo = RemoteApi.getCachedUserInfo();

        gift_name = root.findViewById(com.netease.nim.uikit.R.id.gift_name);
        iv_gift = root.findViewById(com.netease.nim.uikit.R.id.iv_gift);
        ll_send_num = root.findViewById(com.netease.nim.uikit.R.id.ll_send_num);
        btn_send = root.findViewById(com.netease.nim.uikit.R.id.btn_send);
        btn_send_gift = root.findViewById(com.netease.nim.uikit.R.id.btn_send_gift);
        btn_cancel = root.findViewById(com.netease.nim.uikit.R.id.btn_cancel);

        gift_name.setText(gift.name);

        tv_price = root.findViewById(com.netease.nim.uikit.R.id.tv_price);
        tv_price.setText(gift.tips);


        ImageView iv_close = root.findViewById(com.netease.nim.uikit.R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_send_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A count can be chosen only for gifts whose animType is "multi" and whose type is
                // not "4"; every other gift shows a toast.
                if ("multi".equals(gift.animType) && !"4".equals(gift.type)) {//仅multi类型且type不为4的礼物可设置数量
                    // This dialog is the result listener, so the picked count arrives in
                    // onDialogResult.
                    new GiftShopNumDialog().setResultListener(SendGiftDialog.this).show(getFragmentManager(), null);
                } else {
                    ToastUtil.showToast("当前礼物暂不支持设置数量");
                }
            }
        });
        btn_send_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs even when sendGift returns early after showing a toast.
                sendGift(true);
                dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With num = 1 the label reads 送1个, with the number in the highlight colour.
        first = "<font color='#333333'>送</font>";
        second = "<font color='#F3CC8A'>" + num + "</font>";
        third = "<font color='#333333'>个</font>";
        btn_send.setText(Html.fromHtml(first + second + third));

        ImageLoader.loadDefault(gift.image, iv_gift);
    }

    @Override
    public void onDialogResult(int resultCode, Intent data) {
        // A null intent is ignored for every result code, so even codes 1 and 3 leave ll_send_num
        // selected.
        if (data == null) return;
        switch (resultCode) {
            case 3:
            case 1:
                ll_send_num.setSelected(false);
                break;
            case 2:
                ll_send_num.setSelected(false);
                // The count defaults to 1 when the extra is missing. A value of -1 opens the
                // free-input dialog, whose result is delivered back to this same method.
                int picked = data.getIntExtra("data", 1);
                if (picked == -1) {
                    new GiftNumInputDialog().setResultListener(this).show(getFragmentManager(), null);
                } else {
                    num = picked;
                    second = "<font color='#F3CC8A'>" + num + "</font>";
                    btn_send.setText(Html.fromHtml(first + second + third));
                }
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void sendGift(boolean send) {
        if (choseUser == null) {
            ToastUtil.showToast("请选择收礼人~");
            return;
        }
        RealmWalletInfo realmWalletInfo = BillingRepository.getCachedUser();
        // Null until the app has read the wallet (gift shop, top-up), as notEnoughCoin allows.
        if (giftShopListener != null && realmWalletInfo != null)
            BillingRepository.updateUserLevel(realmWalletInfo.gold);

        // The repeat path checks the previous message's price times its number, not the current
        // num.
        if (send && lastComboGift != null) {
            if (notEnoughCoin(realmWalletInfo, lastComboGift.info.gift.price, lastComboGift.info.number)) return;

            // For example, combo 1 becomes 2 and is written to multi_amount before the reward
            // lookup.
            combo++;
            lastComboGift.multi_amount = combo;
            getReward(realmWalletInfo, lastComboGift);
        } else {
            if (gift == null) {
                ToastUtil.showToast("请选择礼物~");
                return;
            }

            // The gift is sendable only when kesong is "1". Otherwise the gift's tips are shown,
            // or a default text when the tips are empty.
            if (!"1".equals(gift.kesong)) {
                ToastUtil.showToast(TextUtils.isEmpty(gift.tips) ? "当前礼物暂不可送" : gift.tips);
                return;
            }

            // New sends need gold of at least price × num; for example, price 10 with num 5 needs
            // 50.
            if (notEnoughCoin(realmWalletInfo, gift.price)) return;

            // This is null when no user info is cached, and in that case nothing is sent.
            lastComboGift = createGiftChatMsg(realmWalletInfo);
            if (lastComboGift == null) return;
        }
        sendAfter(lastComboGift);
    }

    private boolean notEnoughCoin(RealmWalletInfo realmWalletInfo, int price) {
        return notEnoughCoin(realmWalletInfo, price, num);
    }

    private boolean notEnoughCoin(RealmWalletInfo realmWalletInfo, int price, int count) {
        // A missing wallet counts as enough gold, so the send goes ahead without a balance check.
        if (realmWalletInfo == null) return false;
        if (realmWalletInfo.gold >= price * count)
            return false;
        // Logs a shortage event named by a resource string; returning true makes the caller stop.
        EventTracker.getInstance().track(getActivity().getString(R.string.gold_not_enough), "sendgift", "user");
        return true;
    }

    private void sendAfter(GiftChatMsg lastComboGift) {
        // A single "multi" gift is stored as the combo message and starts the countdown. Here the
        // message goes only to the listener, and NIM is not called in this branch.
        if ("multi".equals(lastComboGift.info.gift.animType) && lastComboGift.info.number == 1) {
            this.lastComboGift = lastComboGift;
            CountDownHelper.getInstance().start();
            giftShopListener.onSendGiftMsg(lastComboGift);
        } else {
            BillingRepository.getCachedUser();
            //send NIM msg
            NimCustomMsgManager.sendGiftMsg(lastComboGift, send_type, forward.equals(choseUser.userId) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
            giftShopListener.onSendGiftMsg(lastComboGift);
        }
    }

    private GiftChatMsg createGiftChatMsg(RealmWalletInfo realmWalletInfo) {
        if (userInfo == null) return null;
        // The sender comes from the cached user and the recipient from choseUser. to is a
        // one-element list holding the recipient's id.
        GiftChatMsg giftChatMsg = new GiftChatMsg();

        GiftInfo giftInfo = new GiftInfo();
        giftInfo.forward = forward;
        giftInfo.from = userInfo.userId;//用户id
        giftInfo.number = num;//赠送个数
        GiftInMsg giftInMsg = giftInfo.gift = GiftInMsg.fromGift(gift);
        giftInMsg.extra = gift.extra;
        giftInfo.fromUserInfo = MsgUserInfo.fromUserInfo(userInfo);
        // The sender's icons are replaced only by a non-empty list.
        if (icons != null && !icons.isEmpty())
            giftInfo.fromUserInfo.icons = icons;
        giftInfo.toUserInfo = choseUser;
        giftInfo.streamsId = streamId;
        giftInfo.to = Collections.singletonList(giftInfo.toUserInfo.userId);

        giftChatMsg.multi_amount = combo;
        giftChatMsg.type = 100;
        giftChatMsg.info = giftInfo;

        // The reward lookup may add gold to the wallet passed in.
        getReward(realmWalletInfo, giftChatMsg);

        return giftChatMsg;
    }

    /**
     * The reward is looked up by recipient id and gift id. Its gold is added to the cached wallet
     * when one is cached.
     */
    private void getReward(RealmWalletInfo realmWalletInfo, GiftChatMsg giftChatMsg) {
        GiftReward reward = GiftAnimManager.getInstance().findReward(giftChatMsg.info.toUserInfo.userId, giftChatMsg.info.gift.giftId);
        // The result is stored even when it is null, so a repeated message drops any earlier
        // reward.
        giftChatMsg.info.reward = reward;
        if (reward != null){
            if (realmWalletInfo != null)
                realmWalletInfo.gold += reward.gold;
            GiftAnimManager.getInstance().showReward(reward);//显示礼物奖励
        }
    }

    /**
     * sendAfter calls this listener without a null check, so set it before any send.
     */
    public SendGiftDialog setGiftShopListener(GiftShopListener giftShopListener) {
        this.giftShopListener = giftShopListener;
        return this;
    }

    /**
     * Compared with the recipient id to pick the P2P or Team session, and copied into
     * GiftInfo.forward.
     */
    public SendGiftDialog setForward(String forward) {
        this.forward = forward;
        return this;
    }

    public SendGiftDialog setSend_type(String send_type) {
        this.send_type = send_type;
        return this;
    }

    public SendGiftDialog setChoseUser(MsgUserInfo choseUser) {
        this.choseUser = choseUser;
        return this;
    }

    public SendGiftDialog setStreamId(String streamId) {
        this.streamId = streamId;
        return this;
    }

    public SendGiftDialog setIcons(List<String> icons) {
        this.icons = icons;
        return this;
    }

    /**
     * Presetting this makes the first send a repeat of that message.
     */
    public SendGiftDialog setLastComboGift(GiftChatMsg lastComboGift) {
        this.lastComboGift = lastComboGift;
        return this;
    }

    public SendGiftDialog setGift(Gift gift) {
        this.gift = gift;
        return this;
    }

    /**
     * Seeds the combo counter used for new and repeated messages.
     */
    public SendGiftDialog setCombo(int combo) {
        this.combo = combo;
        return this;
    }

    public void setBalance() {
        RealmWalletInfo realmWalletInfo = BillingRepository.getCachedUser();
        // Subtracts number × price of the last combo message, for example 3 × 20 = 60, then pushes
        // the new gold to updateUserLevel. Needs a cached wallet and a non-null lastComboGift.
        realmWalletInfo.gold -= lastComboGift.info.number * lastComboGift.info.gift.price;
        BillingRepository.updateUserLevel(realmWalletInfo.gold);
    }
}
