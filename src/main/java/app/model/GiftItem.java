/*
 * Gson model pairing a Gift with a count and its display texts.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import com.dalretec.modellib.data.model.gift.Gift;

public class GiftItem {

    @SerializedName( "guardscore" )
    public String guardScore;

    @SerializedName( "subtitle" )
    public String subtitle;
    @SerializedName( "description" )
    public String description;
    @SerializedName( "title" )
    public String title;


    /**
     * gift_num is read as an int, unlike the string-typed score.
     */
    @SerializedName( "gift_num" )
    public int giftNum;
    @SerializedName( "gift" )
    public Gift gift;


}
