/*
 * A narrow popup anchored at the bottom end, listing fixed gift counts. Picking a row sends its
 * number to resultListener with code 2 under "data" and dismisses. Every dismissal then sends code
 * 3 with an empty intent, so a pick reaches the listener as 2 followed by 3. The first row reports
 * -1 instead of a real count.
 */
package com.netease.nim.uikit.business.session.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.jalrerex.paoapp.dialog.gift.GiftNumAdapter;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.gift.GiftNumInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.ScreenUtils;

public class GiftShopNumDialog extends BaseDialogFragment implements BaseQuickAdapter.OnItemClickListener {


    @Override
    public int getLayoutID() {
        return R.layout.dialog_gift_shop_num;
    }

    private GiftNumAdapter numAdapter;

    @BindView(R2.id.rv_list)
    public RecyclerView rv_list;


    @Override
    public void init() {
        // The list scrolls vertically from top to bottom, in the order getListData builds.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(linearLayoutManager);

        numAdapter = new GiftNumAdapter();
        numAdapter.setOnItemClickListener(this);
        // Nested scrolling is off, so the list does not hand scroll events to a scrolling parent.
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setAdapter(numAdapter);

        List<GiftNumInfo> list = getListData();
        numAdapter.setNewData(list);
    }

    /**
     * Rows appear in this order. Each entry holds the count to report, a label and an optional
     * subtitle. The first entry uses -1 with "其他数量" and "输入数量" in place of a count.
     */
    private List<GiftNumInfo> getListData() {
        List<GiftNumInfo> list = new ArrayList<>();
        list.add(new GiftNumInfo(-1, "其他数量", "输入数量"));
        list.add(new GiftNumInfo(9999, "送9999个", "天长地久"));
        list.add(new GiftNumInfo(3344, "送3344个", "生生世世"));
        list.add(new GiftNumInfo(1314, "送1314个", "一生一世"));
        list.add(new GiftNumInfo(520, "送520个", "我爱你"));
        list.add(new GiftNumInfo(188, "送188个", "要抱抱"));
        list.add(new GiftNumInfo(66, "送66个", ""));
        list.add(new GiftNumInfo(30, "送30个", ""));
        list.add(new GiftNumInfo(10, "送10个", ""));
        list.add(new GiftNumInfo(1, "送1个", ""));

        return list;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Code 3 is sent on every dismissal, whether or not a row was picked.
        if (resultListener != null) {
            resultListener.onDialogResult(3, new Intent());
        }
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM|Gravity.END;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.dp2px(220);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter != null) {
            // The position indexes the list from getListData, so position 0 gives -1 and position
            // 4 gives 520.
            GiftNumInfo giftNumInfo = (GiftNumInfo) adapter.getData().get(position);
            Intent intent=new Intent();
            intent.putExtra("data", giftNumInfo.number);
            // The number is sent with result code 2 before dismiss, so this result reaches the
            // listener before the code 3 sent by onDismiss.
            resultListener.onDialogResult(2, intent.putExtra("data", giftNumInfo.number));
            dismiss();
        }
    }

}
