// Stand-in for the NetEase NERTC SDK (com.netease.lava): a video canvas as a plain View that shows a solid colour
// for the user it renders (local or remote) and nothing when unbound.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.netease.nrtc.video.render.IVideoRender;

public class NERtcVideoView extends View implements IVideoRender {
    private int scalingType;
    private String account;

    public NERtcVideoView(Context context) {
        super(context);
    }

    public void setScalingType(int scalingType) {
        this.scalingType = scalingType;
    }

    /** A media overlay is drawn above its sibling canvases. */
    public void setZOrderMediaOverlay(boolean overlay) {
        setTranslationZ(overlay ? 1f : 0f);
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

    /** Unbinds the canvas from whatever it showed. */
    public void release() {
        onSourceChanged(null, false);
    }
}
