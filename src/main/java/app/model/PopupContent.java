/*
 * Gson model for popup text: a title and a description.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

public  class PopupContent {

    @SerializedName( "title" )
    public String title;
    @SerializedName( "describe" )
    public String describe;

}
