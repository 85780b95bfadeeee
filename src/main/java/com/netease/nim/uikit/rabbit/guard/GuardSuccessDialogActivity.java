/*
 * Shows the result of a guard pairing from a GuardMsg passed in the launching intent: both users'
 * avatars and scores, their sum, a message and tips. Views and the two click targets are bound
 * through ButterKnife annotations, and onViewClicked either opens the guard help page or finishes
 * the screen.
 */
package com.netease.nim.uikit.rabbit.guard;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.rabbit.custommsg.msg.GuardMsg;
import com.pingan.baselibs.base.BaseActivity;

import router.AppRouter;
import router.ChatNavigatorHolder;

import app.util.ImageLoader;

public class GuardSuccessDialogActivity extends BaseActivity {
    /**
     * Intent extra key; its value must be a Serializable GuardMsg, or the screen closes at once.
     */
    public static final String KEY_GUARD_MSG = "guardMsg";
    @BindView(R.id.iv_user1)
    public RoundedImageView ivUser1;
    @BindView(R.id.tv_guard_score_user1)
    public TextView tvGuardScoreUser1;
    @BindView(R.id.iv_user2)
    public RoundedImageView ivUser2;
    @BindView(R.id.tv_guard_score_user2)
    public TextView tvGuardScoreUser2;
    @BindView(R.id.tv_guard_score)
    public TextView tvGuardScore;
    @BindView(R.id.tv_msg)
    public TextView tvMsg;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.tv_see_details)
    public TextView tvSeeDetails;
    @BindView(R.id.btn_close)
    public Button btnClose;
    private GuardMsg guardMsg;

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_guard_success;
    }

    /**
     * Left empty because the views come from the annotation bindings.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initDo() {
        Intent intent = getIntent();
        if (intent != null) {
            guardMsg = (GuardMsg) intent.getSerializableExtra(KEY_GUARD_MSG);
        }
        // With no message there is nothing to show, so the screen closes before any field is read.
        if (guardMsg == null) {
            finish();
            return;
        }
        ImageLoader.loadDefault(guardMsg.user1.avatar, ivUser1);
        tvGuardScoreUser1.setText(String.valueOf(guardMsg.user1.guardscore));
        ImageLoader.loadDefault(guardMsg.user2.avatar, ivUser2);
        tvGuardScoreUser2.setText(String.valueOf(guardMsg.user2.guardscore));
        // The total is the sum of both scores; for example, 30 and 45 show 75.
        tvGuardScore.setText(String.valueOf(guardMsg.user1.guardscore + guardMsg.user2.guardscore));
        tvMsg.setText(guardMsg.msg);
        tvTips.setText(guardMsg.tips);
        // Underlines the details text so it reads as a link.
        Paint paint = tvSeeDetails.getPaint();
        paint.setAntiAlias(true);
        paint.setUnderlineText(true);
    }

    @OnClick({R.id.tv_see_details, R.id.btn_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_see_details) {
            AppRouter appRouter = ChatNavigatorHolder.getAppRouter();
            if (appRouter != null) {
                appRouter.openBrowser(this, "https://app.example/user/guardhelp.php", null, true, null);
            }
        } else if (id == R.id.btn_close) {
            finish();
        }
    }
}
