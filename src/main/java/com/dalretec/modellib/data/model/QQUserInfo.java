package com.dalretec.modellib.data.model;

import json.JsonKey;

/**
 * QQ profile response. ret and isLost are ints, and every other bound value is a string.
 */
public class QQUserInfo implements TPUserInfo {
    @JsonKey("ret")
    public int    ret;
    @JsonKey("msg")
    public String msg;
    @JsonKey("is_lost")
    public int    isLost;
    @JsonKey("nickname")
    public String nickname;
    @JsonKey("gender")
    public String gender;
    @JsonKey("province")
    public String province;
    @JsonKey("city")
    public String city;
    @JsonKey("figureurl")
    public String figureUrl;
    @JsonKey("figureurl_1")
    public String figureUrl1;
    @JsonKey("figureurl_2")
    public String figureUrl2;
    @JsonKey("figureurl_qq_1")
    public String figureUrlQq1;
    @JsonKey("figureurl_qq_2")
    public String figureUrlQq2;
    @JsonKey("is_yellow_vip")
    public String isYellowVip;
    @JsonKey("vip")
    public String vip;
    @JsonKey("yellow_vip_level")
    public String yellowVipLevel;
    @JsonKey("level")
    public String level;
    @JsonKey("is_yellow_year_vip")
    public String isYellowYearVip;

    /**
     * 额外字段
     */
    public String extraFieldOne;
    public String extraFieldTwo;

}
