/*
 * Queues gift animations and plays them one at a time. The head of giftQueue is the gift in play.
 * showNextGift picks its resource: an SVGA zip, a frame-image zip, or neither, in which case
 * GiftCommonAnimView is used. Cached resources are loaded, others downloaded. The loader's
 * callbacks and the end-of-play signals (SVGA onFinished, running out of frames, onPulseEnd,
 * onLoadFailed) are turned into Handler messages. The Handler sequences display, frame stepping
 * and the ending. Each ending reaches finishAndNext, which drops the head and starts the next
 * gift. A shell (skin) registered for a gift is shown with it and adds a delayed shell animation
 * before moving on. The started flag keeps one gift in play; released stops everything. init must
 * run first, since it creates the queue, Handler and parser.
 */
package com.quaroro.apppublicmodule.anim.gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.baselibs.base.BaseFrameView;
import com.quaroro.apppublicmodule.R;
import com.dalretec.modellib.data.model.ChatShellInfo;

import giftmodel.GiftAnimInfo;

import app.util.ImageLoader;

import app.analytics.GiftResourceLoader;
import app.analytics.MediaCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import shell.ShellAnimHelper;

import account.RemoteApi;

import config.AppPaths;

import app.model.UserInfo2;

import app.util.AnimHelper;
import app.util.ScreenUtils;

public class EffectGiftAnimView extends BaseFrameView implements MediaCallback, AnimHelper.PulseListener {

    @BindView(R.id.ll_anim_shell)
    public LinearLayout ll_anim_shell;
    @BindView(R.id.iv_more_shell)
    public ImageView iv_more_shell;
    @BindView(R.id.iv_prize_shell)
    public ImageView iv_prize_shell;
    @BindView(R.id.tv_shell)
    public TextView tv_shell;
    @BindView(R.id.tv_more_shell)
    public TextView tv_more_shell;
    @BindView(R.id.tv_more_shell_desc)
    public TextView tv_more_shell_desc;

    @BindView(R.id.normalGiftAnimView)
    public GiftCommonAnimView normalGiftAnimView;

    @BindView(R.id.svgaImg)
    public SVGAImageView svgaImg;

