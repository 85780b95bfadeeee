package com.dalretec.modellib.data.model;

import java.io.Serializable;

/**
 * A third-party (WeChat or QQ) sign-in profile, handed between screens as a Serializable extra.
 */
public interface TPUserInfo extends Serializable {
}
