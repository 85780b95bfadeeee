/*
 * Pages rank or online-user entries into a RecyclerView, advancing by offset. The constructor
 * inflates the layout, binds views and calls setupRecycler, which installs the adapter and fetches
 * the first page. Each later load-more request from the adapter calls getRank again with the
 * current offset. getRank picks one server request from the rank type and mode. appendData adds
 * the rows, moves the offset forward and tells the adapter whether to keep loading. Item taps go
 * out through RankItemListener.
 */
package com.jalrerex.paoapp.module.live.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.model.VoiceSeat;
import app.live.model.VoiceSeatListResponse;
import app.live.model.VoiceSeatsWrapper;

import account.ServerApi;

import net.melsatia.ResultObserver;

import app.util.ToastUtil;

import io.reactivex.Single;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.live.adapter.LiveRankAdapter;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveRankEnum;

import java.util.List;

public class LiveRankView extends FrameLayout implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener{

    public Activity activity;
    public LiveRankAdapter adapter;
    /**
     * Chooses which request getRank sends and is also passed to LiveRankAdapter.
     */
    public LiveRankEnum rankType;

    @BindView(R.id.rv_rank)
    public RecyclerView rv_rank;

    public LiveCommonInfo info;
    public RankItemListener listener;

    public interface RankItemListener {
        void onRankItemChildClick(View view,VoiceSeat item);
        void onRankItemClick(String path);
    }

    public LiveRankView(@NonNull Activity activity, LiveRankEnum rankType,int rankMode, LiveCommonInfo info, RankItemListener listener) {
        super(activity);
        this.activity = activity;
        this.rankType = rankType;
        this.info = info;
        this.listener = listener;
        // Field initializers such as rankMode=0 run right after super(), before this body, so this
        // assignment is not overwritten and is already set when setupRecycler below sends the
        // first request.
        this.rankMode = rankMode;

        View view = LayoutInflater.from(activity).inflate(R.layout.view_live_rank_list,this);
        ButterKnife.bind(this,view);
        setupRecycler();
    }

    /**
     * Next paging offset sent to the server. appendData raises it by 20 after every response that
     * has a seat list.
     */
    public int offset=0;
    public int rankMode=0;

    /**
     * Sends one request for the next page. A rank type other than DAILY, WEEKLY, TOTAL, ONLINE or
     * LINK sends nothing, so load-more stays pending.
     */
    private void getRank(){
        if (rankType==LiveRankEnum.DAILY
        || rankType==LiveRankEnum.WEEKLY
        || rankType==LiveRankEnum.TOTAL) {
            Single<VoiceSeatListResponse> seatListResponseObservable = null;
            boolean isLike = false;
            // Mode 4 asks for the room rank with the like flag as 1. Every other mode asks for the
            // club rank keyed by msgRoomId.
            if (rankMode==4){
                isLike = true;
                String roomId = null;
                // roomId is sent only for the host_video category and is null otherwise.
                if ("host_video".equals(info.liveCategory)){
                    roomId = info.id;
                }
                seatListResponseObservable = ServerApi.getRoomRank(rankType.getRankType(), info.userId, offset,roomId,isLike?1:0);
            }else {
                seatListResponseObservable =  ServerApi.getClubRank(info.msgRoomId, rankType.getRankType(), offset);
            }
            seatListResponseObservable.subscribe(new ResultObserver<VoiceSeatListResponse>() {
                    @Override
                    public void onSuccess(VoiceSeatListResponse response) {
                        // A null response or null seat list skips appendData, so the offset stays
                        // the same and the adapter's load-more state is left as it was.
                        if (response!=null && response.seats!=null) {
                            appendData(response.seats);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                    }
                });

            return;
        }

        if (rankType==LiveRankEnum.ONLINE) {
            ServerApi.getOnlineUsers(offset,info.roomId,info.id)
                    .subscribe(new ResultObserver<VoiceSeatsWrapper>() {
                        @Override
                        public void onSuccess(VoiceSeatsWrapper response) {
                            if (response!=null && response.seats!=null) {
                                appendData(response.seats);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtil.showToast(msg);
                        }
                    });
            return;
        }

        if (rankType==LiveRankEnum.LINK){
            ServerApi.getConnectList(offset).subscribe(new ResultObserver<VoiceSeatListResponse>() {
                @Override
                public void onSuccess(VoiceSeatListResponse response) {
                    if (response!=null && response.seats!=null) {
                        appendData(response.seats);
                    }
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showToast(msg);
                    // Only the LINK branch also marks the load-more as failed when a request
                    // errors.
                    adapter.loadMoreFail();
                }
            });
            return;
        }
    }

    /**
     * Reads rv_rank, so it must run after ButterKnife.bind. It ends by sending the first page
     * request.
     */
    public final void setupRecycler(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_rank.setLayoutManager(layoutManager);
        adapter = new LiveRankAdapter(rankType);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rv_rank.setAdapter(adapter);
        // Attaching to rv_rank lets the adapter call onLoadMoreRequested when the list end is
        // reached.
        adapter.setOnLoadMoreListener(this, rv_rank);

        getRank();
    }

    public final void appendData(List<VoiceSeat> list) {
        int num = 0;
        if (list != null) {
            num = list.size();
            adapter.addData(list);
        }
        // Adds a fixed 20 however many rows came back. For example, a page of 7 rows still moves
        // the offset from 20 to 40.
        offset += 20;
        // An empty page ends load-more. A page with any rows keeps it open for another request.
        if (num == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        VoiceSeat item = (VoiceSeat) adapter.getItem(position);
        if (listener!=null){
            listener.onRankItemChildClick(view, item);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) != null) {
            VoiceSeat item = (VoiceSeat) adapter.getItem(position);
            if (listener!=null){
                // Only the item's userId is passed on, as the path argument.
                listener.onRankItemClick(item.userId);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        getRank();
    }
}
