/*
 * Gson model for a listed user with status, link, address, nickname, price, and both image and
 * video avatars, all as strings.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

public class RoomUser {

    @SerializedName( "status" )
    public String status;
    @SerializedName( "url" )
    public String url;
    @SerializedName( "address" )
    public String address;
    @SerializedName( "nickname" )
    public String nickname;
    @SerializedName( "avatar" )
    public String avatar;
    @SerializedName( "price" )
    public String price;
    @SerializedName( "avatar_video" )
    public String avatarVideo;
}
