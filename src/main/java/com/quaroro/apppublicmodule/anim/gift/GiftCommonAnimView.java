/*
 * Shows queued gift notifications one at a time. addGift appends to a list and calls showNext,
 * which starts a gift only when none is playing, fills the gift, sender, reward and shell views
 * from the head item, then removes that item. A 3-second pulse on the gift icon drives the rest
 * through this class's own animator callbacks. At the start the view becomes visible and the
 * reward pops in. At the end the view is dismissed at once, or it first plays the shell animation
 * over the shell row and waits the helper's duration. dismiss hides the views, clears playing and
 * calls showNext, so the queue drains item by item.
 */
package com.quaroro.apppublicmodule.anim.gift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.pingan.baselibs.base.BaseFrameView;
import com.quaroro.apppublicmodule.R;
import com.quaroro.apppublicmodule.R2;
import com.dalretec.modellib.data.model.ChatShellInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;
import giftmodel.GiftAnimInfo;
import shell.ShellAnimHelper;
import app.util.AnimHelper;
import app.util.ScreenUtils;

public class GiftCommonAnimView extends BaseFrameView implements Animator.AnimatorListener {
    @BindView(R2.id.rlReward)
    public RelativeLayout rlReward;
    @BindView(R2.id.ivGift)
    public ImageView ivGift;
    @BindView(R2.id.ivHead)
    public ImageView ivHead;
    @BindView(R2.id.tvNickName)
    public TextView tvNickName;
    @BindView(R2.id.tvDesc)
    public TextView tvDesc;
    @BindView(R2.id.llInfo)
    public LinearLayout llInfo;

    @BindView(R2.id.iv_prize_shell)
    public ImageView iv_prize_shell;

    @BindView(R2.id.ll_anim_shell)
    public LinearLayout ll_anim_shell;
    @BindView(R2.id.tv_shell)
    public TextView tv_shell;
    @BindView(R2.id.iv_more_shell)
    public ImageView iv_more_shell;
    @BindView(R2.id.tv_more_shell)
    public TextView tv_more_shell;
    @BindView(R2.id.tv_more_shell_desc)
    public TextView tv_more_shell_desc;


    @BindView(R2.id.rlGiftInfo)
    public RelativeLayout rlGiftInfo;

    /**
     * Pending gifts. The head item is read in showNext and removed only after all its views are
     * bound.
     */
    public List<GiftAnimInfo> queue;
    public GiftAnimInfo current;
    /**
     * Set in showNext and cleared only in dismiss, so gifts added during playback wait in the
     * queue.
     */
    public boolean playing;

    public TextView rewardText;
    public AnimHelper.PulseListener pulseListener;

    public ShellAnimHelper shellHelper;
    /**
     * Set per gift by bindShell and read when the pulse ends, to choose between a delayed dismiss
     * and an immediate one.
     */
    public boolean hasShell;


    public GiftCommonAnimView(@NonNull Context context) {
        super(context);
    }

