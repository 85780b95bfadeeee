package event;

/** 关闭充值、礼物等弹窗 */
public class DismissEvent {
}
