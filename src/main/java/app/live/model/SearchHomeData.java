package app.live.model;

import app.model.FloatAd;
import app.model.Gallery;
import app.model.LiveUser;

import java.util.List;

import json.JsonKey;

/**
 * The "search" and "searchTop" lists share the LiveUser shape. Note the key "searchTop" is
 * camelCase while "float_ad" is not.
 */
public class SearchHomeData {

    @JsonKey("search")
    public List<LiveUser> search;

    @JsonKey("searchTop")
    public List<LiveUser> searchTop;

    @JsonKey("float_ad")
    public FloatAd floatAd;

    @JsonKey("banner")
    public List<Gallery> banner;
}
