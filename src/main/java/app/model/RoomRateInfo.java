package app.model;

public class RoomRateInfo {
    public String roomName;
    public String superId;
}
