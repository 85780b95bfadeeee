/*
 * Gson model for a user profile response. It nests extended info, profit statistics, a recommended
 * user list and popup text, alongside a status and a target string.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import java.util.List;

// 用户个人资料
public class ProfileResponse {

    @SerializedName( "right_explain_target" )
    public String rightExplainTarget;

    @SerializedName( "status" )
    public String status;

    @SerializedName( "extend_info" )
    public ExtendInfoBean extendInfo;


    @SerializedName( "statistics" )
    public ProfitStats statistics;


    @SerializedName( "recommend_list" )
    public List<RoomUser> recommendList;


    @SerializedName( "popup_content" )
    public PopupContent popupContent;
}
