/*
 * Single callback telling the view that its tracked progress is done.
 */
package app.callback;

import app.base.BaseContractView;

public interface ProgressView extends BaseContractView {
    void onProgressDone();
}
