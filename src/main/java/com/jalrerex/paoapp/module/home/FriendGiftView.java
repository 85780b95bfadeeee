/*
 * Shows a friend's gifts in a three-column grid under a FriendInfoView header and pages in more as
 * the user scrolls. setGifts seeds the first page, the running count total and the header text.
 * Each load-more asks GiftRepository for 15 more at offset gifts.size(), and appendGifts adds them
 * to the same list and updates the total. setGifts must run before any load-more, since the offset
 * reads gifts, and bindUserInfo must supply a user id or paging stops at the first request.
 */
package com.jalrerex.paoapp.module.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;

import account.GiftRepository;

import app.model.GiftItem2;
import app.model.UserInfo2;

import net.melsatia.ResultObserver;

import java.util.ArrayList;
import java.util.List;

public class FriendGiftView extends FrameLayout {

    public RecyclerView recyclerView;

    public FriendInfoView infoView;
    public MyGiftListAdapter giftAdapter;
    public String userId;
    public List<GiftItem2> gifts;
    public int totalCount;
    /**
     * Only ever goes from true to false in this class, so once paging stops it stays stopped for
     * this view.
     */
    public boolean hasMore = true;


    public FriendGiftView(@NonNull Activity context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_friend_gift, this);
        recyclerView = view.findViewById(R.id.pull_recycler_view);

        recyclerView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.friend_details_bottom_bar_height));
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        giftAdapter = new MyGiftListAdapter();
        recyclerView.setAdapter(giftAdapter);

        infoView = new FriendInfoView(context);
        giftAdapter.addHeaderView(infoView);
        infoView.setOnSelectRViewListener(new FriendInfoView.OnSelectRViewListener() {
            @Override
            public void onPrimaryAction() {
                // The header's primary action empties what the grid shows without touching gifts;
                // the secondary action puts gifts back, including anything appended since.
                giftAdapter.setNewData(new ArrayList<>());
            }

            @Override
            public void onSecondaryAction() {
                giftAdapter.setNewData(gifts);
            }
        });
        giftAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once hasMore is false, each load-more request is answered with loadMoreEnd, so
                // the footer stops asking.
                if (hasMore) {
                    getMoreGifts();
                }else{
                    giftAdapter.loadMoreEnd();
                }
            }
        }, recyclerView);
    }

    public void setGifts(List<GiftItem2> gifts) {
        // Counts are summed over item.num, not over entries: gifts with num 2 and 3 give a total
        // of 5, and with only two entries, fewer than six, hasMore turns false.
        totalCount = 0;
        for (GiftItem2 item: gifts){
            totalCount += item.num;
        }
        if(gifts.size() < 6){
            hasMore = false;
        }
        this.gifts = gifts;
        giftAdapter.setNewData(gifts);
        infoView.setGiftCountText(String.format("共%s个", totalCount));
    }

    public void bindUserInfo(UserInfo2 profile, boolean contactSaved) {
        if (profile != null) {
            userId = profile.getUserId();
        }
        infoView.bindUserInfo(profile, contactSaved);
    }

    public void appendGifts(List<GiftItem2> gifts) {
        // A null or empty page ends paging; a page of any other size, even one shorter than 15,
        // leaves hasMore true and the next scroll asks again.
        if(gifts == null||gifts.size() == 0){
            hasMore = false;
            giftAdapter.loadMoreEnd();
            return;
        }
        giftAdapter.loadMoreComplete();

        for (GiftItem2 item: gifts) {
            totalCount += item.num;
        }
        // New items are added to the list held in gifts, the one setGifts handed to the adapter,
        // and then the whole grid is redrawn.
        this.gifts.addAll(gifts);
        giftAdapter.notifyDataSetChanged();
        infoView.setGiftCountText(String.format("共%s个", totalCount));
    }

    public void getMoreGifts(){
        // Without a user id from bindUserInfo no request is made and paging ends.
        if(TextUtils.isEmpty(userId)){
            hasMore = false;
            giftAdapter.loadMoreEnd();
            return;
        }
        GiftRepository.fetchGiftItems(userId, 15, gifts.size())
                .subscribe(new ResultObserver<List<GiftItem2>>() {
                    @Override
                    public void onError(String message) {
                        // Any request error ends paging, the same as an empty page.
                        hasMore = false;
                        giftAdapter.loadMoreEnd();
                    }

                    @Override
                    public void onSuccess(List<GiftItem2> data) {
                        appendGifts(data);
                    }
                });
    }
}
