/*
 * Presents the gift needed to meet a guard condition with another user and sends that gift as a
 * P2P chat message. show packs the GiftItem as JSON and the target user as a JSON string into the
 * fragment arguments. parseBundle decodes them into guardCondition and userInfoStr, and init fills
 * the views and wires the buttons from those fields. Before sending, the cached wallet balance is
 * checked against price times count, and the gift message is then built from the cached sender and
 * the decoded target.
 */
package com.netease.nim.uikit.rabbit.guard;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftInfo;

import java.util.Collections;

import account.BillingRepository;
import account.RemoteApi;

import app.base.ActivityStack;
import app.model.GiftItem;
import app.model.RealmWalletInfo;
import app.model.UserInfo2;
import app.util.ClickUtils;
import app.util.ImageLoader;
import app.util.JsonUtils;
import app.util.ToastUtil;

import router.AppRouter;
import router.ChatNavigatorHolder;

public class GuardDialog extends BaseDialogFragment {

    /**
     * Argument keys shared by show and parseBundle.
     */
    public interface GuardConstant {
        String DATA = "data";
        String TARGET = "target";
    }

    /**
     * Decoded gift condition; its gift may be null, in which case the gift views stay empty and
     * the send button does nothing.
     */
    private GiftItem guardCondition;

    /**
     * Target user kept as raw JSON and decoded to UserInfo2 only when sending.
     */
    private String userInfoStr;

    @Override
    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_guard;
    }

    /**
     * Nothing is shown when the activity is null, finishing or destroyed, so the dialog is never
     * attached to a dead activity.
     */
    public static void show(FragmentActivity activity, GiftItem guardCondition, String userInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(GuardConstant.DATA, JsonUtils.toJson(guardCondition));
        bundle.putString(GuardConstant.TARGET, userInfo);
        GuardDialog view = new GuardDialog();
        view.setArguments(bundle);
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            view.show(activity.getSupportFragmentManager(), null);
        }
    }

    @Override
    public void init() {
        View rootView = getView();
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
        TextView tvDesc = rootView.findViewById(R.id.tv_desc);
        ImageView ivGift = rootView.findViewById(R.id.iv_gift);
        TextView tvGiftName = rootView.findViewById(R.id.tv_gift_name);
        TextView tvGiftScore = rootView.findViewById(R.id.tv_guard_score);
        TextView tvGiftCoin = rootView.findViewById(R.id.tv_coin);
        TextView tvGiftNum = rootView.findViewById(R.id.tv_gift_num);
        Button btnSend = rootView.findViewById(R.id.btn_send);
        TextView tvGuardIntro = rootView.findViewById(R.id.tv_guard_intro);
        ImageButton btnClose = rootView.findViewById(R.id.btn_close);
        View viewContentLayout = rootView.findViewById(R.id.content_layout);

        tvTitle.setText(guardCondition.title);
        tvSubTitle.setText(guardCondition.subtitle);
        tvDesc.setText(guardCondition.description);
        tvGiftScore.setText(guardCondition.guardScore);
        tvGiftNum.setText(String.format("X %s", guardCondition.giftNum));
        if (guardCondition.gift != null) {
            ImageLoader.loadDefault(guardCondition.gift.image, ivGift);
            tvGiftName.setText(String.format("%s X %s", guardCondition.gift.name, guardCondition.giftNum));
            // The cost shown is unit price times count; for example, price 520 with 3 gifts shows
            // 1560 through the format_coin string.
            tvGiftCoin.setText((getContext().getString(R.string.format_coin, String.valueOf(guardCondition.gift.price * guardCondition.giftNum))));
        }
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid double taps and taps made when the condition carries no gift.
                if (ClickUtils.isFastDoubleClick() || guardCondition.gift == null) {
                    return;
                }
                int payCoin = guardCondition.gift.price * guardCondition.giftNum;
                RealmWalletInfo realmWalletInfo = BillingRepository.getCachedUser();
                // A missing wallet cache counts as too few coins. In that case the app router
                // shows its pop-up anchored on content_view over the top activity, and nothing is
                // sent.
                if (realmWalletInfo == null || realmWalletInfo.gold < payCoin) {
                    ChatNavigatorHolder.getAppRouter().showPopupForView(getView().findViewById(R.id.content_view), ActivityStack.getInstance().getTopActivity());
                    return;
                }

                UserInfo2 cachedUser = RemoteApi.getCachedUserInfo();
                // Both users are needed to fill the sender and receiver fields; if either is
                // missing, the send stops with a failure toast.
                UserInfo2 target = JsonUtils.fromJson(userInfoStr, UserInfo2.class);
                if (cachedUser == null || target == null) {
                    ToastUtil.showToast("发送失败");
                    return;
                }
                GiftChatMsg giftChatMsg = new GiftChatMsg();
                GiftInfo giftInfo = new GiftInfo();
                giftInfo.forward = target.userId;
                giftInfo.from = cachedUser.userId;
                giftInfo.number = guardCondition.giftNum;
                giftInfo.gift = GiftInMsg.fromGift(guardCondition.gift);
                giftInfo.fromUserInfo = MsgUserInfo.fromUserInfo(cachedUser);
                giftInfo.toUserInfo = MsgUserInfo.fromUserInfo(target);
                // to is a one-element list holding the target's id, the same id as forward.
                giftInfo.to = Collections.singletonList(target.userId);
                giftChatMsg.multi_amount = guardCondition.gift.multiAmount;
                giftChatMsg.info = giftInfo;
                giftChatMsg.type = 100;
                // Sent as a P2P message through NimCustomMsgManager; the dialog stays open after
                // sending.
                NimCustomMsgManager.sendGiftMsg(giftChatMsg, "user", SessionTypeEnum.P2P);
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Underlines the intro text so it reads as a link; tapping it opens the guard help page in
        // the app browser when a router is present.
        Paint paint = tvGuardIntro.getPaint();
        paint.setAntiAlias(true);
        paint.setUnderlineText(true);
        tvGuardIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter appRouter = ChatNavigatorHolder.getAppRouter();
                if (appRouter != null)
                    appRouter.openBrowser(getActivity(), "https://app.example/user/guardhelp.php", null, true, null);
            }
        });
        // Tapping the content layout also closes the dialog, like the close button.
        viewContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Decodes the arguments written by show; if the condition or the target is missing, it shows a
     * toast and dismisses.
     */
    @Override
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        if (bundle != null) {
            String data = bundle.getString(GuardConstant.DATA);
            userInfoStr = bundle.getString(GuardConstant.TARGET);
            guardCondition = JsonUtils.fromJson(data, GiftItem.class);
            if (guardCondition == null || TextUtils.isEmpty(userInfoStr)) {
                ToastUtil.showToast("获取守护信息失败");
                dismiss();
            }
        }
    }
}
