/*
 * Binds recommended users into square grid cells that show an avatar, a nickname and a check icon;
 * taps on the check icon go to the adapter's child-click listener.
 */
package com.jalrerex.paoapp.adapter;

import app.util.ImageLoader;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import app.model.RecommendItem;

import app.util.ScreenUtils;

public class GreetUserAdapter extends BaseQuickAdapter<RecommendItem, BaseViewHolder> {
    // three square items share the screen width left after 130dp
    public int itemSize = (ScreenUtils.screenWidth - ScreenUtils.dp2px(130)) / 3;

    public GreetUserAdapter() {
        super(R.layout.item_greet_user);
    }

    @Override
    public void convert(BaseViewHolder holder, RecommendItem item) {
        // Items without user info are skipped and left unbound.
        if (item == null || item.userInfo == null) {
            return;
        }

        ImageView head = holder.getView(R.id.iv_head);
        ViewGroup.LayoutParams lp = holder.getView(R.id.item_greet).getLayoutParams();
        lp.width = lp.height = itemSize;
        ImageLoader.loadDefault(item.userInfo.avatar, head);
        // unChecked true picks ic_greet_n and false picks ic_greet_p; the check view's click is
        // only registered here, and the adapter's child-click listener handles it.
        holder.setText(R.id.tv_nick, item.userInfo.nickname)
                .addOnClickListener(R.id.iv_check)
                .setImageResource(R.id.iv_check, item.unChecked ? R.drawable.ic_greet_n : R.drawable.ic_greet_p);

    }
}
