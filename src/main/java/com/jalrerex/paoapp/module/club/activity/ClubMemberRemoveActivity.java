/*
 * Lets the user pick members of a club and remove them. Members arrive as JSON in the "data" extra
 * and are shown in a list with checkboxes. Selection state is kept in two places: each
 * ClubMember's checked flag and the selectedMembers list. allSelected mirrors whether every row is
 * chosen. tv_send joins the checked user ids with commas, asks for confirmation, and submits them
 * with a partyId through ActionPresenter. onProgressDone then drops the removed members from the
 * list and resets the selection.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.club.adapter.ClubRemoveAdapter;
import com.jalrerex.paoapp.mvp.presenter.ActionPresenter;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.callback.ProgressView;

import app.launcher.Navigator;

import app.club.ClubMember;

import app.util.JsonUtils;
import app.util.ToastUtil;

public class ClubMemberRemoveActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, ProgressView {

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_tips)
    public TextView tv_tips;

    public ClubRemoveAdapter adapter;

    //已选中的成员
    public List<ClubMember> selectedMembers;
    //是否全选
    public boolean allSelected;

    public ActionPresenter presenter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_club_remove;
    }

    @Override
    public void initDo() {
        setBack();
        setTitle("移除成员");

        // Parses the JSON member list from the intent and shows it at once.
        List<ClubMember> list = JsonUtils.fromJsonList(getIntent().getStringExtra("data"), ClubMember.class);
        adapter = new ClubRemoveAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
        adapter.setNewData(list);

        // Created before any click can arrive, since every handler below reads or changes it.
        selectedMembers = new ArrayList<>();

        presenter = new ActionPresenter(this);
    }

    @Override
    public boolean showTitleBar() {
        return super.showTitleBar();
    }

    @Override
    public void initView() {
    }

    @Override
    public void onDestroy() {
        if (null != presenter)
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int tip) {}

    @OnClick({R.id.tv_all, R.id.tv_send})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                // Toggles: when not everything is selected, this selects all; otherwise it clears
                // every selection.
                selectAll(!allSelected);
                break;
            case R.id.tv_send:
                StringBuilder sb = new StringBuilder();
                String partyId = null;

                // Walks selectedMembers and keeps only non-null entries whose checked flag is set.
                // For example, checked members with userIds 7 and 9 give "7,9". partyId ends up as
                // the partyId of the last checked member.
                for (int i = 0; i < selectedMembers.size(); i++) {
                    if (null != selectedMembers.get(i) && selectedMembers.get(i).checked) {
                        if (i > 0) {
                            sb.append(",");
                        }
                        sb.append(selectedMembers.get(i).userId);
                        partyId = selectedMembers.get(i).partyId;
                    }
                }

                // When nothing is checked, the ids string is empty and no dialog is shown.
                if (TextUtils.isEmpty(sb.toString()))
                    return;

                // Copied into a local that is never reassigned, so the anonymous listener can
                // capture it.
                String selectedPartyId = partyId;
                EasyAlertDialogHelper.createOkCancelDiolag(this, null, "确定移除当前选中成员吗？",
                        false, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doOkAction() {
                        // Runs only when the user confirms; cancelling does nothing.
                        presenter.submitAction(selectedPartyId, sb.toString());
                    }

                    @Override
                    public void doCancelAction() {

                    }
                }).show();

                break;
        }
    }

    //是否全选
    public final void selectAll(boolean isAll) {
        if (null == adapter)
            return;
        List<ClubMember> list = adapter.getData();
        // Clearing first keeps the list free of duplicates, and deselecting leaves it empty.
        selectedMembers.clear();
        if (isAll) {
            selectedMembers.addAll(list);
        }
        // Every row's flag is set too, so the checkboxes redraw to match.
        for (int i = 0; i < list.size(); i++)
            list.get(i).checked = isAll;
        adapter.notifyDataSetChanged();
        updateSelectAllState(isAll);
    }

    public final void updateSelectAllState (boolean all) {
        allSelected = all;
        // When all rows are selected, the button gets a gray background and gray text; otherwise
        // it gets a pink background and white text.
        tv_all.setBackgroundResource( all ? R.drawable.bg_gray_d7d7d7_round : com.jpushlib.R.drawable.common_bg_pink_round30_sp);
        tv_all.setTextColor(ContextCompat.getColor(this, all ? R.color.black_999999 : com.jpushlib.R.color.white));
        // With 3 selected, "%s" formats the count as "3". With none selected, the tip is emptied.
        tv_tips.setText(selectedMembers.size() != 0 ? String.format("已选择%s人", selectedMembers.size()) : "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ClubMember item = (ClubMember) adapter.getItem(position);

        // Rows with an empty or null userId open nothing.
        if (null != item && !TextUtils.isEmpty(item.userId))
            Navigator.startFriendDetails(this, item.userId);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the iv_check child toggles selection; taps elsewhere on the row go to onItemClick.
        if (view.getId() == R.id.iv_check) {
            ClubMember item = (ClubMember) adapter.getItem(position);
            if (null == item)
                return;
            // The flag is flipped first, and the new value decides whether the item is added to or
            // removed from selectedMembers, so each member appears there at most once.
            item.checked = !item.checked;

            if (item.checked)
                selectedMembers.add(item);
            else
                selectedMembers.remove(item);

            // Compares counts. For example, with 4 rows, checking the fourth after three puts the
            // button in its all-selected state; unchecking any row takes it back out.
            updateSelectAllState(selectedMembers.size() == adapter.getData().size());

            // Redraws only the tapped row.
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onProgressDone() {
        ToastUtil.showToast("移除所选成员成功");
        // Removes the selected members from the adapter's backing list, then empties the selection
        // and puts the button back to its not-all-selected look.
        adapter.getData().removeAll(selectedMembers);
        selectedMembers.clear();
        adapter.notifyDataSetChanged();
        updateSelectAllState(false);
    }
}
