/*
 * Shows the details of one red packet in a list. initDo reads a "data" string extra, asks
 * DetailPresenter to load it and sets up the list adapter. The presenter answers through
 * showPayment, which adds a header for the sender and fills the rows. Without the extra, a toast
 * is shown, and neither the presenter nor the adapter is created.
 */
package com.jalrerex.paoapp.module.login;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.adapter.RedPacketDetailAdapter;
import com.jalrerex.paoapp.module.RedPacketDetailHeadView;
import com.jalrerex.paoapp.mvp.presenter.DetailPresenter;
import com.pingan.baselibs.base.BaseActivity;

import app.callback.PaymentView;

import app.model.FollowResult;

import app.util.StatusBarHelper;
import app.util.ToastUtil;

public class RedPacketDetailActivity extends BaseActivity implements PaymentView {

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;


    public DetailPresenter presenter;
    public RedPacketDetailAdapter adapter;

    @OnClick({R.id.iv_back})
    public void back() {
        finish();
    }

    @Override
    public int getContentViewId() {
        // Runs when the base class asks for the content view id, so the translucent status bar and
        // light status text are set before the layout is applied.
        StatusBarHelper.setTranslucentStatus(this);
        isStatusBarTextBlack = false;
        return R.layout.activity_red_packet_detail;
    }

    @Override
    public void initDo() {
        String data = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(data)) {
            ToastUtil.showToast("获取红包信息失败");
            // Returning here leaves presenter and adapter null; onDestroy checks presenter for
            // this case.
            return;
        }
        presenter = new DetailPresenter(this);
        presenter.loadDetail(data);

        adapter = new RedPacketDetailAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onTipMsg(int strId) {

    }

    @Override
    public void onTipMsg(String s) {
        ToastUtil.showToast(s);
    }

    @Override
    public void showPayment(FollowResult result) {
        // A null result changes nothing. The header is added only when userInfo is present, while
        // users is applied in either case.
        if (result != null) {
            if (result.userInfo != null) {
                RedPacketDetailHeadView redPacketDetailHeadView = new RedPacketDetailHeadView(this);
                redPacketDetailHeadView.setData(result.userInfo);
                adapter.addHeaderView(redPacketDetailHeadView);
            }
            adapter.setNewData(result.users);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Releases the presenter's link to this activity; it is skipped when initDo returned
            // early.
            presenter.detachView();
        }
    }
}
