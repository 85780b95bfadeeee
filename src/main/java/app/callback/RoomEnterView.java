/*
 * Room entry callbacks: a room result with a type string, a list response, error text, and a
 * reconnect signal.
 */
package app.callback;

import com.dalretec.modellib.data.model.live.LiveRoomResult;

import app.base.BaseContractView;
import app.live.model.LiveRoomListResponse;

public interface RoomEnterView extends BaseContractView {
    void onRoomEnter(LiveRoomResult data, String type);

    void onEnterResult(LiveRoomListResponse data);

    void showEnterError(String msg);

    void onReconnect();
}
