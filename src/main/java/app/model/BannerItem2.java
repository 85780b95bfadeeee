package app.model;

import serialization.JsonKey;

public class BannerItem2 {

    /**
     * banner id
     */
    @JsonKey("id")
    public String bannerId;

    /**
     * url
     */
    @JsonKey("url")
    public String url;


    @JsonKey("status")
    public String status;


    /**
     * order is an int and reads 0 until set; status stays text.
     */
    @JsonKey("order")
    public int order;
}
