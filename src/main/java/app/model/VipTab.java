package app.model;

import com.dalretec.modellib.data.model.VipGoodListBean;
import com.dalretec.modellib.data.model.VipLegalRightListBean;

import java.util.List;

import serialization.JsonKey;

/**
 * There is no constructor, so both lists stay null until something assigns them.
 */
public class VipTab {

    @JsonKey("tab_name")
    public String tabName;
    @JsonKey("legal_right_name")
    public String legalRightName;
    @JsonKey("default_check")
    public String defaultCheck;
    @JsonKey("legal_right_list")
    public List<VipLegalRightListBean> legalRightList;
    @JsonKey("good_list")
    public List<VipGoodListBean> goodList;


}
