/*
 * Shows the teenager mode introduction and starts the opening flow. The main button launches
 * TeenagerModeSetPasswordActivity with a title resource id, and the title bar back button calls
 * onBackPressed, which this class does not override. initDo does no setup.
 */
package com.jalrerex.paoapp.module.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.widget.TitleLayout;

public class TeenagerModeOpenActivity extends BaseActivity {

    @BindView(com.fuxing.jalrerex.R.id.content_1)
    public TextView content_1;

    @BindView(com.fuxing.jalrerex.R.id.content_2)
    public TextView content_2;

    @BindView(com.fuxing.jalrerex.R.id.btn_teenagermode)
    public TextView btn_teenagermode;

    @Override
    public int getContentViewId() {
        return R.layout.activity_teenagermode_open;
    }

    @Override
    public void initDo() {
    }

    @Override
    public void initView() {
        TitleLayout titleLayout = getTitleBar();
        if (titleLayout != null) {
            titleLayout.setLeftButton(0, com.fuxing.jalrerex.R.mipmap.ic_back_black_1, this);
            titleLayout.setTitle(R.string.teenagermode_title);
            titleLayout.setTitleColor(com.fuxing.jalrerex.R.color.black_1A1A1A);
        }
    }

    @Override
    @OnClick({com.fuxing.jalrerex.R.id.btn_teenagermode, com.jpushlib.R.id.tv_title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.jpushlib.R.id.tv_title_back:
                // Unlike the close screen, back here uses the inherited onBackPressed.
                onBackPressed();
                break;
            case com.fuxing.jalrerex.R.id.btn_teenagermode:
                Intent intent = new Intent(this, TeenagerModeSetPasswordActivity.class);
                // Puts the int resource id rather than the resolved text, so the receiving screen
                // must read it as an int extra.
                intent.putExtra("title_content", R.string.teenagermode_open_title);
                startActivity(intent);
                break;
        }
    }


}
