/*
 * Shows the users returned by RemoteApi.getClientList in a RecyclerView. initView creates one
 * adapter that the fragment keeps for its lifetime. getLookMe refills that adapter on every
 * onResume, and whenever the page becomes visible again after its first showing.
 */
package com.netease.nim.uikit.business.msg;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.business.msg.adapter.LookMeAdapter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;

import net.melsatia.ResultObserver;

import java.util.List;

import account.RemoteApi;

import app.model.LiveUser;

/**
 * 谁看过我
 */
public class LookMeFragment extends BasePagerFragment {

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    private LookMeAdapter lookMeAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.frag_msg_lookme;
    }

    @Override
    public void initView() {
         lookMeAdapter=new LookMeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(lookMeAdapter);
    }

    /**
     * Nothing to set up here; loading starts from onResume and later visibility changes.
     */
    @Override
    public void initDo() {

    }

    /**
     * Replaces the adapter's whole data set with the returned list. On error, the message is
     * toasted only while the fragment still has a context, since a response can arrive after it is
     * detached.
     */
    public void getLookMe() {
        RemoteApi.getClientList()
                .subscribe(new ResultObserver<List<LiveUser>>() {
                    @Override
                    public void onSuccess(List<LiveUser> entities) {
                       lookMeAdapter.setNewData(entities);
                       lookMeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String message) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                ;
    }

    @Override
    public void onRealVisible(boolean isFirstVisible, boolean isVisibleToUser) {
        // The first showing is skipped here; later showings reload the list.
        if (isVisibleToUser&&!isFirstVisible) {
            getLookMe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getLookMe();
    }
}
