/*
 * Renders one audio chat message. It sizes the bubble from the attachment's duration, lays the row
 * out left or right by direction, shows the send-failure, progress and unread states, and runs a
 * frame animation while the audio controller plays this message. bindContentView calls layout,
 * then status, then playback control, in that order. controlPlaying tags durationText with the
 * message uuid, and every listener callback compares against that tag, so a recycled holder
 * ignores events for a message it no longer shows. A tap hides the unread dot, restores the
 * animation and asks the controller to start delayed playback with this holder's listener.
 */
package app.chat.holder;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.business.session.audio.WordMessageAudioControl;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.util.ScreenUtils;
import app.util.ToastUtil;

public class AudioMessageViewHolder extends MsgViewHolderBase {

    /**
     * Delay in milliseconds handed to startPlayAudioDelay when the row is tapped.
     */
    public static final int playDelayMs = 500;
    public TextView durationText;
    public View bubbleView;
    public View unreadIndicator;
    public ImageView playingAnimView;
    /**
     * Fetched through getInstance in inflateContentView; controlPlaying checks whether the
     * listener this controller currently holds is this holder's own before detaching it.
     */
    public WordMessageAudioControl audioControl;

    public AudioMessageViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Each callback first checks isTheSame against the uuid tag written in controlPlaying, so a
     * holder rebound to another message stops reacting to the old one's playback.
     */
    public BaseAudioControl.AudioControlListener audioControlListener = new BaseAudioControl.AudioControlListener() {

        @Override
        public void onAudioControllerReady(Playable playable) {
            if (!isTheSame(message.getUuid())) {
                return;
            }
            // Starts the frame animation once the controller is ready to play this holder's
            // message.
            play();
        }

        @Override
        public void updatePlayingProgress(Playable playable, long currentPosition) {
            if (!isTheSame(message.getUuid())) {
                return;
            }
            playable.getDuration();
        }

        @Override
        public void onEndPlay(Playable playable) {
            if (!isTheSame(message.getUuid())) {
                return;
            }
            // When playback ends, the label goes back to the full duration and the animation is
            // swapped for its resting frame.
            updateTime(playable.getDuration());
            stop();
        }
    };

    @Override
    public void inflateContentView() {
        durationText = findViewById(R.id.message_item_audio_duration);
        bubbleView = findViewById(R.id.message_item_audio_container);
        unreadIndicator = findViewById(R.id.message_item_audio_unread_indicator);
        playingAnimView = findViewById(R.id.message_item_audio_playing_animation);
        // Cleared here; layoutByDirection sets the animation list that matches the message's
        // direction.
        playingAnimView.setBackgroundResource(0);

        audioControl = WordMessageAudioControl.getInstance(context);
    }

    @Override
    public void bindContentView() {
        // Layout must come first so playingAnimView already holds its direction's animation list
        // when controlPlaying calls play() or stop(), which act only on an AnimationDrawable
        // background.
        layoutByDirection();

        refreshStatus();

        controlPlaying();
    }

    public final boolean isTheSame(String messageId) {
        // The tag is the uuid set by controlPlaying, so this needs controlPlaying to have run for
        // the current bind; a null or empty messageId never matches.
        String playerTag = durationText.getTag().toString();
        return !TextUtils.isEmpty(messageId) && messageId.equals(playerTag);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_audio;
    }

    public final void controlPlaying() {
        // 获取消息附件
        CommonTextMsg attachment = (CommonTextMsg) message.getAttachment();
        String duration = attachment.duration;
        if(TextUtils.isEmpty(duration)) {
            duration = "0";
        }
        // An empty duration becomes 0, which gives the minimum bubble width and a 0" label; a
        // non-numeric string makes parseLong throw NumberFormatException. The value is passed on
        // as milliseconds to both setAudioBubbleWidth and updateTime.
        long second = Long.parseLong(duration);
        setAudioBubbleWidth(second);
        // The tag lets the listener callbacks tell whether this row still shows the message being
        // played.
        durationText.setTag(message.getUuid());

        if (!isPlayingMessage(audioControl, message)) {
            // not playing audio
            if (audioControl.getAudioControlListener() != null && audioControl.getAudioControlListener().equals(audioControlListener)) {
                audioControl.changeAudioControlListener(null);
            }
            // Not playing: show the full duration and the resting frame.
            updateTime(second);
            stop();
        } else {
            // playing audio
            audioControl.changeAudioControlListener(audioControlListener);
            play();
        }
    }

