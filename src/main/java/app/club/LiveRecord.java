package app.club;

/**
 * The control state of a live room.
 */
public class LiveRecord {
}
