/*
 * Binds user rows for several rank lists whose look depends on the LiveRankEnum given at
 * construction. convert toggles the rank badge and the action button by type, fills in the name,
 * contribution, avatar and level icon, picks a gender-based badge and rebuilds the tag icon strip.
 * setRankBadge then draws the row's 1-based position, except in the online list.
 */
package com.jalrerex.paoapp.module.live.adapter;

import app.util.ImageLoader;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.live.model.Badge;
import app.live.model.VoiceSeat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.dalretec.modellib.data.model.live.LiveRankEnum;

import java.util.List;

import app.util.ScreenUtils;

public class LiveRankAdapter extends BaseQuickAdapter<VoiceSeat, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime; it decides which views show and how btn_del is labelled.
     */
    public LiveRankEnum rankType;

    public LiveRankAdapter(LiveRankEnum rankType) {
        super(R.layout.item_live_rank);
        this.rankType = rankType;
    }

    @Override
    public void convert(BaseViewHolder helper, VoiceSeat item) {
        // In this helper, setGone(id, true) shows the view and false hides it. The rank column is
        // shown for every type except ONLINE, CONTROLLER and LINK, and btn_del is shown only for
        // CONTROLLER and LINK.
        helper.setGone(R.id.tv_rank,rankType != LiveRankEnum.ONLINE
                && rankType != LiveRankEnum.CONTROLLER
        && rankType != LiveRankEnum.LINK)
                .setGone(R.id.btn_del,rankType == LiveRankEnum.CONTROLLER
                        || rankType == LiveRankEnum.LINK);
        if (rankType == LiveRankEnum.CONTROLLER){
            helper.setText(R.id.btn_del,"删除");
        }else if (rankType == LiveRankEnum.LINK){
            // isConnection 1 labels the button as already linked (连麦中); any other value offers 同意.
            helper.setText(R.id.btn_del,item.isConnection == 1?"连麦中":"同意");
        }
        // Taps on btn_del reach the adapter's child click listener, and the caller tells the
        // action apart by rankType.
        helper.addOnClickListener(R.id.btn_del);
        if (item == null)return;
        helper.setText(R.id.tv_nick,item.nickname)
                .setText(R.id.tv_value,String.format("贡献值：%s",item.giftGold));
        ImageLoader.loadRoundedImage(item.avatar,(ImageView) helper.getView(R.id.iv_head),10);
        AnchorInfo anchorInfo = item.anchorInfo;
        if (anchorInfo!=null && !TextUtils.isEmpty(item.anchorInfo.getIcon())) {
            ImageLoader.loadImageWithScaleType(item.anchorInfo.getIcon(), (ImageView) helper.getView(R.id.iv_level), ImageView.ScaleType.CENTER_INSIDE);
            helper.setVisible(R.id.iv_level,true);
        }else {
            helper.setVisible(R.id.iv_level,false);
        }
        Badge richBadge;
        // A gender 1 user with a rich badge icon gets that badge. Anyone else falls back to the
        // charm badge, and with neither the label is hidden.
        if (item.gender == 1 && (richBadge = item.richBadge) != null && !TextUtils.isEmpty(richBadge.icon)) {
            ImageLoader.loadImageWithScaleType(item.richBadge.icon, (ImageView) helper.getView(R.id.iv_label), ImageView.ScaleType.CENTER_INSIDE);
            helper.setVisible(R.id.iv_label, true);
        } else if (item.charmBadge != null && !TextUtils.isEmpty(item.charmBadge.icon)) {
            ImageLoader.loadImageWithScaleType(item.charmBadge.icon, (ImageView) helper.getView(R.id.iv_label), ImageView.ScaleType.CENTER_INSIDE);
            helper.setVisible(R.id.iv_label, true);
        } else {
            helper.setVisible(R.id.iv_label, false);
        }
        LinearLayout llIcons = helper.getView(R.id.ll_icons);
        // Cleared because rows are recycled; otherwise icons would pile up, or stay on a row
        // whose new item has no tags.
        llIcons.removeAllViews();
        if (item.tags != null){
            List<IconInfo> iconInfoList = item.tags;
            for (int i = 0; i < iconInfoList.size(); i++) {
                final IconInfo iconInfo = iconInfoList.get(i);
                if (iconInfo == null){
                    return;
                }
                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams layoutParams;
                // Width is scaled to a 14dp height from the icon's aspect ratio using integer
                // math. For example, 60x20 gives 60*14/20 = 42dp. A zero dimension keeps a 14dp
                // square.
                int width = 14;
                if (iconInfo.getWidth() !=0 && iconInfo.getHeight() !=0){
                    width = iconInfo.getWidth() * width / iconInfo.getHeight();
                }
                layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(width), ScreenUtils.dp2px(14.0F));
                layoutParams.rightMargin = ScreenUtils.dp2px(5.0F);
                imageView.setLayoutParams(layoutParams);
                ImageLoader.loadDefault(iconInfo.getUrl(), imageView);
                llIcons.addView(imageView);
            }
        }


        // Adding 1 turns the 0-based adapter position into a 1-based rank.
        if (rankType != LiveRankEnum.ONLINE){
            setRankBadge( helper.getAdapterPosition()+1,helper.getView(R.id.tv_rank));
        }
    }

    /**
     * Ranks 1 to 3 get medal drawables with no text; any other rank shows its number over the
     * default background. Text is cleared first so a recycled row doesn't keep an old number.
     */
    public final void setRankBadge(int rank, TextView tvRank) {
        tvRank.setText("");
        int res;
        switch (rank) {
            case 1:
                res = R.drawable.ic_rank_1;
                break;
            case 2:
                res = R.drawable.ic_rank_2;
                break;
            case 3:
                res = R.drawable.ic_rank_3;
                break;
            default:
                tvRank.setText(String.valueOf(rank));
                res = R.drawable.bg_live_rank_def;
                break;
        }
        tvRank.setBackgroundResource(res);
    }
}
