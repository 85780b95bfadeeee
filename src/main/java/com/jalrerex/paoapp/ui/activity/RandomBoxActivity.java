/*
 * Displays a random box taken from an IM message and opens it when tapped. initDo reads the
 * message from the "data" extra, picks the box image, title and opening animation by box type, and
 * starts two looping hint animations. A tap calls the remote open API, marks the message as opened
 * locally and plays the opening animation. When that animation ends, the result goes to the prize
 * screen and this screen finishes. prizeResult is the state shared between the request callback
 * and the animation callback, so it must be set before the animation starts.
 */
package com.jalrerex.paoapp.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.business.session.NimMsgRefreshUtil;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.msg.RandomBoxData;

import java.io.Serializable;
import java.util.HashMap;

import account.RemoteApi;

import app.launcher.Navigator;

import app.util.ClickUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtil;

import net.melsatia.SafeSubscriber;

/**
 * Shows the random box carried by an IM message; tapping the box opens it,
 * plays the opening animation and then shows the prizes.
 */
public class RandomBoxActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_prize_box)
    public ImageView ivPrizeBox;
    @BindView(R.id.iv_wave)
    public ImageView ivWave;
    @BindView(R.id.iv_hand)
    public ImageView ivHand;
    @BindView(R.id.v_svga)
    public SVGAImageView vSvga;
    @BindView(R.id.cl_preview)
    public ConstraintLayout clPreview;

    /**
     * Looping hint animators, created in initDo and cancelled in onDestroy.
     */
    public ObjectAnimator handAnimator;
    public ObjectAnimator waveAnimator;
    public IMMessage imMessage;
    /**
     * Set in initDo. It stays null when the attachment can't be read, and then onClick does
     * nothing.
     */
    public CommonTextMsg<RandomBoxData> prizeMessage;
    /**
     * Filled only by a successful open request, just before the opening animation starts, and
     * handed to the prize screen when the animation ends.
     */
    public RandomBoxPrizeResult prizeResult;

    @Override
    public int getContentViewId() {
        // Runs before the layout id is returned, so the status bar is already translucent when the
        // content is laid out.
        StatusBarHelper.setTranslucentStatus(this);
        return R.layout.activity_random_box;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initDo() {
        Serializable data = getIntent().getSerializableExtra("data");
        if (data instanceof IMMessage) {
            imMessage = (IMMessage) data;
        }
        // A missing or non-IMMessage extra, or a message without an attachment, closes the screen
        // at once with an error toast.
        if (imMessage == null || imMessage.getAttachment() == null) {
            ToastUtil.showToast("获取盲盒信息异常");
            finish();
            return;
        }
        String svgaName;
        try {
            // Types "1" and "2" select the first two tiers. Any other value, including null, falls
            // through to the third tier's label, drawable and asset. A different attachment class
            // or null datas throws here and lands in the catch below.
            prizeMessage = (CommonTextMsg<RandomBoxData>) imMessage.getAttachment();
            String prize = "1".equals(prizeMessage.datas.type) ? "精品" :
                    "2".equals(prizeMessage.datas.type) ? "稀有" : "史诗";
            String title = String.format(getString(R.string.str_prize_box_title), prize);

            int res = "1".equals(prizeMessage.datas.type) ? R.drawable.ic_prize_box1 : "2".equals(prizeMessage.datas.type) ? R.drawable.ic_prize_box2 : R.drawable.ic_prize_box3;
            svgaName = "1".equals(prizeMessage.datas.type) ? "anim_open_box1.svga" : "2".equals(prizeMessage.datas.type) ? "anim_open_box2.svga" : "anim_open_box3.svga";

            ivPrizeBox.setImageResource(res);

            // The flags overload of Html.fromHtml exists from API 24; older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvTitle.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvTitle.setText(Html.fromHtml(title));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("获取盲盒信息异常");
            finish();
            return;
        }

        // UNSPECIFIED specs let the hand measure at its natural size before layout, so its size is
        // known now. For example, an 80×60 px hand moves from (40, 30) to (0, 0) and back in each
        // 700 ms cycle.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ivHand.measure(w, h);
        int ivHandW = ivHand.getMeasuredWidth();
        int ivHandH = ivHand.getMeasuredHeight();

        PropertyValuesHolder x = PropertyValuesHolder.ofFloat("translationX", ivHandW >> 1, 0f, ivHandW >> 1);
        PropertyValuesHolder y = PropertyValuesHolder.ofFloat("translationY", ivHandH >> 1, 0f, ivHandH >> 1);

        handAnimator = ObjectAnimator.ofPropertyValuesHolder(ivHand, x, y).setDuration(700);
        handAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        handAnimator.setRepeatCount(ValueAnimator.INFINITE);

        // The wave fades in and out, reaching full opacity halfway, while it grows to 1.2× and
        // back; it repeats until cancelled.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 0.1f, 1f, 0.1f, 0f);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f, 1f);

        waveAnimator = ObjectAnimator.ofPropertyValuesHolder(ivWave, alpha, scaleX, scaleY).setDuration(700);
        waveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);

        waveAnimator.start();
        handAnimator.start();

        // One loop only, so onFinished fires after a single play.
        vSvga.setLoops(1);
        vSvga.setCallback(new SVGACallback() {
            @Override
            public void onRepeat() {
            }

            // Ends the flow: the prize screen receives the result stored by the open request, then
            // this screen closes.
            @Override
            public void onFinished() {
                vSvga.setVisibility(View.GONE);
                Navigator.startRandomBoxPrize(RandomBoxActivity.this, prizeResult);
                finish();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int i, double v) {
                // On the first frame the static preview is hidden so it doesn't show under the
                // animation.
                if (i == 0) {
                    clPreview.setVisibility(View.GONE);
                }
            }
        });
        SVGAParser parser = new SVGAParser(this);
        // Decoding only loads the animation into the view; playback starts from onClick once the
        // open request succeeds.
        parser.decodeFromAssets(svgaName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                vSvga.setVisibility(View.VISIBLE);
                vSvga.setVideoItem(svgaVideoEntity);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void initView() {
        // Removes the window background and sets the window attributes' width and height to
        // MATCH_PARENT.
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = lp.MATCH_PARENT;
        lp.height = lp.MATCH_PARENT;
    }

    @SuppressLint("CheckResult")
    @Override
    @OnClick(R.id.iv_prize_box)
    public void onClick(View v) {
        if (prizeMessage == null) {
            return;
        }
        // Taps that come too soon after the previous one are ignored.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // Disabling the box keeps a second request from being sent while one is in flight; only
        // the error path enables it again.
        v.setClickable(false);
        RemoteApi.openRandomBox(prizeMessage.datas.id)
                .subscribeWith(new SafeSubscriber<RandomBoxPrizeResult>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        ToastUtil.showToast(msg);
                        v.setClickable(true);
                    }

                    @Override
                    public void onSafeNext(RandomBoxPrizeResult data) {
                        super.onSafeNext(data);
                        // Mark the box message as opened locally
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("box_open_tag", "1");
                        imMessage.setLocalExtension(map);
                        // Saving the updated message and refreshing it lets the chat view show the
                        // box as opened.
                        NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
                        NimMsgRefreshUtil.getInstance().refreshMsg(imMessage);
                        // The box is marked as opened whatever the result holds. Only a result
                        // with a prize list is stored and starts the animation.
                        if (data != null && data.prizes != null) {
                            prizeResult = data;
                            vSvga.startAnimation();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animators are null when initDo returned early, hence the checks.
        if (handAnimator != null) {
            handAnimator.cancel();
        }
        if (waveAnimator != null) {
            waveAnimator.cancel();
        }
    }
}
