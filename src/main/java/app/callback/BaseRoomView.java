/*
 * Marker interface that adds no members, so implementers only need the BaseContractView contract.
 */
package app.callback;

import app.base.BaseContractView;

public interface BaseRoomView extends BaseContractView {

}
