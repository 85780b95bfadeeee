package app.club.model;

/**
 * A user's state in a chat room, with the message history and the room control.
 */
public class UserStatusResult {
    public String status;
    public String history;
    public String control;
}
