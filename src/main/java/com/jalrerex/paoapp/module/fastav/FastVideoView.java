/*
 * Shows a call's two video streams, one large and one small, and binds each to the local camera or
 * a remote user. It picks local or remote by comparing the pane's account with
 * DemoCache.getAccount(). init() creates both renderers, setupPreviews() attaches them once, and
 * release() detaches them. Tapping the small pane swaps the two streams when both cameras are on;
 * dragTouchListener can also move that pane, clamped to screen margins. The camera-off flags,
 * largeIsMain and the two account fields are shared state: the on/off handlers and the swap path
 * read them together to decide which pane, cover image or tip is visible.
 */
package com.jalrerex.paoapp.module.fastav;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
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
import com.netease.nim.demo.DemoCache;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;

import app.util.ImageLoader;


import app.util.ScreenUtils;
import app.util.ToastUtil;

public class FastVideoView extends BaseFastView {
    @BindView(R.id.iv_large_cover)
    public ImageView ivLargeCover;

    /**
     * The NOTIFY_ codes are the types showNotificationLayout accepts; any other value makes it
     * return without showing anything.
     */
    public static final int NOTIFY_PEER_CLOSE = 0;
    public static final int NOTIFY_LOCAL_CLOSE = 1;
    /**
     * Passed as the scaling argument each time a renderer is bound to a stream.
     */
    public static final int SCALE_MODE = 2;
    public static final int NOTIFY_PEER_OPEN = 3;
    /**
     * Pixels a finger must travel on either axis before a move is treated as a drag.
     */
    public static final int TOUCH_SLOP = 10;

    public AVChatSurfaceViewRenderer largeRenderer;          // 大图SurfaceView
    public AVChatSurfaceViewRenderer smallRenderer;          // 小图SurfaceView

    /**
     * Set in init() and cleared in release(), so the renderers are detached only once; a second
     * release() would otherwise call getParent() on null renderers.
     */
    public boolean renderersCreated;
    public boolean peerVideoDisabled = false; // 对方摄像头关闭标志
    public boolean localVideoDisabled = false;// 本地摄像头关闭标志
    /**
     * When true, the large pane shows the peer and the small pane the local camera. The camera-off
     * handlers use it to pick which pane to hide, and each swap flips it.
     */
    public boolean largeIsMain = true;        // 默认大图显示的是对方
    /**
     * Set only when muteLocalMedia() did the muting, so unmuteLocalMedia() never undoes a mute
     * that was already in place.
     */
    public boolean videoMutedByApp = false;
    public boolean audioMutedByApp = false;

    /**
     * Raw screen coordinates at ACTION_DOWN, used to measure how far the finger has moved.
     */
    public int touchDownX;
    public int touchDownY;
    /**
     * Distance from the finger to the small pane's top-left corner at ACTION_DOWN, so the pane
     * does not jump under the finger while dragging.
     */
    public int offsetX;
    public int offsetY;

    /**
     * Used as four margins (left, top, right, bottom) rather than as a rectangle, and built on the
     * first real drag.
     */
    public Rect dragBounds;  // 小视频悬浮框移动范围, 单位:px

    @BindView(R.id.large_size_preview)
    public LinearLayout largeSizePreviewLayout;    // 大图父布局

    @BindView(R.id.small_size_preview)
    public LinearLayout smallSizePreviewLayout;    // 小图父布局

    @BindView(R.id.small_size_preview_layout)
    public FrameLayout smallSizePreviewFrameLayout; // 小图外层布局

    @BindView(R.id.smallSizePreviewCoverImg)
    public ImageView smallSizePreviewCoverImg;

    @BindView(R.id.notificationLayout)
    public TextView tvTips;  // 视频通话提示消息

    @BindView(R.id.touch_zone)
    public View touchLayout; // 触摸区域布局

    public String largeAccount; // 大图所对应的account

    public String smallAccount; // 小图所对应的account

