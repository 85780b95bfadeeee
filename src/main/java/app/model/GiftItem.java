package app.model;

import com.dalretec.modellib.data.model.gift.Gift;

public class GiftItem {

    /**
     * guardScore is a String, while giftNum is an int.
     */
    @z1.c_2( "guardscore" )
    public String guardScore;

    @z1.c_2( "subtitle" )
    public String subtitle;
    @z1.c_2( "description" )
    public String description;
    @z1.c_2( "title" )
    public String title;


    @z1.c_2( "gift_num" )
    public int giftNum;
    @z1.c_2( "gift" )
    public Gift gift;


}
