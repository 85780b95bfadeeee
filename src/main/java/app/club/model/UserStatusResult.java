package app.club.model;

import app.club.HistoryMsgItem;
import app.club.LiveRecord;

import java.util.List;

/**
 * A user's state in a chat room, with the message history and the room control.
 */
public class UserStatusResult {
    public String status;
    public List<HistoryMsgItem> history;
    public LiveRecord control;
}
