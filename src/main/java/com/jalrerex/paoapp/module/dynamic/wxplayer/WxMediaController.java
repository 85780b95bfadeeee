package com.jalrerex.paoapp.module.dynamic.wxplayer;

import android.content.Context;
import android.widget.MediaController;

/**
 * Playback controls of WxPlayer; the title names the video for accessibility.
 */
public class WxMediaController extends MediaController {

    public String title;

    public WxMediaController(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        this.title = title;
        setContentDescription(title);
    }

    public void release() {
        hide();
    }
}
