/*
 * Shows a bottom-sheet gift picker for a live room and sends gift messages to the chosen
 * recipients. init creates a presenter that calls back showRoster with the gift tabs, which become
 * ViewPager pages, and showRosterInfo with the wallet, whose gold is shown and deducted locally
 * after each send. Recipients are toggled one at a time or all at once in a horizontal list. A
 * combo-capable gift sent to a single recipient stores its message in comboMsg, shows the combo
 * button and starts the shared countdown. Further combo taps resend that message with a higher
 * multi_amount until the countdown finishes or the selection changes, which sends an end-of-combo
 * message.
 */
package com.jalrerex.paoapp.agroom.view;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.dialog.ChargeDialog;
import app.util.ClickUtils;
import app.util.CountDownHelper;
import app.util.ScreenUtils;
import app.util.ToastUtil;
import app.model.RealmWalletInfo;
import app.model.UserInfo2;
import account.BillingRepository;
import account.RemoteApi;
import app.callback.RosterView;

import app.util.ImageLoader;
import app.bean.GiftTargetUser;
import app.gift.GiftTab;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.google.android.material.tabs.TabLayout;
import com.jalrerex.paoapp.agroom.adapter.GiftDialogUserAdapter;
import com.jalrerex.paoapp.dialog.gift.GiftPageItemView;
import com.jalrerex.paoapp.mvp.presenter.GroupPresenter;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftDialog extends BaseDialogFragment implements RosterView, CountDownHelper.CountDownListener, GiftPageItemView.GiftSelectListener {
    @BindView(R.id.tv_balance)
    public TextView tv_balance;
    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.tl_tab)
    public TabLayout tl_tab;
    @BindView(R.id.btn_send)
    public TextView btnSend;
    @BindView(R.id.btn_combo)
    public View btn_combo;
    @BindView(R.id.iv_gift_select)
    public ImageView iv_gift_select;
    @BindView(R.id.rv_target)
    public RecyclerView rv_target;
    @BindView(R.id.iv_all)
    public ImageView iv_all;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.cl_user_all)
    public ConstraintLayout cl_user_all;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    /**
     * Created in init with this dialog as its view; detached again in onDismiss.
     */
    public GroupPresenter presenter;
    public ViewPagerAdapter pagerAdapter;
    /**
     * 可选的收礼人列表
     */
    public List<GiftTargetUser> targetUsers;
    public GiftDialogUserAdapter userAdapter;
    /**
     * Null until showRosterInfo delivers a wallet; the deduct and balance methods read it without
     * a null check, so sends assume it has arrived.
     */
    public RealmWalletInfo wallet;
    public Gift selectedGift;
    /**
     * Message of the running combo; non-null means combo mode is active and the combo button is
     * shown instead of the send button.
     */
    public GiftChatMsg comboMsg;
    public List<String> extraUids;
    public GiftShopListener shopListener;
    public String sessionAccount;
    /**
     * Tab index and in-tab position of the last picked gift, used by onGiftSelected to clear the
     * old highlight; both start at 0.
     */
    public int selectedIndex;
    public int lastCount;
    /**
     * Copied into each message's multi_amount: the first send carries 1, and every combo tap
     * raises it, so the third combo tap sends 4.
     */
    public int comboAmount = 1;
    public String roomId;

    public GiftDialog withResultListener(BaseDialogFragment.DialogResultListener listener){
        setResultListener(listener);
        return this;
    }
    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_gift;
    }

    @Override
    public void init() {
        presenter = new GroupPresenter(this);
        // The countdown helper is a shared singleton, so the listener must be removed in onDismiss
        // or ticks keep reaching this dialog.
        CountDownHelper.getInstance().addListener(this);
        if (targetUsers != null) {
            rv_target.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            userAdapter = new GiftDialogUserAdapter();
            // 关闭item改变动画，这样显然notitem改变不会出现抖动
            ((SimpleItemAnimator)rv_target.getItemAnimator()).setSupportsChangeAnimations(false);
            userAdapter.setOnItemClickListener(itemClickListener);
            rv_target.setAdapter(userAdapter);
            userAdapter.setNewData(targetUsers);
            // The select-all control only appears when there are at least two candidates.
            cl_user_all.setVisibility(targetUsers.size() > 1 ? View.VISIBLE : View.GONE);
            // 没有收礼人时传"0"
            if (targetUsers.size() > 0){
                presenter.loadGroupInfo("live",targetUsers.get(0).userId);
            } else {
                presenter.loadGroupInfo("live","0");
            }

        } else {
            presenter.loadGroupInfo("live","0");
        }
        // The pager starts empty; showRoster fills it once the presenter returns the tabs.
        pagerAdapter = new ViewPagerAdapter();
        pager.setAdapter(pagerAdapter);
    }
    public GiftDialog withSessionAccount(String sessionAccount) {
        this.sessionAccount = sessionAccount;
        return this;
    }
    public GiftDialog withExtraUids(List<String> extraUids){
        this.extraUids = extraUids;
        return this;
    }
    public GiftDialog withComboMsg(GiftChatMsg msg) {
        comboMsg = msg;
        return this;
    }
    public GiftDialog withShopListener(GiftShopListener l) {
        shopListener = l;
        return this;
    }
    public GiftDialog withRoomId(String rId) {
        roomId = rId;
        return this;
    }

    public GiftDialog withTargetUsers(List<GiftTargetUser> users) {
        targetUsers = users;
        return this;
    }


    /**礼物仓库*/
    @Override
    public void showRoster(List<GiftTab> tabs) {
        if (getActivity() == null ||getActivity().isFinishing()) {
            return;
        }
        // A null or empty tab list leaves the pager as it was.
        if (tabs == null || tabs.isEmpty()) {
            return;
        }
        List<View> views = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        GiftPageItemView itemView;
        // One page per tab; index i is passed to the page so its selection callback reports the
        // tab index that matches the pager position.
        for (int i = 0; i < tabs.size(); i++) {
            itemView = new GiftPageItemView(getActivity());
            itemView.loadGifts(tabs.get(i).gifts, i, tabs.get(i).name);
            itemView.setSelectListener(this);
            views.add(itemView);
            titles.add(tabs.get(i).name);
        }

        pagerAdapter.setViews(views, titles);
        tl_tab.setupWithViewPager(pager);
    }

    /**钱包余额*/
    @Override
    public void showRosterInfo(RealmWalletInfo w) {
        // Results arriving after the dialog has been dismissed are dropped so no views are
        // touched.
        if (w == null  || dismissed) {
            return;
        }
        wallet = w;
        setBalance();
    }

    public BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // 点单个选中对象时，如果有多人连击的礼物，直接取消多人礼物的操作
            if (comboMsg != null) {
                onSelectionCleared();
            }
            // Toggles the tapped recipient, then recomputes the select-all state: with 3
            // candidates and 3 checked it becomes true, and the tag keeps that state for the
            // select-all click.
            GiftTargetUser targetUser = targetUsers.get(position);
            if (targetUser == null) {
                return;
            }
            targetUser.checked = !targetUser.checked;

            boolean allSelected = targetUsers.size() == collectCheckedUsers().size();
            updateAllSelectView(allSelected);
            cl_user_all.setTag(allSelected);

            // Refreshes only this row; change animations were switched off in init.
            adapter.setData(position, targetUser);
        }
    };

    public final List<GiftTargetUser> collectCheckedUsers() {
        List<GiftTargetUser> targetCatches = new ArrayList<>();
        // Reads the adapter's list rather than targetUsers, so it needs init to have created
        // userAdapter.
        List<GiftTargetUser> users = userAdapter.getData();
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i) != null && users.get(i).checked) {
                targetCatches.add(users.get(i));
            }
        }
        return targetCatches;
    }

    @Override
    public void onGiftSelected(Gift gift, int giftTabIndex, int count) {
        List<View> itemViews = pagerAdapter.getViews();
        // Picking a different gift while a combo is running ends that combo; picking the same gift
        // keeps it going.
        if (comboMsg != null && !gift.getGiftId().equals(comboMsg.info.gift.getGiftId())) {
            onSelectionCleared();
        }
        // Clears the highlight left by the previous pick, which is at position lastCount on tab
        // selectedIndex, before storing the new one. The cast holds because showRoster only adds
        // GiftPageItemView pages, and this needs showRoster to have filled the pager.
        GiftPageItemView itemView = (GiftPageItemView)itemViews.get(selectedIndex);
        itemView.clearSelectionAt(lastCount);

        selectedGift = gift;
        selectedIndex = giftTabIndex;
        lastCount = count;
    }

    @Override
    public void onSelectionCleared() {
        // Returns the buttons to normal mode, resets the multiplier to 1 and sends the end message
        // for the current comboMsg.
        btn_combo.setVisibility(View.GONE);
        btnSend.setVisibility(View.VISIBLE);
        comboAmount = 1;
        endCombo();
    }

    /**
     * Taps within the fast-double-click window and taps after dismissal are ignored.
     */
    @OnClick({R.id.btn_send, R.id.btn_combo, R.id.cl_user_all})
    public void onClick(View view) {
        if (dismissed || ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_send:
                sendGift(false);
                break;
            case R.id.btn_combo:
                if (comboMsg != null) {
                    sendGift(true);
                }
                break;
            case R.id.cl_user_all:
                // The tag holds the last select-all state, and null counts as not all selected; a
                // tap flips every candidate to the opposite state, so 3 candidates all checked
                // become 3 unchecked.
                boolean isAllSelected = cl_user_all.getTag() != null && (boolean) cl_user_all.getTag();
                List<GiftTargetUser> users = userAdapter.getData();
                for (int i = 0; i < users.size(); i++) {
                    if (users.get(i) != null) {
                        users.get(i).checked = !isAllSelected;
                    }
                }
                if (comboMsg != null) {
                    onSelectionCleared();
                }
                updateAllSelectView(!isAllSelected);
                cl_user_all.setTag(!isAllSelected);
                userAdapter.notifyDataSetChanged();
                break;
        }
    }

    public final void sendGift(boolean combo) {
        List<GiftTargetUser> targetCatches = collectCheckedUsers();
        if (targetCatches.size() < 1) {
            ToastUtil.showToast("请选择收礼人！");
            return;
        }
        if (TextUtils.isEmpty(sessionAccount)) {
            ToastUtil.showToast("发送失败！");
            return;
        }

        // The combo path resends the stored message to its original recipients, using only the
        // first checked user to choose the session type, and charges the price of one gift.
        if (combo && comboMsg != null) {
            if (checkBalance(comboMsg.info.gift.getPrice())){
                return;
            }
            comboAmount++;
            comboMsg.multi_amount = comboAmount;
            NimCustomMsgManager.sendGiftMsg(comboMsg, "live",
                    sessionAccount.equals(targetCatches.get(0).userId) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
            // 扣钱
            deductBalance(comboMsg, 1);
        } else {
            if (selectedGift == null) {
                ToastUtil.showToast("请选择礼物~");
                return;
            }
            // 检查余额是否充足
            if (checkBalance(selectedGift.getPrice())) {
                return;
            }
            // 正常送出座驾或者礼物
            for (int i = 0; i < targetCatches.size(); i++) {
                sendGiftToUser(targetCatches.get(i), targetCatches.size());
            }
        }
    }

    @Override
    public void onCountDownFinish() {
        onSelectionCleared();
    }

    @Override
    public void onCountDownTicks(long leftTime) {
        tv_time.setText(String.valueOf(leftTime));
    }

    public final boolean checkBalance(int price) {
        // With no wallet loaded the check passes and the send goes ahead.
        if (wallet != null && wallet.getGold() < price) {
            ChargeDialog chargeDialog = new ChargeDialog();
            chargeDialog.show(pager, getContext());
            return true;
        }
        return false;
    }

    public final void sendGiftToUser(GiftTargetUser targetUser, int targetCount) {
        // Without a cached current user nothing is sent or charged for this recipient.
        UserInfo2 cache = RemoteApi.getCachedUserInfo();
        if (cache == null) {
            return;
        }
        GiftChatMsg giftInMsg = new GiftChatMsg();
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.forward = sessionAccount;
        giftInfo.from = cache.getUserId();//礼物发送者id
        giftInfo.number = 1;
        giftInfo.gift = GiftInMsg.fromGift(selectedGift);
        giftInfo.fromUserInfo = MsgUserInfo.fromUserInfo(cache);
        if (extraUids != null && !extraUids.isEmpty()) {
            giftInfo.fromUserInfo.icons = extraUids;
        }
        giftInfo.toUserInfo = MsgUserInfo.fromBrief(targetUser);
        giftInfo.streamsId = roomId;
        // Each recipient gets a separate message addressed only to them, so a gift to three people
        // produces three messages and three deductions.
        giftInfo.to = Collections.singletonList(targetUser.userId);

        giftInMsg.multi_amount = comboAmount;
        giftInMsg.info = giftInfo;
        giftInMsg.type = 100;

        // The message goes as a one-to-one session when the session account is the recipient's own
        // id, otherwise to the team session.
        NimCustomMsgManager.sendGiftMsg(giftInMsg, "live",
                sessionAccount.equals(targetUser.userId) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);

        // 扣钱
        deductBalance(giftInMsg, targetCount);
    }

    public final void deductBalance(GiftChatMsg msg, int targetCount) {
        GiftInfo giftInfo = msg.info;
        // Takes off one gift's price and adds back any reward: gold 100, price 30 and reward 5
        // leave 75.
        wallet.setGold(wallet.getGold() - giftInfo.gift.getPrice());
        if (giftInfo.reward != null) {
            wallet.setGold(wallet.getGold() + giftInfo.reward.getGold());
        }
        setBalance();
        // 支持连击的礼物，第一次点击后呼出连击按钮，准备连发
        if ("multi".equals(giftInfo.gift.getSendType()) && targetCount == 1) {
            comboMsg = msg;
            showComboButton();
            CountDownHelper.getInstance().start();
        }
    }

    public final void endCombo() {
        NimCustomMsgManager.sendComboEndMsg(comboMsg);
        comboMsg = null;
    }

    public void setBalance(){
        //设置余额
        BillingRepository.saveDeviceRecord(wallet);
        if (!dismissed) {
            tv_balance.setText(getString(com.jpushlib.R.string.format_rest_money_coin, String.valueOf(wallet.getGold())));
        }
    }
    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int msgId) {
        ToastUtil.showToastRes(msgId);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (shopListener != null) {
            // The listener receives any combo still active at close time, or null.
            shopListener.onGiftDismiss(comboMsg);
        }
        if (presenter != null) {
            presenter.detachView();
        }
        CountDownHelper.getInstance().removeListener(this);
        super.onDismiss(dialog);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }

    public void showIn(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), null);
    }

    /**
     * The send button is made INVISIBLE rather than GONE, so it keeps its space while the combo
     * button shows the gift's image.
     */
    public final void showComboButton() {
        btn_combo.setVisibility(View.VISIBLE);
        btnSend.setVisibility(View.INVISIBLE);
        ImageLoader.loadImageWithScaleType(comboMsg.info.gift.getImage(), iv_gift_select, ImageView.ScaleType.CENTER_INSIDE);
    }

    public final void updateAllSelectView(boolean allSelected) {
        iv_all.setImageResource(allSelected ? R.drawable.ic_gift_all_p : R.drawable.ic_gift_all_n);
        tv_all.setBackgroundResource(allSelected ? com.jpushlib.R.drawable.common_bg_pink_round10_sp : com.jpushlib.R.drawable.common_bg_gray_round);
    }

    public interface Defaults {
        int value = 8;
    }
}
