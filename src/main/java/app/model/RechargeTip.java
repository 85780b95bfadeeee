/*
 * Gson holder for a recharge prompt: money as a string, content text and a single button.
 */
package app.model;

import com.dalretec.modellib.data.model.ButtonInfo;

import com.google.gson.annotations.SerializedName;

public class RechargeTip {

    /**
     * 金额
     */
    @SerializedName("money")
    public String money;
    /**
     * 提示内容
     */
    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public ButtonInfo button;

}
