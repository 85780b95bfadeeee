/*
 * Shows "name: value" rows with a copy button that puts the value on the clipboard.
 */
package com.jalrerex.paoapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;

import app.model.NameValueItem;

import app.util.ToastUtil;

public class UserInfoAdapter extends BaseQuickAdapter<NameValueItem, BaseViewHolder> {

    public UserInfoAdapter() {
        super(R.layout.item_user_info_data);
    }

    @Override
    public void convert(BaseViewHolder holder, NameValueItem item) {
        holder.setText(R.id.info_tv, item.getName() + ": " + item.getValue());
        // setGone makes the copy button visible only when getCopy() is exactly "1", and hides it
        // for anything else, null included.
        holder.setGone(R.id.copy_tv, "1".equals(item.getCopy()));
        holder.getView(R.id.copy_tv).setOnClickListener(v -> {
            // Copies only the value, not the name prefix shown in the row.
            ClipboardUtil.clipboardCopyText(mContext, item.getValue());
            ToastUtil.showToast("已成功复制到粘贴板");
        });
    }
}
