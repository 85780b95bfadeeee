/*
 * Shows a one-to-one video call as a full-size view plus a small draggable window, each rendering
 * one account's stream through the shared call object. init must run before initSmallSurfaceView
 * and initLargeSurfaceView, since both use the two render views it creates. A tap on the small
 * window swaps the two accounts, rebuilds both render views through switchRender and flips
 * localPreviewInSmallSize. The camera on/off methods record their state in isLocalVideoOff and
 * isPeerVideoOff, and use localPreviewInSmallSize to decide which container to hide or show.
 * closeSession releases both render views.
 */
package com.netease.nim.nertc.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.R;
import com.netease.nim.rabbit.view.VideoCallSurfaceView;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.pingan.baselibs.base.BaseFrameView;

import app.util.ImageLoader;

import app.util.ScreenUtils;
import app.util.ToastUtil;

/**
 * 视频聊天图像显示界面
 **/

public class NertcVideoSurfaceView extends BaseFrameView {
	/**
	 * Codes passed to showNotificationLayout to choose the camera banner and toast; they only need
	 * to be distinct.
	 */
	private static final int PEER_CLOSE_CAMERA = 0;
	private static final int LOCAL_CLOSE_CAMERA = 1;
	private static final int AUDIO_TO_VIDEO_WAIT = 2;
	private static final int PEER_OPEN_CAMERA = 3;

	private NERTCVideoCall nertcVideoCall;

	@BindView(R.id.large_size_preview)
	public LinearLayout largeSizePreview; // 大视频显示区域 （自己 or 对方）
	@BindView(R.id.iv_large_cover)
	public ImageView ivLargeCover;

	@BindView(R.id.notificationLayout)
	public TextView notificationLayout; // 开关摄像头的提示
	@BindView(R.id.small_size_preview)
	public LinearLayout smallSizePreview; // 小视频显示区域 （自己 or 对方），默认显示为自己的画面
	@BindView(R.id.smallSizePreviewCoverImg)
	public ImageView smallSizePreviewCoverImg; // 视频显示时候的头像图标
	@BindView(R.id.iv_guard_label)
	public ImageView ivGuardLabel;
	@BindView(R.id.small_size_preview_layout)
	public FrameLayout smallSizePreviewLayout; // 可拖拽窗口

	/**
	 * Flipped on every swap and never derived from smallAccount, so if setLocalPreviewInSmallSize
	 * is used, its value must match the account given to initSmallSurfaceView, or the on/off
	 * methods hide the wrong container.
	 */
	private boolean localPreviewInSmallSize = true; // 本地（自己）画面是否为小屏显示

	private NERtcVideoView largeVideoView;
	private NERtcVideoView smallVideoView;
	// 用于切换根据这两个值来切换视频画面
	private String smallAccount, largeAccount;

	private boolean isPeerVideoOff = false; // 对方是否关闭视频
	private boolean isLocalVideoOff = false; // 本地（自己）是否关闭视频
	/**
	 * Raw screen point of ACTION_DOWN; later points are compared with it to tell a drag from a
	 * tap.
	 */
	private int lastX, lastY;
	/**
	 * Offset of the finger from the small window's top-left corner, kept through a drag so the
	 * window does not jump under the finger.
	 */
	private int inX, inY;
	/**
	 * Pixel margins (10dp left and right, 20dp top, 70dp bottom) that the dragged window is kept
	 * inside; built on the first qualifying move.
	 */
	private Rect paddingRect;
	private static final int TOUCH_SLOP = 10;
	private VideoCallSurfaceView.DefTouch defTouch;

	public NertcVideoSurfaceView(@NonNull Context context) {
		super(context);
	}

	public NertcVideoSurfaceView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public NertcVideoSurfaceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private void initLargeImgCover() {
		// Puts the large account's avatar on the cover shown when the peer's camera is off; if the
		// provider returns no info, the cover keeps its old image.
		UserInfo userInfo = NimUIKitImpl.getUserInfoProvider().getUserInfo(largeAccount);
		if (userInfo != null) {
			ImageLoader.loadWithTransform(userInfo.getAvatar(), ivLargeCover, new ImageLoader.RoundedTransformation(90));
		}
	}

