/*
 * Shows a two-party NERtc video call as a full-size view plus a small draggable overlay, tracks
 * which account each view renders, and swaps the two on the switch button or a tap on the overlay.
 * init creates both NERtcVideoView renderers, setup or startPreview binds accounts to them, and
 * release tears them down, so the bind calls must come after init and before release. largeMain
 * records whether the peer is in the large view and the local user in the small one, and the
 * off/on handlers use it to hide whichever view carries the stopped stream. pauseLocalMedia and
 * resumeLocalMedia mute and restore only what was live before.
 */
package com.jalrerex.paoapp.module.fastav;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.demo.DemoCache;
import com.netease.nimlib.sdk.avchat.AVChatManager;


import app.util.ImageLoader;

import app.util.ScreenUtils;
import app.util.ToastUtil;

public class FastNertcView extends BaseFastView {
    /**
     * Renderers created in init, rebuilt by switchRender and set to null by release.
     */
    public NERtcVideoView largeView;
    public NERtcVideoView smallView;
    @BindView(R.id.large_size_preview)
    public LinearLayout largeSizePreviewLayout;
    @BindView(R.id.iv_large_cover)
    public ImageView ivLargeCover;
    @BindView(R.id.small_size_preview)
    public LinearLayout smallSizePreviewLayout;
    @BindView(R.id.small_size_preview_layout)
    public FrameLayout smallSizePreviewFrameLayout;
    @BindView(R.id.touch_zone)
    public View touchLayout;
    @BindView(R.id.smallSizePreviewCoverImg)
    public ImageView smallSizePreviewCoverImg;
    @BindView(R.id.notificationLayout)
    public TextView tvTips;

    /**
     * Raw screen position of the last ACTION_DOWN, used to tell a drag from a tap.
     */
    public int touchRawX;
    public int touchRawY;
    public int touchOffsetX;   //触摸点相对于悬浮窗的X坐标的距离
    public int touchOffsetY;   //触摸点相对于悬浮窗的Y坐标的距离

    public String largeAccount;
    public String smallAccount;
    /**
     * While either flag is set, the switch button and the overlay tap do not swap the views.
     */
    public boolean peerVideoOff = false;
    public boolean localVideoOff = false;
    /**
     * True when the large view shows the peer and the small one the local user, as the off/on
     * handlers assume; setup sets it and each swap flips it.
     */
    public boolean largeMain = true;

    /**
     * Record only what pauseLocalMedia itself muted, so resumeLocalMedia leaves mutes made
     * elsewhere in place.
     */
    public boolean localVideoPausedByCall = false;
    public boolean localAudioPausedByCall = false;

