/*
 * Shows a club's members in two five-column grids: active members on top and the full member list
 * below. The club id comes from the "data" extra and is passed to the presenter's two loads.
 * Results come back through showRankUsers, which fills the full list, and showOnlineUsers, which
 * fills the active grid. Tapping a member in either grid returns RESULT_OK with that member's user
 * id and nickname, then closes the screen.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.club.adapter.ClubMemberListAdapter;
import com.jalrerex.paoapp.mvp.presenter.MemberListPresenter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.MsgUserInfo;

import java.util.List;

import app.callback.UserRankView;

import app.util.ScreenUtils;
import app.util.ToastUtil;

public class ClubMemberActivity extends BaseActivity
        implements UserRankView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Key of a boolean extra that is always set to true in the result intent.
     */
    public final static String EXTRA_AIT = "EXTRA_AIT";

    public String clubId;

    public MemberListPresenter presenter;

    @BindView(R.id.tv_active)
    public TextView tv_active;
    @BindView(R.id.rv_active)
    public RecyclerView rv_active;
    @BindView(R.id.tv_list)
    public TextView tv_list;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    public ClubMemberListAdapter activeAdapter;
    public ClubMemberListAdapter memberAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_club_member;
    }

    @Override
    public void initDo() {
        // Becomes null if the caller did not supply "data". It is passed on to both presenter
        // loads unchecked.
        clubId = getIntent().getStringExtra("data");

        presenter = new MemberListPresenter(this);
        memberAdapter = new ClubMemberListAdapter();
        activeAdapter = new ClubMemberListAdapter();

        // The span count here (5) matches the GridLayoutManager's 5 columns. The 5 dp spacing is
        // converted to pixels, and the true flag also applies it to the outer edges.
        rv_list.addItemDecoration(new GridSpacingItemDecoration(5, ScreenUtils.dp2px(5.0F), true));
        rv_list.setLayoutManager(new GridLayoutManager(this, 5));
        rv_list.setAdapter(memberAdapter);
        // Nested scrolling is switched off on both grids.
        rv_list.setNestedScrollingEnabled(false);

        rv_active.setLayoutManager( new GridLayoutManager(this, 5));
        rv_active.addItemDecoration(new GridSpacingItemDecoration(5, ScreenUtils.dp2px(5.0F), true));
        rv_active.setAdapter(activeAdapter);
        rv_active.setNestedScrollingEnabled(false);

        // Both grids share this activity's onItemClick, so a tap in either one returns a result
        // the same way.
        memberAdapter.setOnItemClickListener(this);
        activeAdapter.setOnItemClickListener(this);

        presenter.loadMemberDetails(clubId);
        presenter.loadMembers(clubId);
    }

    @Override
    public void initView() {
        setBack();
        setTitle("成员列表");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null!=presenter)
            presenter.detachView();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Integer tips are ignored; only string messages are shown as toasts.
     */
    @Override
    public void onTipMsg(int tip) {}

    @Override
    public void showRankUsers(List<MsgUserInfo> list) {
        memberAdapter.setNewData(list);
    }

    @Override
    public void showOnlineUsers(List<MsgUserInfo> list) {
        // A null or empty online list leaves the active header, the list header and the active
        // grid at their layout visibility. Only a non-empty list reveals them.
        if (null != list && !list.isEmpty()) {
            tv_active.setVisibility(View.VISIBLE);
            tv_list.setVisibility(View.VISIBLE);
            rv_active.setVisibility(View.VISIBLE);
            activeAdapter.setNewData(list);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgUserInfo item = (MsgUserInfo) adapter.getItem(position);
        if (null == item)
            return;

        Intent intent = new Intent();
        intent.putExtra(EXTRA_AIT, true);
        // The result also carries type 3, the member's userId and nickname. The caller reads them
        // from the returned intent.
        intent.putExtra("type", 3);
        intent.putExtra("userid", item.userId);
        intent.putExtra("nick", item.nickname );
        setResult(RESULT_OK, intent);
        finish();
    }
}
