/*
 * One full-screen feed item for a UserVideoEntity. A SingleVCView is created and placed beneath
 * the inflated overlay, the overlay is filled from the entity, and looping playback of its video
 * URL starts during construction. Tapping the player toggles pause, the mute button toggles volume
 * between 100 and 0, and the overlay buttons start a video call, a chat, a gift flow or a follow
 * request for the entity's userId. The cover image hides 500 ms after the player reports prepared,
 * and comes back when a child is removed or when preparation ends while paused.
 */
package com.jalrerex.paoapp.module.video;

import app.session.CallHelper;

import app.util.DensityUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.jpushlib.R;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserVideoEntity;

import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

import account.RemoteApi;

import app.config.UserDataManager;

import app.launcher.Navigator;

import app.model.AppConfig;
import app.model.UserInfo2;

import app.util.ImageLoader;

import app.util.ScreenUtils;
import app.util.ToastUtil;

/**
 * 视频播放器包装类，播放逻辑写在这里View
 */
public class VideoChatItemView extends FrameLayout {

    public SingleVCView player;
    public ImageView firstImage;
    public View muteView;
    public UserInfo2 accountInfo;
    /**
     * Set by onPause and cleared by onResume. onPrepared reads it to pause again a player that
     * finished preparing while the item was paused.
     */
    public boolean paused = false;
    public UserVideoEntity userVideo;
    public View attentionView;
    public GlobalAnimView giftAnimView;
    /**
     * 播放图标
     */
    public View playIcon;

    /**
     * Everything is built here. data may be null, in which case nothing is bound or played and
     * every action button returns without doing anything.
     */
    public VideoChatItemView(@NonNull Context context, UserVideoEntity data) {
        super(context);
        userVideo = data;
        initPlayer();

    }

    /**
     * Index 0 puts the player behind the inflated overlay children, so they draw on top of the
     * video.
     */
    public void addVideoView(SingleVCView player) {
        addView(player, 0);
    }

