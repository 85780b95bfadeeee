package app.model;

import java.util.List;

// 用户个人资料
public class ProfileResponse {

    /**
     * status is a String, not a number.
     */
    @z1.c_2( "right_explain_target" )
    public String rightExplainTarget;

    @z1.c_2( "status" )
    public String status;

    @z1.c_2( "extend_info" )
    public ExtendInfoBean extendInfo;


    @z1.c_2( "statistics" )
    public ProfitStats statistics;


    @z1.c_2( "recommend_list" )
    public List<RoomUser> recommendList;


    @z1.c_2( "popup_content" )
    public PopupContent popupContent;
}
