// Stand-in for the NetEase NIM AVChat SDK (com.netease.nimlib): typed engine settings.
package com.netease.nimlib.sdk.avchat.model;

import java.util.HashMap;
import java.util.Map;

public class AVChatParameters {
    public static final class Key<T> {
        public final String name;

        private Key(String name) {
            this.name = name;
        }
    }

    public static final Key<Boolean> KEY_SESSION_LIVE_MODE = new Key<>("session_live_mode");
    public static final Key<Integer> KEY_SESSION_MULTI_MODE_USER_ROLE = new Key<>("session_multi_mode_user_role");
    public static final Key<AVChatLiveCompositingLayout> KEY_SESSION_LIVE_COMPOSITING_LAYOUT = new Key<>("session_live_compositing_layout");
    public static final Key<String> KEY_VIDEO_ENCODER_MODE = new Key<>("video_encoder_mode");
    public static final Key<String> KEY_VIDEO_DECODER_MODE = new Key<>("video_decoder_mode");
    public static final Key<Integer> KEY_VIDEO_QUALITY = new Key<>("video_quality");
    public static final Key<Integer> KEY_VIDEO_FRAME_RATE = new Key<>("video_frame_rate");
    public static final Key<Integer> KEY_VIDEO_FIXED_CROP_RATIO = new Key<>("video_fixed_crop_ratio");
    public static final Key<Integer> KEY_VIDEO_CAPTURE_ORIENTATION = new Key<>("video_capture_orientation");
    public static final Key<Boolean> KEY_VIDEO_ROTATE_IN_RENDING = new Key<>("video_rotate_in_rending");
    public static final Key<Boolean> KEY_VIDEO_FRAME_FILTER = new Key<>("video_frame_filter");
    public static final Key<Boolean> KEY_VIDEO_TRANSPORT_MIRROR = new Key<>("video_transport_mirror");
    public static final Key<Boolean> KEY_AUDIO_REPORT_SPEAKER = new Key<>("audio_report_speaker");

    final Map<Key<?>, Object> values = new HashMap<>();

    public <T> void set(Key<T> key, T value) {
        values.put(key, value);
    }

    public void setBoolean(Key<Boolean> key, boolean value) {
        values.put(key, value);
    }

    public void setInteger(Key<Integer> key, int value) {
        values.put(key, value);
    }

    public void setString(Key<String> key, String value) {
        values.put(key, value);
    }

    /** Copies every value of other into this set. */
    public void putAll(AVChatParameters other) {
        values.putAll(other.values);
    }

    public <T> T get(Key<T> key) {
        @SuppressWarnings("unchecked")
        T value = (T) values.get(key);
        return value;
    }
}
