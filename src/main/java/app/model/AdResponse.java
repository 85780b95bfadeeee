package app.model;

import z1.c_2;

//网络传输实体
public class AdResponse {
    /**
     * code is kept as a String, so compare it as text rather than as a number.
     */
    @c_2("code")
    public String code;
    @c_2("ad")
    public BannerItem ad;
    @c_2("info")
    public String info;
}
