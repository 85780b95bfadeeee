/*
 * Callbacks for verification codes: request success, the code being sent, and an error message.
 */
package app.callback;

import app.base.BaseContractView;

public interface CodeVerifyView extends BaseContractView {
    /**
     * 显示发送验证码结果
     */
    void getCodeSuccess();

    void onCodeSent();

    void showCodeError(String msg);
}
