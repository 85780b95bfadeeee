package app.club;

/**
 * A message of a live room's history.
 */
public class HistoryMsgItem {
}
