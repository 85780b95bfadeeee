/*
 * Gson binding for a search home payload: two LiveUser lists under search and searchTop, one
 * FloatAd under float_ad and a Gallery list under banner.
 */
package app.live.model;

import app.model.FloatAd;
import app.model.Gallery;
import app.model.LiveUser;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SearchHomeData {

    @SerializedName("search")
    public List<LiveUser> search;

    @SerializedName("searchTop")
    public List<LiveUser> searchTop;

    @SerializedName("float_ad")
    public FloatAd floatAd;

    @SerializedName("banner")
    public List<Gallery> banner;
}
