/*
 * Shows the first step of leaving teenager mode: it takes a type and a user info object from the
 * launching intent and hands both unchanged to TeenagerModeClosePasswordActivity when the main
 * button is tapped. A second button opens a NimUIKit chat session with account "10000". Because
 * onBackPressed is overridden to do nothing, neither system back nor the title bar back button
 * leaves this screen.
 */
package com.jalrerex.paoapp.module.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.widget.TitleLayout;
import com.dalretec.modellib.data.model.TPUserInfo;

public class TeenagerModeCloseActivity extends BaseActivity {

    /**
     * Key shared with TeenagerModeClosePasswordActivity, which reads the same "type" extra.
     */
    public static final String TYPE_EXTRA = "type";

    public int type;

    public TPUserInfo userInfo;

    @BindView(com.fuxing.jalrerex.R.id.btn_teenagermode)
    public TextView btn_teenagermode;


    @Override
    public int getContentViewId() {
        return R.layout.activity_teenagermode_close;
    }


    @Override
    public void initDo() {

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, which the password screen handles in its last branch by
            // finishing all activities and opening main.
            type = intent.getIntExtra(TYPE_EXTRA, 0);
            // Null when the extra is absent; it is forwarded as-is.
            userInfo = (TPUserInfo) getIntent().getSerializableExtra("userInfo");
        }


    }

    @Override
    public void initView() {

        TitleLayout titleLayout = getTitleBar();
        if (titleLayout != null) {
            titleLayout.setTitle(com.fuxing.jalrerex.R.string.teenagermode_title_ing);
            titleLayout.setTitleColor(R.color.black_1A1A1A);
        }
    }

    @Override
    @OnClick({com.fuxing.jalrerex.R.id.btn_teenagermode,  R.id.btn_online_service,com.jpushlib.R.id.tv_title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.fuxing.jalrerex.R.id.btn_teenagermode:
                Intent intent = new Intent(this, TeenagerModeClosePasswordActivity.class);
                intent.putExtra(TYPE_EXTRA, type);
                intent.putExtra("userInfo", userInfo);
                startActivity(intent);
                break;
            case com.jpushlib.R.id.tv_title_back:
                // Calls the empty override below, so this tap has no effect.
                onBackPressed();
                break;

            case R.id.btn_online_service:
                NimUIKit.startP2PSession(this, "10000");
                break;

        }
    }


    // Back presses are ignored on this screen.
    @Override
    public void onBackPressed() {

    }


}
