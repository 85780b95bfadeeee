/*
 * Binds LiveRoom entries into live-list cards: a live-state GIF, the avatar as background, room
 * name, online count, a row of level icons, the seat heads and a category label. Level icons are
 * built in a SpannableStringBuilder in which each icon URL is covered by a UrlImageSpan, and
 * liveCategory picks both the label style and whether the audio circle shows.
 */
package com.jalrerex.paoapp.module.dynamic.adapter;

import app.util.ImageLoader;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import app.analytics.ClubLevelIcons;
import app.live.model.LiveRoom;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.dynamic.LiveListRoomUserView;
import com.netease.nim.demo.avchat.UrlImageSpan;

import java.util.List;

public class NewLiveListAdapter extends BaseQuickAdapter<LiveRoom, BaseViewHolder> {

    public NewLiveListAdapter() {
        super(R.layout.item_new_live_list);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveRoom item) {
        if (item == null) {
            return;
        }

        // Loaded on each bind from a local resource, the same for every room.
        ImageLoader.loadResourceDefault(R.drawable.ic_live_state_gif, helper.getView(R.id.iv_live_gif));
        ImageLoader.loadDefault(item.avatar, helper.getView(R.id.iv_item_bg));



        //普通房间信息
        helper.setText(R.id.tv_room_name, item.roomName)
                .setText(R.id.tv_online_count, String.format("%s人在线", item.userNumber))
                .addOnClickListener(R.id.iv_head)
        ;

        TextView textView = helper.getView(R.id.tv_label);
        // Cleared first because the TextView is recycled; without it a room with no levels would
        // keep the previous room's icons.
        textView.setText("");
        List<String> levels = item.rightIcons;
        if (levels != null && !levels.isEmpty()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (int i = 0; i < item.rightIcons.size(); i++) {
                String level = item.rightIcons.get(i);
                // Levels with no known icon URL are skipped, so they add neither a span nor
                // spacing.
                String url = ClubLevelIcons.getInstance().getIconUrl(level);
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                // The URL itself is the span's text, covered entirely by the image span; two
                // spaces follow each icon, so two levels with URLs give icon, two spaces, icon,
                // two spaces.
                SpannableString s = new SpannableString(url);
                s.setSpan(new UrlImageSpan(mContext, url, textView), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(s);
                builder.append("  ");
            }
            textView.setText(builder);
        }

        LiveListRoomUserView personInfoView = helper.getView(R.id.v_seat_info);
        // Hands the connected users list to the seat view, which draws their heads.
        personInfoView.setHeads(item.conList);

        // setGone shows the circle when its argument is true and removes it otherwise, so it
        // appears only for voice rooms.
        helper.setGone(R.id.iv_audio_circle, "voice".equals(item.liveCategory));
        TextView typeLabel = helper.getView(R.id.tv_type_label);
        // host_video and voice get their own text, icon and background; any other category, null
        // included, shows the plain video live label.
        if ("host_video".equals(item.liveCategory)) {
            typeLabel.setText("多人视频");
            typeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_list_video_label, 0 ,0 ,0);
            typeLabel.setBackgroundResource(R.drawable.bg_live_list_video_host_label);
        } else if ("voice".equals(item.liveCategory)) {
            typeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_list_audio_label, 0 ,0 ,0);
            typeLabel.setBackgroundResource(R.drawable.bg_live_list_audio_label);
            typeLabel.setText("多人语音");
        } else {
            typeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_list_video_label, 0 ,0 ,0);
            typeLabel.setBackgroundResource(R.drawable.bg_live_list_video_label);
            typeLabel.setText("视频直播");
        }
    }
}
