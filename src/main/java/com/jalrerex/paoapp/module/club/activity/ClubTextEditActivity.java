/*
 * Edits a single text value of a club, either its nickname or its notice, chosen by the "type"
 * extra (TYPE_NICKNAME or TYPE_NOTICE). The editor is prefilled from "data", and the club id comes
 * from the "PARTY_ID" extra. The Save button sends the text through ReportPresenter: the nickname
 * goes in the second argument and the notice in the third. dismissDialog acts as the success
 * callback, showing a toast and closing the screen.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.mvp.presenter.ReportPresenter;
import com.pingan.baselibs.base.BaseActivity;

import app.callback.DialogView;

import app.util.ScreenUtils;
import app.util.ToastUtil;
import app.util.ClickUtils;

public class ClubTextEditActivity extends BaseActivity implements DialogView {
    public final static int TYPE_NICKNAME = 1;
    public final static int TYPE_NOTICE = 2;

    public String content;
    public String partyId;

    public ReportPresenter presenter;

    @BindView(R.id.et_content)
    public EditText et_content;

    public int type;

    @Override
    public int getContentViewId() {
        return R.layout.activity_club_info_edit;
    }

    @Override
    public void initDo() {
        // Defaults to 0 when missing. Type 0 gets the notice layout here, but Save submits nothing
        // because it matches neither branch.
        type = getIntent().getIntExtra("type", 0);
        content = getIntent().getStringExtra("data");
        partyId = getIntent().getStringExtra("PARTY_ID");

        // A 45 dp one-line field for the nickname, or a 160 dp box for any other type, converted
        // to pixels.
        int height = ScreenUtils.dp2px(type == TYPE_NICKNAME ? 45.0F : 160.0F);
        String hint = type == TYPE_NICKNAME ? "请填写俱乐部昵称" : "说点什么吧...";
        String title = type == TYPE_NICKNAME ? "俱乐部昵称" : "俱乐部公告";

        et_content.getLayoutParams().height = height;
        et_content.setHint(hint);
        et_content.setText(content);

        setTitle(title);

        presenter = new ReportPresenter(this);
    }

    @Override
    public boolean showTitleBar() {
        return super.showTitleBar();
    }

    @Override
    public void initView() {
        setBack();
        setTitleRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a repeated tap within ClickUtils' default interval.
                if (ClickUtils.isFastDoubleClick())
                    return;

                // Shadows the content field, which still holds the text the screen was opened
                // with.
                String content = et_content.getText().toString();

                if (type == TYPE_NICKNAME) {
                    // An empty nickname is rejected, but an empty notice is still submitted.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showToast("昵称不能为空");
                        return;
                    }

                    presenter.submitReport(partyId, content, null);

                } else if (type == TYPE_NOTICE) {
                    presenter.submitReport(partyId, null, content);
                }
            }
        });
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int tip) {}

    @Override
    public void dismissDialog() {
        // Reached only through the presenter's callback, so the screen closes only after a save is
        // reported.
        ToastUtil.showToast("保存成功");
        finish();
    }
}
