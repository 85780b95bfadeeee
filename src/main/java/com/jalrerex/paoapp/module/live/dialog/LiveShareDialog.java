/*
 * Bottom, full-width share sheet for a live room. The LiveShareInfo comes in the arguments under
 * "data". onClick maps each share button to a code from 0 to 3 for shareTo, which copies the info
 * into a ShareInfo of type 2. Codes 2 and 3 go straight to Navigator.startQqShare. Codes 0 and 1
 * first need the image as a local file: it is cached in the app's external Pictures directory and
 * downloaded behind a LoadingDialog when absent. doShareFile then passes that path to
 * Navigator.startWxShare. The dialog closes itself after handing off, or when the download fails.
 */
package com.jalrerex.paoapp.module.live.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.thirdparty.wx.ShareInfo;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.live.LiveShareInfo;

import app.launcher.Navigator;

import app.util.ScreenUtils;
import app.util.ToastUtil;

import account.DownloadRepository;

import net.melsatia.SafeSubscriber;

import app.dialog.LoadingDialog;

import java.io.File;

import okhttp3.ResponseBody;

public class LiveShareDialog extends BaseDialogFragment {
    public LiveShareInfo shareInfo;

    /**
     * The activity must be a FragmentActivity, or the cast throws ClassCastException.
     */
    public static void showShareDialog(Activity activity, LiveShareInfo shareInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", shareInfo);
        LiveShareDialog dialog = new LiveShareDialog();
        dialog.setArguments(bundle);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_live_share;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth;
    }

    @Override
    public int getDialogStyle() {
        return com.jpushlib.R.style.easy_dialog_style;
    }

    @Override
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        // showShareDialog always stores the info under this key; a null value only makes shareTo
        // do nothing.
        shareInfo = (LiveShareInfo) bundle.getSerializable("data");
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.tv_share_qq, R.id.tv_share_qzone, R.id.tv_share_wx, R.id.tv_share_wxc, R.id.tv_cancel})
    public void onClick(View v) {
        // tv_share_wx maps to 0, tv_share_wxc to 1, tv_share_qq to 2 and tv_share_qzone to 3.
        switch (v.getId()) {
            case R.id.tv_share_wx:
                shareTo(0);
                break;
            case R.id.tv_share_wxc:
                shareTo(1);
                break;
            case R.id.tv_share_qq:
                shareTo(2);
                break;
            case R.id.tv_share_qzone:
                shareTo(3);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public final void shareTo(int shareType) {
        // Without share info the tap does nothing and the sheet stays open.
        if (shareInfo == null) return;

        final ShareInfo info = new ShareInfo();
        info.type = 2;
        info.shareType = shareType;
        info.img = shareInfo.imgUrl;
        info.content = shareInfo.body;
        info.targetUrl = shareInfo.url;
        info.title = shareInfo.title;

        // Any code other than 0 to 3 falls through with no action.
        switch (shareType) {
            case 2:
            case 3:
                Navigator.startQqShare(getActivity(), info, 0);
                dismiss();
                break;
            case 0:
            case 1:
                // the image is cached under a Base64 name of its url and downloaded first if missing
                final String fileName = Base64.encodeToString(info.img.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
                final File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
                final String filePath = file.getAbsolutePath();
                // When the file already exists, it is shared without a network request, so each
                // url is downloaded once while the file stays.
                if (file.exists()) {
                    doShareFile(info, filePath);
                } else {
                    final LoadingDialog loading = new LoadingDialog(getActivity());
                    loading.show();
                    // The download is written to filePath. On completion that file is shared; on
                    // error a toast is shown and both the loading dialog and the share sheet
                    // close.
                    DownloadRepository.downloadFileRx(info.img, filePath).subscribeWith(new SafeSubscriber<ResponseBody>() {
                        @Override
                        public void onError(String errorMsg) {
                            ToastUtil.showToastRes(R.string.load_share_data_failed);
                            loading.dismiss();
                            LiveShareDialog.this.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The share starts before the loading dialog is closed, and
                            // doShareFile dismisses the share sheet itself.
                            doShareFile(info, filePath);
                            loading.dismiss();
                        }
                    });
                }

                break;
        }

    }

    public final void doShareFile(ShareInfo info, String path) {
        // The same ShareInfo is changed in place: its image url is replaced by the local file path
        // before startWxShare reads it.
        info.img = path;
        Navigator.startWxShare(getActivity(), info, 0);
        dismiss();
    }

}
