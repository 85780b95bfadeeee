package app.model;

import serialization.JsonKey;

public class WxBindResult {

    /**
     * result reuses PopupInfo, whose buttons list starts empty rather than null.
     */
    @JsonKey("result")
    public PopupInfo result;

    /**
     * 微信绑定状态
     */
    @JsonKey("wx_status")
    public String wxStatus;

    /**
     * 安全小贴士
     */
    @JsonKey("safety_tips")
    public SafetyTips safetyTips;


}
