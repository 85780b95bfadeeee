/*
 * Binds a third-party profile response from JSON into a TPUserInfo. It holds a numeric ret code
 * and msg, plus profile strings: nickname, gender, province, city, several figure urls and vip
 * levels. extraFieldOne and extraFieldTwo have no SerializedName, so under Gson's default naming
 * they bind only to keys spelled exactly like the field names. Callers may also set them directly.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class QQUserInfo implements TPUserInfo {
    @SerializedName("ret")
    public int    ret;
    @SerializedName("msg")
    public String msg;
    @SerializedName("is_lost")
    public int    isLost;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("gender")
    public String gender;
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("figureurl")
    public String figureUrl;
    @SerializedName("figureurl_1")
    public String figureUrl1;
    @SerializedName("figureurl_2")
    public String figureUrl2;
    @SerializedName("figureurl_qq_1")
    public String figureUrlQq1;
    @SerializedName("figureurl_qq_2")
    public String figureUrlQq2;
    @SerializedName("is_yellow_vip")
    public String isYellowVip;
    @SerializedName("vip")
    public String vip;
    @SerializedName("yellow_vip_level")
    public String yellowVipLevel;
    @SerializedName("level")
    public String level;
    @SerializedName("is_yellow_year_vip")
    public String isYellowYearVip;

    /**
     * 额外字段
     */
    public String extraFieldOne;
    public String extraFieldTwo;

}
