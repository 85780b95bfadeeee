/*
 * Binds each RoomUser to a square card that shows status, price, city, nickname and avatar, and
 * tags the card's video view with the user's avatar video URL. Only the first bound item that has
 * a video is handed to the helper for playback.
 */
package com.netease.nim.rabbit;

import app.util.ImageLoader;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.netease.nim.rabbit.mvideoplayer.HomeSingleRecyclerHelper;
import com.netease.nim.rabbit.mvideoplayer.SingleVideoView;

import app.model.RoomUser;

import app.util.ScreenUtils;

public class AvCallEndUserAdapter extends BaseQuickAdapter<RoomUser, BaseViewHolder> {

    private HomeSingleRecyclerHelper homeSingleRecyclerHelper;
    private int size;
    private boolean isInit = true;

    public AvCallEndUserAdapter(HomeSingleRecyclerHelper homeSingleRecyclerHelper) {
        super(R.layout.item_av_call_end);
        this.homeSingleRecyclerHelper = homeSingleRecyclerHelper;
        // Three cards share the screen width after 80 dp is removed; for example, a 1080 px screen
        // at density 3 loses 240 px, leaving 840 / 3 = 280 px per side.
        size = (ScreenUtils.screenWidth - ScreenUtils.dp2px(80.0F)) / 3;
    }

    @Override
    public void convert(BaseViewHolder helper, RoomUser bean) {
        helper.setText(R.id.tv_online, bean.status)
                .setText(R.id.tv_price, bean.price)
                .setText(R.id.tv_city, bean.address)
                .setText(R.id.tv_nick, bean.nickname);

        ImageView imageView = (ImageView) helper.getView(R.id.iv_head);
        View view = helper.getView(R.id.cardView);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        ImageLoader.loadDefault(bean.avatar, imageView);

        SingleVideoView videoView = (SingleVideoView) helper.getView(R.id.videoView);
        // The tag is reset when there is no video, so a recycled holder does not keep the URL of
        // the item it showed before.
        if (TextUtils.isEmpty(bean.avatarVideo)) {
            videoView.setTag(null);
        } else {
            videoView.setTag(bean.avatarVideo);
        }
        // isInit is never set back to true here, so this adapter starts playback at most once, for
        // the first bound item whose avatarVideo is non-empty.
        if (isInit && !TextUtils.isEmpty(bean.avatarVideo)) {
            isInit = false;
            homeSingleRecyclerHelper.playVideoCallEnd(videoView, bean.avatarVideo);
        }
    }
}
