/*
 * Lists payment options for a charge dialog and keeps the chosen one, by its pay mode string, in
 * selectedPayId, with "0" meaning none. Tapping a row replaces the choice and rebinds every row;
 * no listener is called, so the caller reads the choice through getSelectedId.
 */
package com.jalrerex.paoapp.dialog.adapter;

import app.util.ImageLoader;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import java.util.List;

import app.model.PayOption;

public class ChargePayAdapter extends BaseMultiItemQuickAdapter<PayOption, BaseViewHolder> {

    public String selectedPayId;

    public ChargePayAdapter(List<PayOption> list, boolean selectedFirst) {
        super(list);
        selectedPayId = "0";

        // Only type 0 is registered, so every PayOption is expected to report item type 0.
        addItemType(0, R.layout.item_btn_charge_pay);
    }


    @Override
    public void convert(BaseViewHolder holder, PayOption item) {
        holder.setText(R.id.pay_tv, item.getPayText());
        ImageLoader.loadDefault(item.getPayIcon(), holder.getView(R.id.pay_logo_iv));

        // The highlight is recomputed on each bind from the pay mode, so recycled rows follow the
        // current choice.
        holder.itemView.setSelected(item.getPayMode().equals(selectedPayId));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPayId = item.getPayMode();
                ChargePayAdapter.this.notifyDataSetChanged();
            }
        });

        // While nothing is chosen, the first row bound whose isSelected flag is "1" becomes the
        // default choice.
        if ("1".equals(item.getIsSelected()) && selectedPayId.equals("0")) {
            selectedPayId = item.getPayMode();
            holder.itemView.setSelected(true);
        }
    }

    public String getSelectedId(){
        return selectedPayId;
    }

    /**
     * Uses FROM_HTML_MODE_LEGACY on API 24 (N) and later, and the one-argument form before that.
     */
    public void setHtmlText(TextView tv, String html){
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
            tv.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        }else{
            tv.setText(Html.fromHtml(html));
        }
    }
}