    @BindView(R.id.rl_gift_info)
    public RelativeLayout rlGiftInfo;
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.ll_info)
    public LinearLayout llInfo;

    @BindView(R.id.iv_head)
    public ImageView ivHead;

    /*******************************以下是gift的anim队列**********************************/
    public List<GiftAnimInfo> giftQueue;
    /**
     * Set in showNextGift and cleared only in finishAndNext; while true, added gifts just wait in
     * the queue.
     */
    public boolean started = false; // 标记当前是否有礼物在显示
    /**
     * Once set by release, Handler messages are dropped and no further gift starts.
     */
    public boolean released = false; //页面是否已销毁


    public UserInfo2 giftService;

    /**
     * RESET and CHECK_END are handled identically: clear frame state, then run the shell step or
     * finish. The SHOW codes display a loaded resource or start the normal animation.
     */
    public static final int MSG_RESET = 0x1;
    public static final int MSG_SHOW_SVGA = 0x2;
    public static final int MSG_CHECK_END = 0x3;
    public static final int MSG_SHOW_FRAME = 0x4;
    public static final int MSG_SHOW_NORMAL = 0x5;
    public SVGAParser svgaParser;
    /**
     * Mutable decoding is needed so each decoded frame can be handed back as inBitmap for reuse.
     */
    public BitmapFactory.Options decodeOptions;
    public SVGAVideoEntity svgaVideoEntity;
    public List<File> frameFiles;
    /**
     * Index of the next frame file to show; reset to 0 when playback ends.
     */
    public int frameIndex;
    /**
     * Taken from the fps argument of onFilesProgress and used directly as the delay in
     * milliseconds between frames.
     */
    public int frameInterval;
    public Handler handler;

    /**
     * Set per gift in setShellView. When play ends it triggers one shell animation and is then
     * cleared, so the following CHECK_END finishes the gift.
     */
    public boolean hasShell; //是否在使用壳子,true时刷新壳子坐标


    public EffectGiftAnimView(@NonNull Context context) {
        super(context);
    }

    public EffectGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EffectGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setGiftUserInfo(GiftAnimInfo giftAnimInfo) {
        tvNickName.setText(giftAnimInfo.fromNickname);
        ImageLoader.loadDefault(giftAnimInfo.fromAvatar, ivHead);
        // For example, a receiver nickname and gift name fill the two placeholders of the fixed
        // phrase.
        tvDesc.setText(String.format("送给%s一个%s", giftAnimInfo.toNickname, giftAnimInfo.giftName));

        setShellView(giftAnimInfo);
    }

    private void setShellView(GiftAnimInfo giftAnimInfo) {
        // 3.礼物皮肤
        ChatShellInfo shellInfo = GiftAnimManager.getInstance().getShellInfo(GiftAnimManager.getShellKey(giftAnimInfo));
        hasShell = shellInfo != null;
        if (hasShell) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_shell.setText(Html.fromHtml(shellInfo.shellText, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv_shell.setText(Html.fromHtml(shellInfo.shellText));
            }
            ImageLoader.loadRoundedImage(shellInfo.shellIcon, iv_prize_shell, ScreenUtils.dp2px(10));

            // The extra shell row appears only when both its text and its description are present.
            if (!TextUtils.isEmpty(shellInfo.moreShellText) && !TextUtils.isEmpty(shellInfo.moreShellDesc)) {
                tv_more_shell.setText(shellInfo.moreShellText);
                tv_more_shell_desc.setText(shellInfo.moreShellDesc);
                iv_more_shell.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedImage(shellInfo.shellIcon, iv_more_shell, ScreenUtils.dp2px(10));
            } else {
                iv_more_shell.setVisibility(View.GONE);
            }
            //移除该坑位
            GiftAnimManager.getInstance().removeShellInfo(GiftAnimManager.getShellKey(giftAnimInfo));
        } else {
            // Without a shell, the container stays hidden; MSG_SHOW_SVGA only shows it when
            // hasShell is true.
            ll_anim_shell.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadFailed(int code) {
        // A failed load is treated like an ended animation, so the head gift is dropped and the
        // queue moves on.
        if (handler != null) {
            handler.sendEmptyMessage(MSG_CHECK_END);
        }
    }

    @Override
    public void onFinish() {
        if (handler != null) {
            // With gifts still queued, the head is played as a normal animation; otherwise the
            // state is reset.
            if (giftQueue != null && !giftQueue.isEmpty()) {
                handler.sendEmptyMessage(MSG_SHOW_NORMAL);
            } else {
                handler.sendEmptyMessage(MSG_RESET);
            }
        }
    }

    @Override
    public void onFilesProgress(List<File> files, int fps) {
        // Only a positive fps starts frame playback; the head of the queue is the gift whose
        // frames were loaded.
        if (handler != null && !released && fps > 0) {
            GiftAnimInfo giftAnimInfo = giftQueue.get(0);
            setGiftUserInfo(giftAnimInfo);
            frameFiles = files;
            frameInterval = fps;
            handler.sendEmptyMessage(MSG_SHOW_FRAME);
        }
    }

    @Override
    public void onSvgaLoaded(SVGAVideoEntity svgaVideoEntity) {
        // The entity is kept even after release, but it is only shown while the view is live.
        this.svgaVideoEntity = svgaVideoEntity;
        if (handler != null && !released) {
            GiftAnimInfo giftAnimInfo = giftQueue.get(0);
            setGiftUserInfo(giftAnimInfo);
            handler.sendEmptyMessage(MSG_SHOW_SVGA);
        }
    }

    /****************使用中的方法********************/

    @Override
    public int getViewId() {
        return R.layout.dialog_svga_gift;
    }

    @Override
    public void init() {
        super.init();
        // The queue, Handler and parser are created here, so addGift before init would find no
        // queue.
        initAnim();
        shellHelper = new ShellAnimHelper();
        // The normal animation reports its end through onPulseEnd, which feeds the same ending
        // path.
        normalGiftAnimView.setAnimListener(this);
    }

    public void release() {
        // Set before anything else so any later callback or message returns early.
        released = true;
        if (handler != null) {
            // A null token removes every pending message and callback, including delayed frame and
            // shell steps.
            handler.removeCallbacksAndMessages(null);
        }
        if (normalGiftAnimView != null) {
            normalGiftAnimView.setAnimListener(null);
        }
        if (giftQueue != null) {
            giftQueue.clear();
            giftQueue = null;
        }
        if (svgaImg != null) {
            svgaImg.stopAnimation();
            svgaImg = null;
            svgaParser = null;
        }
    }

    public final void finishAndNext() {
        // Does nothing after release, so late callbacks cannot restart the queue.
        if (released) return;
        Log.e("anim", "finishAndNext isStart = " + started);
        started = false;
        if (giftQueue != null && !giftQueue.isEmpty()) {
            // The head is removed only here, which keeps the head of giftQueue equal to the gift
            // in play while started is true.
            giftQueue.remove(0); //移除当前动画数据
        }
        svgaImg.setVisibility(GONE);
        rlGiftInfo.setVisibility(GONE);
        ll_anim_shell.setVisibility(GONE);
        showNextGift();
    }


    public final void initAnim() {//礼物动画
        giftQueue = new ArrayList<>();
        giftService = RemoteApi.getCachedUserInfo();
        decodeOptions = new BitmapFactory.Options();
        // Without a mutable bitmap, BitmapFactory could not reuse it through inBitmap.
        decodeOptions.inMutable = true;

        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (released) {
                    return false;
                }

                switch (msg.what) {
                    case MSG_RESET:
                    case MSG_CHECK_END:
                        // With a shell, the first CHECK_END calls refreshShellLocation while
                        // hasShell is still true, clears it, and schedules another CHECK_END after
                        // the shell duration. That second message finishes the gift.
                        frameIndex = 0;
                        if (frameFiles != null) {
                            frameFiles = null;
                        }
                        if (hasShell) {
                            refreshShellLocation();
                            hasShell = false;
                            handler.sendEmptyMessageDelayed(MSG_CHECK_END, shellHelper.getDuration());
                        } else {
                            finishAndNext();
                        }
                        break;
                    case MSG_SHOW_SVGA:
                        if (svgaVideoEntity != null) {
                            svgaImg.setVideoItem(svgaVideoEntity);
                            svgaImg.startAnimation();
                        }
                        // The SVGA view and gift info are shown even when no entity was loaded.
                        svgaImg.setVisibility(View.VISIBLE);
                        rlGiftInfo.setVisibility(View.VISIBLE);
                        if (hasShell) {
                            ll_anim_shell.setVisibility(View.VISIBLE);
                        }
                        break;
                    case MSG_SHOW_FRAME:
                        // Playback ends when there are no frames or the index has passed the last
                        // one. For example, 30 files end after frameIndex reaches 30; the end is
                        // posted 10 ms later.
                        if (frameFiles == null || frameFiles.isEmpty() || frameIndex >= frameFiles.size()) {
                            // 资源为空或已经播放结束。结束播放
                            handler.sendEmptyMessageDelayed(MSG_CHECK_END, 10);
                            return false;
                        }
                        // 播放时更新图片
                        File frame = frameFiles.get(frameIndex);
                        Bitmap bitmap = BitmapFactory.decodeFile(frame.getAbsolutePath(), decodeOptions);
                        // 下一帧复用该 Bitmap
                        decodeOptions.inBitmap = bitmap;
                        svgaImg.setImageBitmap(bitmap);
                        frameIndex++;
                        // Schedules itself. For example, frameInterval 40 steps every 40 ms, so 25
                        // frames take about one second.
                        handler.sendEmptyMessageDelayed(MSG_SHOW_FRAME, frameInterval);

                        svgaImg.setVisibility(View.VISIBLE);
                        rlGiftInfo.setVisibility(View.VISIBLE);
                        break;
                    case MSG_SHOW_NORMAL:
                        if (giftQueue != null && !giftQueue.isEmpty()) {
                            // 普通礼物动画
                            normalGiftAnimView.addGift(giftQueue.get(0));
                        } else {
                            handler.sendEmptyMessage(MSG_RESET);
                        }
                        break;
                }
                return false;
            }
        });

        // A single loop makes onFinished fire once per SVGA gift.
        svgaImg.setLoops(1);
        // 动画结束回调
        svgaImg.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {//动画结束
                // This is the same shell-then-finish ending as MSG_CHECK_END, for SVGA playback.
                if (hasShell) {
                    refreshShellLocation();
                    hasShell = false;
                    handler.sendEmptyMessageDelayed(MSG_CHECK_END, shellHelper.getDuration());
                } else {
                    finishAndNext();
                }
            }
        });
        // The SVGA view covers the full screen size stored by ScreenUtils.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.screenWidth, ScreenUtils.screenHeight);
        svgaImg.setLayoutParams(layoutParams);
        svgaImg.setVisibility(GONE);
        svgaParser = new SVGAParser(getContext());
    }

    public void addGifts(List<GiftAnimInfo> list) {
        if (list == null) return;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                // The shell is registered before the gift is queued, so setShellView finds it when
                // the gift plays; null entries are skipped here and by addGift.
                GiftAnimManager.getInstance().putShell(GiftAnimManager.getShellKey(list.get(i)), list.get(i).shell);
            }
            addGift(list.get(i));
        }
    }

    public void addGift(GiftAnimInfo giftAnimInfo) {
        if (giftAnimInfo == null) return;
        giftQueue.add(giftAnimInfo);
        // If a gift is already playing, showNextGift returns at once and this gift just waits.
        showNextGift();
    }

    public final void showNextGift() {
        if (giftQueue == null || giftQueue.isEmpty()) {
            return;
        }
        Log.e("anim", "showGiftAnim isStart = " + started);
        if (started || released) {
            return;
        }
        started = true;

        GiftAnimInfo giftAnimInfo = giftQueue.get(0);
        // addGift filters out nulls, so a queued head is not null.
        if (giftAnimInfo == null) return;

        // An SVGA zip needs both a URL and an md5. A file named by the md5 in giftDir is parsed
        // from disk; otherwise the gift is downloaded.
        if (!TextUtils.isEmpty(giftAnimInfo.specialZipMd5) && !TextUtils.isEmpty(giftAnimInfo.specialZip)) {
            if (new File(AppPaths.giftDir, giftAnimInfo.specialZipMd5).exists()) {
                GiftResourceLoader.loadSvgaFile(svgaParser, giftAnimInfo.specialZip, giftAnimInfo.specialZipMd5, this);
            } else {
                GiftResourceLoader.download(giftAnimInfo, svgaParser, this);
            }
        } else if (!TextUtils.isEmpty(giftAnimInfo.frameZip) && !TextUtils.isEmpty(giftAnimInfo.frameZipMd5)) {
            // Frame images are cached in a directory named by frameZipMd5; a missing directory
            // means download first.
            File dir = new File(String.format("%s/%s", AppPaths.giftDir.getAbsolutePath(), giftAnimInfo.frameZipMd5));
            if (!dir.exists()) {
                GiftResourceLoader.download(giftAnimInfo, svgaParser, this);
            } else {
                GiftResourceLoader.loadFrames(giftAnimInfo.frameZipMd5, giftAnimInfo.frameNum, this);
            }
        } else {
            // Gifts with neither resource go straight to the normal animation.
            handler.sendEmptyMessage(MSG_SHOW_NORMAL);
        }
    }

    //-----------------------壳子动画------------------------
    public ShellAnimHelper shellHelper;

    public final void refreshShellLocation() {
        if (!hasShell) return;
        //重算坐标
        ll_anim_shell.getLocationOnScreen(shellHelper.getLocation());
        shellHelper.show(getContext());
    }

    @Override
    public void onAnimProgress(int progress) {}

    @Override
    public void onPulseStart(int giftId) {}

    /** The normal animation of the head gift is over: end it like a finished effect. */
    @Override
    public void onPulseEnd(int giftId) {
        // Goes through MSG_CHECK_END so any shell step still runs before finishAndNext.
        if (handler != null) {
            handler.sendEmptyMessage(MSG_CHECK_END);
        }
    }
}
