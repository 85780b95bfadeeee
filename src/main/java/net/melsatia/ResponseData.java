/*
 * Gson-mapped envelope of a server reply; each @SerializedName ties a field to a JSON key.
 * ResponseMapper picks its handling by code: on 0 it unwraps data, and on other codes it reads
 * info, content, button, status or data_err.
 */
package net.melsatia;

import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

import com.google.gson.annotations.SerializedName;

public class ResponseData<T> {

    @SerializedName("code")
    public int code;

    @SerializedName("info")
    public String info;

    @SerializedName("status")
    public String status;

    @SerializedName("data")
    public T data;

    @SerializedName("rate_list")
    public String rateList;

    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("content")
    public String content;

    /**
     * Only read for code 207, where ResponseMapper copies the envelope status into it when its own
     * is empty.
     */
    @SerializedName("data_err")
    public ErrorDialogInfo dataError;
}
