/*
 * Bottom input bar for a club room. It has a row of option icons and a text input row, and the
 * text row replaces the option row while the soft keyboard is up. Text messages and dice rolls go
 * to the host through InputCallback.sendText with a type code, and gifts go through sendGift.
 * Keyboard changes reported by KeyboardWatcher swap the rows, lift the input row and any game pop
 * by the keyboard height, and are forwarded to the host. setInputCallBack must therefore be called
 * before the user taps or types. A red packet tap opens SendRedPacketDialog, and its result is
 * stored as a custom message in the room's local team-session history.
 */
package com.jalrerex.paoapp.module.club;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.activity.SendRedPacketDialog;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.rabbit.game.GameWebPop;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RedPacketInfo;

import app.config.UserDataManager;

import app.club.model.ClubDetail;

import app.util.ClickUtils;
import app.util.KeyboardWatcher;

public class ClubInputPanel extends BaseFrameView implements KeyboardWatcher.KeyboardListener, AitTextChangeListener {

    @BindView(R.id.iv_barrage_switch)
    ImageView barrageSwitch;
    @BindView(R.id.et_message)
    EditText messageEditText;
    @BindView(R.id.btn_send)
    View sendMessageButtonInInputBar;

    @BindView(R.id.iv_redpacket)
    ImageView iv_redpacket;
    @BindView(R.id.iv_dice)
    ImageView iv_dice;
    @BindView(R.id.iv_gift)
    ImageView iv_gift;
    @BindView(R.id.iv_fish_game)
    ImageView iv_fish_game;

    //输入框区域
    @BindView(R.id.ll_input)
    LinearLayout llInputView;
    @BindView(R.id.ll_bottom_option)
    LinearLayout llOption;

    /**
     * Picks the type code passed to sendText (1 in barrage mode, 0 otherwise). It also selects the
     * hint text and the switch icon.
     */
    private boolean barrageMode = false;
    private String connectType;
    /**
     * Optional outside watcher, set through setTextWatcher. It receives each edit event from the
     * internal watcher, and afterTextChanged reaches it only after emoji replacement and length
     * trimming are done.
     */
    private TextWatcher textWatcher;
    /**
     * True between keyBoardShow and keyBoardHide. onTextAdd uses it to open the input row before
     * inserting text.
     */
    private boolean inputVisible = false;

    private InputCallback inputCallback;
    /**
     * Created on the first fish game tap, and created again if the existing one has been
     * destroyed.
     */
    private GameWebPop gameWebPop;

    private boolean useRedPacket;
    /**
     * Room details used for the red packet dialog's arguments and as the team id of the saved
     * message. A red packet tap does nothing while this is null.
     */
    private ClubDetail redPacketConfig;

    public ClubInputPanel(@NonNull Context context) {
        super(context);
    }

