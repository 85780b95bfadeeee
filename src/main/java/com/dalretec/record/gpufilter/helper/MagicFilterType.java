package com.dalretec.record.gpufilter.helper;

import android.hardware.Camera;

/**
 * The recorder's filters. Each one is drawn by the camera itself through its colour effect, so a
 * filter that the camera does not offer leaves the picture as it is.
 */
public enum MagicFilterType {
    NONE("原图", Camera.Parameters.EFFECT_NONE),
    MONO("黑白", Camera.Parameters.EFFECT_MONO),
    SEPIA("怀旧", Camera.Parameters.EFFECT_SEPIA),
    NEGATIVE("负片", Camera.Parameters.EFFECT_NEGATIVE),
    POSTERIZE("海报", Camera.Parameters.EFFECT_POSTERIZE),
    AQUA("水蓝", Camera.Parameters.EFFECT_AQUA);

    public final String label;
    public final String cameraEffect;

    MagicFilterType(String label, String cameraEffect) {
        this.label = label;
        this.cameraEffect = cameraEffect;
    }
}
