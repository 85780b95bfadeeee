// Stand-in for the NetEase NIM AVChat SDK (com.netease.nimlib): a video render as a plain SurfaceView (nothing is drawn on its surface) that shows a solid
// colour for the user it renders (local or remote) and nothing when unbound.
package com.netease.nimlib.sdk.avchat.video;

import android.content.Context;
import android.graphics.Color;
import android.view.SurfaceView;

import com.netease.nrtc.video.render.IVideoRender;

public class AVChatSurfaceViewRenderer extends SurfaceView implements IVideoRender {
    private String account;

    public AVChatSurfaceViewRenderer(Context context) {
        super(context);
    }

    public String getAccount() {
        return account;
    }

    @Override
    public void onSourceChanged(String account, boolean local) {
        this.account = account;
        setContentDescription(account);
        setBackgroundColor(account == null ? Color.TRANSPARENT : local ? 0xFF37474F : 0xFF263238);
    }
}
