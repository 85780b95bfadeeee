/*
 * Shows one multi-gift combo banner and runs its chain of animations. setData fills in the sender,
 * the gift and an optional shell panel, sizes the combo SVGA by gift count, then starts the
 * slide-in. It relies on init having measured the view, because every translation distance comes
 * from measuredWidth and measuredHeight. Each animator reports to the single onAnimationEnd, which
 * tells them apart by identity. The slide-in end starts the number roll and effects, the effect
 * end starts the looping shadow, the scale end picks the combo SVGA or a delayed exit, and the
 * exit end reports to GiftAnimManager and empties the parent.
 */
package com.quaroro.apppublicmodule.anim.gift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGACallback;
import com.pingan.baselibs.base.BaseFrameView;
import com.quaroro.apppublicmodule.R;
import com.dalretec.modellib.data.model.ChatShellInfo;

import image.BorderTransformation;
import app.util.ImageLoader;

import app.util.ScreenUtils;

import shell.ShellAnimHelper;

import giftmodel.GiftAnimInfo;

public class GiftComboAnimView extends BaseFrameView implements GiftNumberView.OnChangeListener, Animator.AnimatorListener {

    /**
     * Wait in milliseconds between scheduleExit and the exit animation; scheduleExit runs only for
     * counts below 520, so 3000 gives those banners three seconds of rest.
     */
    public long delayMillis = 3000L;

    @BindView(3141)
    public SVGAImageView svgAnim;
    @BindView(2878)
    public ImageView ivHead;
    @BindView(2866)
    public ImageView ivBg;
    @BindView(2874)
    public ImageView ivGift;
    @BindView(3329)
    public ImageView xIv;
    @BindView(3236)
    public TextView tvNick;
    @BindView(3227)
    public TextView tvDesc;
    @BindView(3238)
    public GiftNumberView tvNum;
    @BindView(2870)
    public ImageView ivCombo;
    @BindView(3142)
    public SVGAImageView svg_bg_anim;
    @BindView(2888)
    public ImageView iv_shadow;
    @BindView(2872)
    public ImageView iv_effect;

    @BindView(3061)
    public ViewGroup rootView;

    @BindView(2761)
    public CardView cvItem;

    @BindView(2916)
    public LinearLayout ll_anim_shell;
    @BindView(2886)
    public ImageView iv_prize_shell;
    @BindView(3244)
    public TextView tv_shell;
    @BindView(3234)
    public TextView tv_more_shell;
    @BindView(3235)
    public TextView tv_more_shell_desc;
    @BindView(2880)
    public ImageView iv_more_shell;

    public ShellAnimHelper locationHelper;

    /**
     * Set by setShellView and read by recordShellLocation, so the shell position is recorded only
     * when a shell panel with a non-empty count was filled.
     */
    public boolean hasShell;

    /**
     * Size from the unconstrained measure in init; both stay zero until init runs, which would
     * make every translation distance zero.
     */
    public int measuredWidth;
    public int measuredHeight;

    /**
     * Created by setData only for counts of 30 or more; playSvga does nothing while it is null.
     */
    public SVGAParser svgaParser;

    /**
     * All of these except shadowAnim report to this view's onAnimationEnd, which compares the
     * finished animator against these fields; each is reassigned whenever its start method runs
     * again.
     */
    public ObjectAnimator translateAnim, effectAnim, scaleAnim, shadowAnim, exitAnim;

    /**
     * The combo being shown, set by setData; onAnimationEnd reads its number and hands it back to
     * GiftAnimManager on exit.
     */
    public GiftAnimInfo model;

    @Override
    public int getViewId() {
        return R.layout.view_gift_combo_item;
    }

    public GiftComboAnimView(@NonNull Context context) {
        super(context);
    }