	private void setSurfaceRoot(boolean isOn) {
		setVisibility(isOn ? VISIBLE : GONE);
	}

	private void setupLocalVideo(NERtcVideoView view) {
		nertcVideoCall.setupLocalView(view);
	}

	private void setupRemoteVideo(String accountId, NERtcVideoView view) {
		nertcVideoCall.setupRemoteView(view, accountId);
	}

	/**
	 * PEER_OPEN_CAMERA hides the banner, and the three other known codes set its text, with only
	 * AUDIO_TO_VIDEO_WAIT also making it visible. Each known code then toasts the same string,
	 * while an unknown code returns without a toast.
	 */
	private void showNotificationLayout(int textId) {
		if (notificationLayout == null) {
			return;
		}

		int toast = 0;

		switch (textId) {
			case PEER_OPEN_CAMERA:
				toast = R.string.avchat_peer_open_camera;
				notificationLayout.setVisibility(GONE);
				break;
			case PEER_CLOSE_CAMERA:
				toast = R.string.avchat_peer_close_camera;
				notificationLayout.setText(toast);
				break;
			case LOCAL_CLOSE_CAMERA:
				toast = R.string.avchat_local_close_camera;
				notificationLayout.setText(toast);
				break;
			case AUDIO_TO_VIDEO_WAIT:
				toast = R.string.avchat_audio_to_video_wait;
				notificationLayout.setText(toast);
				notificationLayout.setVisibility(VISIBLE);
				break;
			default:
				return;
		}
		ToastUtil.showToastRes(toast);
	}

	// 开始切换本地视频小窗和对方视频大窗的位置
	// 切换本地的显示模式，如果是小屏模式就切换成大屏模式。 反之亦然。
	private void switchAndSetLayout() {
		initLargeImgCover();
		// After the flip, the off states are applied again so that the container now holding a
		// stopped stream is hidden.
		localPreviewInSmallSize = !localPreviewInSmallSize;
		if (isPeerVideoOff) {
			peerVideoOff();
		}
		if (isLocalVideoOff) {
			localVideoOff();
		}
	}

	// 切换窗口渲染对象（大小窗口）
	private void switchRender(String smallAccount, String largeAccount) {
		// 释放旧的视图
		largeVideoView.release();
		smallVideoView.release();

		// Both containers are emptied before the new views are added; otherwise the released views
		// would stay in the layout.
		smallSizePreview.removeAllViews();
		largeSizePreview.removeAllViews();
		largeVideoView = new NERtcVideoView(getContext());
		smallVideoView = new NERtcVideoView(getContext());
		// 设置渲染画面
		initSmallSurfaceView(smallAccount);
		initLargeSurfaceView(largeAccount);
	}

