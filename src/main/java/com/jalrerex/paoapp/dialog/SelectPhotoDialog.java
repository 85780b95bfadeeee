/*
 * Bottom-anchored, full-width sheet with an album option and a cancel option. Choosing the album
 * reports RESULT_ALBUM to resultListener and closes; cancel closes without sending a result. init
 * marks the avatar row from cached user info and replaces the description text when one was set.
 */
package com.jalrerex.paoapp.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseDialogFragment;

import account.RemoteApi;

import app.model.UserInfo2;

import app.util.ScreenUtils;

/**
 *
 *选择相册dialog.
 */

public class SelectPhotoDialog extends BaseDialogFragment {

    /**
     * The only result code this dialog sends, and only on an album tap.
     */
    public static final int RESULT_ALBUM = 0x01;

    @BindView(R.id.avatar_ll)
    public View avatar_ll;

    @BindView(R.id.desc_tv)
    public TextView desc_tv;

    /**
     * Set through setDescription before showing; init reads it.
     */
    public String description;

    @Override
    public int getLayoutID() {
        return R.layout.select_photo_dialog;
    }

    public SelectPhotoDialog setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth;
    }

    @Override
    public void init() {
        UserInfo2 userInfo = RemoteApi.getCachedUserInfo();
        if (userInfo != null) {
            // Selected only when getAvatarStatus() returns 2. Without cached user info the view keeps its
            // inflated state.
            avatar_ll.setSelected(userInfo.getAvatarStatus() == 2);
        }
        // A null or empty description keeps the text from the layout.
        if (!TextUtils.isEmpty(description)) {
            desc_tv.setText(description);
        }
    }

    @OnClick({R.id.rl_dialog_album, R.id.rl_dialog_cancel})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_dialog_album:
                // The result is delivered before dismiss; with no listener the tap just closes the
                // dialog.
                if (resultListener != null) {
                    resultListener.onDialogResult(RESULT_ALBUM, null);
                }
                dismiss();
                break;
            // 取消
            case R.id.rl_dialog_cancel:
                // This class sends nothing to resultListener on cancel.
                dismiss();
                break;
        }
    }

}
