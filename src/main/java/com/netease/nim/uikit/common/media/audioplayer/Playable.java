package com.netease.nim.uikit.common.media.audioplayer;

/** Something that plays for a while. */
public interface Playable {
    /** Length in milliseconds. */
    long getDuration();
}
