package app.dialog;

/** 打招呼已发出，首页列表据此刷新 */
public class GreetSentEvent {
}
