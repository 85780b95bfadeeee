/*
 * Renders the greeting entries, each of type "text", "img" or "audio", together with its review
 * status. A status of "1" shows the approved label in green with the verified icon, and any other
 * status shows the in-review label in blue with the review icon. Clicks on the delete button,
 * image and audio row are registered as child clicks for the hosting screen. Audio rows show a
 * length in seconds derived from content.
 */
package com.jalrerex.paoapp.module.mine.adapter;

import app.util.ImageLoader;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.sayhello.SetSayHelloInfo;

public class SetSayHelloAdapter extends BaseQuickAdapter<SetSayHelloInfo, BaseViewHolder> {

    public SetSayHelloAdapter() {
        super(R.layout.item_set_say_hello);
    }

    @Override
    public void convert(BaseViewHolder helper, SetSayHelloInfo item) {
        if (helper == null || item == null) {
            return;
        }

        // The content text is item.content for "text", a fixed label for "img", and a second fixed
        // label for any other type, audio included. The divider, delete button, image view and
        // audio row are toggled with setGone, using status or type.
        helper.setText(com.jpushlib.R.id.tv_content, "text".equals(item.type) ? item.content : "img".equals(item.type) ? "图片" : "语音")
                .setGone(R.id.v_line, "1".equals(item.status))
                .setGone(R.id.btn_delete, "1".equals(item.status))
                .setTextColor(R.id.tv_status, Color.parseColor("1".equals(item.status) ? "#ff3ac32e" : "#46BCFF"))
                .setText(R.id.tv_status, "1".equals(item.status) ? "已通过" : "审核中")
                .setGone(R.id.iv_image, "img".equals(item.type))
                .setGone(R.id.audio_ll, "audio".equals(item.type))
                .setBackgroundRes(R.id.iv_audio_play, R.drawable.ic_set_say_hello_audio_3)
                .addOnClickListener(R.id.btn_delete)
                .addOnClickListener(R.id.iv_image)
                .addOnClickListener(R.id.audio_ll);

        // The left status icon is set on every bind, so a recycled row never keeps the previous
        // row's icon.
        TextView tvStatus = helper.getView(R.id.tv_status);
        int drawable = "1".equals(item.status)
                ? R.mipmap.ic_set_say_hello_verified
                : R.mipmap.ic_set_say_hello_review;
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);

        // The image URL is loaded only for image entries.
        if ("img".equals(item.type)) {
            ImageView ivImage = helper.getView(R.id.iv_image);
            ImageLoader.loadDefault(item.url, ivImage);
        }
        if ("audio".equals(item.type)) {
            // For audio, content must parse as a long (milliseconds); otherwise Long.parseLong
            // throws NumberFormatException. Examples: 400 ms gives 1, 1000 ms gives 1 + 1 = 2, and
            // 2500 ms gives 3.
            int s = (int) (Long.parseLong(item.content) / 1000) != 0
                    ? 1 + (int) (Long.parseLong(item.content) / 1000)
                    : 1;
            helper.setText(R.id.length_tv, s + "’");
        }

    }
}
