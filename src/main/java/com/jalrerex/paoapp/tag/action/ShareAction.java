/*
 * Share action built from a "content" query parameter. The parameter is Base64-decoded, decoded by
 * `ByteCodec` with `RequestHelper.libCode`, and parsed as a `ShareConfig`. `execute` makes sure
 * the share image exists as a local file under the app's external pictures directory, downloading
 * it if needed. It then replaces `shareInfo.image` with that path and opens `showShareDialog`. The
 * dialog offers QQ, Qzone, WeChat and WeChat Moments targets, each launched through `Navigator`
 * with the platform app id from the config. There is also a close button.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuxing.jalrerex.R;
import com.google.gson.Gson;
import com.jalrerex.paoapp.thirdparty.wx.ShareInfo;

import java.io.File;

import account.DownloadRepository;
import app.analytics.RequestHelper;
import app.launcher.Navigator;
import app.model.ShareConfig;
import app.util.ByteCodec;
import app.util.ImageLoader;
import app.util.ToastUtil;
import net.melsatia.SafeSubscriber;
import okhttp3.ResponseBody;
import app.dialog.LoadingDialog;

public class ShareAction extends BaseAction {

    /**
     * Parsed share configuration. Before `execute` runs, `image` holds the remote image URL; after
     * a cache hit or a successful download it holds the local file path.
     */
    public ShareConfig shareInfo;

    public ShareAction(Activity activity, String msg) {
        super(activity);
        // Decoding happens in the constructor, so a malformed parameter throws here, from
        // `fromUri`, rather than in `execute`.
        byte[] bytes = ByteCodec.decode(Base64.decode(msg, Base64.DEFAULT), RequestHelper.libCode);
        shareInfo = new Gson().fromJson(new String(bytes), ShareConfig.class);
    }

    public static ShareAction fromUri(Activity activity, Uri uri) {
        String msg = uri.getQueryParameter("content");
        return new ShareAction(activity, msg);
    }

    /**
     * Expects `shareInfo.image` to already be a local file path, because it is loaded through a
     * file URI below.
     */
    public final void showShareDialog() {
        LayoutInflater inflater = activity.getLayoutInflater();
        View convertView = inflater.inflate(R.layout.dialog_share, null);
        final ViewHolder holder = new ViewHolder(convertView);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final AlertDialog dialog = builder.setView(convertView).create();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareInfo shareInfo;
                // A fresh `ShareInfo` per click, carrying the cached image; only `shareType`
                // changes per target.
                shareInfo = new ShareInfo();
                shareInfo.type = 0;
                shareInfo.img = ShareAction.this.shareInfo.image;
                shareInfo.shareType = 0;
                // `shareType` per target: QQ 2, Qzone 3, WeChat 0, Moments 1. When a target's
                // platform config is null, the click does nothing and the dialog stays open.
                switch (view.getId()) {
                    case R.id.btn_close:
                        dialog.dismiss();
                        break;
                    case R.id.tv_qq:
                        if (ShareAction.this.shareInfo.qq != null) {
                            shareInfo.shareType = 2;
                            Navigator.startQqShareWithAppId(activity, ShareAction.this.shareInfo.qq.appid, shareInfo,0);
                            dialog.dismiss();
                        }
                        break;
                    case R.id.tv_qzone:
                        if (ShareAction.this.shareInfo.qq != null) {
                            shareInfo.shareType = 3;
                            Navigator.startQqShareWithAppId(activity, ShareAction.this.shareInfo.qq.appid, shareInfo,0);
                            dialog.dismiss();
                        }
                        break;
                    case R.id.tv_weixin:
                        if (ShareAction.this.shareInfo.weixin != null) {
                            shareInfo.shareType = 0;
                            Navigator.startWxActionWithAppId(activity, ShareAction.this.shareInfo.weixin.appid, shareInfo, 0);
                            dialog.dismiss();
                        }
                        break;
                    case R.id.tv_weixin_circle:
                        if (ShareAction.this.shareInfo.weixin != null) {
                            shareInfo.shareType = 1;
                            Navigator.startWxActionWithAppId(activity, ShareAction.this.shareInfo.weixin.appid, shareInfo, 0);
                            dialog.dismiss();
                        }
                        break;
                }
            }
        };

        holder.btnClose.setOnClickListener(listener);
        holder.tvQq.setOnClickListener(listener);
        holder.tvQzone.setOnClickListener(listener);
        holder.tvWeixin.setOnClickListener(listener);
        holder.tvWeixinCircle.setOnClickListener(listener);
        ImageLoader.loadDefault(Uri.fromFile(new File(shareInfo.image)).toString(), holder.image);

        // Window attributes are changed after `show()`. The width is fixed to the
        // `dialog_share_width` dimension, and the background is cleared so that only the custom
        // layout is drawn.
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = activity.getResources().getDimensionPixelSize(R.dimen.dialog_share_width);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void execute() {
        // Null when the decoded JSON held no object; the action then does nothing.
        if (shareInfo == null) return;
        // Without an image URL no dialog is shown at all.
        if (!TextUtils.isEmpty(shareInfo.image)) {

            String path;
            // The cache file name is the Base64 of the image URL, with NO_WRAP and URL_SAFE so no
            // newline or slash enters the name. The same URL always maps to the same file.
            String file = Base64.encodeToString(shareInfo.image.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
            File shareFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), file);
            path = shareFile.getAbsolutePath();
            if (shareFile.exists()) {
                // Swaps the URL for the local path before building the dialog.
                shareInfo.image = path;
                showShareDialog();
            } else {
                final LoadingDialog loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();
                // The download writes to `path`; the dialog is shown only after the stream
                // completes.
                DownloadRepository.downloadFileRx(shareInfo.image, path)
                        .subscribe(new SafeSubscriber<ResponseBody>() {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // After this assignment `shareInfo` holds the path, so a later
                                // `execute` on the same instance uses the path, not the URL, as
                                // the cache name input.
                                ShareAction.this.shareInfo.image = path;
                                showShareDialog();
                                loadingDialog.dismiss();
                            }

                            @Override
                            public void onError(String msg) {
                                // On a failed download only a toast is shown and no dialog opens.
                                ToastUtil.showToastRes(R.string.load_share_data_failed);
                                loadingDialog.dismiss();
                            }
                        });
            }
        }
    }

    /**
     * Holder for the share dialog's views, filled by the matching generated binding class when
     * constructed.
     */
    public static class ViewHolder {
        @BindView(com.jpushlib.R.id.image)
        public ImageView image;
        @BindView(R.id.tv_weixin)
        public TextView tvWeixin;
        @BindView(R.id.tv_weixin_circle)
        public TextView tvWeixinCircle;
        @BindView(R.id.tv_qq)
        public TextView tvQq;
        @BindView(R.id.tv_qzone)
        public TextView tvQzone;
        @BindView(R.id.btn_close)
        public ImageButton btnClose;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
