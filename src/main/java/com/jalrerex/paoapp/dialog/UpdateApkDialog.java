/*
 * Upgrade prompt that shows the title and text from an UpgradeInfo. On confirm, it passes the same
 * info and resultListener to an UploadApkProgressDialog. setApkInfo must run before the dialog is
 * shown, because it sets forceUpdate, which controls cancelability, outside touches and whether
 * the close button appears. If the user leaves without starting the upgrade, dismissal reports
 * result 104.
 */
package com.jalrerex.paoapp.dialog;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jpushlib.R;
import com.pingan.baselibs.base.BaseDialogFragment;

import app.model.UpgradeInfo;

/**
 * 更新提示框
 */

public class UpdateApkDialog extends BaseDialogFragment {

    @BindView(com.fuxing.jalrerex.R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(com.fuxing.jalrerex.R.id.tv_dismiss)
    public Button tvDismiss;
    public UpgradeInfo apkInfo;
    public ProgressDialog progressDialog;
    
    /**
     * True when the info's count is 2, in which case the dialog cannot be cancelled or closed.
     */
    public boolean forceUpdate = false;

    /**
     * Set on confirm so that onDismiss skips the 104 report; the progress dialog reports it
     * instead when it closes.
     */
    public boolean upgradeStarted;
    public String version = "1.0.0";

    public UpdateApkDialog setApkInfo(UpgradeInfo apkInfo){
        this.apkInfo = apkInfo;
        // apkInfo must be non-null here. A count of 2 forces the update, and any other value
        // leaves it optional.
        forceUpdate = this.apkInfo.getCount()==2;
        setCancelable(!forceUpdate);
        return this;
    }

    @Override
    public boolean cancelOutside() {
        return !forceUpdate;
    }

    @Override
    public void init() {
        // With no info, the views keep their layout defaults.
        if(apkInfo==null)return;
        //         标题
        tvTitle.setText(apkInfo.getFooter());
        //         更新内容
        tvContent.setText(apkInfo.getCaption());
        // version is replaced by the header, so it stays 1.0.0 only when init returns early.
        version = apkInfo.getHeader();
        //         关闭按钮
        tvDismiss.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
    }

    @OnClick({com.fuxing.jalrerex.R.id.tv_dismiss, com.fuxing.jalrerex.R.id.tv_option})
    public void onClick(View v) {
        if(apkInfo==null)return;

        if (v.getId() == com.fuxing.jalrerex.R.id.tv_dismiss) {
            dismiss();
        } else if (v.getId() == com.fuxing.jalrerex.R.id.tv_option) {
            // This flag must be set before dismiss(), because onDismiss reads it to decide whether
            // to report 104.
            upgradeStarted = true;
            dismiss();
            new UploadApkProgressDialog()
                    .setApkInfo(apkInfo)
                    .setResultListener(resultListener)
                    .show(getFragmentManager(), null);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (resultListener != null && !upgradeStarted) {
            resultListener.onDialogResult(104, null);
        }
        super.onDismiss(dialog);
    }

    @Override
    public int getLayoutID() {
        return com.fuxing.jalrerex.R.layout.dialog_update_layout;
    }

}
