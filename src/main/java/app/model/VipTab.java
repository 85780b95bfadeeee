/*
 * Gson holder for one tab: its name, a rights heading, a default_check string, and two lists of
 * shared bean types for rights and goods.
 */
package app.model;

import com.dalretec.modellib.data.model.VipGoodListBean;
import com.dalretec.modellib.data.model.VipLegalRightListBean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VipTab {

    @SerializedName("tab_name")
    public String tabName;
    @SerializedName("legal_right_name")
    public String legalRightName;
    @SerializedName("default_check")
    public String defaultCheck;
    @SerializedName("legal_right_list")
    public List<VipLegalRightListBean> legalRightList;
    @SerializedName("good_list")
    public List<VipGoodListBean> goodList;


}