    /**
     * Returns true for every event, so it consumes all touches on any view it is set on.
     */
    public OnTouchListener noopTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };

    public FastVideoView(@NonNull Context context) {
        super(context);
    }

    public FastVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FastVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();

        renderersCreated = true;
        largeRenderer = new AVChatSurfaceViewRenderer(getContext());
        smallRenderer = new AVChatSurfaceViewRenderer(getContext());
    }

    @Override
    public int getViewId() {
        return R.layout.view_fast_video_render;
    }

    /**
     * Stores the account first, because switchRender and the tap handlers read largeAccount later.
     * It then binds largeRenderer to the local preview or to that remote stream, and moves the
     * renderer into the large layout.
     */
    public void initLargeSurfaceView(String account) {
        largeAccount = account;
        if (DemoCache.getAccount().equals(account))  // 初始化本地
        {
            AVChatManager.getInstance().setupLocalVideoRender(largeRenderer, false, SCALE_MODE);
        } else  // 初始化对方
        {
            AVChatManager.getInstance().setupRemoteVideoRender(account, largeRenderer, false, SCALE_MODE);
        }
        addIntoLargeSizePreviewLayout(largeRenderer);
    }

    /**
     * Same binding as the large pane, then bringToFront() so the small frame is drawn above the
     * large layout in their shared parent.
     */
    public void initSmallSurfaceView(String account) {
        smallAccount = account;
        if (DemoCache.getAccount().equals(account)) {
            AVChatManager.getInstance().setupLocalVideoRender(smallRenderer, false, SCALE_MODE);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account, smallRenderer, false, SCALE_MODE);
        }
        addIntoSmallSizePreviewLayout(smallRenderer);
        smallSizePreviewFrameLayout.bringToFront();
    }

    /**
     * 对方摄像头关闭 与 {@link #peerVideoOn()} 成对调用
     */
    public void peerVideoOff() {
        // Hides whichever pane shows the peer. When the peer is in the large pane, ivLargeCover
        // takes its place.
        peerVideoDisabled = true;
        if (largeIsMain) {
            largeSizePreviewLayout.setVisibility(GONE);
            ivLargeCover.setVisibility(VISIBLE);
        } else {
            smallSizePreviewFrameLayout.setVisibility(GONE);
            smallRenderer.setVisibility(GONE);
        }
        // 中间那个实时切换提示悬浮框显示对方已关闭摄像头
        showNotificationLayout(NOTIFY_PEER_CLOSE);
    }

    /**
     * 对方摄像头打开
     */
    public void peerVideoOn() {
        peerVideoDisabled = false;
        if (largeIsMain) {
            largeSizePreviewLayout.setVisibility(VISIBLE);
            ivLargeCover.setVisibility(GONE);

        } else {
            smallSizePreviewFrameLayout.setVisibility(VISIBLE);
            smallRenderer.setVisibility(VISIBLE);
        }
        // NOTIFY_PEER_OPEN makes tvTips visible without changing its text, so the next line hides
        // it again and only the toast remains.
        showNotificationLayout(NOTIFY_PEER_OPEN);
        tvTips.setVisibility(GONE);
    }

    /**
     * 本地摄像头关闭 与 {@link #localVideoOn()} 成对调用
     */
    public void localVideoOff() {
        // Mirrors peerVideoOff. The tip text appears only when the local camera is in the large
        // pane; when it is in the small pane, the small frame is hidden with no tip.
        localVideoDisabled = true;
        if (largeIsMain) {
            smallSizePreviewFrameLayout.setVisibility(GONE);
            smallRenderer.setVisibility(GONE);
        } else {
            showNotificationLayout(NOTIFY_LOCAL_CLOSE);  // 中间那个悬浮框显示本地已关闭摄像头
            largeSizePreviewLayout.setVisibility(GONE);
            ivLargeCover.setVisibility(VISIBLE);
        }
    }

    public void localVideoOn() {
        localVideoDisabled = false;
        if (largeIsMain) {
            smallSizePreviewFrameLayout.setVisibility(VISIBLE);
            smallRenderer.setVisibility(VISIBLE);
        } else {
            ivLargeCover.setVisibility(GONE);
            largeSizePreviewLayout.setVisibility(VISIBLE);
        }
        tvTips.setVisibility(GONE);
    }

    /**
     * 双方进行关闭摄像头或者打开摄像头操作时，中间布局会进行相应的提示，用于给用户提供提示文案。
     *
     * @param type 文案提示类型
     */
    public final void showNotificationLayout(int type) {
        if (tvTips == null) {
            return;
        }
        int hintRes = R.string.avchat_local_close_camera;
        switch (type) {
            case NOTIFY_PEER_CLOSE:
                tvTips.setText(R.string.avchat_peer_close_camera);
                hintRes = R.string.avchat_peer_close_camera;
                break;
            case NOTIFY_LOCAL_CLOSE:
                tvTips.setText(R.string.avchat_local_close_camera);
                hintRes = R.string.avchat_local_close_camera;
                break;
            case NOTIFY_PEER_OPEN:
                hintRes = R.string.avchat_peer_open_camera;
                break;
            default:
                return;
        }
        tvTips.setVisibility(VISIBLE);
        ToastUtil.showToastRes(hintRes);
    }

    /**
     * Drag handler for the small pane. ACTION_DOWN records positions, ACTION_MOVE repositions the
     * pane through margins, and ACTION_UP with almost no movement acts like a tap. It consumes
     * every event.
     */
    public OnTouchListener dragTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int rawX;
            int rawY;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录按下时坐标数据
                    rawX = (int) event.getRawX();
                    rawY = (int) event.getRawY();
                    touchDownX = rawX;
                    touchDownY = rawY;

                    // 记录小图布局容器原始的布局坐标数据
                    int[] location = new int[2];
                    smallSizePreviewFrameLayout.getLocationOnScreen(location);
                    // Example: finger at raw (300, 500) and frame on screen at (250, 420) gives
                    // offset (50, 80).
                    offsetX = rawX - location[0];
                    offsetY = rawY - location[1];
                    break;
                case MotionEvent.ACTION_MOVE:
                    rawX = (int) event.getRawX();
                    rawY = (int) event.getRawY();
                    // Uses the larger of the two axis movements. With TOUCH_SLOP 10, a finger that
                    // has moved 9 px in x and 3 px in y is ignored.
                    int dragMaxMoveLength = Math.max(Math.abs(touchDownX - rawX), Math.abs(touchDownY - rawY));
                    if (dragMaxMoveLength < TOUCH_SLOP) {
                        break;
                    }
                    if (dragBounds == null) {  // 计算移动范围
                        // 此处只有首次滑动时才值得计算。
                        dragBounds = new Rect(ScreenUtils.dp2px(10.0F),
                                ScreenUtils.dp2px(20.0F),
                                ScreenUtils.dp2px(10.0F),
                                ScreenUtils.dp2px(70.0F));
                    }

                    // 相对于父容器的左右上下效边的坐标
                    int newLeft = rawX - offsetX;
                    int newTop = rawY - offsetY;
                    // Clamps to the margins. For example, with screenWidth 1080, pane width 300
                    // and right margin 30, a newLeft of 850 gives 1150 ≥ 1050, so newLeft becomes
                    // 1080 - 300 - 30 = 750.
                    if (newLeft <= dragBounds.left) {
                        newLeft = dragBounds.left;
                    } else if (newLeft + v.getWidth() >= ScreenUtils.screenWidth - dragBounds.right) {
                        newLeft = ScreenUtils.screenWidth - v.getWidth() - dragBounds.right;
                    }
                    if (newTop <= dragBounds.top) {
                        newTop = dragBounds.top;
                    } else if (newTop + v.getHeight() >= ScreenUtils.screenHeight - dragBounds.bottom) {
                        newTop = ScreenUtils.screenHeight - v.getHeight() - dragBounds.bottom;
                    }
                    // 小图布局容器拖动放置布局更新
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    // Gravity is cleared so the left and top margins place the pane, instead of
                    // the pane being aligned by gravity.
                    layoutParams.gravity = Gravity.NO_GRAVITY;
                    layoutParams.leftMargin = newLeft;
                    layoutParams.topMargin = newTop;
                    v.setLayoutParams(layoutParams);
                    break;
                case MotionEvent.ACTION_UP:
                    rawX = (int) event.getRawX();
                    rawY = (int) event.getRawY();
                    // 没有滑动, 认为是点击事件
                    dragMaxMoveLength = Math.max(Math.abs(touchDownX - rawX), Math.abs(touchDownY - rawY));
                    // The click test allows 5 px, but a drag needs 10. A release after 6 to 9 px
                    // of movement therefore neither moves the pane nor counts as a tap.
                    if (dragMaxMoveLength <= 5) {
                        // 切换到大图模式
                        // 必须是在双方的视频都正常存在的情况下才进行切换大小图操作
                        if (largeAccount == null || smallAccount == null) {
                            break;
                        }
                        if (!localVideoDisabled && !peerVideoDisabled) {
                            // Rebinds the streams while the account fields still hold their old
                            // values, swaps the fields, then flips largeIsMain; switchRender
                            // relies on smallAccount not yet being swapped.
                            switchRender(smallAccount, largeAccount);
                            String temp = largeAccount;
                            largeAccount = smallAccount;
                            smallAccount = temp;
                            switchAndSetLayout();
                        }
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * 移除大小图渲染控件
     */
    @Override
    public void release() {
        // Each renderer is removed from its parent before being dropped. destroyView() runs on
        // every call, even when the renderers are already gone.
        if (renderersCreated) {
            renderersCreated = false;
            if (largeRenderer.getParent() != null) {
                ((ViewGroup) largeRenderer.getParent()).removeView(largeRenderer);
            }

            if (smallRenderer.getParent() != null) {
                ((ViewGroup) smallRenderer.getParent()).removeView(smallRenderer);
            }
            largeRenderer = null;
            smallRenderer = null;
        }
        destroyView();
    }

    /**
     * 静音本地音视频，并记录由此处静音的部分，以便 {@link #unmuteLocalMedia()} 恢复
     */
    public void muteLocalMedia() {
        // Each medium is muted only if the SDK reports it is not already muted. The video preview
        // is stopped after video is muted.
        if (!AVChatManager.getInstance().isLocalVideoMuted()) {
            AVChatManager.getInstance().muteLocalVideo(true);
            AVChatManager.getInstance().stopVideoPreview();
            videoMutedByApp = true;
        }

        if (!AVChatManager.getInstance().isLocalAudioMuted()) {
            AVChatManager.getInstance().muteLocalAudio(true);
            audioMutedByApp = true;
        }
    }

    /**
     * 仅恢复由 {@link #muteLocalMedia()} 静音的本地音视频
     */
    public void unmuteLocalMedia() {
        if (videoMutedByApp) {
            // Restores in reverse order: the preview is restarted before local video is unmuted.
            // Each flag is cleared so a repeated call does nothing.
            AVChatManager.getInstance().startVideoPreview();
            AVChatManager.getInstance().muteLocalVideo(false);
            videoMutedByApp = false;
        }

        if (audioMutedByApp) {
            AVChatManager.getInstance().muteLocalAudio(false);
            audioMutedByApp = false;
        }
    }

    /**
     * A View can have only one parent and addView() throws otherwise, so any existing parent is
     * detached first. The large surface is not a media overlay; the small one is, so it draws
     * above.
     */
    public final void addIntoLargeSizePreviewLayout(SurfaceView surfaceView) {
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        largeSizePreviewLayout.addView(surfaceView);
        surfaceView.setZOrderMediaOverlay(false);
    }

    /**
     * Guards setupPreviews so the renderers are bound and attached only on the first call.
     */
    public boolean previewsSetUp = false;

    /**
     * largeIsMain is updated on every call, but binding happens only once. The small account is
     * the first argument.
     */
    public void setupPreviews(String smallAccount, String largeAccount, boolean largeIsMain) {
        this.largeIsMain = largeIsMain;
        if (previewsSetUp) {
            return;
        }

        initLargeSurfaceView(largeAccount);
        initSmallSurfaceView(smallAccount);

        previewsSetUp = true;

    }

    public void setLargeCover(String url) {
        if (ivLargeCover != null) {
            ImageLoader.loadDefault(url, ivLargeCover);
        }
    }

    public final void addIntoSmallSizePreviewLayout(SurfaceView surfaceView) {
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        smallSizePreviewLayout.addView(surfaceView);
        surfaceView.setZOrderMediaOverlay(true);
        smallSizePreviewLayout.setVisibility(VISIBLE);
    }


    /**
     * 切换本地图像和对方图像的显示
     */
    public final void switchRender(String account1, String account2) {
        // 释放原来大小图的显示
        if (DemoCache.getAccount().equals(account1)) {
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account1, null, false, 0);
        }
        if (DemoCache.getAccount().equals(account2)) {
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account2, null, false, 0);
        }

        // 切换大小图的渲染
        AVChatSurfaceViewRenderer surfaceView1;
        AVChatSurfaceViewRenderer surfaceView2;
        if (account1.equals(smallAccount)) {
            surfaceView1 = largeRenderer;
            surfaceView2 = smallRenderer;
        } else {
            surfaceView1 = smallRenderer;
            surfaceView2 = largeRenderer;
        }

        // Rebinds each account to its new renderer, using the local call for the current user and
        // the remote call otherwise.
        if (DemoCache.getAccount().equals(account1)) {
            AVChatManager.getInstance().setupLocalVideoRender(surfaceView1, false, SCALE_MODE);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account1, surfaceView1, false, SCALE_MODE);
        }
        if (DemoCache.getAccount().equals(account2)) {
            AVChatManager.getInstance().setupLocalVideoRender(surfaceView2, false, SCALE_MODE);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account2, surfaceView2, false, SCALE_MODE);
        }
    }

    /**
     * 切换大小图的布局调整
     */
    public final void switchAndSetLayout() {
        // 切换大小图显示
        largeIsMain = !largeIsMain;
        if (peerVideoDisabled) {// 如果对方摄像头闭了，保持相应的控件显示状态
            peerVideoOff();
        }
        if (localVideoDisabled) {// 如果本地摄像头关闭了，保持相应的控件显示状态
            localVideoOff();
        }
    }


    /**
     * Same swap as a tap in dragTouchListener: both accounts must be set and both cameras on,
     * otherwise nothing changes.
     */
    @OnClick(R.id.small_size_preview_layout)
    public void click(View view) {
        // 切换到大图模式
        // 必须是在双方的视频都正常存在的情况下才进行切换大小图操作
        if (largeAccount == null || smallAccount == null) {
            return;
        }
        if (!localVideoDisabled && !peerVideoDisabled) {
            switchRender(smallAccount, largeAccount);
            String temp = largeAccount;
            largeAccount = smallAccount;
            smallAccount = temp;
            switchAndSetLayout();
        }
    }
}
