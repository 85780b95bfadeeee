/*
 * Shows the prizes from an opened random box, passed in as the "data" extra. initDo fills one slot
 * for a single prize, or two slots when there are two or more. Each slot shown gets an effect
 * animation and a scale pop, and initDo also sets the button label. The button either follows the
 * result's target link or acts like back. Effect animations are kept in a list so onDestroy can
 * cancel them.
 */
package com.jalrerex.paoapp.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;
import com.quaroro.apppublicmodule.FastChargeActivity;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.msg.RandomBoxPrizeData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;

import app.base.ActivityStack;

import app.tag.UriRouter;

import app.util.StatusBarHelper;
import app.util.ToastUtil;

import analytics.EventTracker;

/**
 * Shows the prizes won from an opened random box.
 */
public class RandomBoxPrizeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_prize)
    public RelativeLayout rlPrize;
    @BindView(R.id.rl_prize_1)
    public RelativeLayout rlPrize1;
    @BindView(R.id.rl_prize_2)
    public RelativeLayout rlPrize2;
    @BindView(R.id.btn_accept)
    public Button btnAccept;
    @BindView(R.id.ll_prize)
    public ConstraintLayout llPrize;
    @BindView(R.id.bg_prize)
    public ImageView bgPrize;
    @BindView(R.id.iv_prize)
    public ImageView ivPrize;
    @BindView(R.id.tv_prize)
    public TextView tvPrize;
    @BindView(R.id.bg_prize_1)
    public ImageView bgPrize1;
    @BindView(R.id.iv_prize_1)
    public ImageView ivPrize1;
    @BindView(R.id.tv_prize_1)
    public TextView tvPrize1;
    @BindView(R.id.bg_prize_2)
    public ImageView bgPrize2;
    @BindView(R.id.iv_prize_2)
    public ImageView ivPrize2;
    @BindView(R.id.tv_prize_2)
    public TextView tvPrize2;

    /**
     * Filled by showPrizeEffect; onDestroy cancels every entry and clears the list.
     */
    public List<Animation> animations;
    /**
     * Taken from the result; when it is null, the accept button acts like back.
     */
    public ButtonInfo buttonInfo;

    @Override
    public int getContentViewId() {
        StatusBarHelper.setTranslucentStatus(this);
        return R.layout.activity_random_box_prize;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initDo() {
        Serializable data = getIntent().getSerializableExtra("data");
        try {
            // A null or wrong-type extra, a null prize list or an empty one (at list.get(0)) all
            // throw here. The catch then closes the screen with a toast.
            RandomBoxPrizeResult result = (RandomBoxPrizeResult) data;
            List<RandomBoxPrizeData> list = result.prizes;
            // With two or more prizes only the first two are shown, in the two-slot layout;
            // exactly one prize uses the single slot.
            if (list.size() > 1) {
                ImageLoader.loadDefault(list.get(0).image, ivPrize1);
                showPrizeEffect(rlPrize1, bgPrize1);
                tvPrize1.setText(list.get(0).name);

                ImageLoader.loadDefault(list.get(1).image, ivPrize2);
                showPrizeEffect(rlPrize2, bgPrize2);
                tvPrize2.setText(list.get(1).name);
            } else {
                ImageLoader.loadDefault(list.get(0).image, ivPrize);
                showPrizeEffect(rlPrize, bgPrize);
                tvPrize.setText(list.get(0).name);
            }

            buttonInfo = result.button;
            // Falls back to a default label when there is no button info or its text is empty.
            String btnText = buttonInfo != null && !TextUtils.isEmpty(buttonInfo.getText()) ? result.button.getText() : "一键收下";
            btnAccept.setText(btnText);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("打开盲盒出错");
            finish();
            return;
        }
        // Reached only on success, since the catch returns.
        tvTitle.setText(String.format(getString(R.string.str_get_prize_title), "以下商品"));
    }

    @Override
    public void initView() {
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = lp.MATCH_PARENT;
        lp.height = lp.MATCH_PARENT;
    }

    @OnClick(R.id.btn_accept)
    public void onClick() {
        if (buttonInfo != null) {
            // The target is handed to the router, then this screen closes.
            UriRouter.handleUri(this, buttonInfo.getTarget());
            finish();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animations != null) {
            for (Animation animation : animations) {
                animation.cancel();
            }
            animations.clear();
        }
    }

    public final void playScaleAnimation(RelativeLayout rl) {
        // Over 1.5 s the slot pops from 0.2× to 1.2×, then settles through 0.8×, 1.1× and 0.9× to
        // full size.
        PropertyValuesHolder x = PropertyValuesHolder.ofFloat("scaleX", 0.2f, 1.2f, 0.8f, 1.1f, 0.9f, 1f);
        PropertyValuesHolder y = PropertyValuesHolder.ofFloat("scaleY", 0.2f, 1.2f, 0.8f, 1.1f, 0.9f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(rl, x, y).setDuration(1500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public final void showPrizeEffect(RelativeLayout rlPrize, View prizeView) {
        // Each loaded animation is recorded in the list so it can be cancelled in onDestroy.
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.anim_prize_effect);
        prizeView.startAnimation(rotate);

        if (animations == null) {
            animations = new ArrayList<>();
        }
        animations.add(rotate);

        playScaleAnimation(rlPrize);
        // The slot is made visible here; a slot not passed to this method keeps the visibility set
        // by the layout.
        rlPrize.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // When a fast-charge screen is on the activity stack, leaving first records a tracking
        // event; in either case this screen finishes.
        if (ActivityStack.getInstance().containsClass(FastChargeActivity.class)) {
            EventTracker.getInstance().track(this);
        }
        finish();
    }
}
