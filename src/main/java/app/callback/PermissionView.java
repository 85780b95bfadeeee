/*
 * Extends BaseView with a permission-granted callback and a tip-message callback.
 */
package app.callback;

import app.base.BaseView;

public interface PermissionView extends BaseView {

    void onPermissionGranted();
    void showPermissionTip(String msg);

}
