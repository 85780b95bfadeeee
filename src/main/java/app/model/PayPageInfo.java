/*
 * Whole recharge page payload read by Gson: the gold balance, pay options, coin goods, headings,
 * amount due and one banner ad. Both lists start empty, so a response without pay_list or
 * goods_list leaves an empty list instead of null. An explicit JSON null still replaces the list
 * with null.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

//充值页面的整体数据
public class PayPageInfo  implements MultiItemEntity {
    @SerializedName("gold_balance")
    public String goldBalance;
    @SerializedName("pay_list")
    public List<PayOption> payList  = new ArrayList<>();
    @SerializedName("goods_list")
    public List<CoinItem> goodsList = new ArrayList<>();
    @SerializedName("gold_icon")
    public String goldIcon;
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;

    @SerializedName("url")
    public String url;   //跳转地址

    @SerializedName("pay_title")
    public String payTitle;    //选择充值方式（标题）

    @SerializedName("pay_count")
    public String payCount;    //应付金额

    @SerializedName("ad")
    public BannerItem ad;

    /**
     * Always view type 0, so a multi-type adapter treats the page as one fixed row kind.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
