/*
 * Shows a two-pane video call: a full-size pane and a small pane the user can drag, each backed by
 * its own SDK surface renderer created in init. initLargeSurfaceView and initSmallSurfaceView
 * record which account each pane shows and bind that account's local or remote video to the
 * matching renderer. Tapping the small pane swaps the renderers and the two stored accounts.
 * switchAndSetLayout then flips localPreviewInSmallSize and re-applies the camera-off flags kept
 * by the peer and local on/off methods. closeSession detaches both renderers and nulls them, so it
 * belongs at the end of a call.
 */
package com.netease.nim.rabbit.view;

import android.annotation.SuppressLint;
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

import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.R;
import com.netease.nim.demo.R2;
import com.netease.nim.demo.avchat.constant.CallStateEnum;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pingan.baselibs.base.BaseFrameView;

import app.util.ImageLoader;


import app.util.ScreenUtils;
import app.util.ToastUtil;

/**
 * SurfaceView
 */

public class VideoCallSurfaceView extends BaseFrameView {

    /**
     * Codes passed to showNotificationLayout to pick the message text; only their distinctness
     * matters.
     */
    private static final int PEER_CLOSE_CAMERA = 0;       //对方关闭摄像头
    private static final int LOCAL_CLOSE_CAMERA = 1;      //本地关闭摄像头
    private static final int AUDIO_TO_VIDEO_WAIT = 2;     //音频转视频请求
    private static final int PEER_OPEN_CAMERA = 3;        //对方打开摄像头

    /**
     * Read by the camera on/off methods to decide which pane holds the local video. Each tap-swap
     * flips it, and the setter can overwrite it without moving any view.
     */
    private boolean localPreviewInSmallSize = true; //本地预览画面是小图，true是小图，false是大图

    private AVChatSurfaceViewRenderer largeRender, smallRender;

    private DefTouch defTouch;

    //是否对方关闭摄像头
    private boolean isPeerVideoOff = false;
    //是否自己关闭摄像头
    private boolean isLocalVideoOff = false;

    /**
     * 控制布局
     */
    @BindView(R2.id.large_size_preview)
    public LinearLayout largeSizePreview;
    @BindView(R2.id.iv_large_cover)
    public ImageView ivLargeCover;
    @BindView(R2.id.notificationLayout)
    public TextView notificationLayout;

    @BindView(R2.id.small_size_preview)
    public LinearLayout smallSizePreview;
    @BindView(R2.id.smallSizePreviewCoverImg)
    public ImageView smallSizePreviewCoverImg;
    @BindView(R2.id.iv_guard_label)
    public ImageView ivGuardLabel;
    @BindView(R2.id.small_size_preview_layout)
    public FrameLayout smallSizePreviewLayout;

    /**
     * Accounts currently bound to the large and small panes. A tap-swap is refused while either is
     * null.
     */
    private String largeAccount;
    private String smallAccount;

    /**
     * 切换小图位置
     */
    private static final int TOUCH_SLOP = 10;
    /**
     * lastX/lastY hold the raw screen point of ACTION_DOWN. inX/inY hold the touch offset inside
     * the small pane, so the pane keeps its position under the finger instead of snapping its
     * corner to it.
     */
    private int lastX;
    private int lastY;
    private int inX;
    private int inY;
    /**
     * Drag bounds in pixels: 10dp left and right, 20dp top, 70dp bottom. Built on the first drag
     * and reused afterwards.
     */
    private Rect paddingRect;

    public VideoCallSurfaceView(@NonNull Context context) {
        super(context);
    }

    public VideoCallSurfaceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCallSurfaceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_video_call_surface;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        super.init();
        // Each pane gets one renderer for the life of the view. Swaps rebind streams to these two
        // objects rather than creating new ones.
        largeRender = new AVChatSurfaceViewRenderer(getContext());
        smallRender = new AVChatSurfaceViewRenderer(getContext());

        smallSizePreviewLayout.setFocusable(true);
        smallSizePreviewLayout.requestDisallowInterceptTouchEvent(true);

        smallSizePreviewLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = rawX;
                        lastY = rawY;
                        int[] location = new int[2];
                        smallSizePreviewLayout.getLocationOnScreen(location);
                        // Example: the pane's top-left is at screen (600, 100) and the finger
                        // lands at (650, 130), giving inX = 50 and inY = 30.
                        inX = rawX - location[0];
                        inY = rawY - location[1];
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Distance is measured from the ACTION_DOWN point, not the previous move.
                        // Once the finger is 10 px or more away, every further move repositions
                        // the pane.
                        int distance = Math.max(Math.abs(lastX - rawX), Math.abs(lastY - rawY));
                        if (distance >= TOUCH_SLOP) {
                            //边界控制
                            if (paddingRect == null) {
                                paddingRect = new Rect(ScreenUtils.dp2px(10), ScreenUtils.dp2px(20), ScreenUtils.dp2px(10), ScreenUtils.dp2px(70));
                            }
                            // Clamps the new left edge between the left padding and screenWidth
                            // minus width minus right padding. Example with 30 px padding, a 1080
                            // px screen and a 300 px pane: rawX - inX = 900 gives 900 + 300 = 1200
                            // >= 1050, so left = 1080 - 300 - 30 = 750.
                            int left = (rawX - inX) <= paddingRect.left ?
                                    paddingRect.left :
                                    (rawX - inX + v.getWidth()) >= ScreenUtils.screenWidth - paddingRect.right ?
                                            ScreenUtils.screenWidth - v.getWidth() - paddingRect.right :
                                            rawX - inX;
                            // Same clamp vertically, using the larger bottom padding so the pane
                            // stays clear of the lower edge.
                            int top = (rawY - inY) <= paddingRect.top ?
                                    paddingRect.top :
                                    (rawY - inY + v.getHeight()) >= ScreenUtils.screenHeight - paddingRect.bottom ?
                                            ScreenUtils.screenHeight - v.getHeight() - paddingRect.bottom :
                                            rawY - inY;
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                            // NO_GRAVITY makes the margins count from the parent's top-left. The
                            // cast requires the parent to be a FrameLayout.
                            layoutParams.gravity = Gravity.NO_GRAVITY;
                            layoutParams.leftMargin = left;
                            layoutParams.topMargin = top;
                            v.setLayoutParams(layoutParams);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // A tap allows at most 5 px of travel, while a drag needs 10 px. A release
                        // after 6–9 px neither moved the pane nor swaps.
                        int tapDistance = Math.max(Math.abs(lastX - rawX), Math.abs(lastY - rawY));
                        if (tapDistance <= 5) {
                            // No swap until both panes are assigned, and none while either camera
                            // is off.
                            if (largeAccount == null || smallAccount == null) {
                                return true;
                            }
                            if (isLocalVideoOff || isPeerVideoOff) {
                                return true;
                            }
                            // switchRender runs before the fields are exchanged, because it
                            // compares account1 with smallAccount to pick the target renderers.
                            switchRender(smallAccount, largeAccount);
                            String largeAccountTemp = largeAccount;
                            largeAccount = smallAccount;
                            smallAccount = largeAccountTemp;
                            switchAndSetLayout();
                        }
                        break;
                }
                // The event is always consumed, so the small pane's touches never reach views
                // below it.
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every gesture on this view, so a scrolling parent cannot take over a drag of
        // the small pane.
        getParent().requestDisallowInterceptTouchEvent(true);
        smallSizePreviewLayout.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A SurfaceView can have only one parent, so it is removed from its old one before addView.
     * Media-overlay off here and on for the small pane keeps the small surface drawn above the
     * large one.
     */
    private void addIntoLargeSizePreviewLayout(SurfaceView surfaceView) {
        // 如果该view已经有parent，需要先移除
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        largeSizePreview.addView(surfaceView);
        surfaceView.setZOrderMediaOverlay(false);
    }

    private void addIntoSmallSizePreviewLayout(SurfaceView surfaceView) {
        // Hides the small cover image and makes sure the small container is visible whenever a
        // renderer is placed in it.
        smallSizePreviewCoverImg.setVisibility(View.GONE);
        // 如果该view已经有parent，需要先移除
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        smallSizePreviewLayout.addView(surfaceView);
        surfaceView.setZOrderMediaOverlay(true);

        smallSizePreviewLayout.setVisibility(View.VISIBLE);
    }

    //大图封面显示大图账号的头像
    private void initLargeImgCover() {
        // Loads the large account's avatar into the cover with a rounded transform. If the
        // provider returns no user, the previous cover stays.
        UserInfo userInfo = NimUIKitImpl.getUserInfoProvider().getUserInfo(largeAccount);
        if (userInfo != null) {
            ImageLoader.loadWithTransform(userInfo.getAvatar(), ivLargeCover, new ImageLoader.RoundedTransformation(90));
        }
    }

    /**
     * Binds the local camera when the account equals the logged-in account from DemoCache,
     * otherwise that account's remote stream. The trailing arguments are passed to the SDK
     * unchanged at every binding site.
     */
    public void initLargeSurfaceView(String account) {
        this.largeAccount = account;
        initLargeImgCover();
        if (DemoCache.getAccount().equals(account)) { // 自己用摄像头
            AVChatManager.getInstance().setupLocalVideoRender(largeRender, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account, largeRender, false, 2);
        }
        addIntoLargeSizePreviewLayout(largeRender);
    }

