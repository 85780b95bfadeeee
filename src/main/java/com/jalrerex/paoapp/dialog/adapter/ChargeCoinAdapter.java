/*
 * Backs a grid of coin packages for a charge dialog with two row kinds: type 0 rows are selectable
 * coin buttons showing amount, tip, price and icon, and other rows open the charge-coin screen.
 * The chosen package is kept as an id string in selectedCoinId, with "0" meaning none. The
 * constructor may preselect one and tell the listener, a click replaces it and rebinds every row,
 * and the caller reads it back through getSelectedId.
 */
package com.jalrerex.paoapp.dialog.adapter;

import app.util.ImageLoader;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import java.util.List;

import app.launcher.Navigator;
import app.model.CoinItem;

public class ChargeCoinAdapter extends BaseMultiItemQuickAdapter<CoinItem, BaseViewHolder> {

    public interface OnCoinSelectListener {
        void onCoinSelected(CoinItem coinItem);
    }

    public OnCoinSelectListener coinSelectListener;
    public String selectedCoinId;

    public ChargeCoinAdapter(List<CoinItem> list, boolean selectedFirst, OnCoinSelectListener coinSelectListener) {
        super(list);
        selectedCoinId = "0";
        int size = list.size();
        this.coinSelectListener = coinSelectListener;
        // With selectedFirst, three or more items preselect the third (index 2) and fewer
        // preselect the first. For example a size of 5 picks index 2, 2 picks index 0, and 0 picks
        // nothing, so the id stays "0".
        if (selectedFirst) {
            if (size >= 3) {
                if (coinSelectListener !=null) {
                    coinSelectListener.onCoinSelected(list.get(2));
                }
                selectedCoinId = list.get(2).getId();
            } else{
                if (size >= 1) {
                    if (coinSelectListener !=null) {
                        coinSelectListener.onCoinSelected(list.get(0));
                    }
                    selectedCoinId = list.get(0).getId();
                }
            }
        }  else {
            // Here the id is not set; the listener is called once per recommended item, in list
            // order, and convert later adopts a recommended row as the selection.
            for (CoinItem item: list) {
                if ("1".equals(item.getRecommended()) && coinSelectListener !=null){
                    coinSelectListener.onCoinSelected(item);
                }
            }
        }

        // Each CoinItem's item type picks the layout: 0 for a coin button, 1 for the more-packages
        // entry.
        addItemType(0, R.layout.item_btn_charge);
        addItemType(1, R.layout.item_btn_more_combo);
    }

    @Override
    public void convert(BaseViewHolder holder, CoinItem item) {
        if (item.getItemType() == 0) {
            holder.setText(R.id.num_tv, item.getNum());
            // The tip view is shown only when the item has a non-empty tip.
            holder.setGone(R.id.tip_tv, !TextUtils.isEmpty(item.getTip()));
            holder.setText(R.id.tip_tv, item.getTip());
            holder.setText(R.id.price_tv, item.getPrice());
            ImageLoader.loadDefault(item.getIconUrl(), holder.getView(R.id.coin_iv));

            // Selection is recomputed on every bind, so a recycled row does not keep a stale
            // highlight.
            holder.itemView.setSelected(item.getId().equals(selectedCoinId));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCoinId = item.getId();
                    // Rebinding all rows moves the highlight off the previously selected row
                    // before the listener is told.
                    ChargeCoinAdapter.this.notifyDataSetChanged();
                    if (coinSelectListener !=null) {
                        coinSelectListener.onCoinSelected(item);
                    }
                }
            });

            // While nothing is selected, the first recommended row to be bound becomes the
            // selection; later recommended rows see an id other than "0" and are left alone.
            if ("1".equals(item.getRecommended()) && selectedCoinId.equals("0")) {
                selectedCoinId = item.getId();
                holder.itemView.setSelected(true);
            }

        } else {
            // Any row that is not type 0 acts as a link to the charge-coin screen and has no
            // selection state.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.startChargeCoin(mContext);
                }
            });
        }
    }

    public String getSelectedId(){
        return selectedCoinId;
    }

    /**
     * On API 24 (N) and later the two-argument Html.fromHtml with legacy mode is used; older
     * releases only offer the one-argument form.
     */
    public void setHtmlText(TextView tv, String html){
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
            tv.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        }else{
            tv.setText(Html.fromHtml(html));
        }
    }

    public void setCoinSelectListener(OnCoinSelectListener listener) {
        this.coinSelectListener = listener;
    }
}
