package com.dalretec.modellib.data.model.sayhello;

import java.io.Serializable;

/**
 * A greeting the user set up: type "text", "img" or "audio", its content (the text, or the audio
 * length in ms), the image or audio url, and status "1" once approved.
 */
public class SetSayHelloInfo implements Serializable {
    public String id;
    public String type;
    public String content;
    public String url;
    public String duration;
    public String status;
}