    /**
     * Also raises the small container and the guard label above the large pane, so both stay on
     * top after the renderer is added.
     */
    public void initSmallSurfaceView(String account) {
        this.smallAccount = account;
        smallSizePreviewLayout.setVisibility(View.VISIBLE);
        if (DemoCache.getAccount().equals(account)) { // 自己用摄像头
            AVChatManager.getInstance().setupLocalVideoRender(smallRender, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account, smallRender, false, 2);
        }
        addIntoSmallSizePreviewLayout(smallRender);
        smallSizePreviewLayout.bringToFront();
        ivGuardLabel.bringToFront();
    }

    //清除呼叫
    public void closeSession() {
        // Only detaches and drops the renderers; it does not recreate them. init must run again
        // before swaps or the camera on/off methods touch them.
        try {
            AbsNimLog.i("VideoCallSurfaceView", "closeSession");
            if (largeRender.getParent() != null) {
                ((ViewGroup) largeRender.getParent()).removeView(largeRender);
            }
            if (smallRender.getParent() != null) {
                ((ViewGroup) smallRender.getParent()).removeView(smallRender);
            }
            largeRender = null;
            smallRender = null;
            defTouch = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 来电去电状态变化
     */
    public void onCallStateChange(CallStateEnum callState) {
        // VIDEO hides the notification text. AUDIO hides the small pane with INVISIBLE, which
        // keeps its layout space. The whole view is shown only for states that
        // CallStateEnum.isVideoMode accepts.
        switch (callState) {
            case VIDEO:
                notificationLayout.setVisibility(View.GONE);
                break;
            case AUDIO:
                if (smallSizePreviewLayout != null) {
                    smallSizePreviewLayout.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
        setSurfaceRoot(CallStateEnum.isVideoMode(callState));
    }

    private void setSurfaceRoot(boolean videoMode) {
        if (videoMode) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * 通知信息显示
     */
    private void showNotificationLayout(int position) {
        // Returns early once unbind has cleared the bound fields.
        if (notificationLayout == null) {
            return;
        }

        int res;
        // The two close-camera codes change the text but leave its visibility alone. The wait code
        // sets and shows the text, and the open-camera code hides it. Every known code also toasts
        // the same string, while an unknown code returns without a toast.
        switch (position) {
            case PEER_CLOSE_CAMERA:
                res = R.string.avchat_peer_close_camera;
                notificationLayout.setText(res);
                break;
            case LOCAL_CLOSE_CAMERA:
                res = R.string.avchat_local_close_camera;
                notificationLayout.setText(res);
                break;
            case AUDIO_TO_VIDEO_WAIT:
                res = R.string.avchat_audio_to_video_wait;
                notificationLayout.setText(res);
                notificationLayout.setVisibility(View.VISIBLE);
                break;
            case PEER_OPEN_CAMERA:
                res = R.string.avchat_peer_open_camera;
                notificationLayout.setVisibility(View.GONE);
                break;
            default:
                return;
        }
        ToastUtil.showToastRes(res);
    }

    //对方打开摄像头
    public void peerVideoOn() {
        // With the local preview small, the peer is in the large pane, so the large view is shown
        // and its avatar cover hidden. Otherwise the peer is in the small pane.
        isPeerVideoOff = false;
        if (localPreviewInSmallSize) {
            largeSizePreview.setVisibility(View.VISIBLE);
            ivLargeCover.setVisibility(View.GONE);
        } else {
            smallSizePreviewLayout.setVisibility(View.VISIBLE);
            smallRender.setVisibility(View.VISIBLE);
        }
        showNotificationLayout(PEER_OPEN_CAMERA);
    }

    //对方关闭摄像头
    public void peerVideoOff() {
        isPeerVideoOff = true;
        if (localPreviewInSmallSize) {
            largeSizePreview.setVisibility(View.GONE);
            ivLargeCover.setVisibility(View.VISIBLE);
        } else {
            smallSizePreviewLayout.setVisibility(View.GONE);
            smallRender.setVisibility(View.GONE);
        }
        showNotificationLayout(PEER_CLOSE_CAMERA);
    }

    //关闭摄像头
    public void localVideoOff() {
        // Mirror of peerVideoOff for the local side. It shows no notification or toast, and only
        // the flag and pane visibility change.
        isLocalVideoOff = true;
        if (localPreviewInSmallSize) {
            smallSizePreviewLayout.setVisibility(View.GONE);
            smallRender.setVisibility(View.GONE);
        } else {
            largeSizePreview.setVisibility(View.GONE);
            ivLargeCover.setVisibility(View.VISIBLE);
        }
    }

    //打开摄像头
    public void localVideoOn() {
        isLocalVideoOff = false;
        if (localPreviewInSmallSize) {
            smallSizePreviewLayout.setVisibility(View.VISIBLE);
            smallRender.setVisibility(View.VISIBLE);
        } else {
            ivLargeCover.setVisibility(View.GONE);
            largeSizePreview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * account1 is handled first: the local camera is unbound, or a remote account1 is bound to the
     * small renderer. Then account2 is bound to the large renderer.
     */
    public void reloadLargeView(String account1, String account2) {
        if (DemoCache.getAccount().equals(account1)) { // 自己用摄像头
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        } else { // 其他方的摄像头，
            AVChatManager.getInstance().setupRemoteVideoRender(account1, smallRender, false, 2);
        }
        if (DemoCache.getAccount().equals(account2)) { // 自己用摄像头
            AVChatManager.getInstance().setupLocalVideoRender(largeRender, false, 2);
        } else { // 其他方的摄像头，
            AVChatManager.getInstance().setupRemoteVideoRender(account2, largeRender, false, 2);
        }
    }

    private void closeSmallSizePreview() {
    }

    /**
     * Clears both accounts' bindings first, then binds each account to the renderer of the other
     * pane. Example: small = self, large = peer, called as (self, peer): account1 equals
     * smallAccount, so self goes to largeRender and peer to smallRender.
     */
    private void switchRender(String account1, String account2) {
        if (DemoCache.getAccount().equals(account1)) { // 自己用摄像头
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        } else { // 其他方的摄像头，
            AVChatManager.getInstance().setupRemoteVideoRender(account1, null, false, 0);
        }
        if (DemoCache.getAccount().equals(account2)) { // 自己用摄像头
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        } else { // 其他方的摄像头，
            AVChatManager.getInstance().setupRemoteVideoRender(account2, null, false, 0);
        }
        AVChatSurfaceViewRenderer svRender1;
        AVChatSurfaceViewRenderer svRender2;
        if (account1.equals(smallAccount)) {
            svRender1 = largeRender;
            svRender2 = smallRender;
        } else {
            svRender1 = smallRender;
            svRender2 = largeRender;
        }
        if (DemoCache.getAccount().equals(account1)) { // 自己用摄像头
            AVChatManager.getInstance().setupLocalVideoRender(svRender1, false, 2);
        } else { // 其他方的摄像头，用于显示
            AVChatManager.getInstance().setupRemoteVideoRender(account1, svRender1, false, 2);
        }

        if (DemoCache.getAccount().equals(account2)) { // 自己用摄像头
            AVChatManager.getInstance().setupLocalVideoRender(svRender2, false, 2);
        } else { // 其他方的摄像头，用于显示
            AVChatManager.getInstance().setupRemoteVideoRender(account2, svRender2, false, 2);
        }
    }

    //toggle the preview position and reapply the camera-off states
    private void switchAndSetLayout() {
        // Runs after the account fields are exchanged, so the cover shows the new large account.
        // The flag flips before the off states are re-applied, because peerVideoOff and
        // localVideoOff choose their pane from it. peerVideoOff toasts again.
        initLargeImgCover();
        localPreviewInSmallSize = !localPreviewInSmallSize;
        if (isPeerVideoOff) {
            peerVideoOff();
        }
        if (isLocalVideoOff) {
            localVideoOff();
        }
    }

    public boolean isLocalPreviewInSmallSize() {
        return localPreviewInSmallSize;
    }

    public void setLocalPreviewInSmallSize(boolean localPreviewInSmallSize) {
        this.localPreviewInSmallSize = localPreviewInSmallSize;
    }

    public void setDefTouch(DefTouch defTouch) {
        this.defTouch = defTouch;
    }

    /**
     * Null-safe, because the label field is cleared by unbind.
     */
    public void setGuardLabelVisibility(int visibility) {
        if (ivGuardLabel != null) {
            ivGuardLabel.setVisibility(visibility);
        }
    }

    /**
     * A click on touch_zone only forwards to the host's DefTouch. Nothing happens if no listener
     * is set or after closeSession.
     */
    @OnClick(R2.id.touch_zone)
    public void onClick() {
        if (defTouch != null) {
            defTouch.hideInputMethod();
        }
    }

    /**
     * Callback the host supplies through setDefTouch to hide the soft keyboard when the touch zone
     * is clicked.
     */
    public interface DefTouch {
        void hideInputMethod();
    }
}
