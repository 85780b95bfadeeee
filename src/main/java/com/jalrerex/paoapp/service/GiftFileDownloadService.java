/*
 * An IntentService whose worker thread is named "nim"; it handles each non-null intent on that
 * thread, one at a time.
 */
package com.jalrerex.paoapp.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

public class GiftFileDownloadService extends IntentService {

    public GiftFileDownloadService() {
        super("nim");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            intent.getStringExtra("");
        }
    }

}
