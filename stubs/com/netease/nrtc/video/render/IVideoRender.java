// Stand-in for the NetEase NRTC engine (com.netease.nrtc): a target that shows one user's video.
package com.netease.nrtc.video.render;

public interface IVideoRender {
    /** Called by the engine when the render starts (account) or stops (null) showing a user's video. */
    void onSourceChanged(String account, boolean local);
}