    /**
     * Returns true for every event, so a view that uses it consumes all touches.
     */
    public View.OnTouchListener emptyTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };

    /**
     * Reasons for showNotificationLayout; VIDEO_CLOSED_REASON_IDLE has no case there, so it shows
     * nothing.
     */
    public static final int VIDEO_CLOSED_REASON_PEER = 0;
    public static final int VIDEO_CLOSED_REASON_LOCAL = 1;
    public static final int VIDEO_CLOSED_REASON_IDLE = 2;
    public static final int VIDEO_RESUME_BY_PEER = 3;
    /**
     * Minimum move in pixels along either axis before ACTION_MOVE repositions the overlay.
     */
    public static final int DRAG_THRESHOLD = 10;
    public FastNertcView(@NonNull Context context) {
        super(context);
    }

    public FastNertcView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FastNertcView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_fast_video_render;
    }

    /**
     * Created on the first drag; it holds left, top, right and bottom margins, not a rectangle.
     */
    public Rect dragBounds;
    /**
     * True between init and release; release checks it, so a second call only runs destroyView.
     */
    public boolean rendererReady;

    @Override
    public void release() {
        if (rendererReady) {
            rendererReady = false;
            // Each renderer is detached from its parent before release, so no layout keeps a
            // released view.
            if(largeView.getParent() != null)  {
                ((ViewGroup)largeView.getParent()).removeView(largeView);
            }
            if(smallView.getParent() != null)  {
                ((ViewGroup)smallView.getParent()).removeView(smallView);
            }
            largeView.release();
            smallView.release();
            largeView = null;
            smallView = null;
        }
        // Runs even when the renderers were already released.
        destroyView();
    }

    @OnClick(R.id.switchCameraImg)
    public void click(View view) {
        // Swaps only when both accounts are bound and both videos are on. E.g. large "A", small
        // "B": after the swap largeAccount is "B", and switchRender("A", "B") puts A in the small
        // view and B in the large one before largeMain flips.
        if (largeAccount != null && smallAccount != null) {
            if (!localVideoOff && !peerVideoOff) {
                String accTmp = largeAccount;
                largeAccount = smallAccount;
                smallAccount = accTmp;
                switchRender(accTmp, largeAccount);
                switchAndSetLayout();
            }
        }
    }
    @Override
    public void init() {
        super.init();
        // The renderers exist only after this runs, so setup, startPreview and the bind methods
        // need it first.
        rendererReady = true;
        largeView = new NERtcVideoView(getContext());
        smallView = new NERtcVideoView(getContext());
    }

    public boolean started = false;
    public void setup(String account1, String account2, boolean streamType) {
        // largeMain is updated even on a repeat call, but the renderers are bound only on the
        // first one.
        largeMain = streamType;
        if (started) {
            // 已经启动
            return;
        }

        // account2 goes to the large view and account1 to the small one.
        initLargeSurfaceView(account2);
        initSmallSurfaceView(account1);
        started = true;
    }

    public void startPreview() {
        // Starts the local camera preview into the small view. It does not set started, so a later
        // setup still binds both views.
        NERtcEx.getInstance().startVideoPreview();
        initSmallSurfaceView(DemoCache.getAccount());
    }

    public void initLargeSurfaceView(String account) {
        largeAccount = account;
        largeView.setScalingType(2);
        // The local account gets the local canvas. Any other account is parsed as a numeric uid
        // for a remote canvas, and a non-numeric one throws NumberFormatException.
        if (DemoCache.getAccount().equals(account)) {
            NERtcEx.getInstance().setupLocalVideoCanvas(largeView);
        } else {
            NERtcEx.getInstance().setupRemoteVideoCanvas(largeView,Long.parseLong(account));
        }
        addLargeView(largeView);
    }

    public void initSmallSurfaceView(String account) {
        smallAccount = account;
        smallView.setScalingType(2);
        if (DemoCache.getAccount().equals(account)) {
            NERtcEx.getInstance().setupLocalVideoCanvas(smallView);
        } else {
            NERtcEx.getInstance().setupRemoteVideoCanvas(smallView, Long.parseLong(account));
        }
        addSmallView(smallView);
        // Brings the small overlay's frame above the large view.
        smallSizePreviewFrameLayout.bringToFront();
    }

    public void localVideoOff() {
        // 本地视频关闭了
        localVideoOff = true;
        // With largeMain the local video is in the small overlay, so the overlay is hidden;
        // otherwise the large view is replaced by its cover image and a notice is shown.
        if (largeMain) {
            smallSizePreviewFrameLayout.setVisibility(GONE);
            smallView.setVisibility(GONE);
        } else {
            showNotificationLayout(VIDEO_CLOSED_REASON_LOCAL);
            largeSizePreviewLayout.setVisibility(GONE);
            ivLargeCover.setVisibility(VISIBLE);
        }
    }

    public void localVideoOn() {
        // 本地视频打开
        localVideoOff = false;
        // Restores the view that localVideoOff hid for the same largeMain value, and hides the
        // notice.
        if (largeMain) {
            smallSizePreviewFrameLayout.setVisibility(VISIBLE);
            smallView.setVisibility(VISIBLE);
        } else {
            ivLargeCover.setVisibility(GONE);
            largeSizePreviewLayout.setVisibility(VISIBLE);
        }
        tvTips.setVisibility(GONE);
    }

    public final void addLargeView(NERtcVideoView largeView) {
        // A renderer still attached elsewhere, as after a swap, is detached first because a view
        // can have only one parent.
        if (largeView.getParent() == null) {
            largeSizePreviewLayout.addView(largeView);
            // false keeps the large surface below the small one, whose overlay flag is true.
            largeView.setZOrderMediaOverlay(false);
        } else {
            ((ViewGroup) (largeView.getParent())).removeView(largeView);
            largeSizePreviewLayout.addView(largeView);
            largeView.setZOrderMediaOverlay(false);
        }
    }
    public void peerVideoOff() {
        // 对方视频关闭了
        peerVideoOff = true;
        // Mirror of localVideoOff: with largeMain the peer is in the large view, so that view is
        // covered; the notice is shown in both cases.
        if (largeMain) {
            largeSizePreviewLayout.setVisibility(GONE);
            ivLargeCover.setVisibility(VISIBLE);
        } else {
            smallSizePreviewFrameLayout.setVisibility(GONE);
            smallView.setVisibility(GONE);
        }
        showNotificationLayout(VIDEO_CLOSED_REASON_PEER);
    }

    public void peerVideoOn() {
        // 对方视频打开
        peerVideoOff = false;
        if (largeMain) {
            largeSizePreviewLayout.setVisibility(VISIBLE);
            ivLargeCover.setVisibility(GONE);
        } else {
            smallSizePreviewFrameLayout.setVisibility(VISIBLE);
            smallView.setVisibility(VISIBLE);
        }
        // The resume reason only shows a toast, and the notice text view is hidden right after.
        showNotificationLayout(VIDEO_RESUME_BY_PEER);
        tvTips.setVisibility(View.GONE);
    }

    public final void addSmallView(NERtcVideoView view) {
        if (view.getParent() == null) {
            smallSizePreviewLayout.addView(view);
            view.setZOrderMediaOverlay(true);
            smallSizePreviewLayout.setVisibility(VISIBLE);
        } else {
            ((ViewGroup) (view.getParent())).removeView(view);
            smallSizePreviewLayout.addView(view);
            view.setZOrderMediaOverlay(true);
            smallSizePreviewLayout.setVisibility(VISIBLE);
        }
    }


    public void pauseLocalMedia() {
        // 暂停视频和音频
        if (!AVChatManager.getInstance().isLocalVideoMuted()) {
            NERtcEx.getInstance().enableLocalVideo(false);
            NERtcEx.getInstance().muteLocalVideoStream(true);
            localVideoPausedByCall = true;
        }
        if (!AVChatManager.getInstance().isLocalAudioMuted()) {
            NERtcEx.getInstance().muteLocalAudioStream(true);
            localAudioPausedByCall = true;
        }
    }

    public void resumeLocalMedia() {
        // Undoes exactly what pauseLocalMedia flagged and clears each flag, so a second call does
        // nothing.
        if (localVideoPausedByCall) {
            NERtcEx.getInstance().enableLocalVideo(true);
            NERtcEx.getInstance().muteLocalVideoStream(false);
            localVideoPausedByCall = false;
        }
        if (localAudioPausedByCall) {
            NERtcEx.getInstance().muteLocalAudioStream(false);
            localAudioPausedByCall = false;
        }
    }

    public void setLargeCover(String koverUrl) {
        if (ivLargeCover != null) {
            ImageLoader.loadDefault(koverUrl, ivLargeCover);
        }
    }
    public final void showNotificationLayout(int reason) {
        if (tvTips == null) {
            return;
        }
        // resId starts at the local-camera string, but every case that reaches the toast sets its
        // own. The resume case shows the toast but leaves the notice text as it was, and unknown
        // reasons return without any change.
        int resId = R.string.avchat_local_close_camera;
        switch (reason) {
            case VIDEO_CLOSED_REASON_PEER:
                resId = R.string.avchat_peer_close_camera;
                tvTips.setText(R.string.avchat_peer_close_camera);
                break;
            case VIDEO_CLOSED_REASON_LOCAL:
                resId = R.string.avchat_local_close_camera;
                tvTips.setText(R.string.avchat_local_close_camera);
                break;
            case VIDEO_RESUME_BY_PEER:
                resId = R.string.avchat_peer_open_camera;
                break;
            default:
                return;
        }
        tvTips.setVisibility(VISIBLE);
        ToastUtil.showToastRes(resId);
    }

    public final void switchAndSetLayout() {
        // Flips which side is main, then re-runs the off handler for any stream still off so the
        // hidden view matches the new layout.
        largeMain = !largeMain;
        if (peerVideoOff) {
            peerVideoOff();
        }
        if (localVideoOff) {
            localVideoOff();
        }
    }

    public final void switchRender(String account1, String account2) {
        // Both old renderers are released and new ones built; then account1 is bound to the small
        // view and account2 to the large one.
        largeView.release();
        smallView.release();
        smallSizePreviewLayout.removeAllViews();
        largeSizePreviewLayout.removeAllViews();
        largeView = new NERtcVideoView(getContext());
        smallView = new NERtcVideoView(getContext());
        initSmallSurfaceView(account1);
        initLargeSurfaceView(account2);
    }

    public View.OnTouchListener dragTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int actionMasked = event.getAction();
            int tempX = (int) event.getRawX();
            int tempY = (int) event.getRawY();
            switch (actionMasked) {
                case MotionEvent.ACTION_MOVE:
                    // Moves only once the finger is DRAG_THRESHOLD px or more from the down point
                    // on either axis.
                    if (Math.max(Math.abs(touchRawX - tempX), Math.abs(touchRawY - tempY)) >= DRAG_THRESHOLD) {
                        //增加边界偏移
                        if (dragBounds == null) {
                            dragBounds = new Rect(
                                    ScreenUtils.dp2px(10.0F), ScreenUtils.dp2px(20.0F),
                                    ScreenUtils.dp2px(10.0F), ScreenUtils.dp2px(70.0F)
                            );
                        }

                        // The new top-left is the finger position minus the grab offset, clamped
                        // to the margins. E.g. screenWidth 1080, view width 300, right margin 30
                        // px, finger x 1000, offset 50: 950 + 300 reaches 1080 - 30, so desX
                        // becomes 1080 - 300 - 30 = 750.
                        int desX;
                        int desY;
                        //横坐标移动
                        if (tempX - touchOffsetX <= dragBounds.left) {
                            desX = dragBounds.left;
                        } else if (tempX - touchOffsetX + v.getWidth() >= ScreenUtils.screenWidth - dragBounds.right) {
                            desX = ScreenUtils.screenWidth - v.getWidth() - dragBounds.right;
                        } else {
                            desX = tempX - touchOffsetX;
                        }
                        //纵坐标移动
                        if (tempY - touchOffsetY <= dragBounds.top) {
                            desY = dragBounds.top;
                        } else if (tempY - touchOffsetY + v.getHeight() >= ScreenUtils.screenHeight - dragBounds.bottom) {
                            desY = ScreenUtils.screenHeight - v.getHeight() - dragBounds.bottom;
                        } else {
                            desY = tempY - touchOffsetY;
                        }
                        //更新界面
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
                        // NO_GRAVITY lets the margins alone place the view; the cast requires v to
                        // sit in a FrameLayout.
                        lp.gravity = Gravity.NO_GRAVITY;
                        lp.leftMargin = desX;
                        lp.topMargin = desY;
                        v.setLayoutParams(lp);
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    touchRawX = tempX;
                    touchRawY = tempY;
                    int[] point = new int[2];
                    // The offset is the finger's distance from the overlay frame's on-screen
                    // top-left, kept so the frame does not jump under the finger.
                    smallSizePreviewFrameLayout.getLocationOnScreen(point);
                    touchOffsetX = (int)event.getRawX()- point[0];
                    touchOffsetY = (int)event.getRawY()- point[1];
                    break;

                case MotionEvent.ACTION_UP:
                    // A release within 5 px of the down point counts as a tap and swaps the views
                    // as the switch button does; moves of 6 to 9 px neither drag nor swap.
                    if (Math.max(Math.abs(touchRawX - tempX), Math.abs(touchRawY - tempY)) <= 5) {
                        if (largeAccount == null || smallAccount == null) {
                            return true;
                        }
                        if (localVideoOff || peerVideoOff) {
                            return true;
                        }
                        String tempAccount = largeAccount;
                        largeAccount = smallAccount;
                        smallAccount = tempAccount;
                        switchRender(smallAccount, largeAccount);  //渲染切换
                        switchAndSetLayout();
                    }
                    break;

                default:break;
            }
            // Every event is consumed, so the view never passes touches on.
            return true;
        }
    };
}
