/*
 * Single callback asking the implementing view to dismiss its dialog.
 */
package app.callback;

import app.base.BaseContractView;

public interface DialogView extends BaseContractView {
    void dismissDialog();

}
