/*
 * Full-screen camera screen that records a short video or grabs a still photo, or lets the user
 * pick media from the gallery, then hands the result on. onCreate creates a single-thread executor
 * and calls initView, which binds the views and calls initData to read the intent extras, build
 * the tab pages and choose the starting tab; the capture code treats tab 0 as video and tab 1 as
 * photo. A capture click, after camera and audio permission, reaches toggleRecording, which runs
 * videoTask or photoTask on the executor; those tasks share the volatile flags recording, paused,
 * pausedInBackground and elapsedTime with the UI thread and lifecycle callbacks. Results leave
 * through finishWithPath, routed by jumpTag, or finishWithResult, which stores selectedMedia as
 * JSON; both finish the activity.
 */
package com.jalrerex.paoapp.module.mine.recordvideo;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import popup.VideoPlayerManager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.launcher.Navigator;
import app.util.MediaPicker;
import app.util.MediaUtils;
import app.util.PartyInfo;
import app.util.PermissionHelper;
import app.util.ScreenUtils;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.record.activity.RecordBaseActivity;
import com.dalretec.record.adapter.FiltersAdapter;
import com.dalretec.record.gpufilter.helper.MagicFilterType;
import com.dalretec.record.widget.CameraView;
import com.dalretec.record.widget.CircularProgressView;
import com.dalretec.record.widget.FocusImageView;

import app.util.StorageUtils;
import media.UriUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import filter.FilterListeners;

import com.google.gson.reflect.TypeToken;


import model.FilterItem;

import com.luck.picture.lib.basic.PictureSelector;