    public final void follow() {
        if (userVideo == null) {
            return;
        }
        // On success the local isFollow is set to 1 and the follow button is hidden, which matches
        // the check in initPlayer. On failure only the error text is shown.
        RemoteApi.addFollow(userVideo.userId)
                .subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onError(final String errMsg) {
                        ToastUtil.showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(Singleton data) {
                        ToastUtil.showToastRes(R.string.follow_success);
                        userVideo.isFollow = 1;
                        attentionView.setVisibility(GONE);
                    }
                });
    }

    public void hideCover() {
        // Hides the cover after 500 ms on the calling thread's looper. showCover uses the same
        // delay, so the two apply in the order they were posted.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                firstImage.setVisibility(GONE);
            }
        }, 500);
    }


    /**
     * Order matters here. The player exists before the overlay is wired so its volume can be set,
     * bindData runs only after firstImage is found because it loads the cover into it, and the
     * player is added and started last.
     */
    public void initPlayer() {
        player = new SingleVCView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        player.setLayoutParams(params);
        player.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping switches between setPaused(true) and setPaused(false) depending on
                // isPlaying, and shows the play icon while paused.
                if (player.isPlaying()) {
                    player.mute();
                    setPlayIconVisible(true);
                } else {
                    player.unmute();
                    setPlayIconVisible(false);

                }
            }
        });
        View inflate = LayoutInflater.from(getContext()).inflate(com.fuxing.jalrerex.R.layout.view_main_video, this);
        ButterKnife.bind(inflate,this);
        accountInfo = RemoteApi.getCachedUserInfo();
        attentionView = inflate.findViewById(com.fuxing.jalrerex.R.id.attention_iv);
        playIcon = inflate.findViewById(com.fuxing.jalrerex.R.id.iv_video_play);
        giftAnimView = (GlobalAnimView) inflate.findViewById(com.fuxing.jalrerex.R.id.v_glob_anim);
        muteView = inflate.findViewById(com.fuxing.jalrerex.R.id.iv_mute);
        // The item starts with sound: the selected state maps to volume 100, and unselected maps
        // to 0.
        muteView.setSelected(true);
        if (player != null) {
            player.setVolume(muteView.isSelected() ? 100 : 0);
        }
        muteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click flips the selection and reapplies the volume; for example, selected
                // to unselected sets volume 0. The value is also kept in the player's volume field
                // for its later play calls.
                muteView.setSelected(!muteView.isSelected());
                if (player != null) {
                    player.setVolume(muteView.isSelected() ? 100 : 0);
                }
            }
        });
        firstImage = (ImageView) inflate.findViewById(com.fuxing.jalrerex.R.id.video_first_img);
        if (userVideo != null) {
            // An isFollow of 1 hides the follow button; any other value shows it.
            attentionView.setVisibility(userVideo.isFollow == 1 ? GONE : VISIBLE);
        }
        bindData();
        findViewById(com.fuxing.jalrerex.R.id.video_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userVideo == null){
                    return;
                }
                // The context is cast to Activity, so this view has to be created with an Activity
                // context.
                CallHelper.startCallIfPermitted((Activity) getContext(), userVideo.userId, AVChatType.VIDEO);
            }
        });
        findViewById(com.fuxing.jalrerex.R.id.chat_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(userVideo == null){
                    return;
                }
                SessionHelper.startP2PSession(getContext(), userVideo.userId);
            }
        });
        findViewById(com.fuxing.jalrerex.R.id.gift_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(userVideo == null){
                    return;
                }
                SessionCustomization p2pCustomization = SessionHelper.getP2pCustomization();
                if(p2pCustomization != null && p2pCustomization.onSendGiftButtonClickListener != null){
                    // Passes whatever gift message the last giftListener callback stored, which is
                    // null until one arrives.
                    p2pCustomization.onSendGiftButtonClickListener.onClick(getContext(),userVideo.userId,giftMsg, MsgUserInfo.fromUserInfo(userVideo.userInfo),giftListener);
                }
            }
        });
        attentionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                follow();
            }
        });
        // The play icon starts hidden because looping playback is started just below.
        setPlayIconVisible(false);
        addVideoView(player);
        if (userVideo != null) {
            player.playLooping(userVideo.videoUrl);
        }
    }


    /**
     * Detaches the player only when its parent is a VideoChatItemView. That goes through the
     * overridden removeView and shows the cover. It then releases the player and clears its
     * listener.
     */
    public void release() {
        if (player != null) {
            if (player.getParent() != null && player.getParent() instanceof VideoChatItemView) {
                ((VideoChatItemView) player.getParent()).removeView(player);
            }
            player.stop();
            player.setListener(null);
        }
    }

    /**
     * Pauses without detaching the player, so onResume can restart the same player.
     */
    public void onPause() {
        paused = true;
        if (player != null) {
            player.mute();
        }
        setPlayIconVisible(true);
    }

    public void onResume() {
        paused = false;
        // Returns early once release has detached the player, leaving paused cleared but the
        // player untouched.
        if (player == null || player.getParent() == null) {
            return;
        }
        // Playback restarts only when a video is bound and the player reports it is not playing.
        // Otherwise the else branch calls mute, which pauses, and shows the play icon; this is
        // also what happens when the player already reports playing.
        boolean isPlaying = userVideo != null && !player.isPlaying();
        if (isPlaying) {
            setPlayIconVisible(false);
            player.unmute();
        } else {
            setPlayIconVisible(true);
            player.mute();
        }

    }

    @Override
    public void removeView(View view) {
        // Every child removal re-shows the cover image, not just removal of the player.
        super.removeView(view);
        firstImage.setVisibility(VISIBLE);
    }

    /**
     * Called only at the end of bindData, so with no bound video no listener is registered here.
     */
    public void bindPlayerListener() {
        player.setListener(new VideoPlayer.VideoPlayerListener() {
            @Override
            public void onPrepared() {
                hideCover();
                // If the item was paused before preparation finished, playback is paused again.
                // showCover's post runs after the hideCover posted just above with the same delay,
                // so the cover ends up visible.
                if (paused) {
                    if (player != null) {
                        player.pause();
                    }
                    showCover();
                }
            }

            @Override
            public void onCompletion() {

            }

            @Override
            public void onError(int what) {
                // Only error code -10011 triggers a retry, which restarts looping playback of the
                // same URL. All other codes are ignored.
                if (what == -10011) {
                    if (player != null && userVideo != null) {
                        player.playLooping(userVideo.videoUrl);
                    }
                }
            }

            @Override
            public void onInfo() {

            }

            @Override
            public void onPaused(long progress) {

            }
        });
    }

    public void showCover() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                firstImage.setVisibility(VISIBLE);
            }
        }, 500);
    }

    public void setPlayIconVisible(boolean visibility) {
        playIcon.setVisibility(visibility ? VISIBLE : GONE);
    }

    /**
     * Fills the overlay from userVideo and then registers the player listener. It returns before
     * doing either when no video is bound.
     */
    public void bindData() {
        if (userVideo == null) {
            return;
        }
        setBackgroundColor(Color.parseColor("#000000"));
        ImageLoader.loadDefault(userVideo.coverUrl, firstImage);
        firstImage.setVisibility(VISIBLE);
        TextView tvCity = (TextView) findViewById(com.fuxing.jalrerex.R.id.city_tv);
        TextView tvNick = (TextView) findViewById(com.fuxing.jalrerex.R.id.nick_name_tv);


        // userInfo is dereferenced without a check, so binding requires userVideo.userInfo to be
        // set.
        if (TextUtils.isEmpty(userVideo.userInfo.getCity())) {
            tvCity.setVisibility(View.GONE);
        } else {
            tvCity.setVisibility(View.VISIBLE);
            tvCity.setText(userVideo.userInfo.getCity());
        }
        tvNick.setText(userVideo.userInfo.getNickname());

        TextView mAge = (TextView) findViewById(com.fuxing.jalrerex.R.id.tv_age);
        mAge.setBackgroundResource(com.fuxing.jalrerex.R.drawable.bg_age);
        Drawable drawableMan = ContextCompat.getDrawable(getContext(), com.fuxing.jalrerex.R.drawable.ic_sex_male);
        if (drawableMan != null) {
            drawableMan.setBounds(0, 0, DensityUtils.dp2px(getContext(), 11), DensityUtils.dp2px(getContext(), 11));
        }
        Drawable drawableFamale = ContextCompat.getDrawable(getContext(), com.fuxing.jalrerex.R.drawable.ic_sex_female);
        if (drawableFamale != null) {
            drawableFamale.setBounds(0, 0, DensityUtils.dp2px(getContext(), 11), DensityUtils.dp2px(getContext(), 11));
        }
        // Gender 1 selects the male icon and any other value the female one. Both icons were
        // bounded to 11dp squares above.
        mAge.setCompoundDrawables(userVideo.userInfo.getGender() == 1 ? drawableMan : drawableFamale, null, null, null);
        mAge.setText(String.valueOf(userVideo.userInfo.getAge()));


        // Tag mode stays 0 when no app config is loaded, which hides the first tag.
        AppConfig config = UserDataManager.getInstance().getAppConfig();
        int tagMode = 0;
        if (config != null && config.realmGet$config() != null) {
            tagMode = config.realmGet$config().getTagMode();
        }
        LinearLayout mLabel = (LinearLayout) findViewById(com.fuxing.jalrerex.R.id.ll_label);
        // Clearing first keeps tags from piling up if bindData runs more than once.
        mLabel.removeAllViews();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float hRes = 15;
        if (userVideo.tags != null && !userVideo.tags.isEmpty()) {
            for (int j = 0; j < userVideo.tags.size(); j++) {
                IconInfo iconInfo = userVideo.tags.get(j);
                if (iconInfo == null) {
                    continue;
                }
                // the first label is only shown when tag mode is 1
                if (tagMode != 1 && j == 0) {
                    continue;
                }
                ImageView iv = new ImageView(getContext());
                // Each tag is scaled to a 15dp height while keeping its aspect ratio. For example,
                // a 60x20 icon gives 60*15/20 = 45dp wide. A zero width or height falls back to
                // 70dp.
                float vRes = iconInfo.getWidth() != 0 && iconInfo.getHeight() != 0 ? iconInfo.getWidth() * 15 / iconInfo.getHeight() : 70;
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, vRes, dm);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, hRes, dm);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(width, height);
                // Puts a 5dp gap before each tag, including the first one shown.
                p.leftMargin = ScreenUtils.dp2px(5);
                iv.setLayoutParams(p);
                ImageLoader.loadDefault(iconInfo.getUrl(), iv);
                mLabel.addView(iv);
            }
        }

        TextView mSign = (TextView) findViewById(com.fuxing.jalrerex.R.id.sign_tv);

        if (TextUtils.isEmpty(userVideo.userInfo.getSignText())) {
            mSign.setVisibility(View.GONE);
        } else {
            mSign.setVisibility(View.VISIBLE);
            mSign.setText(userVideo.userInfo.getSignText());
        }

        ImageView ivAvatar = findViewById(com.fuxing.jalrerex.R.id.avatar_image);
        ImageLoader.loadDefault(userVideo.userInfo.getAvatar(), ivAvatar);
        TextView videoPrice = findViewById(com.fuxing.jalrerex.R.id.tv_video_price);
        if (!TextUtils.isEmpty(userVideo.price)) {
            videoPrice.setText(userVideo.price);
            videoPrice.setVisibility(VISIBLE);
        } else {
            videoPrice.setVisibility(GONE);
        }
        ImageView lineIv = findViewById(com.fuxing.jalrerex.R.id.line_iv);
        IconInfo onLine = userVideo.onlineIcon;
        if (onLine != null) {
            // Same aspect-ratio scaling as the tags but to an 18dp height; for example, 40x24
            // gives 40*18/24 = 30dp wide. The cast requires line_iv to sit inside a RelativeLayout
            // in the inflated layout.
            float vRes = onLine.getWidth() != 0 && onLine.getHeight() != 0 ? onLine.getWidth() * 18 / onLine.getHeight() : 70;
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, vRes, dm);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, dm);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lineIv.getLayoutParams();
            params.width = width;
            params.height = height;
            lineIv.setLayoutParams(params);
            ImageLoader.loadDefault(onLine.getUrl(), lineIv);
        }
        ivAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile of the video's owner. The context again has to be an Activity.
                Navigator.startFriendDetails((Activity) getContext(), userVideo.userId);
            }
        });
        bindPlayerListener();
    }

    /**
     * Callback handed to the gift flow. A sent gift is stored and its animation played, a
     * dismissed one is only stored, and getSpend reports 0.
     */
    public GiftShopListener giftListener = new GiftShopListener() {

        @Override
        public int getSpend() {
            return 0;
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg giftMsg) {
            if (giftMsg == null) {
                return;
            }
            // Storing the message means the next gift button click hands it back to the gift flow.
            VideoChatItemView.this.giftMsg = giftMsg;
            showGiftAnim(giftMsg);
        }

        @Override
        public void onGiftDismiss(GiftChatMsg giftMsg) {
            VideoChatItemView.this.giftMsg = giftMsg;
        }
    };
    public GiftChatMsg giftMsg;

    public final void showGiftAnim(GiftChatMsg giftMsg) {
        if (giftAnimView != null) {
            giftAnimView.showGiftAnim(giftMsg);
        }
    }
}
