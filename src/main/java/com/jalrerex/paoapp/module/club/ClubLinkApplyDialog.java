/*
 * Lists club connection applications in a 400dp sheet anchored to the bottom of the screen and
 * passes row actions to a listener. Callers should set setApplies and setListener before init,
 * which builds the adapter from the owner flag and the cached user's id. A delete press reports
 * whether the row belongs to the current user and closes the sheet, while an avatar press leaves
 * it open.
 */
package com.jalrerex.paoapp.module.club;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.club.adapter.ClubConnectAppliesAdapter;
import com.pingan.baselibs.base.BaseDialogFragment;

import java.util.List;

import account.RemoteApi;

import app.model.UserInfo2;

import app.bean.club.ClubConnectApplyItem;

import app.util.ScreenUtils;
import app.util.ClickUtils;

public class ClubLinkApplyDialog extends BaseDialogFragment implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Stays null if no cached user exists, and then no row counts as the current user's.
     */
    public String currentUserId;
    public List<ClubConnectApplyItem> applies;
    public boolean isOwner;

    public ApplyActionListener listener;

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    public ClubLinkApplyDialog setListener(ApplyActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The list is stored by reference and handed to the adapter in init.
     */
    public ClubLinkApplyDialog setApplies(List<ClubConnectApplyItem> applies, boolean isOwner) {
        this.applies = applies;
        this.isOwner = isOwner;
        return this;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_club_link_apply;
    }

    @Override
    public int getDiaLogHeight() {
        return ScreenUtils.dp2px(getContext(), 400.0F);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void init() {
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        UserInfo2 user = RemoteApi.getCachedUserInfo();
        if(user != null) {
            currentUserId = user.getUserId();
        }

        // The adapter gets isOwner and currentUserId when it is created, so a later call to
        // setApplies does not change them.
        BaseQuickAdapter<ClubConnectApplyItem, BaseViewHolder> adapter = new ClubConnectAppliesAdapter(isOwner, currentUserId);
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setNewData(applies);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener makes any row click that arrives after destruction return early.
        listener = null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ClubConnectApplyItem item = (ClubConnectApplyItem)adapter.getItem(position);
        // A missing row, a cleared listener or a rapid repeat tap drops the click before any
        // action runs.
        if(item == null || listener == null || ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if(id == R.id.btn_del) {
            // Comparing currentUserId against item.userId, in that order, avoids a null
            // dereference when the user is unknown. For example, if the cached id and the row's
            // userId are both the same value, isMy is true.
            boolean isMy = currentUserId != null && currentUserId.equals(item.userId);
            listener.onDeleteClick(item, isMy);
            dismiss();
        } else if(id == R.id.iv_head) {
            listener.onAvatarClick(item.userId);
        }
    }

    public interface ApplyActionListener {
        void onAvatarClick(String userId);
        void onDeleteClick(ClubConnectApplyItem item, boolean isMy);

        void onApplyListClick();
    }
}
