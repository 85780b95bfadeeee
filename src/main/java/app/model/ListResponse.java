/*
 * Gson holder mapping the data key to a list of MediaPost items.
 */
package app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ListResponse {

    @SerializedName("data")
    public List<MediaPost> items;

}
