/*
 * Manages a fixed set of stacked tracks, each playing one gift combo, plus a queue of combos
 * waiting for a free track. addCombo merges single-gift updates into a running track with the same
 * combo, or else into a queued entry with the same combo key; otherwise it appends the combo and
 * dispatches. dispatchNext binds the queue head to the first track with no children. Manager
 * callbacks arrive through onComboAdded and are replayed on the handler's thread, where matching
 * tracks are cleared and the queue advances.
 */
package com.quaroro.apppublicmodule.anim.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.util.ScreenUtils;

import giftmodel.GiftAnimInfo;

/**
 * 礼物连击管理
 * 2 条轨道
 */
public class GiftComboLayout extends RelativeLayout implements GiftAnimManager.OnComboListener, Handler.Callback {

    /**
     * Asks for one more dispatch after a track was filled while other tracks were still listed as
     * idle.
     */
    public static final int MSG_DISPATCH_NEXT = 1;
    /**
     * Carries a GiftAnimInfo from onComboAdded; tracks showing the same animation are cleared.
     */
    public static final int MSG_COMBO_ADDED = 2;

    // 轨道数量 2
    public int pathCount = 2;

    /**
     * Built at the end of initPathViews on the constructing thread's looper, with this layout as
     * its callback.
     */
    public Handler handler;

    /**
     * Tracks counted as free: dispatchNext removes a track once it is bound, and handleMessage
     * adds cleared ones back. Whether a track is free is judged by its child count; this list only
     * decides whether to post another dispatch.
     */
    public List<GiftComboPathView> idleViews = new ArrayList<>();
    public List<GiftComboPathView> pathViews = new ArrayList<>();
    /**
     * Combos waiting for a track in arrival order; the head is bound first.
     */
    public List<GiftAnimInfo> pendingQueue = new ArrayList<>();

    public GiftComboLayout(Context context) {
        super(context);
        initPathViews();
    }

