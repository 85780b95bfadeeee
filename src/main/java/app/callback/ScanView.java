/*
 * Single callback that delivers a scan result string to the view.
 */
package app.callback;

import app.base.BaseContractView;

public interface ScanView extends BaseContractView {
    void showScanResult(String data);
}
