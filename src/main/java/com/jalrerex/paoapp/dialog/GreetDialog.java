/*
 * Shows a three-column grid of recommended users and a spinner of greeting texts, and sends the
 * chosen text to every user still checked through ChatPresenter. Data reaches the views in one of
 * two ways: it is stored with setPendingData before the views exist and applied in init, or it
 * arrives later through onSeatChanged. The SeatControlView callbacks onReady and onSeatUpdated
 * close the dialog, and onSeatUpdated first opens ChargeDialog when a payment is flagged. Every
 * dismissal detaches the presenter and reports result 103 to resultListener.
 */
package com.jalrerex.paoapp.dialog;

import app.util.DensityUtils;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ChargeDialog;
import app.dialog.GreetSentEvent;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.adapter.GreetUserAdapter;
import com.jalrerex.paoapp.mvp.presenter.ChatPresenter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.pingan.baselibs.base.BaseDialogFragment;

import app.model.MessageList;
import app.model.PayData;
import app.model.RecommendItem;

import app.callback.SeatControlView;

import app.launcher.Navigator;

import app.tag.UriRouter;

import app.util.ClickUtils;
import app.util.ScreenUtils;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:打招呼
 */

public class GreetDialog extends BaseDialogFragment implements SeatControlView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Created in init with this dialog as its view and detached in onDismiss, so it only exists
     * between those two calls.
     */
    public ChatPresenter presenter;
    /**
     * Holds the RecommendItem rows shown in the grid; sendGreet reads its data to build the
     * recipient list.
     */
    public GreetUserAdapter adapter;
    @BindView(R.id.v_bg)
    public View v_bg;
    @BindView(R.id.rv_greet)
    public RecyclerView rv_greet;
    @BindView(R.id.btn_greet)
    public Button btn_greet;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    @BindView(R.id.sp_content)
    public Spinner sp_content;
    @Override
    public int getLayoutID() {
        return R.layout.dialog_greet;
    }

    /**
     * Reached through GreetDialog_ViewBinding, which wraps each of these views in a
     * DebouncingOnClickListener.
     */
    @OnClick({R.id.btn_greet, R.id.btn_close, R.id.tv_next})
    public void onClick(View view) {
        // Ignores taps once the dialog is dismissed, and also when ClickUtils reports a fast
        // repeated click.
        if(dismissed||ClickUtils.isFastDoubleClick())return;
        switch (view.getId()) {
            case R.id.btn_close:
                // The close button does not dismiss here; it asks the presenter to reload home
                // data and posts GreetSentEvent for any EventBus subscribers.
                presenter.loadHomeData();
                EventBus.getDefault().post(new GreetSentEvent());
                break;
            case R.id.btn_greet:
                sendGreet();
                break;
            case R.id.tv_next:
                dismiss();
                break;
        }
    }

    /**
     * Builds the id list from rows that are still checked and have userInfo, parsing each userId
     * as a long; with three rows where the second is unchecked, two ids are sent with the
     * spinner's selected text.
     */
    public void sendGreet() {
        String content = sp_content.getSelectedItem().toString();
        List<Long> ids = new ArrayList<>();
        for (RecommendItem item : adapter.getData()) {
            if (!item.unChecked && item.userInfo != null)
                ids.add(Long.parseLong(item.userInfo.userId));
        }
        presenter.sayHelloToUsers(ids, content);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The presenter is detached before the listener is told, so it makes no further view
        // callbacks after dismissal.
        presenter.detachView();
        // Reports the fixed code 103 whichever path closed the dialog.
        if (resultListener != null)
            resultListener.onDialogResult(103, null);
        super.onDismiss(dialog);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field; both refer to the grid's adapter here.
        RecommendItem info = (RecommendItem) adapter.getItem(position);
        if (info == null) return;
        switch (view.getId()) {
            case R.id.iv_check:
                // Flips the row's checked state and writes it back so only that row is redrawn;
                // sendGreet then skips it.
                info.unChecked = !info.unChecked;
                adapter.setData(position, info);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendItem info = (RecommendItem) adapter.getItem(position);
        if (info != null) {
            // A non-empty target URI takes precedence, and the profile screen opens only when
            // there is no target.
            if (!TextUtils.isEmpty(info.target)) {
                UriRouter.handleUri(getActivity(), info.target);
            } else if (info.userInfo != null) {
                Navigator.startFriendDetails(getActivity(), info.userInfo.userId);
            }
        }
    }

    @Override
    public void onTipMsg(int msg) {
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public int getDialogWidth() {
        // Width is the screen width minus 100dp; init also uses it to size the background.
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(100.0F);
    }

    @Override
    public int getDiaLogHeight() {
        return ScreenUtils.screenHeight;
    }

    @Override
    public void onReady() {
        dismiss();
    }

    /**
     * Data supplied before the views exist; applyData consumes it from init.
     */
    public MessageList pendingData;

    public GreetDialog setPendingData(MessageList pendingData) {
        this.pendingData = pendingData;
        return this;
    }

    /**
     * Applies each part only when it is non-null, so a missing list or message array leaves the
     * current contents in place.
     */
    public final void applyData() {
        if (pendingData != null) {
            if (pendingData.list != null)
                adapter.setNewData(pendingData.list);
            if(pendingData.sendMessage!=null) {
                // This local adapter shadows the grid adapter field and only feeds the spinner.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_greet, pendingData.sendMessage);
                sp_content.setAdapter(adapter);
            }
        }
    }

    @Override
    public void init() {
        presenter = new ChatPresenter(this);
        // Background height is the dialog width × 1.6 plus 50dp; for a 980px width at density 3
        // that is 1568 + 150 = 1718px.
        v_bg.getLayoutParams().height = (int) (getDialogWidth() * 1.6) + DensityUtils.dp2px(getContext(), 50);
        adapter = new GreetUserAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Three columns with 5dp spacing, edges included, matching the decoration's span count.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        rv_greet.setLayoutManager(layoutManager);
        rv_greet.setAdapter(adapter);
        GridSpacingItemDecoration i = new GridSpacingItemDecoration(3, ScreenUtils.dp2px(5.0F), true);
        rv_greet.addItemDecoration(i);
        // Must run last, because it needs the grid adapter and the spinner to exist.
        applyData();
    }

    @Override
    public void onSeatChanged(MessageList data) {
        // Same null-by-part handling as applyData, for data delivered after init.
        if(data!=null) {
            if (data.list != null)
            adapter.setNewData(data.list);
            if(data.sendMessage!=null) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_greet, data.sendMessage);
                sp_content.setAdapter(adapter);
            }
        }

    }

    @Override
    public void onSeatUpdated(PayData data) {
        // Compares isToPay with the string "1"; the dialog is dismissed whether or not
        // ChargeDialog is shown.
        if ("1".equals(data.isToPay)) {
            ChargeDialog dialog = new ChargeDialog();
            dialog.init(getActivity());
        }
        dismiss();
    }
}
