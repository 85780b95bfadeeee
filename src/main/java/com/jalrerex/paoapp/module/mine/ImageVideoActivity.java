/*
 * Plays a recorded video on a loop and publishes it: tapping send grabs a frame near the start as
 * a JPEG cover, uploads the video, then the cover, then sends both returned URLs through
 * RemoteApi.updateNickAndSign. Each step starts the next from its success callback, so control
 * runs publish, uploadMedia, uploadVideo, uploadCover, submitPost, and a failed upload offers a
 * retry dialog that rejoins the chain at the failed step. The cancelled flag, set when the user
 * confirms leaving, is checked before each upload and before the final request, so a chain in
 * flight stops at its next step. showLoading and hideLoading bracket the chain and toggle the send
 * button, while errorMessage carries a failed final request over to the next send tap.
 */
package com.jalrerex.paoapp.module.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.record.activity.RecordBaseActivity;

import account.RemoteApi;

import app.launcher.Navigator;

import app.util.FileUtils;
import app.util.MediaUtils;
import app.util.PartyInfo;
import app.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.melsatia.ResultObserver;

public class ImageVideoActivity extends RecordBaseActivity implements View.OnClickListener {
    @BindView(R.id.image_video_view)
    public VideoView image_video_view;
    @BindView(R.id.image_back)
    public TextView image_back;
    @BindView(R.id.image_btn_send)
    public TextView image_btn_send;
    @BindView(R.id.image_rl_loading)
    public RelativeLayout image_rl_loading;
    @BindView(R.id.image_tipsLoading)
    public TextView image_tipsLoading;
    /**
     * videoPath comes from the intent; coverPath is first the saved JPEG and may be replaced by
     * the path MediaUtils.downloadFile returns; videoUrl and coverUrl are filled by the upload
     * success callbacks and read by submitPost.
     */
    public String videoPath,videoUrl,coverUrl,coverPath;
    /**
     * Read from the "from_tag" extra, defaulting to 0; only 0 makes exitActivity delete the local
     * video file.
     */
    public int fromTag;

    /**
     * Set true once submitPost sends its request and never reset in this class, so from then on
     * confirmExit leaves without asking.
     */
    public boolean publishing = false;

    /**
     * Set only by the confirm button in confirmExit and reset to false in initData.
     */
    public boolean cancelled = false;//是否取消发布

    /**
     * Holds the last submitPost failure; while non-empty, publish() shows it once, clears it and
     * returns before uploading anything.
     */
    public String errorMessage;

    /**
     * Loading is shown before either branch; a size above 2.0, as measured by
     * FileUtils.getFileSize(videoPath, 3), goes to retryUploadVideo, which only forwards to
     * uploadVideo, so both branches upload the same way.
     */
    public final void uploadMedia(String videoPath) {
        showLoading("文件上传中，请耐心等待~");
       double videoSize = FileUtils.getFileSize(videoPath, 3);
        if (videoSize > 2.0) {
            retryUploadVideo(videoPath);
        } else {
            uploadVideo(videoPath);
        }
    }