    public GiftComboAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftComboAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Pops the count view from four times its size through shrinking and overshooting steps (4,
     * 0.5, 1.5, 0.8, 1.2, 1) over one second. Its end, handled in onAnimationEnd, decides between
     * the combo SVGA and a timed exit. The listener is added after start(), which still delivers
     * the end callback but not the start one.
     */
    @Override
    public void startScaleAnim() {
        PropertyValuesHolder holderScaleX = PropertyValuesHolder.ofFloat("scaleX", 4f, 0.5f, 1.5f, 0.8f, 1.2f, 1f);
        PropertyValuesHolder holderScaleY = PropertyValuesHolder.ofFloat("scaleY", 4f, 0.5f, 1.5f, 0.8f, 1.2f, 1f);
        scaleAnim = ObjectAnimator.ofPropertyValuesHolder(tvNum, holderScaleX, holderScaleY).setDuration(1000);
        scaleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnim.start();
        scaleAnim.addListener(this);
    }

    @Override
    public void init() {
        super.init();
        // Widening the root to the screen before measuring makes measuredWidth the full banner
        // width, so the slide-in starts fully off screen.
        rootView.getLayoutParams().width = ScreenUtils.screenWidth;
        // UNSPECIFIED lets the view report its natural size before it has any parent to constrain
        // it.
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        tvNum.setChangeListener(this);
        // 透明色
        cvItem.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        svgAnim.setCallback(new SVGACallback() {

            // Counts onRepeat() calls. onFinished() starts the exit only after at least one
            // onRepeat(), so an onFinished() before any onRepeat() is ignored.
            int loopCount = 0;

            @Override
            public void onRepeat() {
                loopCount++;
            }

            @Override
            public void onFinished() {
                if (loopCount <= 0) {
                    return;
                }
                startExitAnim();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });

        // Created last; setShellView and recordShellLocation both use it when a shell is present,
        // so setData relies on init having run.
        locationHelper = new ShellAnimHelper();
    }

    /**
     * Builds three sweeps but starts only the slide-in; effectAnim and shadowAnim wait for later
     * animation ends.
     */
    public void startTranslateAnims() {
        // For a width of 1080 the keyframes are -1080, -540, 50, 0, 10, 0: the banner enters from
        // the left, overshoots by 50 px and settles with a small bounce. The shift applies after
        // the minus sign, so odd widths round toward negative infinity.
        PropertyValuesHolder holderTranslationX = PropertyValuesHolder.ofFloat("translationX",
                -measuredWidth, -measuredWidth >> 1, 50, 0, 10, 0);
        translateAnim = ObjectAnimator.ofPropertyValuesHolder(this, holderTranslationX).setDuration(1000);
        translateAnim.setInterpolator(new LinearInterpolator());
        translateAnim.addListener(this);
        translateAnim.start();

        // This holder is reused for both light sweeps, which cross from one full width left of the
        // view to one full width right.
        holderTranslationX = PropertyValuesHolder.ofFloat("translationX",
                -measuredWidth, measuredWidth);
        effectAnim = ObjectAnimator.ofPropertyValuesHolder(iv_effect, holderTranslationX).setDuration(1250);
        effectAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        effectAnim.addListener(this);
        // Has no listener, so its endless repeat never reaches onAnimationEnd; only the scale-end
        // branch stops it.
        shadowAnim = ObjectAnimator.ofPropertyValuesHolder(iv_shadow, holderTranslationX)
                .setDuration(2750);
        shadowAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        shadowAnim.setRepeatCount(ValueAnimator.INFINITE);

    }

    @Override
    public void onNumberChange() {

    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * Advances the chain for whichever animator finished. Gift counts form tiers here and in
     * setData: 520 and above get the effect sweep, the combo icon and the combo SVGA, and 9999 and
     * above also get the background SVGA.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        int giftNum = model.number;
        if (animation == translateAnim) {
            // 入场动画结束，开始数字滚动
            int digits = String.valueOf(giftNum).length();
            // Roll step time shrinks with the digit count but never drops below 50 ms: 8 gives
            // 200, 99 gives 100, 1314 gives 50, and 99999 would give 40 and is raised to 50.
            int durTime = Math.max(200 / digits, 50);
            tvNum.setDurTime(durTime);
            // Counts up in tvNum from 1 to the full gift number.
            tvNum.startNumberAnim(1, giftNum);

            if (giftNum >= 9999) {
                playSvga(svg_bg_anim, "effect_max_2.svga");
            }

            if (giftNum >= 520) {
                int effectRes = GiftAnimManager.getEffectRes(giftNum);
                iv_effect.setImageResource(effectRes);
                effectAnim.start();
            }

            iv_effect.setVisibility(View.VISIBLE);
        } else if (animation == effectAnim) {
            // The shadow appears only after the effect sweep ends, and that sweep is started only
            // for counts of 520 or more.
            iv_shadow.setVisibility(View.VISIBLE);
            shadowAnim.start();
        } else if (animation == scaleAnim) {
            // shadowAnim is null if startTranslateAnims has not run. Cancelling it stops the
            // endless shadow loop before the ending phase.
            if (shadowAnim != null) {
                shadowAnim.cancel();
                iv_shadow.setVisibility(View.GONE);
            }

            // Large combos loop the combo SVGA five times, and the callback set in init starts the
            // exit once it finishes after a repeat. Smaller combos rest for delayMillis and then
            // exit.
            if (giftNum >= 520) {
                svgAnim.setLoops(5);
                playSvga(svgAnim, GiftAnimManager.getComboSvga(giftNum));
            } else {
                scheduleExit();
            }
        } else if (animation == exitAnim) {
            // Reports the combo as done before the view leaves, then clears the parent. Once a
            // GiftComboPathView has no children, GiftComboLayout.dispatchNext can give it the next
            // queued combo.
            GiftAnimManager.getInstance().finishAnim(model);
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeAllViews();
            }
        }
        // Detaches this view from the finished animator so that a later restart of it cannot call
        // back here.
        animation.cancel();
        animation.removeAllListeners();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    /**
     * Null input is ignored and nothing animates. This must run after init, because
     * startTranslateAnims at the end uses the measured size.
     */
    public void setData(GiftAnimInfo data) {
        if (data == null) {
            return;
        }
        model = data;
        int giftNum = data.number;
        ImageLoader.loadDefault(data.giftIcon, ivGift);
        // Counts of 9999 and more get a 1 px yellow border around the avatar.
        if (giftNum >= 9999) {
            ImageLoader.loadWithTransform(data.fromAvatar, ivHead, new BorderTransformation(getContext(), 1, Color.parseColor("#FFF600")));
        } else {
            ImageLoader.loadDefault(data.fromAvatar, ivHead);
        }
        tvNick.setText(data.fromNickname);
        ViewGroup.LayoutParams layoutParams = svgAnim.getLayoutParams();
        // The resource string is formatted with the gift name and parsed as HTML. API 24 and later
        // take the explicit legacy mode flag, and older versions use the one-argument form.
        String desc = String.format(getContext().getString(R.string.str_gift_combo_desc), data.giftName);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            tvDesc.setText(Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvDesc.setText(Html.fromHtml(desc));
        }

        // Runs before the slide-in so the shell panel is filled and hasShell is set before
        // scheduleExit reads it.
        setShellView(data);
        if (giftNum >= 520) {
            ivCombo.setImageResource(R.drawable.ic_gift_combo);
        }

        // Sets the combo SVGA size by tier: below 1314 it is 50x75 dp, below 3344 it is 75x100,
        // below 9999 it is 95x125, and otherwise 130x150. A count of 2000 falls in the second tier
        // and gets 75x100 dp. The params object is changed in place.
        if (giftNum < 1314) {
            layoutParams.width = ScreenUtils.dp2px(50);
            layoutParams.height = ScreenUtils.dp2px(75);
        } else if (giftNum < 3344) {
            layoutParams.width = ScreenUtils.dp2px(75);
            layoutParams.height = ScreenUtils.dp2px(100);
        } else if (giftNum < 9999) {
            layoutParams.width = ScreenUtils.dp2px(95);
            layoutParams.height = ScreenUtils.dp2px(125);
        } else {
            layoutParams.width = ScreenUtils.dp2px(130);
            layoutParams.height = ScreenUtils.dp2px(150);
        }

        ivBg.setImageResource(GiftAnimManager.getComboBgRes(giftNum));
        // In this view playSvga is reached only for counts of 520 or more, so smaller counts can
        // skip the parser.
        if (giftNum >= 30) {
            svgaParser = new SVGAParser(getContext());
        }
        startTranslateAnims();

    }

    /**
     * Lifts the banner by a quarter of measuredHeight while fading it out over 500 ms; a height of
     * 400 px ends at -100. Its end removes the banner through onAnimationEnd.
     */
    public void startExitAnim() {
        PropertyValuesHolder holderTranslationY = PropertyValuesHolder.ofFloat("translationY", 0, -measuredHeight >> 2);
        PropertyValuesHolder holderAlpha = PropertyValuesHolder.ofFloat("alpha", 1, 0);
        exitAnim = ObjectAnimator.ofPropertyValuesHolder(this, holderTranslationY, holderAlpha).setDuration(500);
        exitAnim.start();
        exitAnim.addListener(this);
    }

    public final void scheduleExit() {
        // Records the shell position first, while the banner is still in place, so the shell
        // effect starts from where the panel is shown.
        recordShellLocation();
        postDelayed(new Runnable() {
            @Override public void run() {
                if (getContext() == null) {
                    return;
                }
                startExitAnim();
            }
        }, delayMillis);
    }

    /**
     * 记录水晶数量的位置
     */
    public final void recordShellLocation() {
        if (!hasShell) {
            return;
        }
        //记录位置
        ll_anim_shell.getLocationOnScreen(locationHelper.getLocation());
        // getLocationOnScreen wrote into the helper's own array just above, so show() works from
        // the panel's current screen coordinates.
        locationHelper.show(getContext());

    }

    /**
     * Silent when svgaParser is null. If the combo animation fails to parse, the exit starts at
     * once. The view is shown only once the entity has loaded.
     */
    public final void playSvga(final SVGAImageView svg, String name) {
        if (svgaParser != null) {
            svgaParser.decodeFromAssets(name, new SVGAParser.ParseCompletion() {
                @Override public void onComplete(SVGAVideoEntity videoItem) {
                    svg.setVisibility(View.VISIBLE);
                    svg.setVideoItem(videoItem);
                    svg.startAnimation();
                }

                @Override public void onError() {
                    // Only the combo SVGA drives the exit; a failed background SVGA is ignored,
                    // and the banner still ends through the combo path.
                    if (svg == svgAnim) {
                        startExitAnim();
                    }
                }
            });
        }
    }

    /**
     * Reads the shell info stored under this model's shell key and fills the shell panel. No
     * entry, or an empty count, hides the panel and leaves hasShell false. A used entry is removed
     * from the manager, so a later banner with the same key finds none unless it is stored again.
     */
    private void setShellView(GiftAnimInfo model) {

        ChatShellInfo shellInfo = GiftAnimManager.getInstance().getShellInfo(GiftAnimManager.getShellKey(model));
        hasShell = shellInfo != null;

        if (hasShell) {
            if (TextUtils.isEmpty(shellInfo.shellNum)) {
                hasShell = false;
                ll_anim_shell.setVisibility(View.GONE);
                return;
            }
            // The count goes to the helper, which shows it later from recordShellLocation.
            locationHelper.setShellNum(shellInfo.shellNum);
            ll_anim_shell.setVisibility(View.VISIBLE);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                tv_shell.setText(Html.fromHtml(shellInfo.shellText, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv_shell.setText(Html.fromHtml(shellInfo.shellText));
            }
            ImageLoader.loadRoundedImage(shellInfo.shellIcon, iv_prize_shell, ScreenUtils.dp2px(10));
            // 无标题或无描述
            if (TextUtils.isEmpty(shellInfo.moreShellText) || TextUtils.isEmpty(shellInfo.moreShellDesc)) {
                // The extra icon is shown only when both the extra title and the extra description
                // are present.
                iv_more_shell.setVisibility(View.GONE);
            } else {
                // 有标题有描述
                tv_more_shell.setText(shellInfo.moreShellText);
                tv_more_shell_desc.setText(shellInfo.moreShellDesc);
                ImageLoader.loadRoundedImage(shellInfo.shellIcon, iv_more_shell, ScreenUtils.dp2px(10));
                iv_more_shell.setVisibility(View.VISIBLE);
            }

            //设置背景
            ll_anim_shell.setBackgroundResource(GiftAnimManager.getShellBgRes(model.number));

            GiftAnimManager.getInstance().removeShellInfo(GiftAnimManager.getShellKey(model));

        } else {
            ll_anim_shell.setVisibility(View.GONE);
        }
    }

}
