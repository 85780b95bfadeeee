/*
 * Shows a bottom-anchored gift picker in which the user chooses a recipient, a gift and a count,
 * then sends a gift chat message through NimCustomMsgManager. init restores recent recipients from
 * PropertiesUtil, decides whether a passed-in combo message still applies, attaches the pager
 * adapter and asks MemberPresenter to load data. The presenter calls back showRankList to build
 * the tab pages and showMicInfo to show the balance. Clicks go through onClick to sendGift, which
 * checks recipient, coins and stock before calling sendNewGift or repeating comboMsg. sendAfter
 * then saves recent users, opens a CountDownHelper combo window and updates backpack stock, while
 * comboMsg, comboCount and giftNum are reset by onSelectionCleared and by the child-dialog results
 * in onDialogResult.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.analytics.GiftResourceLoader;
import app.callback.MicSeatListView;
import app.dialog.ChargeDialog;
import app.model.RealmWalletInfo;
import app.model.UserInfo2;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.ImageLoader;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.flyco.tablayout.SlidingTabLayout;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.mvp.presenter.MemberPresenter;
import com.netease.nim.uikit.business.session.dialog.GiftShopNumDialog;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.utils.PropertiesUtil;
import org.greenrobot.eventbus.ThreadMode;
import com.quaroro.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import event.DismissEvent;

import account.RemoteApi;
import account.BillingRepository;

import app.util.CountDownHelper;
import app.util.JsonUtils;
import app.util.ScreenUtils;
import app.util.ToastUtil;

import app.gift.GiftTab;

public class GiftShopDialog extends BaseDialogFragment implements MicSeatListView, GiftPageItemView.GiftSelectListener, CountDownHelper.CountDownListener, BaseDialogFragment.DialogResultListener {

    @BindView(R.id.tv_balance)
    public TextView tv_balance;
    @BindView(R.id.ll_send)
    public View ll_send;
    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.tl_tab)
    public SlidingTabLayout tl_tab;
    @BindView(R.id.iv_rec)
    public ImageView iv_rec;
    @BindView(R.id.tv_nick)
    public TextView tv_nick;
    @BindView(R.id.btn_num)
    public TextView btn_num;
    @BindView(R.id.ll_rec_user)
    public LinearLayout ll_rec_user;
    @BindView(R.id.rl_wrap)
    public RelativeLayout rl_wrap;
    @BindView(R.id.btn_combo)
    public View btn_combo;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.iv_gift_select)
    public ImageView iv_gift_select;

    /**
     * Holds one GiftPageItemView per tab, and sendAfter and onGiftSelected cast its views back to
     * that type.
     */
    public ViewPagerAdapter pagerAdapter;
    /**
     * Page and item of the current selection, kept so the old highlight can be cleared when
     * another gift is picked; both start at 0.
     */
    public int pageIndex;
    public int itemIndex;

    // 选中的礼物
    @Nullable
    public Gift gift;
    // 收礼用户
    public MsgUserInfo recUser;
    /**
     * Cached logged-in user; sendNewGift does nothing while this is null.
     */
    public UserInfo2 currentUser;
    /**
     * When this equals the recipient's userId the gift goes out as a P2P message, otherwise as a
     * Team message; in club mode it is also part of the recent-recipients storage key.
     */
    public String sessionId;
    /**
     * Copied into GiftInfo.streamsId of each new gift message.
     */
    public String source;

    // 上次选择的接收礼物用户
    public List<MsgUserInfo> recentUsers;
    /**
     * When non-empty, replaces the sender's icons in each outgoing message.
     */
    public List<String> recUids;
    public MemberPresenter presenter;

    // 连击的数量
    public int comboCount = 1;
    /**
     * Last sent message that the combo button resends; it is non-null only while a combo can
     * continue.
     */
    public GiftChatMsg comboMsg;
    /**
     * Count sent per click; notEnoughCoin multiplies the price by it.
     */
    public int giftNum = 1;

    public GiftShopListener listener;

    // 当前打赏行为，是群打赏还是单聊打赏
    public String scene = "user";
    /**
     * Coins already counted as spent, compared with listener.getSpend() to take only the increase
     * off the cached wallet.
     */
    public int spend;

    public boolean clubMode = false; // 是否是部落模式

    /**
     * Chained setters return this; init reads scene, sessionId, recUser, comboMsg and clubMode, so
     * set them before show.
     */
    public GiftShopDialog setSpend(int spend) {
        this.spend = spend;
        return this;
    }

    public GiftShopDialog setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public GiftShopDialog setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public GiftShopDialog setSource(String source) {
        this.source = source;
        return this;
    }

    public GiftShopDialog setComboMsg(GiftChatMsg comboMsg) {
        this.comboMsg = comboMsg;
        return this;
    }

    @Override
    public void init() {
        currentUser = RemoteApi.getCachedUserInfo();
        presenter = new MemberPresenter(this);
        // Club mode keeps a separate recent-recipient list per session by formatting sessionId
        // into the key, and other modes share one key.
        String ids = clubMode ? PropertiesUtil.getInstance().getString(String.format(PropertiesUtil.SpKey.CLUB_COMBO_USER.key, sessionId),"") :
                PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.LAST_TEAM_USER,"");
        recentUsers = JsonUtils.fromJsonList(ids, MsgUserInfo.class);
        // In the one-to-one and call scenes the recipient is fixed, so the picker row is not
        // clickable.
        if ("user".equals(scene) || "call".equals(scene)) {
            ll_rec_user.setClickable(false);
        }else {
            ll_rec_user.setClickable(true);
            if (recUser != null) {
                // A preset recipient drops any combo message addressed to someone else; `to` is
                // compared as a one-element list of user ids.
                if (comboMsg != null && !comboMsg.info.to.equals(Collections.singletonList(recUser.userId))) {
                    comboMsg = null;
                }
            } else {
                // Without a preset recipient, the most recent recipient is adopted when the combo
                // message was sent to them.
                if (comboMsg != null && recentUsers != null && comboMsg.info.to.equals(Collections.singletonList(recentUsers.get(0).userId))) {
                    recUser = recentUsers.get(0);
                }
            }
            showSelectHint();
        }
        pagerAdapter = new ViewPagerAdapter();
        pager.setAdapter(pagerAdapter);
        // Registers for combo countdown ticks; onDismiss removes the listener again.
        CountDownHelper.getInstance().addListener(this);
        // Resumes the combo at its stored count, e.g. multi_amount 5 makes the next combo click
        // send 6.
        if (recUser != null && comboMsg != null && comboMsg.info.to.equals(Collections.singletonList(recUser.userId))) {
            comboCount = comboMsg.multi_amount;
            showComboState();
        }else {
            comboMsg = null;
        }
        refreshRecUser();
        // Passes the recipient id or null; results come back through showRankList and showMicInfo.
        presenter.loadMembersWithInfo( scene,  recUser != null ? recUser.userId : null);
    }

    public final void showSelectHint() {
        tv_nick.setText("选择送礼对象");

    }


    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_gift_shop;
    }

    @OnClick({R.id.ll_rec_user, R.id.tv_balance, R.id.btn_send, R.id.btn_combo, R.id.btn_num, R.id.v_empty})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_rec_user) {
            tv_nick.setSelected(true);
            new GiftShopUserDialog()
                    .setMember(clubMode)
                    .setTargetId(sessionId)
                    .setUsers(recentUsers)
                    .setLoginUser(currentUser)
                    .setResultListener(this)
                    .show(getFragmentManager(), null);
        } else if (id == R.id.tv_balance) {
            startActivity(new Intent(getActivity(), ChargeCoinActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (id == R.id.btn_send) {
            // 发送新礼物
            sendGift(false);
        } else if (id == R.id.btn_combo) {
            // 连击礼物
            sendGift(true);
        } else if (id == R.id.btn_num) {
            // The count button only works after a gift has been selected.
            if (gift == null) {
                ToastUtil.showToast("请先选择礼物");
                return;
            }

            // Only gifts whose send type is "multi" and whose category is not "4" accept a custom
            // count.
            if (!"multi".equals(gift.getSendType()) || "4".equals(gift.getCategory())) {
                ToastUtil.showToast("当前礼物暂不支持设置数量");
                return;
            }

            btn_num.setSelected(true);
            // The chosen count comes back through onDialogResult, which handles it in case 2.
            new GiftShopNumDialog()
                    .setResultListener(this)
                    .show(getFragmentManager(), null);
        } else if (id == R.id.v_empty) {
            dismiss();
        }
    }

    public final void sendGift(boolean isCombo) {
        if (recUser == null) {
            ToastUtil.showToast("请选择收礼人~");
            return;
        }

        RealmWalletInfo wallet = BillingRepository.getCachedUser();

        // The listener reports a running spend; only its growth is taken off the cached gold. For
        // example, with spend 100 and listener 130, gold drops by 30 and spend becomes 130.
        if (listener != null) {
            int spend = listener.getSpend();
            if (spend > this.spend) {
                wallet.setGold(wallet.getGold() - (spend - this.spend));
                this.spend = spend;
                BillingRepository.updateUserLevel(wallet.getGold());
            }
        }

        // A combo click with no comboMsg falls through to the normal send path below.
        if (isCombo) {
            if (comboMsg != null) {
                // The coin check uses price × giftNum, although only the combo count changes.
                if (notEnoughCoin(wallet, comboMsg.info.gift.getPrice())) return;
                // comboCount is incremented before sending, so after a first send with count 1 the
                // first combo click sends multi_amount 2.
                comboMsg.multi_amount = ++comboCount;
                NimCustomMsgManager.sendGiftMsg(comboMsg, scene, sessionId.equals(recUser.userId) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
                sendAfter(comboMsg);
                return;
            }
        }
        if (gift == null) {
            ToastUtil.showToast("请选择礼物~");

        } else {
            // Only the value "1" allows sending; the gift's own disable tip is preferred over the
            // default text.
            if (!"1".equals(gift.getCanSend())) {
                ToastUtil.showToast(TextUtils.isEmpty(gift.getDisableTip()) ? "当前礼物暂不可送" : gift.getDisableTip());
                return;
            }

            // Backpack gifts are paid from stock, so only the other sources need enough coins.
            if (!"backpack".equals(gift.getSource()) && notEnoughCoin(wallet, gift.getPrice())) return;

            // Backpack gifts instead need stock of at least giftNum.
            if ("backpack".equals(gift.getSource()) && giftNum > Integer.parseInt(gift.getStock())) {
                ToastUtil.showToast("礼物库存数量不足");
                return;
            }
            sendNewGift();
        }
    }

    /**
     * Runs after every send, whether new or combo, and keeps the balance, combo state and backpack
     * counts in step.
     */
    public final void sendAfter(GiftChatMsg msg) {
        saveRecentUsers();
        GiftInfo info = msg.info;
        setBalance();
        // Only "multi" gifts sent one at a time start a combo window: the message is kept, the
        // countdown starts and the send area is swapped for the combo button.
        if ("multi".equals(info.gift.getSendType()) && info.number == 1) {
            comboMsg = msg;
            CountDownHelper.getInstance().start();
            showComboState();
        }

        if (listener != null) listener.onSendGiftMsg(msg);

        // For a backpack gift, the page whose selectedId is "背包" gets the new count.
        if ("backpack".equals(msg.info.gift.getSource())) {
            List<View> views = pagerAdapter.getViews();
            for (View view : views) {
                if ("背包".equals(((GiftPageItemView) view).selectedId)) {
                    // 刷新数量，如果是0，就清除
                    int latestNum = Integer.parseInt(gift.getStock()) - msg.info.number;
                    if (latestNum <= 0) {
                        List<Gift> selected = new ArrayList<>();
                        selected.add(gift);
                        ((GiftPageItemView) view).itemListener.onGiftsRemoved(selected);
                        // Running out also ends the combo just started above, and the selection is
                        // dropped.
                        onSelectionCleared();
                        gift = null;
                    } else {
                        gift.setStock(String.valueOf(latestNum));
                        ((GiftPageItemView) view).itemListener.onDataChanged();
                    }
                    break;
                }
            }
        }

    }

    /**
     * 发送新礼物
     */
    public final void sendNewGift() {
        // Builds a fresh message from the current selection; giftNum is the count and comboCount
        // is written to multi_amount.
        if (currentUser == null) return;

        GiftChatMsg msg = new GiftChatMsg();
        GiftInfo info = new GiftInfo();
        info.forward = sessionId;
        info.from = currentUser.getUserId();
        info.number = giftNum;
        info.gift = GiftInMsg.fromGift(gift);
        // The backpack id and the source travel with the gift, so sendAfter and onGiftSelected can
        // tell backpack items apart.
        info.gift.setItemId(gift.getBackpackId());
        info.gift.setSource(gift.getSource());
        info.fromUserInfo = MsgUserInfo.fromUserInfo(currentUser);


        if (recUids != null && !recUids.isEmpty()) {
            info.fromUserInfo.icons = recUids;
        }
        info.toUserInfo = recUser;
        info.streamsId = source;
        // Each message has exactly one recipient.
        info.to = Collections.singletonList(info.toUserInfo.userId);

        msg.multi_amount = comboCount;
        msg.info = info;
        msg.type = 100;
        // 发送到 聊天界面
        NimCustomMsgManager.sendGiftMsg(msg, scene, sessionId.equals(recUser.userId) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
        sendAfter(msg);
    }

    /**
     * Returns true and opens ChargeDialog when gold is below price × giftNum, e.g. price 10 with
     * giftNum 5 needs 50. A null wallet counts as enough.
     */
    public final boolean notEnoughCoin(RealmWalletInfo wallet, int giftCoin) {
        if (wallet == null || wallet.getGold() >= giftCoin * giftNum) {
            return false;
        } else {
            new ChargeDialog()
                    .show(pager, getContext());
            return true;
        }
    }

    /**
     * Moves the recipient to the front, e.g. [A, B, C] after sending to B becomes [B, A, C]. The
     * list is saved as JSON under the same key that init reads.
     */
    public final void saveRecentUsers() {
        if (recUser == null) return;
        if (recentUsers == null) recentUsers = new ArrayList<>();

        MsgUserInfo oldUser = null;
        if (!recentUsers.isEmpty()) {
            for (int i = 0; i< recentUsers.size(); i++) {
                // Matches by userId rather than object identity, because restored entries are new
                // objects.
                if (recUser.userId.equals(recentUsers.get(i).userId)) {
                    oldUser = recentUsers.get(i);
                }
            }
        }
        if (oldUser != null) {
            recentUsers.remove(oldUser);
            recentUsers.add(0, recUser);
        }else {
            recentUsers.add(0, recUser);
        }

        if (clubMode) {
            PropertiesUtil.getInstance().putString(String.format(PropertiesUtil.SpKey.CLUB_COMBO_USER.key, sessionId),JsonUtils.toJson(recentUsers));
        } else {
            PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.LAST_TEAM_USER,JsonUtils.toJson(recentUsers));
        }

    }

    /**
     * Expects comboMsg to be non-null. INVISIBLE keeps the send area's space in the layout while
     * the combo button covers it.
     */
    public final void showComboState() {
        btn_combo.setVisibility(View.VISIBLE);
        ll_send.setVisibility(View.INVISIBLE);
        ImageLoader.loadImageWithScaleType(comboMsg.info.gift.getImage(), iv_gift_select, ImageView.ScaleType.CENTER_INSIDE);
    }

    public void setBalance() {
        RealmWalletInfo wallet = BillingRepository.getCachedUser();
        // Skips the update once the dialog has been dismissed, when the view may be gone.
        if (!dismissed && wallet != null) tv_balance.setText(getString(com.jpushlib.R.string.format_rest_money_coin, String.valueOf(wallet.getGold())));
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showRankList(List<GiftTab> data) {
        // Ignores results that arrive after the activity is finishing or that are empty.
        if (getActivity() == null || getActivity().isFinishing() || data == null || data.isEmpty()) return;
        List<View> views = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i< data.size(); i++) {
            GiftPageItemView itemView = new GiftPageItemView(getActivity());
            // Each page gets its tab index and tab name; the name is compared with "背包" in
            // sendAfter.
            itemView.loadGifts(data.get(i).gifts, i, data.get(i).name);
            itemView.setSelectListener(this);
            views.add(itemView);
            titles.add(data.get(i).name);
        }
        pagerAdapter.setViews(views, titles);
        // Tabs are bound only after the adapter has its pages, so the titles exist.
        tl_tab.setViewPager(pager);
    }



    @Override
    public void showUserList(List<MsgUserInfo> users) {

    }

    /**
     * Shows the wallet minus the coins already spent, floored at zero, e.g. 50 gold with 80 spent
     * shows 0, and stores the result through updateUserLevel.
     */
    @Override
    public void showMicInfo(RealmWalletInfo walletInfo) {
        if (walletInfo != null) {
            if (listener != null) {
                spend = listener.getSpend();
            }

            if (walletInfo.getGold() >= spend) {
                walletInfo.setGold(walletInfo.getGold() - spend);
            }else {
                walletInfo.setGold(0);
            }
            BillingRepository.updateUserLevel(walletInfo.getGold());
            if (!dismissed) tv_balance.setText(getString(com.jpushlib.R.string.format_rest_money_coin, String.valueOf(walletInfo.getGold())));
        }
    }

    @Override
    public boolean cancelOutside() {
        return true;
    }

    public GiftShopDialog setListener(GiftShopListener listener) {
        this.listener = listener;
        return this;
    }

    public GiftShopDialog setRecUids(List<String> uids) {
        this.recUids = uids;
        return this;
    }


    public GiftShopDialog setRecUser(MsgUserInfo user) {
        this.recUser = user;
        return this;
    }

    public final void refreshRecUser() {
        if (recUser == null) return;
        tv_nick.setText(recUser.nickname);
        ImageLoader.loadDefault(recUser.avatar, iv_rec);
        iv_rec.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTipMsg(String tip) {
        ToastUtil.showToast(tip);
    }

    @Override
    public void onTipMsg(int stringRes) {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the full-screen, frameless style in onCreate so it takes effect before the dialog
        // is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullSreenDialogTheme);
        // The guard avoids a second registration if onCreate runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the listener so a destroyed dialog no longer reaches its caller.
        if (listener != null) listener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hands the pending combo message, or null, to the caller when the dialog closes.
        if (listener != null) listener.onGiftDismiss(comboMsg);
        CountDownHelper.getInstance().removeListener(this);
    }

    @Override
    public void onCountDownTicks(long remains) {
        tv_time.setText(String.valueOf(remains));
    }

    @Override
    public void onCountDownFinish() {
        // When the combo window times out, the combo button is replaced by the send area.
        onSelectionCleared();
    }

    /**
     * Request code 1 is the recipient picker, 2 is the count picker and 3 only clears the
     * highlights; a null result is ignored.
     */
    @Override
    public void onDialogResult(int requestCode, Intent data) {
        if (data == null) return;
        switch (requestCode) {
            case 1:
                tv_nick.setSelected(false);
                // 选择礼物接收者返回
                recUser = (MsgUserInfo) data.getSerializableExtra("data");
                // 如果有未结束的连击礼物，但是接收人换了，立即终结连击
                if (comboMsg != null && !recUser.userId.equals(comboMsg.info.toUserInfo.userId)) {
                    NimCustomMsgManager.sendComboEndMsg(comboMsg);
                    comboMsg = null;
                    onSelectionCleared();
                }
                refreshRecUser();
                break;
            case 2:
                btn_num.setSelected(false);
                // 选择数量返回
                int picked = data.getIntExtra("data", 1);
                // -1 asks for a custom count; the input dialog reports back here through the same
                // listener.
                if (picked == -1) {
                    new GiftNumInputDialog()
                            .setResultListener(this)
                            .show(getFragmentManager(), null);
                }else {
                    giftNum = picked;
                    btn_num.setText(String.valueOf(giftNum));
                }
                break;
            case 3:
                tv_nick.setSelected(false);
                btn_num.setSelected(false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissEvent(DismissEvent event) {
        dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        UserInfo2 info = RemoteApi.getCachedUserInfo();
        // Gift resources are preloaded only when the switch is "1" and the state is 1.
        if ("1".equals(info.getResourceSwitch()) && info.getResourceState()==1) {
            GiftResourceLoader.preload();
        }
        super.show(manager, tag);
    }


    public GiftShopDialog setClubMode(boolean clubMode) {
        this.clubMode = clubMode;
        return this;
    }


    /**
     * A combo ends when the new gift has a different gift id, or a different backpack item id. The
     * count then resets to 1.
     */
    @Override
    public void onGiftSelected(Gift gift, int pageIndex, int itemIndex) {
        List<View> pages = pagerAdapter.getViews();

        if (comboMsg != null && !gift.getGiftId().equals(comboMsg.info.gift.getGiftId())) {
            NimCustomMsgManager.sendComboEndMsg(comboMsg);
            comboMsg = null;
            onSelectionCleared();
            giftNum = 1;
        }

        if (comboMsg != null && !TextUtils.isEmpty(gift.getBackpackId()) && !gift.getBackpackId().equals(comboMsg.info.gift.getItemId())) {
            NimCustomMsgManager.sendComboEndMsg(comboMsg);
            comboMsg = null;
            onSelectionCleared();
            giftNum = 1;
        }

        ((GiftPageItemView) pages.get(this.pageIndex)).clearSelectionAt(this.itemIndex);
        this.gift = gift;
        this.pageIndex = pageIndex;
        this.itemIndex = itemIndex;

    }

    @Override
    public void onSelectionCleared() {
        btn_combo.setVisibility(View.GONE);
        ll_send.setVisibility(View.VISIBLE);
        comboCount = 1;
        comboMsg = null;
    }
}
