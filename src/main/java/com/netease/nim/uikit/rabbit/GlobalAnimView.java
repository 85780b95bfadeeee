package com.netease.nim.uikit.rabbit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalretec.modellib.data.model.BarrageInfo;
import com.dalretec.modellib.data.model.gift.GiftInfo;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.quaroro.apppublicmodule.anim.BarrageItem;
import com.quaroro.apppublicmodule.anim.gift.EffectGiftAnimView;
import com.quaroro.apppublicmodule.anim.gift.GiftAnimManager;
import com.quaroro.apppublicmodule.anim.gift.GiftComboLayout;
import com.quaroro.apppublicmodule.anim.gift.GiftComboPrizeAnimView;

import app.util.ScreenUtils;
import giftmodel.GiftAnimInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Layer over a call, room or profile screen that plays what others send: gifts (full-screen
 * effects or combo tracks), rewards, barrages flying across and room joins.
 */
public class GlobalAnimView extends FrameLayout {
    private static final long BARRAGE_DURATION = 6000;
    private static final long JOIN_DURATION = 3000;

    private GiftComboLayout comboLayout;
    private EffectGiftAnimView effectView;
    private GiftComboPrizeAnimView prizeView;
    private FrameLayout barrageLayer;
    private TextView joinView;
    private final List<Animator> barrageAnimators = new ArrayList<>();

    public GlobalAnimView(Context context) {
        this(context, null);
    }

    public GlobalAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        effectView = new EffectGiftAnimView(context);
        addView(effectView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        comboLayout = new GiftComboLayout(context);
        LayoutParams comboParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        comboParams.topMargin = ScreenUtils.dp2px(120);
        addView(comboLayout, comboParams);

        barrageLayer = new FrameLayout(context);
        LayoutParams barrageParams = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(120));
        barrageParams.topMargin = ScreenUtils.dp2px(60);
        addView(barrageLayer, barrageParams);

        joinView = new TextView(context);
        joinView.setTextColor(Color.WHITE);
        joinView.setBackgroundColor(0x99000000);
        joinView.setPadding(ScreenUtils.dp2px(10), ScreenUtils.dp2px(4), ScreenUtils.dp2px(10), ScreenUtils.dp2px(4));
        joinView.setVisibility(GONE);
        LayoutParams joinParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        joinParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        addView(joinView, joinParams);

        prizeView = new GiftComboPrizeAnimView(context);
        LayoutParams prizeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        prizeParams.gravity = Gravity.CENTER;
        addView(prizeView, prizeParams);
    }

    /** Starts showing rewards; the screen calls it once when it opens. */
    public void initShellAnim() {
        prizeView.start();
        GiftAnimManager.getInstance().setRewardView(prizeView, true);
    }

    /**
     * A gift with its own effect files plays full screen; others run on a combo track. A reward
     * that came with the gift pops up too.
     */
    public void showGiftAnim(GiftChatMsg msg) {
        if (msg == null || msg.info == null || msg.info.gift == null
                || msg.info.fromUserInfo == null || msg.info.toUserInfo == null) {
            return;
        }
        GiftAnimInfo anim = GiftInfo.toMessage(msg.info);
        anim.number = msg.info.number;
        anim.comboNum = Math.max(msg.multi_amount, 1);
        if (!TextUtils.isEmpty(anim.specialZip) || !TextUtils.isEmpty(anim.frameZip)) {
            effectView.addGift(anim);
        } else {
            comboLayout.addCombo(anim);
        }
        if (msg.info.reward != null) {
            prizeView.addReward(msg.info.reward);
        }
    }

    public void addGiftPrizeAnim(GiftPrizeMsg msg) {
        if (msg != null && msg.info != null && msg.info.reward != null) {
            prizeView.addReward(msg.info.reward);
        }
    }

    /** Flies the barrage across the screen from the right edge. */
    public void addBarrageAnim(BarrageInfo barrage) {
        if (barrage == null) {
            return;
        }
        final BarrageItem item = new BarrageItem(getContext());
        item.setData(barrage);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = barrageLayer.getChildCount() % 2 == 0 ? 0 : ScreenUtils.dp2px(60);
        barrageLayer.addView(item, params);
        float width = getWidth() > 0 ? getWidth() : ScreenUtils.dp2px(360);
        ObjectAnimator animator = ObjectAnimator.ofFloat(item, View.TRANSLATION_X, width, -width);
        animator.setDuration(BARRAGE_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                barrageAnimators.remove(animation);
                barrageLayer.removeView(item);
            }
        });
        barrageAnimators.add(animator);
        animator.start();
    }

    /** Shows who entered the room for a moment. */
    public void joinRoomAnim(TeamJoinMsg msg) {
        if (msg == null || msg.userinfo == null) {
            return;
        }
        joinView.setText(getContext().getString(com.netease.nim.uikit.R.string.nim_join_room, msg.userinfo.nickname));
        joinView.setVisibility(VISIBLE);
        joinView.removeCallbacks(hideJoin);
        joinView.postDelayed(hideJoin, JOIN_DURATION);
    }

    private final Runnable hideJoin = new Runnable() {
        @Override
        public void run() {
            joinView.setVisibility(GONE);
        }
    };

    /** Stops every animation; the screen calls it when it closes. */
    public void destroy() {
        GiftAnimManager.getInstance().setRewardView(prizeView, false);
        comboLayout.release();
        effectView.release();
        joinView.removeCallbacks(hideJoin);
        for (int i = 0; i < barrageLayer.getChildCount(); i++) {
            barrageLayer.getChildAt(i).animate().cancel();
        }
        for (Animator animator : new ArrayList<>(barrageAnimators)) {
            animator.cancel();
        }
        barrageAnimators.clear();
        barrageLayer.removeAllViews();
    }
}