    /**
     * Posts to the view's queue, so it can be called off the UI thread. For example, 12000 shows 12"
     * and any negative value shows nothing.
     */
    public final void updateTime(final long milliseconds) {
        try {
            durationText.post(new Runnable() {
                @Override
                public void run() {
                    if (milliseconds >= 0) {
                        durationText.setText(TimeUtil.getSecondsByMilliseconds(milliseconds) + "\"");
                    } else {
                        durationText.setText("");
                    }
                }
            });
        } catch (Exception e) {
            // If posting throws, the trace is printed and the label keeps its previous text.
            e.printStackTrace();
        }
    }

    public final void layoutByDirection() {
        // Received rows put the animation on the left and the duration on the right, and pad the
        // bubble 15dp on the left and 10dp on the right; sent rows mirror both.
        if (isReceivedMessage()) {
            setGravity(playingAnimView, Gravity.LEFT | Gravity.CENTER_VERTICAL);
            setGravity(durationText, Gravity.RIGHT | Gravity.CENTER_VERTICAL);

            bubbleView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            bubbleView.setPadding(ScreenUtils.dp2px(15.0F), ScreenUtils.dp2px(8.0F), ScreenUtils.dp2px(10.0F), ScreenUtils.dp2px(8.0F));

            playingAnimView.setBackgroundResource(R.drawable.nim_audio_animation_list_left);
        } else {
            setGravity(playingAnimView, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            setGravity(durationText, Gravity.LEFT | Gravity.CENTER_VERTICAL);

            // Sent messages never show the unread dot; for received ones refreshStatus decides.
            unreadIndicator.setVisibility(View.GONE);

            bubbleView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            bubbleView.setPadding(ScreenUtils.dp2px(10.0F), ScreenUtils.dp2px(8.0F), ScreenUtils.dp2px(15.0F), ScreenUtils.dp2px(8.0F));

            playingAnimView.setBackgroundResource(R.drawable.nim_audio_animation_list_right);
        }

        durationText.setTextColor(Color.BLACK);
    }

    public final void refreshStatus() {
        // 获取消息附件
        CommonTextMsg attachment = (CommonTextMsg) message.getAttachment();
        MsgStatusEnum status = message.getStatus();
        AttachStatusEnum attachStatus = message.getAttachStatus();

        // The alert button is touched only when attachment.msg is empty; otherwise its visibility
        // stays as it was before this bind.
        if (TextUtils.isEmpty(attachment.msg)) {
            if ((attachStatus == AttachStatusEnum.fail || status == MsgStatusEnum.fail)) {
                // sending fail
                alertButton.setVisibility(View.VISIBLE);
            } else {
                alertButton.setVisibility(View.GONE);
            }
        }

        // progress
        if (status == MsgStatusEnum.sending || attachStatus == AttachStatusEnum.transferring) {
            // The spinner shows while the message is sending or its attachment is transferring.
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        // unread
        if (!NimUIKitImpl.getOptions().disableAudioPlayedStatusIcon && isReceivedMessage() && (status != MsgStatusEnum.read)) {
            // The dot shows only if the played-status icon option is not disabled, the message was
            // received and its status is not read.
            unreadIndicator.setVisibility(View.VISIBLE);
        } else {
            unreadIndicator.setVisibility(View.GONE);
        }
    }

    public final void setAudioBubbleWidth(long duration) {
        // The width is based on whole seconds derived from the millisecond value that
        // controlPlaying passes in.
        long second = TimeUtil.getSecondsByMilliseconds(duration);
        int bubbleWidth = calculateBubbleWidth(second, NimUIKitImpl.getOptions().audioRecordMaxTime);
        ViewGroup.LayoutParams layoutParams = bubbleView.getLayoutParams();
        layoutParams.width = bubbleWidth;
        // Writes into the bubble's existing layout params, so the bubble must already have params
        // from its parent.
        bubbleView.setLayoutParams(layoutParams);
    }

    /**
     * Width rises with duration along an arctangent curve and reaches half of the span between min
     * and max at 10 s. For example, a screen width of 1080 gives min 202 and max 648, so 10 s
     * gives about 202 + 446 × 0.5 = 425. Zero or negative seconds give min, more than maxTime
     * gives max, and the final clamp keeps every result within [min, max].
     */
    public final int calculateBubbleWidth(long second, int maxTime) {
        int maxAudioBubbleWidth = getAudioMaxEdge();
        int minAudioBubbleWidth = getAudioMinEdge();
        int currentAudioBubbleWidth = minAudioBubbleWidth;
        if (second <= 0) {
            currentAudioBubbleWidth = minAudioBubbleWidth;
        } else if (second > 0 && second <= maxTime) {
            // 2 / PI * atan(second / 10) maps the duration onto [0, 1)
            currentAudioBubbleWidth = (int) ((maxAudioBubbleWidth - minAudioBubbleWidth) * 0.6366197723675814 * Math.atan(second / 10.0) + minAudioBubbleWidth);
        } else {
            currentAudioBubbleWidth = maxAudioBubbleWidth;
        }

        if (currentAudioBubbleWidth < minAudioBubbleWidth) {
            currentAudioBubbleWidth = minAudioBubbleWidth;
        } else if (currentAudioBubbleWidth > maxAudioBubbleWidth) {
            currentAudioBubbleWidth = maxAudioBubbleWidth;
        }
        return currentAudioBubbleWidth;
    }

    /**
     * 60% of ScreenUtils.screenWidth, truncated to int; for example, 1080 gives 648.
     */
    public static int getAudioMaxEdge() {
        return (int) (ScreenUtils.screenWidth * 0.6);
    }

    /**
     * 18.75% of the screen width, truncated; for example, 1080 gives 202 from 202.5.
     */
    public static int getAudioMinEdge() {
        return (int) (ScreenUtils.screenWidth * 0.1875);
    }

    /**
     * Both sides return 0; layoutByDirection sets the bubble background on bubbleView instead.
     */
    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public void onItemClick() {
        // Without a controller, the tap only shows an error toast.
        if (audioControl == null) {
            ToastUtil.showToastRes(R.string.str_audio_msg_play_error);
            return;
        }

        // 设置消息为已读
        if (message.getStatus() != MsgStatusEnum.read) {
            // Hides the dot at once; the message status itself is not changed here.
            unreadIndicator.setVisibility(View.GONE);
        }
        // 设置消息图标动态效果
        initPlayAnim();
        // 开启播放流程
        audioControl.startPlayAudioDelay(playDelayMs, message, audioControlListener);
        // Auto-play of the following audio in the adapter is on unless the option disables it;
        // this is set right after the delayed start is requested with this holder's listener.
        audioControl.setPlayNext(!NimUIKitImpl.getOptions().disableAutoPlayNextAudio, adapter, message);
    }

    /**
     * True only when the controller's current audio is this message; a null playing audio means
     * nothing matches.
     */
    public boolean isPlayingMessage(WordMessageAudioControl audioControl, IMMessage message) {
        return audioControl.getPlayingAudio() != null && audioControl.getPlayingAudio().isTheSame(message);
    }

    /**
     * Restores the direction's animation list, because stop() leaves the _3 drawable in place and
     * play() acts only on an AnimationDrawable.
     */
    public final void initPlayAnim() {
        if (isReceivedMessage()) {
            playingAnimView.setBackgroundResource(R.drawable.nim_audio_animation_list_left);
        } else {
            playingAnimView.setBackgroundResource(R.drawable.nim_audio_animation_list_right);
        }
    }

    public final void play() {
        // Does nothing unless the background is an AnimationDrawable.
        if (playingAnimView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable playAnimation = (AnimationDrawable) playingAnimView.getBackground();
            playAnimation.start();
        }
    }

    public final void stop() {
        // The resting frame is set only when an animation was found; otherwise the background is
        // left as it is.
        if (playingAnimView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable an = (AnimationDrawable) playingAnimView.getBackground();
            an.stop();
            endPlayAnim();
        }
    }

    /**
     * Shows the direction's _3 drawable as the resting image after playback stops.
     */
    public final void endPlayAnim() {
        if (isReceivedMessage()) {
            playingAnimView.setBackgroundResource(R.drawable.nim_audio_animation_list_left_3);
        } else {
            playingAnimView.setBackgroundResource(R.drawable.nim_audio_animation_list_right_3);
        }
    }
}
