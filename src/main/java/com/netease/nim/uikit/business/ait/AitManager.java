package com.netease.nim.uikit.business.ait;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The @-mentions typed into a team chat's input: typing "@" asks the screen to pick a member, a
 * picked member is written into the input as "@nick ", and the mentioned members go with the
 * message. Deleting a mention's text forgets it.
 */
public class AitManager implements TextWatcher {
    /** The chat screen: opens the member picker, whose result comes back to onActivityResult. */
    public interface AitJumpListener {
        void goAitActivity();
    }

    private final AitJumpListener jumpListener;
    private AitTextChangeListener textChangeListener;
    /** Mentioned members in the order they were added, and the text written for each. */
    private final List<AitUserInfo> aitUsers = new ArrayList<>();
    private final Map<String, String> aitTexts = new HashMap<>();
    private int curPos;
    private boolean ignoreTextChange;

    public AitManager(Context context, String teamId, boolean robot, AitJumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    /** A member picked (data "userid" and "nick"): writes the mention at the cursor. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String account = data.getStringExtra("userid");
        String nick = data.getStringExtra("nick");
        if (account == null || nick == null) {
            return;
        }
        // the picker (request 10) answers an "@" the user typed; a mention from a message (16) brings its own
        boolean typedAt = requestCode == 10;
        String text = (typedAt ? "" : "@") + nick + " ";
        if (!aitTexts.containsKey(account)) {
            AitUserInfo user = new AitUserInfo();
            user.userId = account;
            user.nickName = nick;
            aitUsers.add(user);
        }
        aitTexts.put(account, "@" + nick + " ");
        if (textChangeListener != null) {
            ignoreTextChange = true;
            textChangeListener.onTextAdd(text, curPos, text.length());
            ignoreTextChange = false;
        }
    }

    public List<AitUserInfo> getAllAitUserInfo() {
        return new ArrayList<>(aitUsers);
    }

    /** Forgets all mentions (after a message was sent). */
    public void reset() {
        aitUsers.clear();
        aitTexts.clear();
        curPos = 0;
    }

    /** Adds the mentioned members (list, or those of this input when null) to the message's extension under "ait". */
    public IMMessage dealAitMsgClick(IMMessage message, List<AitUserInfo> list) {
        List<AitUserInfo> users = list != null ? list : aitUsers;
        if (message == null || users.isEmpty()) {
            return message;
        }
        List<String> accounts = new ArrayList<>();
        for (AitUserInfo user : users) {
            accounts.add(user.userId);
        }
        Map<String, Object> extension = message.getRemoteExtension() != null
                ? new HashMap<>(message.getRemoteExtension()) : new HashMap<String, Object>();
        extension.put("ait", accounts);
        message.setRemoteExtension(extension);
        return message;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (ignoreTextChange) {
            return;
        }
        curPos = start + count;
        if (count == 1 && s.charAt(start) == '@' && jumpListener != null) {
            jumpListener.goAitActivity();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (ignoreTextChange) {
            return;
        }
        String text = s.toString();
        for (int i = aitUsers.size() - 1; i >= 0; i--) {
            String account = aitUsers.get(i).userId;
            if (!text.contains(aitTexts.get(account))) {
                aitTexts.remove(account);
                aitUsers.remove(i);
            }
        }
    }
}
