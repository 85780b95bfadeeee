/*
 * Gson holder bundling a PopupInfo result, a binding status string and SafetyTips, each null when
 * its key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class WxBindResult {

    @SerializedName("result")
    public PopupInfo result;

    /**
     * 微信绑定状态
     */
    @SerializedName("wx_status")
    public String wxStatus;

    /**
     * 安全小贴士
     */
    @SerializedName("safety_tips")
    public SafetyTips safetyTips;


}
