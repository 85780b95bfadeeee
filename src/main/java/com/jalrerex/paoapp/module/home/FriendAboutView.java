/*
 * Shows a friend's profile header above a three-column gift grid, with a FriendInfoView added as
 * the grid adapter's header so the two scroll together. Both setters only forward to that header:
 * setUserInfo binds the profile and setGiftList hands the list to the header's resetGifts, while
 * the grid adapter itself is given no items here.
 */
package com.jalrerex.paoapp.module.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fuxing.jalrerex.R;

import app.model.GiftItem2;
import app.model.UserInfo2;

import java.util.List;

public class FriendAboutView extends FrameLayout {

    public RecyclerView recyclerView;

    public FriendInfoView infoView;

    public MyGiftListAdapter giftAdapter;


    public FriendAboutView(@NonNull Activity context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_friend_about, this);
        recyclerView = view.findViewById(R.id.pull_recycler_view);

        // Bottom padding equal to the bottom bar height, with clipping turned off, lets the last
        // row scroll out from under that bar instead of being cut off.
        recyclerView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.friend_details_bottom_bar_height));
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        giftAdapter = new MyGiftListAdapter();
        recyclerView.setAdapter(giftAdapter);

        infoView = new FriendInfoView(context);
        giftAdapter.addHeaderView(infoView);
    }

    public void setUserInfo(UserInfo2 profile, boolean contactSaved) {
        infoView.bindUserInfo(profile, contactSaved);
    }

    public void setGiftList(List<GiftItem2> gifts) {
        infoView.resetGifts(gifts);
    }

}