    public ClubInputPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClubInputPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_club_av_input;
    }

    /**
     * Host hooks. The sendText type codes used here are 0 for plain text, 1 for barrage and 3 for
     * a dice roll, which is sent with empty content.
     */
    public interface InputCallback {
        void onClose();

        void keyBoardShow(int height);

        void keyBoardHide(int height);

        void sendText(String content, int type);

        void sendGift(MsgUserInfo info);
    }

    /**
     * Returns true only when a game pop exists and was enlarged, after shrinking it, so the caller
     * can tell whether anything was handled.
     */
    public boolean shrinkGameWeb() {
        if (gameWebPop == null) {
            return false;
        }
        if (gameWebPop.isBigger) {
            gameWebPop.beSmall();
            return true;
        }
        return false;
    }

    /**
     * Undoes the disabled, half-transparent state that a dice tap sets. Nothing else in this class
     * re-enables the dice icon.
     */
    public void resetDiceButton() {
        iv_dice.setClickable(true);
        iv_dice.setAlpha(1f);
    }

    private BaseDialogFragment.DialogResultListener redPacketListener = new BaseDialogFragment.DialogResultListener() {
        @Override
        public void onDialogResult(int action, Intent data) {
            // A result without data is ignored, so nothing is saved.
            if (data != null) {
                RedPacketInfo redPacketInfo = (RedPacketInfo) data.getSerializableExtra("data");
                CustomMessageConfig config = new CustomMessageConfig();
                RedPacketMsg msg = new RedPacketMsg();
                msg.redpacketId = redPacketInfo.redPacket.id;
                msg.description = redPacketInfo.redPacket.description;
                msg.avatar = redPacketInfo.redPacket.avatar;
                msg.money = redPacketInfo.redPacket.money;
                msg.nickname = redPacketInfo.redPacket.nickname;
                // The message is configured so that it does not raise the unread count.
                config.enableUnreadCount = false;
                // The message is addressed to the team session whose id is redPacketConfig.roomId.
                IMMessage message = MessageBuilder.createCustomMessage(redPacketConfig.roomId, SessionTypeEnum.Team, null, msg, config);
                // The message is given success status and written straight to local history rather
                // than sent through the message service.
                message.setStatus(MsgStatusEnum.success);
                NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
            }
        }
    };

    private void showRedPacketDialog(ClubDetail config) {
        // No dialog opens until setRedPacketConfig has supplied the room details.
        if (redPacketConfig == null) {
            return;
        }
        Bundle bundle = null;
        if (config != null) {
            bundle = new Bundle();
            bundle.putString("roomId", config.roomId);
            bundle.putString("coin_tip", config.coinTip);
            bundle.putString("num_tip", config.numTip);
            bundle.putString("content_tip", config.contentTip);
            bundle.putString("content_tip", config.contentTip);
            bundle.putString("redpack_num_double", config.redpackNumDouble);
            bundle.putString("redpack_num_describe", config.redpackNumDescribe);
            bundle.putString("redpack_num_default_describe", config.redpackNumDefaultDescribe);
        }
        // The context is cast to FragmentActivity, so the panel must be hosted in one.
        SendRedPacketDialog.start((FragmentActivity) getContext(), bundle, redPacketListener);
    }

    public void setRedPacketConfig(ClubDetail redPacketConfig, boolean useRedPacket) {
        this.redPacketConfig = redPacketConfig;
        this.useRedPacket = useRedPacket;
    }

    /**
     * The hint depends on the current mode: barrageHint in barrage mode, otherwise hint. A later
     * barrage toggle replaces it with fixed text.
     */
    public void setHintText(ClubDetail detail) {
        String hintText = detail.hint;
        if (barrageMode) {
            hintText = detail.barrageHint;
        }
        messageEditText.setHint(hintText);
    }

    @OnClick({R.id.iv_edit_hint, R.id.iv_redpacket, R.id.iv_dice, R.id.btn_send, R.id.iv_barrage_switch, R.id.iv_gift, R.id.iv_fish_game})
    public void click(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_edit_hint:
                showMsgInput();
                break;

            case R.id.iv_dice://色子
                // The dice icon is disabled and dimmed before the roll is sent, so it cannot be
                // tapped again until resetDiceButton runs.
                iv_dice.setClickable(false);
                iv_dice.setAlpha(0.5f);
                inputCallback.sendText("", 3);
                break;

            case R.id.iv_redpacket:
                showRedPacketDialog(redPacketConfig);
                break;

            case R.id.iv_gift: //礼物
                inputCallback.sendGift(null);
                break;

            case R.id.iv_fish_game:
                // A missing or destroyed pop is replaced by a new one, added over the whole panel
                // at full width and height.
                if (gameWebPop == null || gameWebPop.isDestroy()) {
                    gameWebPop = new GameWebPop(getContext());
                    addView(gameWebPop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                gameWebPop.shown();
                break;

            case R.id.btn_send:
                String message = messageEditText.getText().toString();
                // Text that is only whitespace is not sent and stays in the box. Otherwise the
                // untrimmed text is sent.
                if (TextUtils.isEmpty(message.trim()))
                    return;
                inputCallback.sendText(message, barrageMode ? 1 : 0);
                // Clearing the box triggers the internal watcher, which hides the send button
                // again.
                messageEditText.setText("");
                break;

            case R.id.iv_barrage_switch:
                barrageMode = !barrageMode;
                // These fixed hints replace the ones setHintText took from the room details.
                messageEditText.setHint(barrageMode ? "直播间弹幕 2金币/条" : "和大家说点什么吧");
                barrageSwitch.setImageResource(barrageMode ? R.drawable.ic_live_barrage_p : R.drawable.ic_live_barrage_n);
                break;
        }
    }

    /**
     * 隐藏输入法
     */
    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
    }

    @Override
    public void init() {
        super.init();
        // The multi-line flag on a text input lets long messages wrap instead of scrolling
        // sideways.
        messageEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        messageEditText.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textWatcher != null) {
                    textWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The changed range is saved so afterTextChanged can pass it to
                // MoonUtil.replaceEmoticons.
                this.start = start;
                this.count = count;
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton(messageEditText);
                MoonUtil.replaceEmoticons(getContext(), s, this.start, this.count);

                int editEnd = messageEditText.getSelectionEnd();
                // The watcher is removed while it trims, so its own deletes do not call back into
                // this method. It is added again afterwards.
                messageEditText.removeTextChangedListener(this);
                // Deletes one character before the cursor at a time until StringUtil.counterChars
                // reports 5000 or fewer, or the cursor reaches the start. For example, pasting 10
                // characters at the end of text counted at 4995 removes the 5 just before the
                // cursor, if each character counts as one.
                while (StringUtil.counterChars(s.toString()) > 5000 && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                // Puts the cursor back where trimming stopped.
                messageEditText.setSelection(editEnd);
                messageEditText.addTextChangedListener(this);
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });
        // The context is cast to Activity. KeyboardWatcher then reports keyboard changes to
        // keyBoardShow and keyBoardHide.
        KeyboardWatcher.bind((Activity) getContext(), this);
        // The fish game icon is shown only when the app config switch is the string "1".
        iv_fish_game.setVisibility("1".equals(UserDataManager.getInstance().getAppConfig().getFishGameSwitch()) ? VISIBLE : GONE);
    }

    @Override
    public void keyBoardHide(int height) {
        // When the keyboard goes away, the option row comes back and any game pop returns to the
        // bottom edge before the host is told.
        inputVisible = false;
        llInputView.setVisibility(GONE);
        llOption.setVisibility(View.VISIBLE);
        if (gameWebPop != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) gameWebPop.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            gameWebPop.setLayoutParams(params);
        }
        inputCallback.keyBoardHide(height);
    }

    @Override
    public void keyBoardShow(int height) {
        inputVisible = true;
        // A bottom margin equal to the keyboard height lifts the input row above the keyboard; a
        // height of 800 gives a margin of 800. The cast means the row must sit in a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llInputView.getLayoutParams();
        params.setMargins(0, 0, 0, height);
        llInputView.setLayoutParams(params);

        if (gameWebPop != null) {
            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) gameWebPop.getLayoutParams();
            params2.setMargins(0, 0, 0, height);
            gameWebPop.setLayoutParams(params2);
        }
        inputCallback.keyBoardShow(height);
    }

    /**
     * The panel does not release the game pop on its own, so its owner has to call this.
     */
    public void onDestroy() {
        if (gameWebPop != null) {
            gameWebPop.onDestroy();
        }
    }

    /**
     * AitTextChangeListener callback. It opens the input row if it is hidden, inserts content at
     * start and refreshes the send button.
     */
    @Override
    public void onTextAdd(String content, int start, int length) {
        if (!inputVisible) {
            showMsgInput();
        }
        messageEditText.getEditableText().insert(start, content);
        updateSendButton(messageEditText);
    }

    @Override
    public void onTextDelete(int start, int length) {
        messageEditText.getEditableText().replace(start, start + length - 1, "");
        updateSendButton(messageEditText);
    }

    public void setConnectType(String connectType) {
        this.connectType = connectType;
    }

    public void setInputCallBack(InputCallback inputCallback) {
        this.inputCallback = inputCallback;
    }

    public void showMsgInput() {
        // Focus, the row swap and the keyboard request all run after a 200 ms delay, so
        // keyBoardShow later only has to position the row.
        messageEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                messageEditText.requestFocus();
                llInputView.setVisibility(VISIBLE);
                llOption.setVisibility(GONE);
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(messageEditText, 0);
            }
        }, 200);
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    private void updateSendButton(EditText editText) {
        // The send button is shown only when text remains after StringUtil.removeBlanks, so text
        // made only of blanks keeps it hidden.
        if (!TextUtils.isEmpty(StringUtil.removeBlanks(editText.getText().toString()))) {
            sendMessageButtonInInputBar.setVisibility(VISIBLE);
        } else {
            sendMessageButtonInInputBar.setVisibility(GONE);
        }
    }

}