    public final void uploadCover() {
        // After a confirmed exit this returns without uploading or calling hideLoading;
        // exitActivity has already finished the activity.
        if (cancelled) {
            return;
        }
        RemoteApi.uploadVideo(coverPath)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String url) {
                        super.onSuccess(url);
                        coverUrl = url;
                        Log.e("image", url);
                        // The local cover JPEG is removed once the server holds it, and only then
                        // does the final request go out.
                        File file = new File(coverPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        submitPost();
                    }

                    @Override
                    public void onError(String msg) {
                        // Passing coverPath lets the retry dialog recognise this as a cover
                        // failure and call uploadCover again.
                        showRetryDialog(coverPath);
                        hideLoading();
                    }
                });
    }

    /**
     * The video must be uploaded before the cover because submitPost rejects the post while
     * videoUrl is still empty.
     */
    public final void uploadVideo(String path) {
        if (path == null || TextUtils.isEmpty(path)) {
            ToastUtil.showToast("上传视频文件出错，请重新选择视频上传");
            hideLoading();
            return;
        }
        if (cancelled) {
            hideLoading();
            return;
        }
        RemoteApi.uploadVideo(path)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String url) {
                        super.onSuccess(url);
                        Log.e("video", url);
                        // Stored before uploadCover runs so that submitPost, reached from the
                        // cover callback, finds it set.
                        videoUrl = url;
                        File file = new File(path);
                        uploadCover();
                    }

                    @Override
                    public void onError(String msg) {
                        showRetryDialog(path);
                        hideLoading();
                    }
                });
    }

    /**
     * Cancelling only dismisses; the failing callback has already called hideLoading, so the send
     * button is clickable again and publish can restart the whole chain.
     */
    public final void showRetryDialog(final String path) {
        new AlertDialog.Builder(this)
                .setMessage("文件上传失败，是否重试？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showLoading("文件上传中，请耐心等待~");
                        // a failed cover upload is retried as a cover, not as the video
                        if (path != null && path.equals(coverPath)) {
                            uploadCover();
                        } else {
                            uploadVideo(path);
                        }
                    }
                })
                .show();
    }

    public final void retryUploadVideo(String videoPath) {
        uploadVideo(videoPath);
    }

    /**
     * Cover first: a frame is grabbed and saved as JPEG, then handed to MediaUtils.downloadFile.
     * Only its success path moves coverPath to the returned path; both paths start the video upload.
     */
    public final void publish() {
        Bitmap bitmap = extractVideoFrame();
        // With no frame, coverPath keeps any earlier value, which is null on the first tap and is
        // then rejected by the empty check below.
        if (bitmap != null) {
            coverPath = saveBitmap(bitmap);
        }

        if (TextUtils.isEmpty(coverPath)) {
            ToastUtil.showToast("上传文件出错，请重新选择");
            return;
        }
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtil.showToast(errorMessage);
            errorMessage = null;
            return;
        }

        MediaUtils.downloadFile(ImageVideoActivity.this, coverPath, new MediaUtils.DownloadCallback() {
            @Override
            public void onError(String path, Throwable throwable) {
                // A failed download still uploads the video, keeping coverPath at the saved JPEG.
                uploadMedia(videoPath);
            }

            @Override
            public void onSuccess(String oldPath, final String newPath) {
                coverPath = newPath;
                uploadMedia(videoPath);
            }
        });
    }
    /**
     * 提取帧缩略图
     */
    public Bitmap extractVideoFrame() {
        // Returns null when the data source is rejected with IllegalArgumentException; the
        // retriever is released in every case.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);//videoPath 本地视频的路径
            //这里的参数单位为微秒
            bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }


    /**
     * Runs only from the cover upload's success callback, so both coverUrl and videoUrl have been
     * set by the time it is reached.
     */
    public final void submitPost() {
        if (videoUrl == null || TextUtils.isEmpty(videoUrl)) {
            ToastUtil.showToast("视频上传异常，请重新选择视频上传");
            hideLoading();
            return;
        }


        if (cancelled) {
            hideLoading();
            return;
        }
        publishing = true;

        RemoteApi.updateNickAndSign(coverUrl,videoUrl).subscribe(new ResultObserver<UserUpdateResp>() {
                    @Override
                    public void onSuccess(UserUpdateResp response) {
                        ToastUtil.showToast("发布成功，等待后台审核");

                        // Success closes the screen without calling hideLoading or exitActivity,
                        // so the local video file is kept.
                        finish();
                    }
                    @Override
                    public void onError(String msg) {
                        hideLoading();
                        ToastUtil.showToast(msg);
                        // Stored so the next send tap shows this message and stops before
                        // uploading again.
                        errorMessage = msg;
                    }
                });
    }

    public final void initData() {
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("video_path");
        fromTag = intent.getIntExtra("from_tag", 0);

        // Cleared on every start so a cancel from an earlier run cannot block a new publish.
        cancelled = false;

        // Closing here, before the VideoView is touched, means later code can assume videoPath is
        // non-empty.
        if (TextUtils.isEmpty(videoPath)) {
            finish();
            return;
        }
        image_video_view.setVideoPath(videoPath);
        image_video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Playback loops until the screen closes.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
        image_video_view.start();
    }

    /**
     * Runs after confirmExit, whether or not it asked; a fromTag of 0, including a missing extra,
     * deletes the local video before the recorder screen is opened and this one finishes.
     */
    public final void exitActivity() {
        if (!TextUtils.isEmpty(videoPath) && fromTag == 0) {
            File file = new File(videoPath);
            if (file.exists()) {
                file.delete();
            }
        }

        Navigator.startVideoRecord(this, 202, 0);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.image_back) {
            confirmExit();
        }else
        if (id == R.id.image_btn_send) {
            publish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this order is
        // fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_video);

        // The bound view fields are null until bind runs, so listeners and initData must come
        // after it.
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        image_btn_send.setOnClickListener(this);
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so it goes through confirmExit's dialog instead of
        // closing the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void showLoading(String text) {
        image_rl_loading.setVisibility(View.VISIBLE);
        image_tipsLoading.setText(text);
        // Making send unclickable while loading stops a second tap from starting a parallel upload
        // chain.
        image_btn_send.setClickable(false);
    }

    public final void hideLoading() {
        image_rl_loading.setVisibility(View.GONE);
        image_btn_send.setClickable(true);
    }

    /**
     * Writes the frame as an 80-quality JPEG named by the current time in milliseconds under the
     * cache "pic/" folder; mkdir creates only the last folder level, and write exceptions are only
     * logged, so the composed path is returned whether or not the file was written.
     */
    public String saveBitmap(Bitmap bitmap) {
        String pathStr = PartyInfo.getCachePath() + "pic/";
        File dir = new File(pathStr);
        if (!dir.exists()) {
            dir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        try {
            FileOutputStream fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pathStr + fileName;
    }

    public final void confirmExit() {
        // With no video or with the final request already sent there is nothing to lose, so the
        // screen exits without a prompt.
        if (videoPath == null || videoPath.isEmpty() || publishing) {
            exitActivity();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("取消后，内容将不会被保留。确定取消发布吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Set before exitActivity so upload callbacks still in flight stop at
                        // their next step instead of carrying on.
                        ImageVideoActivity.this.cancelled = true;
                        dialog.dismiss();
                        exitActivity();
                    }
                })
                .show();
    }

}
