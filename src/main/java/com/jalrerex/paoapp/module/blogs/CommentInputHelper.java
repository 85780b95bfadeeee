/*
 * Ties a comment text box, a send button, an emoji button and an emoji picker panel into one
 * comment input bar, and passes the typed text and the reply target to a CommentSubmitListener.
 * The keyboard and the picker take turns: opening the picker hides the keyboard, and a
 * KeyboardWatcher callback hides the picker when the keyboard appears. Delayed show and hide steps
 * run as Runnables on a shared Handler, and release() cancels them. Views are bound only when the
 * constructor gets a live Activity and a non-null layout, so every method that touches views or
 * the handler relies on that binding.
 */
package com.jalrerex.paoapp.module.blogs;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

import app.analytics.Analytics;

import app.util.KeyboardWatcher;

public class CommentInputHelper implements IEmoticonSelectedListener, KeyboardWatcher.KeyboardListener, View.OnClickListener {

    public EmoticonPickerView emojiPicker;
    public CommentSubmitListener commentListener;

    public KeyboardWatcher keyboardWatcher;
    public Button emojiButton;
    public Button sendButton;
    public EditText inputEditText;
    public Runnable hidePanelRunnable;

    public Runnable showPickerRunnable = new Runnable() {
        @Override
        public void run() {
            emojiPicker.setVisibility(View.VISIBLE);
        }
    };
    public Runnable showKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            showKeyboard();
        }
    };
    public Handler handler;
    /**
     * Starts true, so the first showKeyboard() leaves the cursor where it is; only after
     * hideKeyboard() sets it false does the next showKeyboard() move the cursor to the end.
     */
    public boolean keyboardShown = true;
    public String hintText = "";
    public String replyUserId;
    public Activity activity;

    /**
     * If the activity is null or finishing, nothing is stored or bound, and the views and the
     * handler stay null.
     */
    public CommentInputHelper(Activity activity, View emojiLayout, CommentSubmitListener listener) {

        if (activity != null && !activity.isFinishing()) {
            commentListener = listener;
            this.activity = activity;
            bindViews(emojiLayout);
        }
    }

    /**
     * Returns the bar to its idle state: it re-enables the send button that onClick disables,
     * restores the default hint, clears the text and schedules the panel hide with the
     * non-animated delay.
     */
    public void reset() {
        sendButton.setClickable(true);
        setReplyTarget(null, null);
        inputEditText.setText("");
        dismissEmojiPicker(false);
    }

    /**
     * The returned flag reflects visibility before the hide, which only runs later, so callers can
     * tell whether the picker was open at the moment of the call.
     */
    public boolean dismissEmojiPicker(boolean flag) {
        boolean dismissed = emojiPicker != null && emojiPicker.getVisibility() == View.VISIBLE;
        scheduleHide(flag);
        return dismissed;
    }

    /**
     * The Runnable is created once and reused, so the same instance can later be cancelled with
     * removeCallbacks in release().
     */
    public final void scheduleHide(boolean hasAnimation) {
        if (hidePanelRunnable == null) {
            hidePanelRunnable = new Runnable() {
                @Override
                public void run() {
                    hideKeyboard();
                    hidePicker();
                }
            };
        }
        // true posts the hide right away; false waits one system double-tap timeout before hiding
        // the keyboard and the picker.
        long delayMillis = hasAnimation ? 0 : ViewConfiguration.getDoubleTapTimeout();
        handler.postDelayed(hidePanelRunnable, delayMillis);
    }

    public final void hidePicker() {
        handler.removeCallbacks(showPickerRunnable);
        if (this.emojiPicker != null) {
            emojiPicker.setVisibility(View.GONE);
        }
    }

    @Override
    public void keyBoardShow(int height) {
        hidePicker();
    }

    @Override
    public void keyBoardHide(int height) {

    }

    /**
     * Cancels any pending showKeyboardRunnable first, so a delayed show cannot reopen the keyboard
     * after this hide.
     */
    public final void hideKeyboard() {
        keyboardShown = false;
        handler.removeCallbacks(showKeyboardRunnable);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        inputEditText.clearFocus();
    }

    public final void watchInput() {
        inputEditText.addTextChangedListener(new TextWatcher() {
            public int textStart;
            public int textCount;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Records where the last edit happened and how many characters it inserted;
                // afterTextChanged needs this range.
                textCount = count;
                textStart = start;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes only the range just inserted, for example start 2 and count 1 when "a" is
                // typed after "hi", so the emoticon scan does not reprocess the whole text. The
                // send button then shows only while the box holds text.
                MoonUtil.replaceEmoticons(activity, s, textStart, textCount);
                sendButton.setVisibility(TextUtils.isEmpty(inputEditText.getText().toString()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    public final void bindViews(View emojiLayout) {
        if (emojiLayout == null) {
            return;
        }

        keyboardWatcher = new KeyboardWatcher(activity);
        keyboardWatcher.setListener(this);
        handler = new Handler();

        inputEditText = emojiLayout.findViewById(R.id.et_input);
        emojiPicker = emojiLayout.findViewById(R.id.emoticon_picker_view);
        sendButton = emojiLayout.findViewById(R.id.btn_comment);
        emojiButton = emojiLayout.findViewById(R.id.btn_emoji);
        emojiButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        emojiPicker = emojiLayout.findViewById(R.id.emoticon_picker_view);
        emojiPicker.setWithSticker(false);

        watchInput();
        inputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Analytics.trackEvent(activity, "Comment_Click");
                }
            }
        });
    }

    /**
     * A null or empty userName restores the default hint; otherwise the hint names the reply
     * target. The user id is kept for the next submit.
     */
    public void setReplyTarget(String userID, String userName) {
        replyUserId = userID;
        if (TextUtils.isEmpty(userName)) {
            hintText = activity.getString(R.string.et_blog_comment_def_hint);
        } else {
            hintText = String.format("回复%s:", userName);
        }
        inputEditText.setHint(hintText);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btn_comment:
                // Disabled before the empty check, so a tap on an empty box also leaves the button
                // unclickable until reset() re-enables it. This also blocks a second submit from
                // repeated taps.
                view.setClickable(false);
                if (TextUtils.isEmpty(inputEditText.getText().toString())) {
                    return;
                }

                if (commentListener != null) {
                    commentListener.onCommentSubmit(inputEditText.getText().toString(), replyUserId);
                }
                Analytics.trackEvent(activity, "Comment_Send_Click");
                break;

            case R.id.btn_emoji:
                toggleEmojiPicker();
                break;
        }
    }

    /**
     * The picker is made visible at once, and showPickerRunnable sets it visible again 200 ms
     * later; a keyboard-show callback in between runs hidePicker, which cancels that pending step.
     */
    public final void showPicker() {
        hideKeyboard();
        inputEditText.requestFocus();
        handler.postDelayed(showPickerRunnable, 200);
        emojiPicker.setVisibility(View.VISIBLE);
        emojiPicker.show(this);
    }

    public void showKeyboard() {
        inputEditText.requestFocus();
        // The cursor jump to the end happens only on the first show after a hide, not on every
        // call.
        if (!keyboardShown) {
            inputEditText.setSelection(inputEditText.getText().length());
            keyboardShown = true;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputEditText, 0);
    }

    /**
     * A null picker or a GONE picker counts as closed; VISIBLE and INVISIBLE both count as open
     * and lead to hidePicker.
     */
    public final void toggleEmojiPicker() {
        if (emojiPicker == null || emojiPicker.getVisibility() == View.GONE) {
            showPicker();
        } else {
            hidePicker();
        }
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = inputEditText.getText();
        // The delete key from the picker is sent as a single key-down backspace event, so it
        // removes one character or selection as the keyboard would.
        if (key.equals("/DEL")) {
            inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = inputEditText.getSelectionStart();
            int end = inputEditText.getSelectionEnd();
            // getSelectionStart/End return -1 when there is no selection, so both are clamped to 0
            // and the emoji then goes in at the start. A selection from 3 to 5 is replaced by the
            // emoji text.
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            mEditable.replace(start, end, key);

        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {
    }

    public interface CommentSubmitListener {
        void onCommentSubmit(String content, String replyUserId);
    }

    /**
     * Cancels all three pending Runnables and detaches the keyboard listener, so no delayed step
     * or callback reaches this helper after its screen is gone.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacks(showKeyboardRunnable);
            handler.removeCallbacks(showPickerRunnable);
            handler.removeCallbacks(hidePanelRunnable);
        }
        if (keyboardWatcher != null) {
            keyboardWatcher.setListener(null);
        }
    }
}
