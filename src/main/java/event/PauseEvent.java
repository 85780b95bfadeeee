package event;

/** 支付流程交给外部应用后，恢复支付按钮 */
public class PauseEvent {
}
