/*
 * Gson holder for a popup's text, a list of codes and its buttons; each Code entry carries one
 * code string.
 */
package app.model;

import com.dalretec.modellib.data.model.ButtonInfo;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PopupInfo {
    @SerializedName("limit")
    public String limit;
    @SerializedName("codes")
    public List<Code> codes;


    /**
     * 标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 副标题
     */
    @SerializedName("subtitle")
    public String subtitle;

    /**
     * 说明
     */
    @SerializedName("describe")
    public String describe;

    @SerializedName("button")
    public List<ButtonInfo> buttons ;

    @SerializedName("tips")
    public String tips;

    /**
     * Gson uses this no-arg constructor, so buttons is an empty list rather than null when the
     * payload has no button key.
     */
    public PopupInfo() {
        buttons = new ArrayList<>();
    }

    public static class Code {
        @SerializedName("code")
        public String code;

        public String getCode() {
            return code;
        }
    }
}
