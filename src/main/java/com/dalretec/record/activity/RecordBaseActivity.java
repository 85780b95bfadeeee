package com.dalretec.record.activity;

import com.pingan.baselibs.base.RootActivity;

import app.dialog.LoadingDialog;

/**
 * Base of the recording screens: they build their own layout and show a loading dialog while
 * media is being prepared.
 */
public class RecordBaseActivity extends RootActivity {

    public LoadingDialog loadingDialog;

    public void showLoading(String text) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(text);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }
}
