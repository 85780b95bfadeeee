/*
 * Single callback telling the implementing view that a report succeeded.
 */
package app.callback;

import app.base.BaseContractView;

public interface ReportView extends BaseContractView {
    void onReportSuccess();

}
