/*
 * Issues two RemoteApi requests and routes each success and each failure to its own MicRequestView
 * callback. No callback calls the superclass handler, so the view alone decides how results and
 * errors are presented.
 */
package com.jalrerex.paoapp.mvp.presenter;

import account.RemoteApi;
import app.callback.MicRequestView;
import app.model.ListResponse;
import app.base.BasePresenter;
import net.melsatia.SafeSubscriber;

public class SearchPresenter extends BasePresenter<MicRequestView> {
    /**
     * Sends roomId to uploadAvatar and shows the returned string with showMicRequest; a failure
     * message goes to showMicResult.
     */
    public void searchRoom(String roomId) {
        addSubscribe(RemoteApi.uploadAvatar(roomId)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<String>() {
                    @Override
                    public void onSafeNext(String str) {
                        mView.showMicRequest(str);
                    }

                    @Override
                    public void onError(String message) {
                        mView.showMicResult(message);
                    }
                }));
    }

    /**
     * Passes keyword to setDatingAlbum and hands the ListResponse to showMicInfoItem, or the error
     * message to showMicError.
     */
    public void loadProfile(String keyword) {
        addSubscribe(
                RemoteApi.setDatingAlbum(keyword)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<ListResponse>() {
                            @Override
                            public void onSafeNext(ListResponse listResponse) {
                                mView.showMicInfoItem(listResponse);
                            }

                            @Override
                            public void onError(String message) {
                                mView.showMicError(message);
                            }
                        })
        );
    }
}
