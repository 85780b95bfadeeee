package app.model;

import com.dalretec.modellib.data.model.ButtonInfo;

import serialization.JsonKey;

/**
 * money stays a string; no numeric parsing happens in this class.
 */
public class RechargeTip {

    /**
     * 金额
     */
    @JsonKey("money")
    public String money;
    /**
     * 提示内容
     */
    @JsonKey("content")
    public String content;

    @JsonKey("button")
    public ButtonInfo button;

}
