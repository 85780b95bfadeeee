package net.melsatia;

import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

import json.JsonKey;

/**
 * Server response envelope. ResponseMapper treats code 0 as success and unwraps data.
 */
public class ResponseData<T> {

    @JsonKey("code")
    public int code;

    @JsonKey("info")
    public String info;

    @JsonKey("status")
    public String status;

    @JsonKey("data")
    public T data;

    @JsonKey("rate_list")
    public String rateList;

    /**
     * Used together with content when code is 202.
     */
    @JsonKey("button")
    public ButtonInfo button;

    @JsonKey("content")
    public String content;

    /**
     * Forwarded to the handler when code is 207.
     */
    @JsonKey("data_err")
    public ErrorDialogInfo dataError;
}
