/*
 * Plays dice roll animations one at a time for queued dice messages, with this view acting as
 * AnimHelper's listener. enqueueDice appends a message and starts a roll only when none is
 * running. onDiceAnimFinish removes the finished head and starts the next one. onDiceResult
 * reports the dice currently shown to the registered callback. setSize should be called before
 * enqueueing, since each roll uses diceSize.
 */
package com.jalrerex.paoapp.agroom.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AnimHelper;

import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.pingan.baselibs.base.BaseFrameView;

import java.util.ArrayList;
import java.util.List;

public class DiceAnimView extends BaseFrameView implements AnimHelper.DiceListener {
  /** 骰子结果回调 **/
  public interface DiceAnimCallback {
    void onDiceRolled(LiveDiceMsg liveDiceMsg);
  }

  public int diceSize;

  /**
   * Created on the first enqueue; its head is always the dice being animated.
   */
  public List<LiveDiceMsg> pendingDice;

  public boolean animating;

  public LiveDiceMsg currentDice;

  public DiceAnimCallback animCallback;

  public DiceAnimView(@NonNull Context context) {
    super(context);
  }

  public DiceAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public DiceAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void init() {
    super.init();
  }

  public void setSize(int size) {
    diceSize = size;
  }

  public void enqueueDice(LiveDiceMsg diceMsg) {
    if (diceMsg == null) return;
    if (pendingDice == null) {
      pendingDice = new ArrayList<>();
    }
    pendingDice.add(diceMsg);
    // The animating flag keeps a single roll running at a time; later messages wait in the list.
    if (!animating) {
      animating = true;
      currentDice = pendingDice.get(0);
      AnimHelper.showDiceRoll(this, diceSize, currentDice.dicePoint, false, this);
    }
  }

  public void setDiceAnimCallBack(DiceAnimCallback animCallback) {
    this.animCallback = animCallback;
  }

  @Override
  public void onDiceAnimFinish() {
    animating = false;
    // Relies on enqueueDice having created the list and started this roll, so the head is the roll
    // that just ended.
    pendingDice.remove(0);
    if (pendingDice.size() > 0) {
      animating = true;
      currentDice = pendingDice.get(0);
      AnimHelper.showDiceRoll(this, diceSize, pendingDice.get(0).dicePoint, false, this);
    }
  }

  @Override
  public void onDiceResult() {
    // Reports currentDice, which is the message of the roll now playing, not necessarily the most
    // recently enqueued one.
    if (animCallback != null && currentDice != null) {
      animCallback.onDiceRolled(currentDice);
    }
  }
}
