/*
 * Lists the recent contacts held in NimHelloRecentCache.helloContacts and lets the user open,
 * delete or bulk-reply to them with a greeting chosen on a wheel. onCreate binds that shared list
 * to the adapter, puts a listener on the cache that refreshes the adapter, and starts loading the
 * greeting texts from the server. Tapping the reply button opens showGreetPicker, whose send
 * button calls sendMsg and then sendReplyMsgArray. That call posts the ids of contacts awaiting a
 * reply to the server and saves a local reply message for each account it returns. finish clears
 * the cache listener and drops the contact list.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nim.uikit.impl.cache.NimHelloRecentCache;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pingan.baselibs.utils.PropertiesUtil;

import popup.BottomPopup;

import app.analytics.Analytics;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import router.AppRouter;
import router.ChatNavigatorHolder;

import account.ServerApi;

import app.model.PayData;

import app.chat.GreetExtension;

import app.util.ToastUtil;
import app.util.DensityUtils;
import app.util.JsonUtils;

import io.reactivex.SingleObserver;

import app.util.StatusBarHelper;

import app.dialog.LoadingDialog;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

public class GreetChatActivity extends AppCompatActivity {

    private View greetView;
    private WheelView wheelView;

    /**
     * Index into greetList of the greeting the send button will use; it is set at random each time
     * the picker opens and then follows the wheel selection.
     */
    private int mSelectedIndex;

    private RecyclerView recyclerView;
    private RecentContactAdapter adapter;
    /**
     * After onCreate this is the same list object as NimHelloRecentCache.helloContacts, not a
     * copy; registerObservers(false) sets it to null.
     */
    private List<RecentContact> contacts = new ArrayList<>();

    private LoadingDialog dialog;

    /**
     * A new popup is built on every showGreetPicker call; sendMsg and the close button dismiss the
     * latest one.
     */
    private BottomPopup popGreetView;

    /**
     * Replaced as a whole by the server response, and empty until the first fetch succeeds.
     */
    private List<String> greetList = new ArrayList<>();

    public static void startByGreetData(Context context) {
        Intent intent = new Intent(context, GreetChatActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the static cache listener no longer refreshes this activity's
        // adapter.
        registerObservers(false);
    }

    /**
     * Errors are ignored, so greetList keeps its old value; the reply button calls this again
     * while the list is still empty.
     */
    public void getGreetChatList() {
        ServerApi.getAutoSendMessages().subscribe(new SingleObserver<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<String> data) {
                greetList = data;
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Keeps contacts whose attachment is a CommonTextMsg with text_ext "say_hello" and whose last
     * sender is the contact itself. For example, contact 1001 whose last message is a say_hello
     * from 1001 is kept, but one whose say_hello came from another account is skipped.
     */
    public List<RecentContact> getNeedReply() {
        List<RecentContact> contactList = new ArrayList<>();
        for (RecentContact recentContact : contacts) {
            MsgAttachment msgAttachment = recentContact.getAttachment();
            if (msgAttachment instanceof CommonTextMsg) {
                CommonTextMsg sceneMsg = (CommonTextMsg) msgAttachment;
                if ("say_hello".equals(sceneMsg.text_ext) && recentContact.getContactId().equals(recentContact.getFromAccount())) {
                    contactList.add(recentContact);
                }
            }
        }
        return contactList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarColor(this, 0xFFFFFFFF);
        StatusBarHelper.setLightStatusBar(true, this);

        this.setContentView(R.layout.act_reply_greet_chat);
        recyclerView = findViewById(R.id.recycler_view);
        // Sharing the reference lets the cache listener call notifyDataSetChanged on data the
        // cache has already changed.
        contacts = NimHelloRecentCache.helloContacts;
        adapter = new RecentContactAdapter(recyclerView, contacts);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(touchListener);

        // Row clicks go through touchListener instead of the adapter callback.
        adapter.setCallback(null);

        findViewById(R.id.reply_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty list would make nextInt in showGreetPicker throw, so the picker opens
                // only after greetings have loaded.
                if (greetList == null || greetList.size() == 0) {
                    getGreetChatList();
                    ToastUtil.showToast("数据加载中,请稍后...");
                    return;
                }
                showGreetPicker();
            }
        });

        findViewById(R.id.tv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        registerObservers(true);

        getGreetChatList();
        dialog = new LoadingDialog(this);
    }


    /**
     * Maps row taps to chat navigation, long presses to the delete menu and avatar taps to the
     * friend details page.
     */
    private SimpleClickListener<RecentContactAdapter> touchListener = new SimpleClickListener<RecentContactAdapter>() {
        @Override
        public void onItemClick(RecentContactAdapter adapter, View view, int position) {
            RecentContact recent = adapter.getItem(position);
            GreetChatActivity.this.onItemClick(recent);
        }

        @Override
        public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
            RecentContact r = adapter.getItem(position);
            if (r == null) {
                return;
            }
            // Deletion is blocked when either the user info extension or the JSON stored under the
            // contact id in PropertiesUtil has setinfoIndex 1. The user info extension is checked
            // first.
            NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(r.getContactId());
            if (userInfo != null && interceptDelete(userInfo.getExtension())) {
                return;
            }
            String userExtJson = PropertiesUtil.getInstance().getString(r.getContactId(), "");
            if (interceptDelete(userExtJson)) {
                return;
            }
            showLongClickMenu(adapter.getItem(position), position);
        }

        @Override
        public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {
            // Only avatar taps are handled, and only for non-team sessions with a contact id; the
            // analytics event fires only when a router exists.
            if (view.getId() == R.id.img_head) {
                RecentContact recent = adapter.getItem(position);
                if (recent != null && recent.getSessionType() != SessionTypeEnum.Team && !TextUtils.isEmpty(recent.getContactId())) {
                    NimUIKit.getUserInfoProvider().getUserInfoAsync(recent.getContactId(), null);
                    AppRouter router = ChatNavigatorHolder.getAppRouter();
                    if (router != null) {
                        router.openFriendDetails(GreetChatActivity.this, recent.getContactId());
                        Analytics.trackEvent(GreetChatActivity.this, "MessagesList_Head_Click");
                    }
                }
            }
        }

        @Override
        public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {

        }
    };

    /**
     * Returns true only when the JSON parses to a GreetExtension whose setinfoIndex equals 1; any
     * other parse result gives false.
     */
    private boolean interceptDelete(String userExtJson) {
        GreetExtension ext = new Gson().fromJson(userExtJson, GreetExtension.class);
        return ext != null && ext.setinfoIndex == 1;
    }

    /**
     * Returns true when the router handled the link, so the caller skips the plain chat. Returns
     * false when the target is empty or no router is set, and the caller then falls back.
     */
    private boolean jumpTag(RecentContact recent, String jumpTarget) {
        if (TextUtils.isEmpty(jumpTarget)) {
            return false;
        }
        AppRouter router = ChatNavigatorHolder.getAppRouter();
        if (router != null) {
            router.handleLink(this, jumpTarget);
            // The unread count is cleared only when there is something to clear, because the chat
            // screen that would normally clear it is not opened.
            if (recent.getUnreadCount() > 0) {
                NIMClient.getService(MsgService.class).clearUnreadCount(recent.getContactId(), recent.getSessionType());
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts an async user info fetch, then reads the user info available now. If its extension
     * carries a jumpTarget that jumpTag handles, the link replaces the normal P2P chat.
     */
    private void onItemClick(RecentContact recent) {
        if (recent == null) {
            return;
        }
        NimUIKit.getUserInfoProvider().getUserInfoAsync(recent.getContactId(), null);
        NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(recent.getContactId());
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getExtension())) {
            GreetExtension userStatusExtConfig = JsonUtils.fromJson(userInfo.getExtension(), GreetExtension.class);
            if (userStatusExtConfig != null) {
                if (jumpTag(recent, userStatusExtConfig.jumpTarget)) {
                    return;
                }
            }
        }
        NimUIKit.startP2PSession(this, recent.getContactId());
    }


    /**
     * The cache holds a single static listener, so registering replaces any earlier one.
     * Unregistering also sets contacts to null, so sendMsg afterwards sees an empty list.
     */
    private void registerObservers(boolean register) {
        if (register) {
            NimHelloRecentCache.helloContactsListener = new NimHelloRecentCache.HelloContactsListener() {
                @Override
                public void notifyChange() {
                    adapter.notifyDataSetChanged();
                }
            };
        } else {
            contacts = null;
            NimHelloRecentCache.helloContactsListener = null;
        }
    }

    private void showLongClickMenu(final RecentContact recent, final int position) {
        if (recent == null) {
            return;
        }
        CustomAlertDialog alertDialog = new CustomAlertDialog(this);
        alertDialog.setTitle(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        alertDialog.addItem(getString(R.string.main_msg_list_delete_chatting), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                // Removes the recent contact and its local chat history through the SDK, then
                // drops the row at the position captured when the menu opened.
                NIMClient.getService(MsgService.class).deleteRecentContact(recent);
                NIMClient.getService(MsgService.class).clearChattingHistory(recent.getContactId(), recent.getSessionType());
                adapter.remove(position);
                // The full refresh is posted to run after the current frame, once the removal has
                // been applied.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
        alertDialog.show();
    }

    /**
     * The popup is dismissed in both branches. The loading dialog shown here is dismissed only by
     * the server callback in sendReplyMsgArray.
     */
    public void sendMsg(String msg) {
        if (contacts != null && contacts.size() > 0) {
            dialog.show();
            sendReplyMsgArray(msg);
            if (popGreetView.isShowing()) {
                popGreetView.dismiss();
            }
        } else {
            if (popGreetView.isShowing()) {
                popGreetView.dismiss();
            }
        }
    }

    public void sendReplyMsgArray(String msg) {
        // Contact ids must be numeric; Long.parseLong throws NumberFormatException otherwise.
        List<Long> toUids = new ArrayList<>();
        List<RecentContact> contactList = getNeedReply();
        for (RecentContact recentContact : contactList) {
            toUids.add(Long.parseLong(recentContact.getContactId()));
        }
        // Serialised as a JSON array, e.g. ids 1001 and 1002 give "[1001,1002]".
        String toUidStr = JSON.toJSONString(toUids);
        // The timestamp is in whole seconds, e.g. 12345678 ms becomes "12345".
        ServerApi.oneClickReply(toUidStr, msg, String.valueOf(System.currentTimeMillis() / 1000), "1").subscribe(new SingleObserver<PayData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(PayData data) {
                // The response lists account ids. For each one a reply_hello message carrying the
                // chosen text is marked successful and written only to local history, with notify
                // set to false, and its unread count is cleared.
                List<String> dataArr = data.data;
                MsgService service = NIMClient.getService(MsgService.class);
                for (int i = 0; i < dataArr.size(); i++) {
                    CommonTextMsg textMsg = new CommonTextMsg();
                    textMsg.text_ext = "reply_hello";
                    textMsg.msg = msg;
                    IMMessage message = createMessage(dataArr.get(i), textMsg, SessionTypeEnum.P2P, null, null);
                    message.setStatus(MsgStatusEnum.success);
                    service.saveMessageToLocal(message, false);
                    service.clearUnreadCount(dataArr.get(i), SessionTypeEnum.P2P);
                }
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                ToastUtil.showToast("发送失败,请稍后重试");
            }
        });

    }

    /**
     * The view is inflated and wired once and reused later; each call picks a new random start
     * index, refreshes the count label and builds a new BottomPopup.
     */
    public void showGreetPicker() {
        if (greetView == null) {
            greetView = getLayoutInflater().inflate(R.layout.pop_greet_chat, null, false);
            wheelView = greetView.findViewById(R.id.wheelview_single);
            // nextInt throws on a size of 0, so greetList must be non-empty here; the reply
            // button's empty check is what guarantees it. The random start index is also copied
            // into mSelectedIndex.
            mSelectedIndex = new Random().nextInt(greetList.size());
            wheelView.setData(greetList, mSelectedIndex);
            wheelView.setTextColor(0xff333333);
            wheelView.setTextSize(16);
            wheelView.setIndicatorEnabled(true);
            wheelView.setIndicatorColor(0xffcccccc);
            wheelView.setIndicatorSize(DensityUtils.dp2px(this, 1));
            // 每项之间的空隙
            wheelView.setItemSpace(3);
            wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
                @Override
                public void onWheelScrolled(WheelView view, int offset) {

                }

                @Override
                public void onWheelSelected(WheelView view, int position) {
                    mSelectedIndex = position;
                }

                @Override
                public void onWheelScrollStateChanged(WheelView view, int state) {

                }

                @Override
                public void onWheelLoopFinished(WheelView view) {

                }
            });
            greetView.findViewById(R.id.send_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mSelectedIndex holds the start index set with the wheel data, or the latest
                    // wheel selection.
                    String msg = greetList.get(mSelectedIndex);
                    sendMsg(msg);
                }
            });
            greetView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popGreetView.dismiss();
                }
            });
        } else {
            wheelView = greetView.findViewById(R.id.wheelview_single);
            // For example, with 5 greetings the start index is one of 0 to 4.
            mSelectedIndex = new Random().nextInt(greetList.size());
            wheelView.setData(greetList, mSelectedIndex);
        }
        TextView textView = greetView.findViewById(R.id.reply_tv);
        if (contacts != null && contacts.size() > 0) {
            // The count comes from getNeedReply, so it can be smaller than the list. For example,
            // 10 contacts with 3 unanswered say_hello messages shows 3.
            textView.setText(String.format("共回复%d位用户", getNeedReply().size()));
        }

        // Width is the screen minus 30dp, e.g. 1080px at density 3 gives 990px.
        popGreetView = new BottomPopup.Builder(this)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .setContentView(greetView)
                .setSize(DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        // The background is dimmed first, then the popup is shown at the bottom of the window,
        // anchored to the recycler view.
        popGreetView.dimBackground();
        popGreetView.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0);
    }

    @NonNull
    private static IMMessage createMessage(String toAccount, MsgAttachment msgAttachment, SessionTypeEnum sessionTypeEnum, String content, CustomMessageConfig customMessageConfig) {
        return MessageBuilder.createCustomMessage(toAccount, sessionTypeEnum, content, msgAttachment, customMessageConfig);
    }
}
