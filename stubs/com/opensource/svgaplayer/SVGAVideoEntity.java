// Stand-in for SVGAPlayer (com.opensource.svgaplayer): the timing of a parsed SVGA animation (frame count and rate).
// The sprites are not kept: the stand-in plays the timeline, it does not draw it.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final int fps;
    private final int frames;

    SVGAVideoEntity(int fps, int frames) {
        this.fps = fps;
        this.frames = frames;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
