package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import z1.c_2;

//充值页面的整体数据
public class PayPageInfo  implements MultiItemEntity {
    @c_2("gold_balance")
    public String goldBalance;
    /**
     * Both lists start empty, so they can be iterated without a null check unless null is assigned
     * later.
     */
    @c_2("pay_list")
    public List<PayOption> payList  = new ArrayList<>();
    @c_2("goods_list")
    public List<CoinItem> goodsList = new ArrayList<>();
    @c_2("gold_icon")
    public String goldIcon;
    @c_2("title")
    public String title;
    @c_2("desc")
    public String desc;

    @c_2("url")
    public String url;   //跳转地址

    @c_2("pay_title")
    public String payTitle;    //选择充值方式（标题）

    @c_2("pay_count")
    public String payCount;    //应付金额

    @c_2("ad")
    public BannerItem ad;

    /**
     * Always 0, so every page instance uses the same view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