    public GiftCommonAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftCommonAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_common_anim_gift;
    }

    @Override
    public void init() {
        super.init();
        // addGift and showNext use this list, so init must run before any gift is added.
        queue = new ArrayList<>();
        shellHelper = new ShellAnimHelper();
    }

    public void addGift(GiftAnimInfo gift) {
        if (gift == null)
            return;
        queue.add(gift);
        showNext();
    }

    public final void showNext() {


        // An empty queue or missing context ends the chain. Because dismiss always calls back into
        // showNext, the listener also gets onPulseEnd(0) after the last queued gift finishes.
        if (queue.isEmpty() || getContext() == null) {
            if (pulseListener != null)
                pulseListener.onPulseEnd(0);

            return;
        }

        // Only one gift plays at a time. A call made while playing returns, and the item stays
        // queued until dismiss calls showNext again.
        if (!playing) {
            playing = true;
        } else {
            return;
        }

        current = queue.get(0);

        ImageLoader.loadDefault(current.giftIcon, ivGift);

        showReward();

        bindShell();

        ImageLoader.loadDefault(current.fromAvatar, ivHead);
        tvNickName.setText(current.fromNickname);


        // The recipient name is written back into the queued item. An empty name becomes a single
        // space, and a name over 6 chars is cut, e.g. "Alexandra" becomes "Alexan...".
        if (TextUtils.isEmpty(current.toNickname)) {
            current.toNickname = " ";
        } else {
            if (current.toNickname.length() > 6) {
                String subUserName = current.toNickname.substring(0, 6);
                current.toNickname = String.format("%s...", subUserName);
            }
        }
        // The format resource receives the shortened recipient name first and the gift name
        // second.
        tvDesc.setText(String.format(getContext().getString(R.string.send_gift_desc), current.toNickname, current.giftName));
        pulseGift();

        // The item is removed only after binding, so current still points to it through the
        // callbacks until the next showNext.
        queue.remove(0);
    }

    public final void pulseGift() {
        // Two pulses, 0.9 to 1 and back again, spread over 3000 ms. The end of this animator is
        // what triggers dismissal.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1f, 0.9f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1f, 0.9f, 1f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(ivGift, scaleX, scaleY).setDuration(3000);
        // Registers this view as the listener, so onAnimationStart and onAnimationEnd below run
        // once per gift.
        objectAnimator.addListener(this);
        objectAnimator.start();
    }


    @Override
    public void onAnimationStart(Animator animation) {
        setVisibility(View.VISIBLE);

        rlGiftInfo.setVisibility(View.VISIBLE);
        if (pulseListener != null)
            pulseListener.onPulseStart(0);

        //礼物动画 + 奖励
        if (current != null && current.reward != null) {
            // Pops the reward container from 3x size and full transparency down to normal size and
            // opacity in 100 ms. It runs only when the gift has a reward.
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 3f, 1f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 3f, 1f);
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(rlReward, scaleX, scaleY, alpha).setDuration(100);
            objectAnimator.start();
        }
    }


    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // With a shell, the shell animation is placed and started now, and dismiss waits
        // shellHelper.getDuration() ms. The null check in the delayed task skips dismiss if the
        // bound view is no longer there.
        if (hasShell) {
            reportShellPosition();

            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (rlGiftInfo == null) {
                        return;
                    }
                    dismiss();
                }
            }, shellHelper.getDuration());

        } else {
            dismiss();
        }

    }

    public final void reportShellPosition() {
        if (!hasShell) {
            return;
        }
        // Fills the helper's location array with the on-screen x,y of the shell row, so the
        // animation starts over it. This runs at pulse end, after bindShell made the row visible
        // and layout has happened.
        ll_anim_shell.getLocationOnScreen(shellHelper.getLocation());
        shellHelper.show(getContext());
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }


    public void setAnimListener(AnimHelper.PulseListener listener) {
        this.pulseListener = listener;
    }


    public final void dismiss() {
        // Clearing playing must come before showNext, otherwise showNext would hit the playing
        // guard and the next gift would never start.
        setVisibility(View.GONE);
        rlGiftInfo.setVisibility(View.GONE);
        playing = false;
        // Empties the reward container so a following gift without a reward shows no leftover
        // text.
        if (rlReward != null)
            rlReward.removeAllViews();
        showNext();
    }

    //展示礼物奖励
    public final void showReward() {
        // With no reward nothing is added. rlReward stays empty from the previous dismiss.
        if (current.reward == null)
            return;

        if (rewardText != null) {
            rewardText = null;
        }

        // A new TextView is built for every gift, and the field then points to the latest one.
        rewardText = new TextView(getContext());
        rewardText.setTextSize(10);

        rewardText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The "normal" type gets a 107x26 dp background with the coin text 4 dp from its top and a
        // 2 dp top margin. Any other or empty type gets a 97x54 dp background with the text pushed
        // 32 dp down.
        if (!TextUtils.isEmpty(current.reward.type) && current.reward.type.equals("normal")) {//普通奖励
            ImageLoader.loadBackground(current.reward.iconUrl, rewardText, ScreenUtils.dp2px(107), ScreenUtils.dp2px(26));
            rewardText.setGravity(Gravity.CENTER_HORIZONTAL);
            rewardText.setText(String.format("中得%s金币", current.reward.coins));
            layoutParams.topMargin = ScreenUtils.dp2px(2);
            rewardText.setTextColor(Color.parseColor("#FFE44D"));
            rewardText.setPadding(0, ScreenUtils.dp2px(4), 0, 0);
        } else {
            ImageLoader.loadBackground(current.reward.iconUrl, rewardText, ScreenUtils.dp2px(97), ScreenUtils.dp2px(54));
            rewardText.setGravity(Gravity.CENTER_HORIZONTAL);
            rewardText.setTextColor(Color.parseColor("#FFE44D"));
            rewardText.setText(String.format("%s金币", current.reward.coins));
            rewardText.setPadding(0, ScreenUtils.dp2px(32), 0, 0);
        }

        rewardText.setShadowLayer(1, 1, 1, ContextCompat.getColor(getContext(), R.color.tranc_50));

        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rewardText.setLayoutParams(layoutParams);

        rlReward.removeAllViews();
        rlReward.addView(rewardText);

        AnimHelper.scaleAndFade(rlReward, 300, 0f, 1f, 4f, 0.6f, 1f).start();


    }

    public final void bindShell() {
        // Looks up shell info with a key derived from the current gift. A null result means this
        // gift has no shell.
        ChatShellInfo shellInfo = GiftAnimManager.getInstance().getShellInfo(GiftAnimManager.getShellKey(current));
        hasShell = shellInfo != null;
        if (hasShell) {
            // Prize Shell
            if (TextUtils.isEmpty(shellInfo.shellAnim)) {
                // Shell info without an animation hides the row, records the shown mark and
                // returns with hasShell cleared.
                ll_anim_shell.setVisibility(View.GONE);
                hasShell = false;
                GiftAnimManager.getInstance().removeShellInfo(GiftAnimManager.getShellKey(current));
                return;
            }

            // The helper is prepared with the animation here, before it is shown at pulse end.
            shellHelper.prepare(shellInfo.shellAnim);
            ll_anim_shell.setVisibility(View.VISIBLE);

            // API 24 and above use the flag-taking fromHtml. Older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_shell.setText(Html.fromHtml(shellInfo.shellText, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv_shell.setText(Html.fromHtml(shellInfo.shellText));
            }
            ImageLoader.loadRoundedImage(shellInfo.shellIcon, iv_prize_shell, ScreenUtils.dp2px(10));
            // The extra shell line needs both its text and its description. Only the icon's
            // visibility is toggled here.
            if (TextUtils.isEmpty(shellInfo.moreShellText) || TextUtils.isEmpty(shellInfo.moreShellDesc)) {
                iv_more_shell.setVisibility(View.GONE);
            } else {
                tv_more_shell.setText(shellInfo.moreShellText);
                tv_more_shell_desc.setText(shellInfo.moreShellDesc);
                ImageLoader.loadRoundedImage(shellInfo.shellIcon, iv_more_shell, ScreenUtils.dp2px(10));
                iv_more_shell.setVisibility(View.VISIBLE);
            }
            // If has shell , save user act
            GiftAnimManager.getInstance().removeShellInfo(GiftAnimManager.getShellKey(current));
        } else {
            // INVISIBLE keeps the row's space in the layout, so the card keeps its size when the
            // gift has no shell.
            ll_anim_shell.setVisibility(View.INVISIBLE);
        }
    }

}
