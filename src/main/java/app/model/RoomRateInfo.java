package app.model;

/**
 * The room a fast video call goes to.
 */
public class RoomRateInfo {
    public String roomName;
    public String superId;
}
