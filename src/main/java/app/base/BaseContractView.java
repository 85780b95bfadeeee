package app.base;

/**
 * A presenter's view that also shows short tips, as a string or a string resource.
 */
public interface BaseContractView extends BaseView {

    void onTipMsg(String msg);

    void onTipMsg(int msgId);
}
