package app.club;

public class HistoryMsgItem {

}
