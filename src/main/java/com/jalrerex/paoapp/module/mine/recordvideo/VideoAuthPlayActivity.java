/*
 * Plays back a recorded verification video, which the user can confirm for upload or discard. The
 * path, source tag and name-auth flag come from intent extras. onStart loads and starts the video,
 * onPause saves the position and stops playback, and onResume seeks back to the saved position.
 * Confirming uploads the file through CallRepository, deletes it on success, optionally opens the
 * name-auth screen and finishes. Back or cancel deletes a recorded file and returns to the
 * real-verify screen.
 */
package com.jalrerex.paoapp.module.mine.recordvideo;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import com.fuxing.jalrerex.R;

import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

import account.CallRepository;

import java.io.File;

import app.dialog.LoadingDialog;

import app.launcher.Navigator;
import app.util.FileUtils;
import app.util.ToastUtil;

public class VideoAuthPlayActivity extends FragmentActivity implements
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, View.OnClickListener {

    /**
     * When from_tag has this value, the confirm/cancel bar is shown and back or cancel deletes the
     * file.
     */
    public static final int FROM_RECORD = 1;

    public String videoPath = "";
    public VideoView videoView;
    public ImageView backButton;
    public ImageView playButton;
    public RelativeLayout commitLayout;
    public TextView cancelButton, confirmButton;
    public LoadingDialog loadingDialog;

    /**
     * -1 means there is no saved position to restore.
     */
    public int resumePosition = -1;
    public int fromTag = 0;
    public boolean nameAuth = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                // The audio service is taken from the application context
                if (Context.AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                return super.getSystemService(name);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The translucent status flag is added before super.onCreate and setContentView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_auth_play);
        commitLayout = findViewById(R.id.commitLayoutView);
        confirmButton = findViewById(R.id.btn_confirm);
        cancelButton = findViewById(com.jpushlib.R.id.btn_cancel);
        backButton = findViewById(R.id.picture_left_back);
        playButton = findViewById(R.id.iv_play);
        videoView = findViewById(R.id.video_view);

        videoPath = getIntent().getStringExtra("video_path");
        fromTag = getIntent().getIntExtra("from_tag", 0);
        nameAuth = getIntent().getBooleanExtra("name_auth", false);
        // The commit bar appears only for videos that come straight from the recorder.
        commitLayout.setVisibility(fromTag == FROM_RECORD ? View.VISIBLE : View.GONE);

        loadingDialog = new LoadingDialog(this);

        // The black background hides the view until the first frame renders; onInfo then clears
        // it.
        videoView.setBackgroundColor(Color.BLACK);
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);

        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        // onCompletion checks playButton for null, so a late callback after destroy does nothing.
        videoView = null;
        playButton = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Position is read before stopPlayback, because stopPlayback releases the player. On
        // return, onStart sets the path and starts the video again, then onResume seeks to this
        // position.
        resumePosition = videoView.getCurrentPosition();
        videoView.stopPlayback();
        super.onPause();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Looping is turned on only once the first frame has rendered, at the same time as the
        // black background is removed.
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    videoView.setBackgroundColor(0);
                    mp.setLooping(true);
                    return true;
                }
                // Returning false for other info codes leaves them unhandled.
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        if (resumePosition >= 0) {
            videoView.seekTo(resumePosition);
            resumePosition = -1;
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        videoView.setVideoPath(videoPath);
        videoView.start();
        super.onStart();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false leaves the error to VideoView's own handling.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back and cancel take the same path.
        if (id == R.id.picture_left_back
                || id == com.jpushlib.R.id.btn_cancel) {
            // Only recorder files are deleted; a video opened with any other from_tag is kept.
            if (fromTag == FROM_RECORD && !TextUtils.isEmpty(videoPath)) {
                File file = new File(videoPath);
                if (file.exists()) {
                    file.delete();
                }
            }
            // Both paths reopen the real-verify screen and then close this one.
            Navigator.startRealVerify(this);
            finish();
        } else if (id == R.id.iv_play) {
            videoView.start();
            // INVISIBLE hides the button but keeps its space in the layout.
            playButton.setVisibility(View.INVISIBLE);
        } else if (id == R.id.btn_confirm) {
            // The value from FileUtils.getFileSize(videoPath, 3) decides whether a loading dialog
            // is shown. For example, 4.2 shows the dialog and 3.0 uploads without it.
            double videoDuration = FileUtils.getFileSize(videoPath, 3);
            if (videoDuration > 3) {
                uploadWithLoading(videoPath, videoDuration);
            } else {
                uploadVideo(videoPath);
            }
        }
    }

    /**
     * Shows the dialog before the upload starts; each result callback dismisses it if the activity
     * still exists.
     */
    public final void uploadWithLoading(String filePath, double duration) {
        loadingDialog.show();
        uploadVideo(filePath);
    }

    public final void uploadVideo(final String filePath) {
        CallRepository.uploadVerifyImage(new File(filePath)).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onSuccess(Singleton data) {
                ToastUtil.showToastRes(R.string.upload_success_and_wait_for_verify);
                // On success the local file is deleted whatever from_tag was.
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }

                // The toast and file deletion still happen after destroy, but dialog and
                // navigation steps are skipped.
                if (VideoAuthPlayActivity.this.isDestroyed()) {
                    return;
                }
                loadingDialog.dismiss();
                // The name-auth screen is opened only when the name_auth extra was true, and it is
                // started before this screen finishes.
                if (nameAuth) {
                    Navigator.startNameAuth(VideoAuthPlayActivity.this);
                }
                VideoAuthPlayActivity.this.finish();


            }

            @Override
            public void onError(String message) {
                ToastUtil.showToast(message);

                // On failure the local file is not deleted; the message is shown even if the
                // activity is already destroyed.
                if (VideoAuthPlayActivity.this.isDestroyed()) {
                    return;
                }
                loadingDialog.dismiss();
            }
        });

    }
}
