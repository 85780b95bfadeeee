/*
 * Creates a club, then fetches its detail and hands it to a ScanView as JSON. fetchUserInfo picks
 * the create call by whether a cover path is given. On success it feeds the returned teamId into
 * loadTeamInfo for the second request. Errors in either step go to onTipMsg.
 */
package com.jalrerex.paoapp.mvp.presenter;

import android.text.TextUtils;

import account.ServerApi;
import app.base.BasePresenter;
import app.callback.ScanView;
import app.club.model.ClubDetail;
import app.club.model.CreateClubResult;
import net.melsatia.SafeSubscriber;
import app.util.JsonUtils;

public class TeamInfoPresenter extends BasePresenter<ScanView> {
    public TeamInfoPresenter(ScanView tScanView) {
        super(tScanView);
    }

    public void fetchUserInfo(String content, String filePath) {
        // A null or empty filePath uses createClub; otherwise createClubWithCover also sends the
        // cover file.
        addSubscribe((TextUtils.isEmpty(filePath) ? ServerApi.createClub(content) : ServerApi.createClubWithCover(content, filePath)).toFlowable().subscribeWith(new SafeSubscriber<CreateClubResult>() {
            @Override
            public void onError(String s) {
                super.onError(s);
                mView.onTipMsg(s);
            }

            @Override
            public void onSafeNext(CreateClubResult userInfoResult) {
                super.onSafeNext(userInfoResult);
                if (userInfoResult != null){
                    loadTeamInfo(userInfoResult.teamId);
                }else {
                    // A null result gives an empty tip message instead of a detail lookup.
                    mView.onTipMsg("");
                }
            }
        }));
    }

    public final void loadTeamInfo(String content) {
        addSubscribe(ServerApi.getClubDetail(content).toFlowable().subscribeWith(new SafeSubscriber<ClubDetail>() {
            @Override
            public void onError(String s) {
                super.onError(s);
                mView.onTipMsg(s);
            }

            @Override
            public void onSafeNext(ClubDetail data) {
                super.onSafeNext(data);
                // A null detail is replaced by an empty ClubDetail, and teamId is always
                // overwritten with the requested id. The view therefore gets JSON carrying at
                // least the team id.
                if (data == null){
                    data = new ClubDetail();
                }
                data.teamId = content;
                mView.showScanResult(JsonUtils.toJson(data));
            }
        }));
    }
}
