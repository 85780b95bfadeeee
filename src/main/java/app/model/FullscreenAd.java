/*
 * Gson model for a fullscreen ad response: its id, a target and an error string.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

public class FullscreenAd {

    @SerializedName("fullscreenid")
    public String fullscreenId;

    @SerializedName("target")
    public String target;

    @SerializedName("error")
    public String error;


}
