package app.model;

public class RoomUser {

    @z1.c_2( "status" )
    public String status;
    @z1.c_2( "url" )
    public String url;
    @z1.c_2( "address" )
    public String address;
    @z1.c_2( "nickname" )
    public String nickname;
    @z1.c_2( "avatar" )
    public String avatar;
    /**
     * Every field is a String, including price.
     */
    @z1.c_2( "price" )
    public String price;
    @z1.c_2( "avatar_video" )
    public String avatarVideo;
}
