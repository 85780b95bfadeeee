/*
 * Loads a club invite list and submits an invite choice through ServerApi, reporting both to a
 * SeatListView. Errors from either request are shown as tips.
 */
package com.jalrerex.paoapp.mvp.presenter;

import account.ServerApi;
import app.callback.SeatListView;
import app.base.BasePresenter;
import app.club.model.ClubInviteList;
import app.club.session.InviteChoiceResult;
import net.melsatia.SafeSubscriber;

public class UserInfoPresenter2 extends BasePresenter<SeatListView> {
    public UserInfoPresenter2(SeatListView view) {
        super(view);
    }

    /**
     * Fetches the invite list for mood. The view is updated only when both the response and its
     * list are non-null, so an empty list still reaches showSeats but a missing one leaves the
     * view as it was.
     */
    public void loadAvatar(String mood) {
        addSubscribe(ServerApi.getClubInviteList(mood)
                .subscribeWith(new SafeSubscriber<ClubInviteList>() {
                    @Override
                    public void onSafeNext(ClubInviteList seatListBean) {
                        super.onSafeNext(seatListBean);
                        if (seatListBean != null && seatListBean.list != null) {
                            mView.showSeats(seatListBean.list);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Sends the choice with sort and sortType. On success the response content is ignored, and the
     * view gets sortType and the captured seatId so it can update that seat.
     */
    public void loadGift(String sort, String sortType, final int seatId) {
        addSubscribe(ServerApi.chooseClubInvite(sort, sortType)
                .subscribeWith(new SafeSubscriber<InviteChoiceResult>() {
                    @Override
                    public void onSafeNext(InviteChoiceResult doubleResponseBeans) {
                        super.onSafeNext(doubleResponseBeans);
                        mView.showSeat(sortType, seatId);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.onTipMsg(message);
                    }
                }));
    }
}
