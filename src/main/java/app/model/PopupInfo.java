package app.model;

import com.dalretec.modellib.data.model.ButtonInfo;

import java.util.ArrayList;
import java.util.List;

import serialization.JsonKey;

public class PopupInfo {

    /**
     * 标题
     */
    @JsonKey("title")
    public String title;

    /**
     * 副标题
     */
    @JsonKey("subtitle")
    public String subtitle;

    /**
     * 说明
     */
    @JsonKey("describe")
    public String describe;

    @JsonKey("button")
    public List<ButtonInfo> buttons ;

    @JsonKey("tips")
    public String tips;

    /**
     * buttons starts as an empty list, so a fresh instance never returns null here until something
     * assigns null.
     */
    public PopupInfo() {
        buttons = new ArrayList<>();
    }
}
