/*
 * Hands the view a File array to show and marks when an upload starts and ends.
 */
package app.callback;

import java.io.File;

import app.base.BaseContractView;

public interface FileUploadView extends BaseContractView {
    void showFiles(File[] details);

    void onUploadStart();

    void onUploadEnd();
}
