/*
 * Download dialog for an APK upgrade. init() starts the download through DownLoadUtil with this
 * dialog as the progress listener, and onProgress() updates the bar and text. Once progress
 * reaches 100, the confirm view stops sending the app to the home screen and installs the file
 * instead. A count of 2 in the UpgradeInfo forces the update, which hides cancel and blocks
 * cancellation. Every dismissal reports result 104 to resultListener.
 */
package com.jalrerex.paoapp.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jpushlib.R;
import com.jalrerex.paoapp.download.DownFileService;
import com.jalrerex.paoapp.download.utils.DownLoadUtil;
import com.pingan.baselibs.base.BaseDialogFragment;

import app.AppContext;

import app.model.UpgradeInfo;

/**
 * 下载更新
 */

public class UploadApkProgressDialog extends BaseDialogFragment implements DownFileService.ProgressListener {

    @BindView(R.id.cancel_tv)
    public TextView cancel_tv;
    @BindView(com.fuxing.jalrerex.R.id.sure_tv)
    public TextView sure_tv;
    @BindView(com.fuxing.jalrerex.R.id.cancel_view)
    public View cancel_view;
    @BindView(com.fuxing.jalrerex.R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(com.fuxing.jalrerex.R.id.progress_tv)
    public TextView progress_tv;

    public boolean forceUpdate = false;
    public UpgradeInfo apkInfo;
    /**
     * Set by onProgress on the first report of 100 or more. It decides whether the confirm handler
     * installs or goes home.
     */
    public boolean downloadComplete = false;

    @Override
    public void onProgress(int progress) {
        // The bar is set directly, while the text changes are posted through progress_tv to run on
        // its thread.
        progress_bar.setProgress(progress);
        progress_tv.post(new Runnable() {
            @Override
            public void run() {
                // The percentage is written first and then replaced for edge values. 100 shows the
                // completion text and marks the download done, -1 shows the failure text, and 42
                // stays as "42%".
                progress_tv.setText(progress + "%");
                if (progress >= 100) {
                    progress_tv.setText("下载完成");
                    sure_tv.setText("点击安装");
                    downloadComplete = true;
                } else if (progress < 0) {
                    progress_tv.setText("下载失败");
                }
            }
        });
    }

    public UploadApkProgressDialog setApkInfo(UpgradeInfo apkInfo) {
        this.apkInfo = apkInfo;
        return this;
    }

    @Override
    public boolean cancelOutside() {
        return !forceUpdate;
    }

    @Override
    public void init() {

        //开始下载APK
        DownLoadUtil.instance.setProgressListener(this).download(AppContext.getApplication(), apkInfo.getBody());

        // Worked out again from the info with the same rule as UpdateApkDialog: a count of 2 hides
        // both cancel views and blocks cancellation.
        forceUpdate = apkInfo.getCount()==2;
        setCancelable(!forceUpdate);
        cancel_tv.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        cancel_view.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        // Progress values are treated as percentages out of 100.
        progress_bar.setMax(100);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sure_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (downloadComplete) {
                    //安装
                    DownLoadUtil.instance.installApk(getContext());
                } else {
                    //切到后台
                    Intent home = new Intent(Intent.ACTION_MAIN);
                    home.addCategory(Intent.CATEGORY_HOME);
                    startActivity(home);
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (resultListener != null) {
            // Unlike UpdateApkDialog, this reports 104 on every dismissal, however it happens.
            resultListener.onDialogResult(104, null);
        }
        super.onDismiss(dialog);
    }

    @Override
    public int getLayoutID() {
        return com.fuxing.jalrerex.R.layout.dialog_upload_progress_layout;
    }

}
