package com.jalrerex.paoapp.download;

/**
 * File downloads of the app update. Its listener receives the download's progress.
 */
public class DownFileService {

    public interface ProgressListener {
        /** Percent done, 0 to 100; 100 means the file is complete, -1 that the download failed. */
        void onProgress(int progress);
    }
}
