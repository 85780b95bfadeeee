package com.netease.nim.demo.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pingan.baselibs.base.BaseActivity;

/** The card of a chat robot: its avatar and name. */
public class RobotProfileActivity extends BaseActivity {
    private static final String EXTRA_ACCOUNT = "account";

    public static void start(Context context, String account) {
        Intent intent = new Intent(context, RobotProfileActivity.class).putExtra(EXTRA_ACCOUNT, account);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        UserInfo user = NimUIKitImpl.getUserInfoProvider().getUserInfo(account);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        HeadImageView avatar = new HeadImageView(this);
        avatar.loadAvatar(user != null ? user.getAvatar() : null);
        root.addView(avatar, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(this);
        name.setText(user != null ? user.getName() : account);
        root.addView(name);
        return root;
    }

    @Override
    public void initView() {
        setBack();
    }

    @Override
    public void initDo() {
    }
}