public class VideoRecordActivity extends RecordBaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, View.OnTouchListener, FilterListeners.FilterChangeListener {
    /**
     * Intent extra key for jumpTag; finishWithPath routes by the three JUMP_TAG values below, and
     * initData falls back to JUMP_TAG_AUTH when the extra is absent.
     */
    public static final String JUMP_TAG_KEY = "jump_tag";
    public static final int JUMP_TAG_PICK = 200;
    public static final int JUMP_TAG_AUTH = 201;
    public static final int JUMP_TAG_IMAGE_VIDEO = 202;
    /**
     * Intent extra key; when true, finishWithResult sets a result code instead of opening the post
     * screen, and initData reloads the earlier selection from preferences.
     */
    public static final String RESULT_KEY = "RESULT";
    public CameraView cameraView;
    public CircularProgressView captureProgress;
    public TextView closeButton;
    public TextView tipText;
    public ImageView takePhotoButton;
    public FocusImageView focusImage;
    public TextView beautyButton;
    public TextView filterButton;
    public ImageView switchButton;
    public LinearLayout actionLayout;
    public ViewPager chooseViewPager;
    public RelativeLayout previewLayout;
    public ImageView previewImage;
    public TextView cancelButton;
    public TextView confirmButton;
    /**
     * Media handed back to the caller; finishWithResult serializes this list into the SELECT_PIC
     * preference.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Length limits in seconds; initData overwrites both, giving 10 and 3 for JUMP_TAG_AUTH and 30
     * and 5 otherwise.
     */
    public int maxDuration = 30;
    public int minDuration = 5;
    /**
     * Written on the UI thread and read by the capture loop on the executor thread, so it is
     * volatile to keep both sides seeing the same value.
     */
    public volatile boolean paused = false;
    public volatile boolean recording = false;
    public boolean nameAuth = false;
    /**
     * Where the result goes, read from the JUMP_TAG_KEY extra and matched in finishWithPath.
     */
    public int jumpTag;
    // Tab切换管理
    public List<String> titles; //所有标题
    /**
     * One inflated title view per entry in titles, in the same order; these are the ViewPager
     * pages and selectTab restyles them.
     */
    public List<View> pageViews; //所有页面容器
    public VideoPlayerManager filterPopup;
    /**
     * Single-thread executor, so at most one capture task runs at a time; shut down in onDestroy.
     */
    public ExecutorService executor;
    public Gson gson;
    /**
     * Output file of the current capture, set by resetRecordState and cleared to "" by selectTab;
     * photo mode records here too, and extractVideoFrame reads its frame from this file.
     */
    public String savePath;
    /**
     * Frame shown in the preview; confirm writes it out through savePhoto, cancel drops it.
     */
    public Bitmap capturedBitmap;
    public boolean returnResult = false;
    /**
     * The intent "type" value: 0 gives only the video tab, 1 only the photo tab, anything else
     * both; it also picks the album action and the result delay.
     */
    public int mediaType;
    public int tabIndex = 0;
    /**
     * Milliseconds per capture loop step; elapsedTime grows by this much per step, so a 30 s video
     * takes about 600 steps (30000 / 50).
     */
    public long progressInterval = 50;
    /**
     * Milliseconds recorded so far, counted by loop steps rather than read from a clock.
     */
    public volatile long elapsedTime = 0;
    /**
     * Set by onPause while capturing and cleared by onResume; the capture loops stop counting time
     * while it is set.
     */
    public volatile boolean pausedInBackground = false;
    /**
     * JSON of the earlier selection, only read when returnResult is true.
     */
    public String savedSelectPic;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, which is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(com.fuxing.jalrerex.R.layout.activity_recorde);
        executor = Executors.newSingleThreadExecutor();
        // initView also runs initData, so the layout must already be set.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag ends the capture loop if a task is still running.
        recording = false;
        // shutdownNow interrupts the worker, so a task asleep in Thread.sleep throws and lands in
        // its catch block; the tasks also check isDestroyed after their loops.
        executor.shutdownNow();
        stopCamera();
    }

    /**
     * Releases the camera view; reached from the close button, the back key and onDestroy, so it
     * can run more than once for one screen.
     */
    public final void stopCamera() {
        if (cameraView != null) cameraView.release();
    }

    /**
     * Reads the intent extras, fills titles and pageViews, and sets auth-mode visibility, so the
     * views must already be bound; it ends by applying the starting tab.
     */
    public final void initData() {
        titles = new ArrayList<>();
        pageViews = new ArrayList<>();
        gson = new Gson();
        int type = getIntent().getIntExtra("type", 0);
        jumpTag = getIntent().getIntExtra(JUMP_TAG_KEY, JUMP_TAG_AUTH);
        returnResult = getIntent().getBooleanExtra(RESULT_KEY, false);
        nameAuth = getIntent().getBooleanExtra("name_auth", false);
        // With returnResult the earlier selection is restored from preferences; otherwise the
        // stored selection is removed so a new post starts empty.
        if (returnResult) {
            savedSelectPic = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, "");
        } else PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.SELECT_PIC);

        // savedSelectPic stays null outside returnResult, and TextUtils.isEmpty treats null as
        // empty, so selectedMedia keeps its empty list.
        if (!TextUtils.isEmpty(savedSelectPic)) {
            selectedMedia = gson.fromJson(savedSelectPic, new TypeToken<List<LocalMedia>>(){}.getType());
        }
        beautyButton.setVisibility(JUMP_TAG_AUTH == jumpTag ? View.INVISIBLE : View.VISIBLE);
        chooseViewPager.setVisibility(JUMP_TAG_AUTH == jumpTag ? View.GONE : View.VISIBLE);
        tipText.setVisibility(JUMP_TAG_AUTH == jumpTag ? View.VISIBLE : View.GONE);
        // Example: auth mode gives maxDuration 10 and minDuration 3, every other jumpTag 30 and 5.
        maxDuration = JUMP_TAG_AUTH == jumpTag ? 10 : 30;
        minDuration = JUMP_TAG_AUTH == jumpTag ? 3 : 5;
        // Fills titles and may change tabIndex, which selectTab uses below.
        addTabs(type);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // 填充tab对应的页面View
        for (int i = 0; i < titles.size(); i++) {
            View view = layoutInflater.inflate(com.fuxing.jalrerex.R.layout.item_type_layout, null);
            TextView textView = view.findViewById(com.fuxing.jalrerex.R.id.tv_title);
            textView.setText(titles.get(i));
            pageViews.add(view);
            // Copy of i for the listener, so tapping a page title scrolls the pager to that page.
            int tabPosition = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseViewPager.setCurrentItem(tabPosition);
                }
            });
        }
        // The pager is only wired when there is more than one page or this is not auth mode; in
        // auth mode with a single page it stays hidden and without an adapter, yet selectTab still
        // runs.
        if (pageViews.size() > 1 || JUMP_TAG_AUTH != jumpTag) initViewPager();
        selectTab(tabIndex);
    }

    public final void initView() {
        cameraView = findViewById(com.fuxing.jalrerex.R.id.camera_view);
        captureProgress = findViewById(com.fuxing.jalrerex.R.id.mCapture);
        closeButton = findViewById(com.fuxing.jalrerex.R.id.btn_close);
        tipText = findViewById(com.fuxing.jalrerex.R.id.tv_tip);
        takePhotoButton = findViewById(com.fuxing.jalrerex.R.id.take_photo);
        focusImage = findViewById(com.fuxing.jalrerex.R.id.focusImageView);
        beautyButton = findViewById(com.fuxing.jalrerex.R.id.btn_camera_beauty);
        filterButton = findViewById(com.fuxing.jalrerex.R.id.btn_camera_filter);
        switchButton = findViewById(com.fuxing.jalrerex.R.id.btn_camera_switch);
        actionLayout = findViewById(com.fuxing.jalrerex.R.id.ll_action);
        chooseViewPager = findViewById(com.fuxing.jalrerex.R.id.vp_choose);
        previewLayout = findViewById(com.fuxing.jalrerex.R.id.rl_preview);
        previewImage = findViewById(com.fuxing.jalrerex.R.id.iv_preview);
        cancelButton = findViewById(com.jpushlib.R.id.btn_cancel);
        confirmButton = findViewById(com.fuxing.jalrerex.R.id.btn_confirm);
        // 滤镜弹窗
        filterPopup = new VideoPlayerManager(this);
        filterPopup.setListener(this);
        // initData runs after binding but before the listeners, and maxDuration is only final
        // after it, which is why setTotal comes later.
        initData();
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        beautyButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        cameraView.setOnTouchListener(this);
        takePhotoButton.setOnClickListener(this);
        cameraView.setOnFilterChangeListener(this);
        switchButton.setOnClickListener(this);
        // Total in milliseconds to match elapsedTime, e.g. 30 * 1000 = 30000, or 10000 in auth
        // mode.
        captureProgress.setTotal(maxDuration * 1000);
        captureProgress.setOnClickListener(this);
    }

    /**
     * Attaches the title pages to the pager; every page selection goes through selectTab, which
     * also resets any running capture.
     */
    public final void initViewPager() {
        PageAdapter pageAdapter = new PageAdapter();
        pageAdapter.setData(pageViews);
        chooseViewPager.setAdapter(pageAdapter);
        chooseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 添加标签
     */
    public void addTabs(int type) {
        mediaType = type;
        switch (mediaType) {
            default:
                titles.add("视频");
                titles.add("拍照");
                break;
            case 1:
                titles.add("拍照");
                tabIndex = 1;
                break;
            case 0:
                titles.add("视频");
                tabIndex = 0;
                break;
        }
    }

    /**
     * 选中
     */
    public final void selectTab(int index) {
        recording = false;
        savePath = "";
        if (captureProgress != null && captureProgress.getProcess() > 0) {
            captureProgress.setSelected(false);
            captureProgress.setProcess(0);
            captureProgress.setVisibility(View.GONE);
        }
        closeButton.setVisibility(View.VISIBLE);
        tabIndex = index;
        if (pageViews != null) {
            for (int i = 0; i < pageViews.size(); i++) {
                View view = pageViews.get(i);
                TextView textView = view.findViewById(com.fuxing.jalrerex.R.id.tv_title);
                ImageView pointView = view.findViewById(com.fuxing.jalrerex.R.id.iv_point);
                if (index == i) {
                    textView.setTextSize(14.f);
                    pointView.setVisibility(View.VISIBLE);
                } else {
                    textView.setTextSize(12.f);
                    pointView.setVisibility(View.INVISIBLE);
                }
            }
        }
        takePhotoButton.setVisibility(tabIndex == 1 ? View.VISIBLE : View.GONE);
        captureProgress.setVisibility(tabIndex == 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * Passed to cameraView.focus from onTouch; it moves the focus indicator into its success or
     * failure state.
     */
    public Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            //这里参数有两个，第一个为是否聚焦成功，第二个为Camera对象，聚焦成功后可通过此对象控制相机
            Log.e("hero", "----onAutoFocus====" + success);
            if (success) {
                focusImage.onFocusSuccess();
            } else {
                focusImage.onFocusFailed();
            }
        }
    };

    /**
     * Used when mediaType is neither 0 nor 1; each sheet item asks for media permissions, then
     * moves the pager and opens the video picker for one item or the image picker for up to 9
     * items seeded with the current selection.
     */
    public final void showSourceDialog() {
        //下拉框
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem("视频(最长不能超过30秒)", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        PermissionHelper.requestPermissionsNoTag(VideoRecordActivity.this, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onRequestFail(String permissionTitle) {
                                ToastUtil.showToast(String.format("请同意%s，用于访问本地相册视频功能", permissionTitle));
                            }

                            @Override
                            public void onRequestSuccess() {
                                chooseViewPager.setCurrentItem(0);
                                MediaPicker.openVideoPicker(VideoRecordActivity.this, 1, false);
                            }
                        }, PermissionHelper.getMediaPermissions());

                    }
                }).addSheetItem("图片", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                PermissionHelper.requestPermissionsNoTag(VideoRecordActivity.this, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onRequestFail(String permissionTitle) {
                        ToastUtil.showToast(String.format("请同意%s，用于访问本地相册图片功能", permissionTitle));
                    }

                    @Override
                    public void onRequestSuccess() {
                        chooseViewPager.setCurrentItem(1);
                        MediaPicker.pickMedia(VideoRecordActivity.this, 9, false, VideoRecordActivity.this.selectedMedia);
                    }
                }, PermissionHelper.getMediaPermissions());
            }
        }).show();
    }

    /**
     * Photo mode captures by recording a short clip and later pulling one frame from it in
     * showRecordResult.
     */
    public Runnable photoTask = new Runnable() {
        @Override
        public void run() {
            // Sets recording true and makes a new savePath, which must happen before the path is
            // given to the camera view.
            resetRecordState();
            try {
                cameraView.setSavePath(savePath);
                cameraView.startRecord(1);
                // Runs while elapsedTime <= 1000: 0, 50, … 1000 all pass, so 21 steps end at 1050
                // ms, about one second of clip.
                while (elapsedTime <= 1000 && recording) {
                    // While paused the loop goes round without sleeping or adding time, so paused
                    // time is not counted.
                    if (paused || pausedInBackground) continue;
                    Thread.sleep(progressInterval);
                    elapsedTime += progressInterval;
                }
                // If the screen was destroyed during capture, stopping and showing the result are
                // skipped.
                if (isDestroyed()) return;
                // Cleared before stopRecord so toggleRecording and back handling already see the
                // capture as finished.
                recording = false;
                cameraView.stopRecord();
                showRecordResult();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Pager adapter over already-inflated views; each page object is the View itself, so
     * isViewFromObject compares by identity and destroyItem removes that view. setData must be
     * called before the pager asks for the count.
     */
    public class PageAdapter extends PagerAdapter {
        public List<View> pages;

        @Override
        public int getCount() {
            return pages.size();
        }

        public void setData(List<View> list) {
            pages = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Video capture: records up to maxDuration while posting progress to the ring each step; when
     * the loop ends on tab 0, a clip shorter than minDuration only shows a toast, otherwise
     * showRecordResult hands the file on.
     */
    public Runnable videoTask = new Runnable() {
        @Override
        public void run() {
            resetRecordState();
            try {
                cameraView.setSavePath(savePath);
                cameraView.startRecord(0);
                // The ring and close button are UI views, so their changes are posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        captureProgress.setSelected(true);
                        closeButton.setVisibility(View.GONE);
                        captureProgress.setVisibility(View.VISIBLE);
                    }
                });
                // Example: maxDuration 30 keeps looping until elapsedTime passes 30000, ending at
                // 30050 ms.
                while (elapsedTime <= maxDuration * 1000 && recording) {
                    if (paused || pausedInBackground) continue;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reads elapsedTime when the posted runnable runs, so the ring can
                            // trail the loop by a step.
                            captureProgress.setProcess((int) elapsedTime);
                        }
                    });
                    Thread.sleep(progressInterval);
                    elapsedTime += progressInterval;
                }
                if (isDestroyed()) return;
                recording = false;
                cameraView.stopRecord();
                // If selectTab moved to the photo tab, its cleared recording flag ended the loop
                // and no video result is shown.
                if (tabIndex == 0) {
                    // Example: minDuration 5 and a stop at 4000 ms gives 4000 < 5000, so the toast
                    // shows and no result follows.
                    if (elapsedTime < minDuration * 1000) {
                        runOnUiThread(new Runnable() {
                            @SuppressLint("StringFormatMatches")
                            @Override
                            public void run() {
                                ToastUtil.showToast(String.format(getString(com.fuxing.jalrerex.R.string.record_tips), minDuration));
                            }
                        });
                        return;
                    }
                    showRecordResult();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Three cases: not recording starts the task for the current tab; recording and not paused
     * asks to stop; paused resumes the camera.
     */
    public final void toggleRecording() {
        if (!recording) {
            executor.execute(tabIndex == 0 ? videoTask : photoTask);
        } else if (!paused) {
            // Strictly greater: with minDuration 5, a stop at 5000 ms is refused and one at 5050
            // ms accepted. Clearing recording ends the task loop, and the task then runs its own
            // stop and result steps.
            if (elapsedTime > minDuration * 1000) {
                recording = false;
                cameraView.stopRecord();
            } else {
                ToastUtil.showToast(String.format("录制时间最短%s秒哟", minDuration));
            }
        } else {
            cameraView.resume(false);
            paused = false;
        }
    }

    /**
     * Used for JUMP_TAG_PICK: replaces the whole selection with this one video and finishes with
     * result code 99.
     */
    public final void saveSelectedVideo(String videoPath) {
        LocalMedia localMedia = LocalMedia.generateLocalMedia(this, videoPath);
        localMedia.setChooseModel(SelectMimeType.ofVideo());
        // A sandbox path is set only under scoped storage and only for plain file paths, not
        // content URIs.
        if (StorageUtils.isScopedStorage() && !PictureMimeType.isContent(videoPath)) {
            localMedia.setSandboxPath(videoPath);
        } else localMedia.setSandboxPath(null);

        if (null != selectedMedia) selectedMedia.clear();
        else selectedMedia = new ArrayList<>();
        selectedMedia.add(localMedia);
        finishWithResult(99);
    }

    /**
     * Runs at the start of each task on the executor thread; the timestamped .mp4 name under
     * record/ gives every capture its own file.
     */
    public final void resetRecordState() {
        recording = true;
        paused = false;
        pausedInBackground = false;
        elapsedTime = 0;
        savePath = PartyInfo.getPath("record/", System.currentTimeMillis() + ".mp4");
    }

    /**
     * Called from the worker thread, so it posts to the UI thread; it resets the ring, shows a
     * loading dialog, then after 500 ms when mediaType is 1 or 1500 ms otherwise either previews a
     * frame (tab 1) or passes the clip to finishWithPath with mediaType 0.
     */
    public final void showRecordResult() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                captureProgress.setProcess(0);
                captureProgress.setSelected(false);
                closeButton.setVisibility(View.VISIBLE);
                showLoading("加载中...");
                // Created inside the UI-thread runnable, so the delayed step also runs on the main
                // thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        if (tabIndex == 1) {
                            capturedBitmap = extractVideoFrame();
                            // With no frame the preview stays hidden and nothing else happens.
                            if (capturedBitmap != null) {
                                previewImage.setImageBitmap(capturedBitmap);
                                previewLayout.setVisibility(View.VISIBLE);
                            }
                        } else finishWithPath(savePath, 0);
                    }
                }, mediaType == 1 ? 500 : 1500);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // During capture back only clears recording, which ends the task loop.
        if (!recording) super.onBackPressed();
        else recording = false;
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == com.fuxing.jalrerex.R.id.btn_camera_switch) { // 切换摄像头
            // Switching is ignored during capture; after a switch the front camera gets beauty
            // level 5 and the back camera 0.
            if (recording) return;
            cameraView.switchCamera();
            if (cameraView.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraView.setBeautyLevel(5);
            } else {
                cameraView.setBeautyLevel(0);
            }
        } else if (vId == com.fuxing.jalrerex.R.id.mCapture) { // 录制
            // Camera and audio are both requested before toggling; the photo button below asks for
            // the same pair because photos are also taken from a recorded clip.
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.CAMERA);
            permissionList.add(Manifest.permission.RECORD_AUDIO);
            PermissionHelper.requestPermissionsNoTag(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestFail(String permissionTitle) {
                    ToastUtil.showToast(String.format("请同意%s，用于拍摄视频，发布动态功能", permissionTitle));
                }

                @Override
                public void onRequestSuccess() {
                    toggleRecording();
                }
            }, permissionList);
        } else if (vId == com.fuxing.jalrerex.R.id.btn_camera_beauty) { // 相册
            // Album button: mediaType 0 opens the video picker, 1 the image picker, anything else
            // the source dialog; return ends onClick after the request is made.
            if (recording) return;
            switch (mediaType) {
                case 0:
                    PermissionHelper.requestPermissionsNoTag(this, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestFail(String permissionTitle) {
                            ToastUtil.showToast(String.format("请同意%s，用于访问本地相册视频功能", permissionTitle));
                        }

                        @Override
                        public void onRequestSuccess() {
                            chooseViewPager.setCurrentItem(0);
                            MediaPicker.openVideoPicker(VideoRecordActivity.this, 1, false);
                        }
                    }, PermissionHelper.getMediaPermissions());
                    return;
                case 1:
                    PermissionHelper.requestPermissionsNoTag(this, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestFail(String permissionTitle) {
                            ToastUtil.showToast(String.format("请同意%s，用于访问本地相册图片功能", permissionTitle));
                        }

                        @Override
                        public void onRequestSuccess() {
                            chooseViewPager.setCurrentItem(1);
                            MediaPicker.pickMedia(VideoRecordActivity.this, 9, false, VideoRecordActivity.this.selectedMedia);
                        }
                    }, PermissionHelper.getMediaPermissions());
                    return;
                default:
                    // 选择视频或图片
                    showSourceDialog();
            }
        } else if (vId == com.fuxing.jalrerex.R.id.btn_camera_filter) { // 滤镜
            filterPopup.show(actionLayout);
        } else if (vId == com.fuxing.jalrerex.R.id.take_photo) { // 拍照
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.CAMERA);
            permissionList.add(Manifest.permission.RECORD_AUDIO);
            PermissionHelper.requestPermissionsNoTag(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestFail(String permissionTitle) {
                    ToastUtil.showToast(String.format("请同意%s，用于拍摄图片进行存储，发布动态功能", permissionTitle));
                }

                @Override
                public void onRequestSuccess() {
                    toggleRecording();
                }
            }, permissionList);
        } else if (vId == com.fuxing.jalrerex.R.id.btn_close) { // 关闭
            stopCamera();
            finish();
        } else if (vId == com.jpushlib.R.id.btn_cancel) {//取消
            // Cancel drops the frame, deletes the recorded clip and hides the preview.
            if (capturedBitmap != null) capturedBitmap = null;
            deleteVideoFile();
            previewLayout.setVisibility(View.GONE);

        } else if (vId == com.fuxing.jalrerex.R.id.btn_confirm && capturedBitmap != null) {//保存
            String photoSavePath = savePhoto();
            if (!TextUtils.isEmpty(photoSavePath)) addPhotoResult(photoSavePath);
            previewLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Appends the new photo to the existing selection, starts compression with callbacks that set
     * each item's compress path by index, and calls finishWithResult(100) as soon as
     * compressImages returns.
     */
    public final void addPhotoResult(String photoSavePath) {
        LocalMedia localMedia =
                LocalMedia.generateLocalMedia(this, photoSavePath);
        localMedia.setChooseModel(SelectMimeType.ofImage());
        if (StorageUtils.isScopedStorage() && !PictureMimeType.isContent(photoSavePath))
            localMedia.setSandboxPath(photoSavePath);
        else localMedia.setSandboxPath(null);
        if (null == selectedMedia) selectedMedia = new ArrayList<>();
        selectedMedia.add(localMedia);
        MediaUtils.compressImages(this, selectedMedia, new MediaUtils.CompressCallback() {
            @Override
            public void onError(int index, Throwable e) {
                if (index > -1 && selectedMedia.size() - 1 >= index) {
                    LocalMedia localMedia = selectedMedia.get(index);
                    localMedia.setCompressPath(null);
                }
            }

            @Override
            public void onSuccess(int index, String url) {
                if (index > -1 && selectedMedia.size() >= index) {
                    LocalMedia localMedia = selectedMedia.get(index);
                    localMedia.setCompressPath(url);
                }
            }
        });
        finishWithResult(100);
    }

    /**
     * Stores the selection as JSON under SELECT_PIC, then either sets the given code (99 for a
     * picked video, 100 for images) as the result or opens the post screen with mediaType; either
     * way it finishes.
     */
    public final void finishWithResult(int requestCode) {
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, gson.toJson(selectedMedia));
        if (returnResult) {
            setResult(requestCode);
        } else {
            Navigator.startPostImgDynamic(this, mediaType);
        }
        finish();
    }

    /**
     * Only FiltersAdapter clicks count: marks the row and sets its filter type on the camera view.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (null != adapter && adapter instanceof FiltersAdapter) {
            FiltersAdapter filtersAdapter = (FiltersAdapter) adapter;
            filtersAdapter.setSelectedPosition(position);
            FilterItem filterItem = filtersAdapter.getItem(position);
            if (null != filterItem) {
                if (cameraView != null) cameraView.setFilterType(filterItem.filterType);
            }
        }
    }

    /**
     * Every event goes to the camera view first; the front camera returns false without focusing.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        cameraView.handleTouchEvent(motionEvent);
        if (cameraView.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) return false;
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            //获取当前点击坐标
            float x = motionEvent.getRawX();
            float y = motionEvent.getRawY();

            // Maps the tap into the rotated camera space: focusX = y * w / h, focusY = (w - x) * h
            // / w. With w 1080, h 1920 and a tap at (270, 960): focusX = 960 * 1080 / 1920 = 540,
            // focusY = 810 * 1920 / 1080 = 1440.
            float focusX = y * ScreenUtils.screenWidth / ScreenUtils.screenHeight;
            float focusY = (ScreenUtils.screenWidth - x) * ScreenUtils.screenHeight / ScreenUtils.screenWidth;

            Point point = new Point((int) focusX, (int) focusY);
            cameraView.focus(point, autoFocusCallback);
            // The indicator is drawn at the raw tap point, not at the mapped point.
            focusImage.startFocus(new Point((int) x, (int) y));
        }
        return true;
    }

    /**
     * Opens the clip at savePath and asks for the sync frame closest to 1 microsecond; returns
     * null on IllegalArgumentException, and the finally block releases the retriever in both
     * cases.
     */
    public Bitmap extractVideoFrame() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(savePath);
            return retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Does nothing when savePath is empty, as after selectTab.
     */
    public final void deleteVideoFile() {
        if (!TextUtils.isEmpty(savePath)) {
            File file = new File(savePath);
            if (file.exists()) file.delete();
        }
    }

    /**
     * Writes capturedBitmap as a quality-100 JPEG with a timestamp name into pic/ under the root
     * path, returning null if encoding or file writing fails; on success it registers the image
     * with MediaStore, broadcasts a media scan, clears the bitmap and returns the file's path.
     */
    public String savePhoto() {
        String path = PartyInfo.getRootPath() + "pic/";
        File parentFile = new File(path);
        if (!parentFile.exists()) {
            // mkdir creates only the last directory level.
            parentFile.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(parentFile, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            if (!capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) return null;
            // The clip is deleted only after the JPEG is encoded, so a failed encode leaves it in
            // place.
            deleteVideoFile();
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        capturedBitmap = null;
        return path + fileName;
    }

    @Override
    public void onPause() {
        super.onPause();
        // While capturing and not paused by the user, the camera is paused and pausedInBackground
        // stops the loop from counting time.
        if (recording && !paused) {
            cameraView.pause(true);
            pausedInBackground = true;
        }
        cameraView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera view resumes first, then a recording paused by onPause continues.
        cameraView.onResume();
        if (recording && pausedInBackground) {
            cameraView.resume(true);
            pausedInBackground = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open preview, is swallowed during capture, and otherwise
            // releases the camera and finishes before passing on to super.
            if (previewLayout != null && previewLayout.getVisibility() == View.VISIBLE) {
                previewLayout.setVisibility(View.GONE);
                return true;
            }
            if (recording) return true;
            stopCamera();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data is handled; request code 1 carries an image selection, 2 a
        // video.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    selectedMedia = PictureSelector.obtainSelectorList(data);
                    if (null != selectedMedia && !selectedMedia.isEmpty()) {
                        // Non-empty image selection leaves with result code 100.
                        finishWithResult(100);
                    }
                    break;
                case 2:
                    selectedMedia = PictureSelector.obtainSelectorList(data);
                    if (null != selectedMedia && !selectedMedia.isEmpty()) {
                        if (selectedMedia.get(0) != null) {
                            // Only the first item is used; content URIs are turned into a file
                            // path through UriUtils, and finishWithPath gets mediaType 1 for a
                            // picked video.
                            String videoPath = selectedMedia.get(0).getPath();
                            if (!TextUtils.isEmpty(videoPath))
                                finishWithPath(PictureMimeType.isContent(videoPath) ? UriUtils.getPathFromUri(this, Uri.parse(videoPath)) : videoPath, 1);
                            else ToastUtil.showToast("文件读取失败，请重新选择文件~");

                        } else ToastUtil.showToast("文件读取失败，请重新选择文件~");


                    } else ToastUtil.showToast("文件读取失败，请重新选择文件~");
                    break;
            }

        }
    }

    /**
     * Does nothing for an empty path; otherwise routes by jumpTag, and a jumpTag outside the three
     * constants just finishes.
     */
    public final void finishWithPath(String path, int mediaType) {
        if (TextUtils.isEmpty(path)) return;
        switch (jumpTag) {
            case JUMP_TAG_PICK:
                saveSelectedVideo(path);
                break;
            case JUMP_TAG_AUTH:
                Navigator.startVideoAuthPlay(this, path, nameAuth);
                break;
            case JUMP_TAG_IMAGE_VIDEO:
                Navigator.startImageVideo(this, path, mediaType);
                break;
        }
        finish();
    }

    @Override
    public void onFilterChanged(final MagicFilterType magicFilterType) {
        // The toast is posted to the UI thread, so it shows whichever thread the camera view calls
        // from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (magicFilterType == MagicFilterType.NONE) {
                    Toast.makeText(VideoRecordActivity.this, "当前没有设置滤镜--" + String.valueOf(magicFilterType), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(VideoRecordActivity.this, "当前滤镜切换为--" + String.valueOf(magicFilterType), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
