/*
 * Gson holder whose data key becomes the list of FullLanguge entries, null when the key is absent.
 */
package app.model;

import com.dalretec.modellib.data.model.FullLanguge;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LanguageListResponse {

    /**
     * 列表
     */
    @SerializedName("data")
    public List<FullLanguge> languages;

}
