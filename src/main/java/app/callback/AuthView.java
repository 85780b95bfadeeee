/*
 * View callbacks signalling a successful code request and the end of authentication.
 */
package app.callback;

import app.base.BaseContractView;

public interface AuthView extends BaseContractView {
    void getCodeSuccess();

    void onAuthDone();
}