	public void closeSession() {
		// Any exception is caught so teardown never propagates; clearing defTouch stops later
		// touch_zone taps from reaching the listener.
		try {
			largeVideoView.release();
			smallVideoView.release();
			defTouch = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// 禁止父布局和小窗口拦截触摸事件
		getParent().requestDisallowInterceptTouchEvent(true);
		// Both requests are repeated on every event because a parent clears the disallow flag when
		// a new gesture starts.
		smallSizePreviewLayout.requestDisallowInterceptTouchEvent(true);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public int getViewId() {
		return R.layout.view_video_nertc_surface;
	}

	/**
	 * Taps outside the small window land on touch_zone and ask the listener to hide the soft
	 * keyboard.
	 */
	@OnClick(R.id.touch_zone)
	public void onClick() {
		if (defTouch != null) {
			defTouch.hideInputMethod();
		}
	}


	@Override
	@SuppressLint("ClickableViewAccessibility")
	public void init() {
		super.init();
		nertcVideoCall = NERTCVideoCall.sharedInstance();

		// These views serve the first initSmallSurfaceView and initLargeSurfaceView calls;
		// switchRender replaces them on each swap.
		largeVideoView = new NERtcVideoView(getContext());
		smallVideoView = new NERtcVideoView(getContext());

		// 对View设置触摸监听事件，布置移动
		smallSizePreviewLayout.setFocusable(true);
		smallSizePreviewLayout.requestDisallowInterceptTouchEvent(true);
		// The listener returns true for every event, so the small window consumes the whole
		// gesture itself.
		smallSizePreviewLayout.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				int x = (int) event.getRawX();
				int y = (int) event.getRawY();

				switch (action) {
					case MotionEvent.ACTION_DOWN:
						lastX = x;
						lastY = y;
						// 触摸点相对小窗口左上角的偏移
						int[] smallWindowLocation = new int[2];
						smallSizePreviewLayout.getLocationOnScreen(smallWindowLocation);
						// For example, a touch at raw (300,500) on a window whose top-left corner
						// is at (250,420) gives inX=50 and inY=80.
						inX = x - smallWindowLocation[0];
						inY = y - smallWindowLocation[1];
						break;

					case MotionEvent.ACTION_MOVE:
						//当从点击到移动的距离达到10才触发move事件
						int slop = Math.max(Math.abs(lastX - x), Math.abs(lastY - y));
						if (slop >= TOUCH_SLOP) {
							int left = 0, top = 0;
							if (paddingRect == null) {
								paddingRect = new Rect(ScreenUtils.dp2px(10.0F), ScreenUtils.dp2px(20.0F), ScreenUtils.dp2px(10.0F),
										ScreenUtils.dp2px(70.0F));
							}
							// 设置初始坐标的小窗口的左上角为（当前所在的横坐标 - 相对小窗口的横坐标）
							// 当前所在的纵坐标 - 相对小窗口的纵坐标
							// 防止滑出边界，利用 v.getWidth()
							if (x - inX <= paddingRect.left) {
								left = paddingRect.left;
							} else if (x - inX + v.getWidth() >= ScreenUtils.screenWidth - paddingRect.right) {
								left = ScreenUtils.screenWidth - v.getWidth() - paddingRect.right;
							} else {
								left = x - inX;
							}
							// For example, with screenHeight 2000, a window height of 300 and 70dp
							// equal to 210 px, a desired top of 1600 gives 1900 ≥ 1790, so top
							// clamps to 2000-300-210 = 1490.
							if (y - inY <= paddingRect.top) {
								top = paddingRect.top;
							} else if (y - inY + v.getHeight() >= ScreenUtils.screenHeight - paddingRect.bottom) {
								top = ScreenUtils.screenHeight - v.getHeight() - paddingRect.bottom;
							} else {
								top = y - inY;
							}
							FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
							// With gravity cleared, the margins act as absolute offsets from the
							// parent's top-left corner.
							lp.gravity = Gravity.NO_GRAVITY;
							lp.leftMargin = left;
							lp.topMargin = top;
							v.setLayoutParams(lp);
						}
						break;

					case MotionEvent.ACTION_UP:
						//当从点击到弹起不大于5的时候判定为点击,如果大于5，判定为拖动
						slop = Math.max(Math.abs(lastX - x), Math.abs(lastY - y));
						// A release within 5 px of the down point counts as a tap; anything
						// farther ends a drag and leaves the layout alone.
						if (slop > 5) {
							break;
						}
						// A swap needs both accounts set and both cameras on; otherwise the tap is
						// consumed without change.
						if (null == largeAccount || null == smallAccount ) {
							return true;
						}
						if (isLocalVideoOff || isPeerVideoOff) {
							return true;
						}
						// 交换大小窗口对应的账号
						String tmpAccount = largeAccount;
						largeAccount = smallAccount;
						smallAccount = tmpAccount;
						// switchRender stores the swapped accounts in the fields again through the
						// init methods.
						switchRender(smallAccount, largeAccount);
						// 交换android.View，并且交换本地标记变
						switchAndSetLayout();
						break;
					default:
						break;
				}
				return true;
			}
		});

	}

	public void initLargeSurfaceView(String account) {
		this.largeAccount = account;
		initLargeImgCover();
		largeSizePreview.setVisibility(View.VISIBLE);
		largeVideoView.setScalingType(2);
		// The view is bound to the local camera when the account equals DemoCache's logged-in
		// account, and otherwise to that remote user's stream.
		if (DemoCache.getAccount().equals(account)) {
			// 自己
			setupLocalVideo(largeVideoView);
		} else {
			// 他人
			setupRemoteVideo(account, largeVideoView);
		}
		// Leaving the large view out of the media-overlay layer lets the small view, which is set
		// as an overlay, draw on top of it.
		largeVideoView.setZOrderMediaOverlay(false);
		largeSizePreview.addView(largeVideoView);
	}

	public void initSmallSurfaceView(String account) {
		this.smallAccount = account;
		smallSizePreviewLayout.setVisibility(View.VISIBLE);
		smallSizePreview.setVisibility(View.VISIBLE);
		smallVideoView.setScalingType(2);
		if (DemoCache.getAccount().equals(account)) {
			// 设置自己的视频流
			setupLocalVideo(smallVideoView);
		} else {
			setupRemoteVideo(account, smallVideoView);
		}
		// 小窗画面叠加在大窗之上
		smallVideoView.setZOrderMediaOverlay(true);
		// Raising the small window first and the guard label second keeps the label above the
		// window.
		smallSizePreviewLayout.bringToFront();
		ivGuardLabel.bringToFront();
		smallSizePreview.addView(smallVideoView);
	}



	public boolean isLocalPreviewInSmallSize() {
		return localPreviewInSmallSize;
	}

	public void setLocalPreviewInSmallSize(boolean localPreviewInSmallSize) {
		this.localPreviewInSmallSize = localPreviewInSmallSize;
	}

	// 关闭本地摄像头
	public void localVideoOff() {
		// Also stops local capture through the call object. Only the preview container is hidden,
		// so the draggable frame stays visible, unlike in peerVideoOff.
		isLocalVideoOff = true;
		nertcVideoCall.enableLocalVideo(false);

		if (localPreviewInSmallSize) {
			smallSizePreview.setVisibility(GONE);
		} else {
			largeSizePreview.setVisibility(GONE);
		}
	}

	// 开启本地摄像头
	public void localVideoOn() {
		isLocalVideoOff = false;
		nertcVideoCall.enableLocalVideo(true);

		if (localPreviewInSmallSize) {
			smallSizePreview.setVisibility(VISIBLE);
		} else {
			largeSizePreview.setVisibility(VISIBLE);
		}
	}

	// 对方关闭摄像头
	public void peerVideoOff() {
		// If the peer holds the large slot, the avatar cover replaces its stream; if it holds the
		// small slot, the whole draggable window is hidden.
		isPeerVideoOff = true;

		if (localPreviewInSmallSize) {
			largeSizePreview.setVisibility(GONE);
			ivLargeCover.setVisibility(VISIBLE);
		} else {
			smallSizePreviewLayout.setVisibility(GONE);
			smallSizePreview.setVisibility(GONE);
		}

		showNotificationLayout(PEER_CLOSE_CAMERA);
	}

	// 对方开启摄像头
	public void peerVideoOn() {
		isPeerVideoOff = false;

		if (localPreviewInSmallSize) {
			largeSizePreview.setVisibility(View.VISIBLE);
			ivLargeCover.setVisibility(GONE);
		} else {
			smallSizePreviewLayout.setVisibility(View.VISIBLE);
			smallSizePreview.setVisibility(View.VISIBLE);
		}
		// Hides the banner and toasts the camera-on message.
		showNotificationLayout(PEER_OPEN_CAMERA);
	}

	public void setDefTouch(VideoCallSurfaceView.DefTouch defTouch) {
		this.defTouch = defTouch;
	}

	public interface DefTouch{
		void hideInputMethod();
	}

	public void setGuardLabelVisibility(int visibility){
		// The null check covers calls made before binding or after unbind has cleared the field.
		if (ivGuardLabel!=null){
			ivGuardLabel.setVisibility(visibility);
		}
	}

}
