/*
 * Records a voice clip of up to 10 seconds, lets the user replay or discard it, then uploads it
 * and registers the returned url as a greeting. Pressing the record image first checks
 * permissions. With no clip yet, the press starts the recorder; once a clip exists, it plays that
 * clip instead. Releasing or cancelling the touch completes the recording. The recorder reports
 * back through the IAudioRecordCallback methods, which store the clip and its length and switch
 * the screen between the idle and recorded states through setViewStatus, while a Chronometer and
 * the AudioProgress ring run alongside. Saving is a two-step chain of remote calls, uploadAudio
 * then addAudioUp, and mAction selects which remote calls are used.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.sayhello.SetSayHelloInfo;

import net.melsatia.ResultObserver;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import account.RemoteApi;

import app.util.ToastUtil;
import app.util.ClickUtils;
import app.util.PermissionHelper;

public class AddAudioWordActivity extends BaseActivity implements IAudioRecordCallback {

    public static final int ADD_AUDIO_REQUEST_CODE = 1000;
    /**
     * Key under which the SetSayHelloInfo result is put on the returned Intent in
     * auto_set_say_hello mode.
     */
    public static final String EXTRA_RESULT_SELECTION_AUDIO = "extra_result_audio";
    @BindView(R2.id.ic_record_audio)
    public ImageView ic_record_audio;
    @BindView(R2.id.reload_tv) public View reload_tv;
    @BindView(R2.id.save_tv) public View save_tv;
    @BindView(R2.id.tip_tv)public TextView tip_tv;
    @BindView(R2.id.tip2_tv) public TextView tip2_tv;
    @BindView(R2.id.title_tv) public TextView title_tv;
    /**
     * Created on the first record press by initAudioRecord and reused for every later recording on
     * this screen.
     */
    private AudioRecorder audioMessageHelper;
    @BindView(R2.id.audio_progress)public AudioProgress audio_progress;
    private Chronometer time;
    /**
     * Clip from the last successful recording. While it is null, a press on the record image
     * records; once it is set, a press plays it, until reload deletes it.
     */
    private File audioFile = null;
    /**
     * Length as reported by the recorder in onRecordSuccess. It is sent to the server as the text
     * value of the greeting.
     */
    private long audio_length = 0;
    static public String ACTION_ADD_AUDIO = "action_add_audio";
    /**
     * Milliseconds between the chronometer base and the moment setViewStatus(true) runs.
     */
    private long d_length;


    /**
     * Values the ACTION_ADD_AUDIO extra may carry. Only the auto_set_say_hello literal is compared
     * in this class.
     */
    public interface ACTION {
        String AUTO_SET_SAY_HELLO = "auto_set_say_hello";
        String FUL_LANGUAGE_SET_SAY_HELLO = "fulLanguage_set_say_hello";
    }
    /**
     * When this equals auto_set_say_hello, the auto-greeting upload and register calls are used.
     * Any other value, including null, uses the raw upload and addSayHello with the intent's type.
     */
    private String mAction;

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_audio_add;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initDo() {
        // The same "type" extra is sent again to addSayHello when the clip is registered.
        String type = getIntent().getStringExtra("type");
        if(UsefulLanguageActivity.SIXIN_AUDIO.equals(type)){
            title_tv.setText("添加语音常用语");
        }

        mAction = getIntent().getStringExtra(ACTION_ADD_AUDIO);
        ic_record_audio.setClickable(true);
        ic_record_audio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event unconsumed, so the clickable view still runs
                // its own touch handling. Up or cancel ends recording only if a recorder has
                // already been created.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    checkPermission();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL) {
                    onEndAudioRecord(false);
                }
                return false;
            }
        });
    }
    @Override
    public void initView() {
        time = findViewById(R.id.time_tv);
    }

    @OnClick({R2.id.save_tv, R2.id.reload_tv, R2.id.back_iv})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back_iv) {
            finish();
        } else if (v.getId() == R.id.save_tv) {
            // Debounces the save click on top of the binding's own click filtering.
            if (ClickUtils.isFastDoubleClick()) return;
            //提交
            if (audioFile != null)
                uploadAudio(audioFile);
            stopPlayer();

        } else if (v.getId() == R.id.reload_tv) {
            // 重录
            stopPlayer();
           // Deleting the file and clearing audioFile makes the next press record again instead of
           // playing.
           if(audioFile!=null) audioFile.delete();
            audioFile = null;
            setViewStatus(false);
        }


    }
    private MediaPlayer mediaPlayer;
    /**
     * 播放已录制的音频文件
     */
    public void playMedia() {
        // Any earlier player is stopped and released before a new one is made, so repeated presses
        // do not stack players.
        stopPlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(audioFile.getPath());
            // prepare() blocks until the file is ready. An IOException is only logged, and the
            // ring animation is then not started.
            mediaPlayer.prepare();
            mediaPlayer.start();
            audio_progress.startAnimal();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    public void stopPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                // stop() can throw when the player was never started, so the stop, reset and
                // release sequence is guarded as a whole.
                mediaPlayer.reset(); // 停止之后重置
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean started = false;
    /**
     * The media permissions plus RECORD_AUDIO must all be granted before recording or playback
     * starts. If any are missing, they are requested and this press does nothing more, even when
     * the request succeeds, so the user has to press again.
     */
    private void checkPermission() {
        List<String> permissions = PermissionHelper.getMediaPermissions();
        permissions.add(Manifest.permission.RECORD_AUDIO);
        if (XXPermissions.isGranted(this, permissions)) {
         if(audioFile==null)   {
             initAudioRecord();
             onStartAudioRecord();

         } else {
             playMedia();
         }
        } else {
            PermissionHelper.requestPermissionsNoTag(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestSuccess() {
                }

                @Override
                public void onRequestFail(String deniedPermissions) {
                    ToastUtil.showToast(String.format("请同意%s，才可以使用语音功能", deniedPermissions));
                }
            }, permissions);
        }
    }

    /**
     * With true, the screen enters the recorded state: replay and save buttons are shown, the ring
     * is frozen at its current value, and d_length is captured. With false, the screen returns to
     * idle: the ring is cleared, its max goes back to 100, and the chronometer shows zero.
     */
    public void setViewStatus(boolean start){
        if (start) {
            reload_tv.setVisibility(View.VISIBLE);
            save_tv.setVisibility(View.VISIBLE);
            ic_record_audio.setImageResource(R.mipmap.ic_word_play_audio);
            tip_tv.setText("录制完成");
            tip2_tv.setText("试听");
            audio_progress.stopAnimal(false);
            time.stop();
            // Chronometer.stop() does not change the base, so this is the time from recording
            // start to this call, less any wait in the max-time dialog. For example, a call 7.3 s
            // after start gives 7300.
            d_length = SystemClock.elapsedRealtime() - time.getBase();
        } else {
            reload_tv.setVisibility(View.GONE);
            save_tv.setVisibility(View.GONE);
            ic_record_audio.setImageResource(R.mipmap.ic_word_record_audio);
            tip_tv.setText("点击按钮开始录制");
            tip2_tv.setText("录音时长最高10秒哦~");
            audio_progress.stopAnimal(true);
            // Undoes the cap that onRecordSuccess put on the max, so the next recording animates
            // the full ring again.
            audio_progress.setMaxProgress(100);
            time.stop();


            // A base of now makes the stopped chronometer read 00:00.
            time.setBase(SystemClock.elapsedRealtime());
        }

    }

    private void initAudioRecord() {
        if (audioMessageHelper == null) {
            // The recorder uses the record type from the kit's options and a 10-second limit, and
            // reports to this activity.
            UIKitOptions mOptions = NimUIKitImpl.getOptions();
            // 最长录音 10 秒
            audioMessageHelper = new AudioRecorder(this, mOptions.audioRecordType,
                    10, this);
        }
    }

    private static boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth()) {
            return true;
        }

        if (event.getRawY() < location[1] - 40) {
            return true;
        }

        return false;
    }

    /**
     * Clears the keep-screen-on flag that was set at start, then asks the recorder to finish; with
     * cancel set to true, the recording is discarded. The outcome arrives through onRecordSuccess,
     * onRecordCancel or onRecordFail.
     */
    private void onEndAudioRecord(boolean cancel) {
        if (audioMessageHelper == null) {
            return;
        }

        started = false;
        // The mask limits the change to FLAG_KEEP_SCREEN_ON, so a value of 0 clears only that
        // flag.
        getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioMessageHelper.completeRecord(cancel);
    }

    private void onStartAudioRecord() {
        if (audioMessageHelper == null) {
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Lets the animation write its values into the ring's progress, so the ring advances while
        // recording.
        audio_progress.setRemember(true);
        audioMessageHelper.startRecord();
        audio_progress.startAnimal();
        // Resetting the base right before start makes the chronometer count from zero.
        // setViewStatus(true) later reads this same base to compute d_length.
        time.setBase(SystemClock.elapsedRealtime());
        time.start();

    }

    // IAudioRecordCallback接口
    @Override
    public void onRecordReady() {

    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        started = true;

    }

    /**
     * After storing the clip and freezing the ring, the max is capped at the frozen progress. For
     * example, a 4 s recording leaves progress at 40, so max becomes 40, and a replay animates
     * from 0 and stops at 40.
     */
    @Override
    public void onRecordSuccess(File audioFile, long length, RecordType recordType) {
        this.audioFile = audioFile;
        this.audio_length = length;
        setViewStatus(true);
        audio_progress.setMaxProgress(audio_progress.getProgress());

    }

    /**
     * The chronometer and ring are reset to zero, while the buttons and audioFile keep their
     * previous state.
     */
    @Override
    public void onRecordFail() {
        time.stop();
        time.setBase(SystemClock.elapsedRealtime());
        Toast.makeText(this, "录音失败", Toast.LENGTH_SHORT).show();
        audio_progress.stopAnimal(true);
        started = false;
    }

    /**
     * Handled exactly like a failure, including the same toast.
     */
    @Override
    public void onRecordCancel() {
        time.stop();
        time.setBase(SystemClock.elapsedRealtime());
        Toast.makeText(this, "录音失败", Toast.LENGTH_SHORT).show();
        audio_progress.stopAnimal(true);
        started = false;
    }

    /**
     * The chronometer pauses while the dialog is open. OK first moves the base forward by the
     * wait, then has the recorder end at maxTime. For example, a base of 0 that reaches the limit
     * at 10000, followed by a 3000 ms wait, gets a new base of 3000, so d_length comes out as
     * 10000. Cancel returns the screen to idle.
     */
    @Override
    public void onRecordReachedMaxTime(final int maxTime) {
        time.stop();
        final long reachedAt = SystemClock.elapsedRealtime();
        EasyAlertDialogHelper.createOkCancelDiolag(AddAudioWordActivity.this, "",
                "录音达到最大时间，是否保存？", false, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {
                        setViewStatus(false);
                    }

                    @Override
                    public void doOkAction() {
                        time.setBase(time.getBase() + SystemClock.elapsedRealtime() - reachedAt);
                        audioMessageHelper.handleEndRecord(true, maxTime);
                    }
                }).show();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        stopPlayer();
        super.onDestroy();
    }

    /**
     * First step. The response must be non-null and contain a url key to move on to addAudioUp;
     * any other response leaves the screen open with no message.
     */
    private void uploadAudio(File audioFile) {

        ("auto_set_say_hello".equals(mAction) ?
                RemoteApi.uploadVideoFile(audioFile):
                RemoteApi.uploadVideoRaw(audioFile)).subscribe(new ResultObserver<Map<String, String>> (){

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }


            @Override
            public void onSuccess(Map<String, String> stringStringMap) {
                if (null != stringStringMap && stringStringMap.containsKey("url")){
                    addAudioUp(stringStringMap.get("url"),audioFile);
                }

            }
        });

    }

    /**
     * Second step: register the uploaded url with audio_length and the file size in bytes. In
     * auto_set_say_hello mode the result carries d_length as the duration and audio_length as the
     * content (the length the list shows, as the server lists it). Every success finishes the screen.
     */
    public void addAudioUp(String url,File audioFile) {
        ("auto_set_say_hello".equals(mAction) ?
                RemoteApi.addAutoSayHello(String.valueOf(audio_length),
                        "audio", url,audioFile.length()):

                RemoteApi.addSayHello(String.valueOf(audio_length),
                        getIntent().getStringExtra("type"),url,audioFile.length())).subscribe(new ResultObserver<Map<String, String>>(){

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);

            }

            @Override
            public void onSuccess(Map<String, String> stringStringMap) {
                // The server's info text is shown only when it is present.
                if (null != stringStringMap && stringStringMap.containsKey("info")){
                    ToastUtil.showToast(stringStringMap.get("info"));
                }
                // Only auto_set_say_hello mode hands a result back to the caller; every mode
                // finishes the screen.
                if("auto_set_say_hello".equals(mAction)){

                    Intent intent = new Intent();
                    SetSayHelloInfo info = new SetSayHelloInfo();
                    info.duration = String.valueOf(d_length);
                    info.content = String.valueOf(audio_length);
                    info.type = "audio";
                    info.status = "0";
                    info.url = url;
                    intent.putExtra(EXTRA_RESULT_SELECTION_AUDIO, info);
                    setResult(RESULT_OK,intent);


                }
                finish();
            }
        });

    }


}
