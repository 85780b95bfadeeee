/*
 * Plain Gson holder for one banner entry; nothing here stores it or sorts by order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class BannerItem2 {

    /**
     * banner id
     */
    @SerializedName("id")
    public String bannerId;

    /**
     * url
     */
    @SerializedName("url")
    public String url;


    @SerializedName("status")
    public String status;


    @SerializedName("order")
    public int order;
}
