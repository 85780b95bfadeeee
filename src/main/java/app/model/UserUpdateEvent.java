package app.model;

/**
 * Posted when the current user's profile changed, so the lists reload.
 */
public class UserUpdateEvent {
}
