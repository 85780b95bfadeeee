/*
 * Lets the user pick who receives a gift, in a bottom-start dialog with two vertical lists. The
 * upper list (rv_nick_local) shows the users passed in through setUsers. The lower list (rv_nick)
 * is filled by UserInfoPresenter, either with a group's members loaded once by targetId or with
 * friends loaded in pages of 20. The presenter calls back into showUserList or showError, and
 * loadedCount carries the paging offset between calls. Tapping an entry in either list reports it
 * to resultListener with code 1 and dismisses, and every dismissal then reports code 3; the
 * setters must run before init reads them.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.mvp.presenter.UserInfoPresenter;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.MsgUserInfo;

import java.util.List;

import app.callback.MsgUserListView;

import app.model.UserInfo2;

import app.util.ScreenUtils;
import app.util.ToastUtil;

import com.jalrerex.paoapp.module.home.FriendLoadMoreView;

/**
 * 礼物赠送的用户筛选
 */
public class GiftShopUserDialog extends BaseDialogFragment implements MsgUserListView
{
    //成员选择展示：  isMember = true    好友选择展示：  isMember = false
    public boolean isMember;
    /**
     * Group key passed to loadUsersByKey when isMember is true; friend mode does not read it.
     */
    public String targetId;
    /**
     * Entries shown in the upper list; showUserList swaps an entry in place when a loaded user has
     * the same userId, so this list can pick up the fresher object.
     */
    public List<MsgUserInfo> users;

    // 已加载的人数
    public int loadedCount = 0;
    public UserInfoPresenter presenter;
    public GiftNickAdapter nickAdapter;

    @BindView(R.id.rv_nick)
    public RecyclerView rv_nick;

    @BindView(R.id.rv_nick_local)
    public RecyclerView rv_nick_local;

    @BindView(com.jpushlib.R.id.scrollView)
    public NestedScrollView scrollView;

    @BindView(R.id.tv_friend_title)
    public TextView tv_friend_title;


    /**
     * Read by showUserList in member mode to drop the current user from the group list, so it must
     * be set through setLoginUser before members arrive.
     */
    public UserInfo2 loginUser;



    public GiftShopUserDialog setMember(boolean member) {
        isMember = member;
        return this;
    }

    public GiftShopUserDialog setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    public GiftShopUserDialog setUsers(List<MsgUserInfo> users) {
        this.users = users;
        return this;
    }

    public GiftShopUserDialog setLoginUser (UserInfo2 loginUser){
        this.loginUser = loginUser;
        return this;
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.dp2px(200f);
    }


    @Override
    public int getDiaLogHeight() {
        // Half the screen height, since shifting right by one halves the value.
        return ScreenUtils.screenHeight >> 1;
    }

    @Override
    public int getGravity() {
        return Gravity.START | Gravity.BOTTOM;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_gift_shop_user;
    }

