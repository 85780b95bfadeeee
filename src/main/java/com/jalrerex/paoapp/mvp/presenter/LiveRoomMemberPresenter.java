/*
 * Loads pages of live rooms and joins a chosen room, passing the results to the attached
 * RoomEnterView. Both requests run through a Flowable and a SafeSubscriber whose subscription is
 * handed to addSubscribe. None of the overridden callbacks call super.
 */
package com.jalrerex.paoapp.mvp.presenter;

import com.dalretec.modellib.data.model.live.LiveRoomResult;

import app.callback.RoomEnterView;
import app.live.model.LiveRoomListResponse;
import account.ServerApi;
import net.melsatia.SafeSubscriber;
import app.base.BasePresenter;

public class LiveRoomMemberPresenter extends BasePresenter<RoomEnterView> {

    public void loadRoomList(String type, int page) {
        // Each page asks for 20 rooms of the given type. onComplete calls onReconnect once the
        // stream ends without an error.
        addSubscribe(ServerApi.getLiveList(type, page, 20).toFlowable().subscribeWith(new SafeSubscriber<LiveRoomListResponse>() {
            @Override
            public void onSafeNext(LiveRoomListResponse response) {
                mView.onEnterResult(response);
            }

            @Override
            public void onComplete() {
                mView.onReconnect();
            }

            @Override
            public void onError(String errorMsg) {
                mView.showEnterError(errorMsg);
            }
        }));
    }

    public void loadRoomInfo(String roomId, String source, String startTime, String token) {
        // startTime is not passed to joinLiveRoom. token is sent and is also handed back to
        // onRoomEnter with the result.
        addSubscribe(ServerApi.joinLiveRoom(roomId,source,token).toFlowable().subscribeWith(new SafeSubscriber<LiveRoomResult>() {
            @Override
            public void onSafeNext(LiveRoomResult result) {
                mView.onRoomEnter(result, token);
            }

            @Override
            public void onError(String errorMsg) {
                mView.onTipMsg(errorMsg);

            }
        }));
    }
}
