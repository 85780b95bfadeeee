// Stand-in for the NetEase NERTC SDK (com.netease.lava): result of a local snapshot.
package com.netease.lava.nertc.sdk.video;

import android.graphics.Bitmap;

public interface NERtcTakeSnapshotCallback {
    void onTakeSnapshotResult(int code, Bitmap bitmap);
}
