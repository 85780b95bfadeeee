/*
 * Shows a bottom-anchored list of the room's staff seats, fetched from ServerApi.getSecurityStaff,
 * and lets each one be removed. init builds a LiveRankAdapter in CONTROLLER mode, attaches it to
 * the RecyclerView and then calls loadControllers, whose response replaces the adapter's data. A
 * tap on an item's btn_del view calls removeSecurityStaff with that seat's userId and, on success,
 * drops the same seat object from the adapter. Taps on the item itself do nothing.
 */
package com.jalrerex.paoapp.module.live.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.model.VoiceSeat;
import app.live.model.VoiceSeatListResponse;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.live.adapter.LiveRankAdapter;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.live.LiveRankEnum;

import account.ServerApi;

import app.util.ToastUtil;

import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

public class LiveControllerListDialog extends BaseDialogFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    public LiveRankAdapter adapter;

    /**
     * The activity is cast to FragmentActivity, so any other Activity throws ClassCastException
     * here. No tag is passed, so each call adds another dialog instance.
     */
    public static void showDialog(Activity activity) {
        LiveControllerListDialog dialog = new LiveControllerListDialog();
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
    }

    /**
     * The request is asynchronous, and setNewData replaces the whole list rather than appending to
     * it. A null response or a missing adapter leaves the list as it was. Errors show the server's
     * message as a toast.
     */
    public final void loadControllers() {
        ServerApi.getSecurityStaff().subscribe(new ResultObserver<VoiceSeatListResponse>() {
            @Override
            public void onSuccess(VoiceSeatListResponse seatList) {
                if (seatList != null && adapter != null) {
                    adapter.setNewData(seatList.seats);
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_live_controllser;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void init() {
        // The adapter has to exist before loadControllers runs, because its success callback
        // writes into it.
        adapter = new LiveRankAdapter(LiveRankEnum.CONTROLLER);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        loadControllers();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // The seat is read by position at click time and held in a final local, so the success
        // callback can find it again later.
        final VoiceSeat voiceSeat = (VoiceSeat) adapter.getItem(position);
        if (view.getId() == R.id.btn_del) {
            ServerApi.removeSecurityStaff(voiceSeat.userId).subscribe(new ResultObserver<Singleton>() {
                @Override
                public void onError(String errorMsg) {
                    ToastUtil.showToast(errorMsg);
                }

                @Override
                public void onSuccess(Singleton o) {
                    super.onSuccess(o);
                    ToastUtil.showToast("删除场控成功");
                    // The seat is looked up again instead of reusing position, because the list
                    // may change while the request is in flight. An index of -1 means the seat is
                    // already gone, and nothing is removed.
                    int index = LiveControllerListDialog.this.adapter.getData().indexOf(voiceSeat);
                    if (index >= 0) {
                        LiveControllerListDialog.this.adapter.remove(index);
                    }
                }
            });
        }
    }
}
