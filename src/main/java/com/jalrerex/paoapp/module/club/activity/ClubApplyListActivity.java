/*
 * Shows club applications in a RecyclerView built in code, and lets the user accept or refuse each
 * one or open the applicant's details. initDo reads the "data" intent extra and hands it to the
 * presenter's loadAvatar. The SeatListView callbacks then fill the list: showSeats replaces all
 * rows, and showSeat rewrites one row's status by position. The accept and refuse calls to
 * loadGift carry that same row position. Both click handlers drop fast double clicks.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.SeatListView;
import app.launcher.Navigator;
import app.util.ClickUtils;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jpushlib.R;
import com.jalrerex.paoapp.module.club.adapter.ClubApplyAdapter;
import com.jalrerex.paoapp.mvp.presenter.UserInfoPresenter2;
import com.pingan.baselibs.base.BaseActivity;

import java.util.List;

import app.club.ClubApplyItem;

public class ClubApplyListActivity extends BaseActivity implements SeatListView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public ClubApplyAdapter adapter;
    public UserInfoPresenter2 presenter;

    @Override
    public void showSeat(String imMsg, int pos) {
        // A null item, such as a position no longer in the list after showSeats replaced the data,
        // is skipped rather than updated.
        ClubApplyItem item = adapter.getItem(pos);
        if(item==null){
            return;
        }
        item.status = imMsg;
        // Only the changed row is rebound, so other rows keep their views and the list keeps its
        // scroll position.
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void showSeats(List<ClubApplyItem> imMsg) {
        adapter.setNewData(imMsg);
    }

    @Override
    public int getContentViewId() {
        // Zero content id; the screen's view is built in getContentView instead.
        return 0;
    }

    @Override
    public View getContentView() {
        RecyclerView view = new RecyclerView(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        view.setLayoutManager(manager);
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // The adapter is only created here, so showSeat, showSeats and both click handlers rely on
        // getContentView having run before them.
        adapter = new ClubApplyAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        view.setAdapter(adapter);
        return view;
    }

    @Override
    public void initDo() {
        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // loadAvatar unchanged.
        String applyImAlbID = getIntent().getStringExtra("data");
        presenter = new UserInfoPresenter2(this);
        presenter.loadAvatar(applyImAlbID);
    }

    @Override
    public void initView() {
        setBack();
        setTitle("申请记录");
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int code) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        final ClubApplyItem item = (ClubApplyItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            // The accept button sends "1" and the refuse button sends "2" with the application's
            // applyId; the position is passed so a later showSeat can update this row.
            case com.fuxing.jalrerex.R.id.tv_accept:
                presenter.loadGift(item.applyId, "1", position);
                break;
            case com.fuxing.jalrerex.R.id.tv_refuse:
                presenter.loadGift(item.applyId, "2", position);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ClubApplyItem item = (ClubApplyItem) adapter.getItem(position);
        if(item==null){
            return;
        }
        // Rows without a userId open nothing.
        if(TextUtils.isEmpty(item.userId)){
            return;
        }
        Navigator.startFriendDetails(this,item.userId);
    }
}
