package app.model;

import com.dalretec.modellib.data.model.FullLanguge;

import java.util.List;

import serialization.JsonKey;

/**
 * The data key maps to the field languages.
 */
public class LanguageListResponse {

    /**
     * 列表
     */
    @JsonKey("data")
    public List<FullLanguge> languages;

}
