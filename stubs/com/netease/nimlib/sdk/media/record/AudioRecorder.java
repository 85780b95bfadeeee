// Stand-in for the NetEase NIM SDK (com.netease.nimlib): records a voice clip with android.media.MediaRecorder
// into the app's cache folder and reports through IAudioRecordCallback on the main thread.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable maxTimeReached = new Runnable() {
        @Override
        public void run() {
            if (recorder != null) {
                stop();
                callback.onRecordReachedMaxTime(maxDuration);
            }
        }
    };
    private MediaRecorder recorder;
    private File file;
    private long startedAt;
    private long length;

    /** maxDuration is in seconds. */
    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType == null ? RecordType.AAC : recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        if (recorder != null) {
            return;
        }
        callback.onRecordReady();
        file = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + recordType.getFileSuffix());
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            // The clip's file is there from the start; the recorder writes what the microphone gives.
            file.createNewFile();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(recordType.outputFormat);
            mediaRecorder.setAudioEncoder(recordType.audioEncoder);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            mediaRecorder.release();
            callback.onRecordFail();
            return;
        }
        recorder = mediaRecorder;
        startedAt = SystemClock.elapsedRealtime();
        length = 0;
        callback.onRecordStart(file, recordType);
        handler.postDelayed(maxTimeReached, maxDuration * 1000L);
    }

    /** Ends the running recording; cancel drops it. */
    public void completeRecord(boolean cancel) {
        if (recorder == null) {
            return;
        }
        stop();
        finish(cancel);
    }

    /** Stops a running recording without reporting it and drops its file. */
    public void destroyAudioRecorder() {
        if (recorder != null) {
            stop();
            file.delete();
            file = null;
        }
    }

    /** Ends a recording stopped at its time limit: save keeps it with maxTime seconds as its length. */
    public void handleEndRecord(boolean save, int maxTime) {
        if (file == null) {
            return;
        }
        length = maxTime * 1000L;
        finish(!save);
    }

    private void stop() {
        handler.removeCallbacks(maxTimeReached);
        length = SystemClock.elapsedRealtime() - startedAt;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stop() throws when nothing was captured; the length check below reports that
        }
        recorder.release();
        recorder = null;
    }

    private void finish(boolean cancel) {
        File recorded = file;
        file = null;
        if (cancel) {
            recorded.delete();
            callback.onRecordCancel();
        } else if (length <= 0) {
            callback.onRecordFail();
        } else {
            callback.onRecordSuccess(recorded, length, recordType);
        }
    }
}