    @Override
    public void init() {
        // Each RecyclerView gets its own LayoutManager because one instance cannot be attached to
        // two lists.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_nick.setLayoutManager(layoutManager1);
        rv_nick_local.setLayoutManager(layoutManager2);
        nickAdapter = new GiftNickAdapter();

        GiftNickAdapter giftNickAdapter_local = new GiftNickAdapter();
        nickAdapter.setOnItemClickListener(new ItemClickListener());
        giftNickAdapter_local.setOnItemClickListener(new ItemClickListener());
        // Nested scrolling is off on both lists so they move together inside the NestedScrollView
        // instead of scrolling on their own.
        rv_nick_local.setNestedScrollingEnabled(false);
        // The local empty view always says there is no record, while the remote one depends on
        // isMember (see createEmptyView).
        giftNickAdapter_local.setEmptyView(createEmptyView(true));
        nickAdapter.setEmptyView(createEmptyView(false));
        rv_nick_local.setAdapter(giftNickAdapter_local);
        rv_nick.setNestedScrollingEnabled(false);
        rv_nick.setAdapter(nickAdapter);
        presenter = new UserInfoPresenter(this);

        // With no users passed in, the local adapter keeps no data and shows its empty view.
        if (users != null) {
            giftNickAdapter_local.setNewData(users);
        }

        if (isMember) {
            //群组直接加载群组用户信息
            presenter.loadUsersByKey(targetId);
            tv_friend_title.setText("成员");
        } else {
            tv_friend_title.setText("我的好友");
            //好友分页加载
            nickAdapter.setLoadMoreView(new FriendLoadMoreView());
            // Paging is hooked up only in friend mode: the first page starts at offset 0 with 20
            // entries, and LoadMoreListener asks for later pages from loadedCount.
            nickAdapter.setOnLoadMoreListener(new LoadMoreListener(), rv_nick);
            presenter.loadUsersByIds(0, 20);
        }
    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void onTipMsg(int resId) {

    }


    /**
     * 分页加载监听
     */
    public class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {


        @Override
        public void onLoadMoreRequested() {
            // The offset is the count received so far; after two full pages loadedCount is 40, so
            // this asks for 20 entries starting at 40.
            presenter.loadUsersByIds(loadedCount, 20);
        }
    }

    /**
     * item监听
     */
    public class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (adapter != null) {
                // The item is read from whichever adapter fired, so one listener class serves both
                // lists; the result carries the MsgUserInfo under the key data.
                MsgUserInfo receiver = (MsgUserInfo) adapter.getData().get(position);
                resultListener.onDialogResult(1, new Intent().putExtra("data", receiver));
                dismiss();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Code 3 reports that the dialog closed, and it also follows the code 1 sent by an item
        // click, because dismiss ends up here.
        super.onDismiss(dialog);
        if (resultListener != null) {
            resultListener.onDialogResult(3, new Intent());
        }
    }

    @Override
    public void showUserList(List<MsgUserInfo> userInfos) {
        // A null list is treated as a failed page, so the load-more footer shows the failure
        // state.
        if (userInfos == null) {
            nickAdapter.loadMoreFail();
            return;
        }
        // 加载下来的人数
        int size = userInfos.size();
        // size is taken before the login user is removed, so loadedCount moves by the full page
        // returned; 20 members that include the current user add 20 to the offset while 19 rows
        // are shown.
        for(int i = 0;i<userInfos.size();i++){
            MsgUserInfo msgUserInfo = userInfos.get(i);
            if(isMember && loginUser.getUserId().equals(msgUserInfo.userId)){
                // Stepping i back after the removal keeps the loop on the element that shifted
                // into slot i.
                userInfos.remove(i--);
            }
            else{
                // Every upper-list position whose userId matches the loaded user is replaced, not
                // just the first match.
                if(users != null && !users.isEmpty() && !userInfos.isEmpty() && !TextUtils.isEmpty(msgUserInfo.userId)){
                    for (int j = 0; j < users.size(); j++) {
                        if (msgUserInfo.userId.equals(users.get(j).userId)) {
                            users.set(j, msgUserInfo);
                        }
                    }
                }
            }
        }
        //合并下来的集合
        nickAdapter.addData(userInfos);

        // An empty page ends paging; a non-empty page advances the offset and lets the next
        // load-more request run.
        if (size > 0) {
            loadedCount += size;
            nickAdapter.loadMoreComplete();
        } else {
            nickAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showError(String reason) {
        ToastUtil.showToast(reason);
        // The reason is shown as a toast and the current page is marked failed.
        nickAdapter.loadMoreFail();
    }

    public final View createEmptyView(boolean isLocal) {
        TextView textView = new TextView(getContext());
        // -1 is MATCH_PARENT width; the row is 35dp tall with 5dp of left padding.
        textView.setLayoutParams(new ViewGroup.LayoutParams(-1, ScreenUtils.dp2px(35f)));
        textView.setPadding(ScreenUtils.dp2px(5f), 0, 0, 0);

        // In member mode the remote list's empty text is blank.
        textView.setText(isLocal ? "暂无记录" : isMember ? "" : "暂无关注好友");
        textView.setTextColor(ContextCompat.getColor(getContext(), com.jpushlib.R.color.gray_666666));
        textView.setTextSize(12f);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }
}