    public GiftComboLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPathViews();
    }

    public GiftComboLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPathViews();
    }

    /**
     * Posts the model instead of acting at once, so clearing tracks and dispatching run on the
     * handler's thread.
     */
    @Override
    public void onComboAdded(GiftAnimInfo model) {
        Message msg = new Message();
        msg.what = MSG_COMBO_ADDED;
        msg.obj = model;
        handler.sendMessage(msg);
    }

    private void getQueueNext() {
        if (pendingQueue.isEmpty()) {
            return;
        }

        dispatchNext();
    }

    /**
     * Takes the first track with no children, binds the oldest pending combo to it and drops that
     * combo from the queue. With two empty tracks and two queued combos, the first call fills
     * track 0. One idle track remains, so a message is posted, and handling it fills track 1.
     */
    public final void dispatchNext() {
        GiftComboPathView availableView = null;
        // 找到第一个没有子项的轨道
        for (int i = 0; i < pathViews.size(); i++) {
            if (pathViews.get(i).getChildCount() <= 0) {
                availableView = pathViews.get(i);
                break;
            }
        }
        if (availableView == null) {
            return;
        }
        if (pendingQueue.isEmpty()) {
            return;
        }
        availableView.bind(pendingQueue.get(0));
        pendingQueue.remove(0);
        idleViews.remove(availableView);
        if (idleViews.size() > 0) {
            handler.sendEmptyMessage(MSG_DISPATCH_NEXT);
        }
    }

    /**
     * Only a reusable track (see GiftComboPathView.canReuse) that holds the same combo can absorb
     * the new model, and only when the model's number is 1 or less and the track is not finished.
     * A comboNum of 1 or less marks the track finished, so later models for it fall through to the
     * queue. A higher comboNum keeps the larger value and updates the running view. The cast holds
     * because initPathViews adds only tracks.
     */
    public void addCombo(GiftAnimInfo model) {
        if (model == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); ++i) {
            GiftComboPathView pathView = (GiftComboPathView) getChildAt(i);
            if (pathView.canReuse()) {
                GiftAnimInfo animInfo = pathView.getModel();
                if (GiftAnimManager.isSameCombo(model, animInfo)) {
                    if (model.number <= 1 && !pathView.isFinished()) {
                        if (model.comboNum <= 1) {
                            pathView.markFinished();
                        } else {
                            Log.e("numupdate updateData", model.comboNum + ",start = " + model.startNum);
                            model.comboNum = Math.max(model.comboNum,animInfo.comboNum);
                            pathView.updateModel(model);
                        }
                        return;
                    }
                }
            }
        }
        Log.e("numupdate addToQueue1", model.comboNum  + ",start = " + model.startNum);
        enqueueCombo(model);
    }

    /**
     * For single-gift updates with comboNum above 1, the newest queued entry with the same combo
     * key absorbs the new count by maximum and the model is dropped. A pending 3 and an incoming 5
     * leave one entry at 5. Otherwise startNum is set to comboNum before the model joins the
     * queue.
     */
    public final void enqueueCombo(GiftAnimInfo model) {
        // 礼物标志
        String signature = GiftAnimManager.getComboKey(model);
        if (model.number <= 1 && model.comboNum > 1) {
            for (int i = pendingQueue.size() - 1; i >= 0; --i) {
                GiftAnimInfo pending = pendingQueue.get(i);
                if (GiftAnimManager.getComboKey(pending).equals(signature)) {
                    pending.comboNum = Math.max(pending.comboNum, model.comboNum);
                    return;
                }
            }
        }
        model.startNum = model.comboNum;
        Log.e("numupdate addToQueue", model.comboNum  + ",start = " + model.startNum);
        pendingQueue.add(model);
        dispatchNext();
    }

    /**
     * Unregisters from the manager, drops pending dispatch messages and empties every track. With
     * pathViews cleared, later dispatchNext calls find no track.
     */
    public void release() {
        GiftAnimManager.getInstance().setComboListener(this, false);
        handler.removeMessages(MSG_DISPATCH_NEXT);
        if (null != pathViews) {
            for (int i = 0; i < pathViews.size(); i++) {
                pathViews.get(i).clearContent();
            }
            pathViews.clear();
        }
    }

    /**
     * Each track is 150 dp tall, and every track after the first sits below the previous one with
     * an 80 dp negative margin, so neighbours overlap by 80 dp. The BELOW rule works because each
     * track takes a generated id in its constructor.
     */
    public final void initPathViews() {
        int preViewId = 0;
        for (int i = 0; i < pathCount; ++i) {
            GiftComboPathView pathView = new GiftComboPathView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                    ScreenUtils.dp2px(150));
            if (i > 0) {
                params.topMargin = -ScreenUtils.dp2px(80);
                params.addRule(BELOW, preViewId);
            }
            pathView.setLayoutParams(params);
            preViewId = pathView.getId();
            addView(pathView);
            pathViews.add(pathView);
            idleViews.add(pathView);
        }
        GiftAnimManager.getInstance().setComboListener(this, true);
        handler = new Handler(this);
    }

    /**
     * Returning false lets the Handler's own handleMessage run as well.
     */
    @Override
    public boolean handleMessage(Message msg) {
        int msgId = msg.what;
        switch (msgId) {
            case MSG_DISPATCH_NEXT:
                getQueueNext();
                break;

            case MSG_COMBO_ADDED:
                GiftAnimInfo model = (GiftAnimInfo) msg.obj;
                for (int i = 0; i < getChildCount(); ++i) {
                    GiftComboPathView pathView = (GiftComboPathView) getChildAt(i);
                    // Every track whose model is the same animation is emptied and marked idle,
                    // and then the queue is retried.
                    if (!GiftAnimManager.isSameAnim(model, pathView.getModel())) {
                        continue;
                    }
                    // 清空
                    pathView.clearContent();
                    idleViews.add(pathView);
                }
                getQueueNext();
                break;
        }
        return false;
    }
}
