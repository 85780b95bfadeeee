/*
 * Opens gallery selection and full-screen preview through the PictureSelector library, and shows
 * them with Glide. buildSelector turns a set of flags into one selection model and then calls
 * forResult. The flags decide whether Luban compression, square UCrop cropping and a
 * camera-permission hook are attached; sandbox path copying is always attached. The permission
 * hook goes through PermissionHelper and XXPermissions. openSelector and openSelectorFromFragment
 * differ only in whether results return to an Activity or a Fragment. openCamera, pickMedia and
 * openVideoPicker are fixed presets over openSelector. createSelectorStyle supplies the look used
 * by buildSelector.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.entity.LocalMedia;
import com.pingan.baselibs.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;


/*媒体选择器*/
public class MediaPicker {
    /**
     * Configures the selector and then launches it. The same type goes to the builder twice, first
     * to openGallery and then to forResult at launch, so both calls must get the same value. The compression, crop
     * and permission hooks are attached only when their flags are set; otherwise each gets null.
     */
    public static void buildSelector(Activity activity, PictureSelector selector, int type,
                                     int maxSelectNum, int maxVideoSelectNum, boolean needRequestPermission,
                                     boolean hasCompress, boolean hasCrop, List<LocalMedia> selectList) {
        // Each engine lambda forwards to a static method below, so the selector's callbacks run
        // the same compression, crop and path code for every caller.
        PictureSelectionModel builder = selector.openGallery(type)
                .setLanguage(0)
                .setSelectorUIStyle(createSelectorStyle(activity))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(hasCompress ? (CompressFileEngine) (context, source, call) -> compressImages(context, source, call) :
                        null)
                .setCropEngine(hasCrop ? (fragment, srcUri, outUri, dataSource, requestCode) ->
                        cropImage(fragment, srcUri, outUri, dataSource, requestCode) : null)
                .setSandboxFileEngine((context, srcPath, mimeType, call) ->
                        resolveFilePath(context, srcPath, mimeType, call))
                .setPermissionsInterceptListener(needRequestPermission ?
                        new OnPermissionsInterceptListener() {
                            // Filled by the instance initializer with the camera permission only.
                            // Both hook methods use this list, not the permissions array the
                            // library passes in.
                            public final List<String> permissionList = new ArrayList<>();

                            {
                                permissionList.add("android.permission.CAMERA");
                            }

                            @Override
                            public void requestPermission(Fragment fragment, String[] permissions, OnRequestPermissionListener callback) {
                                // With no host Activity, the request returns without invoking the
                                // callback, and hasPermissions below reports false.
                                if (fragment.getActivity() == null) {
                                    return;
                                }
                                // requestPermissionsNoTag runs immediately with a null tag.
                                // Success is reported only when every listed permission is
                                // granted; a partial grant or a denial reports false.
                                PermissionHelper.requestPermissionsNoTag(
                                        fragment.getActivity(), new PermissionHelper.PermissionCallback() {
                                            @Override
                                            public void onRequestSuccess() {
                                                callback.onCall(permissions, true);
                                            }

                                            @Override
                                            public void onRequestFail(String string) {
                                                callback.onCall(permissions, false);
                                            }
                                        }, permissionList);
                            }

                            @Override
                            public boolean hasPermissions(Fragment fragment, String[] permissions) {
                                if (fragment.getActivity() == null) {
                                    return false;
                                }
                                // True only when every permission in the list is granted.
                                return XXPermissions.isGranted(fragment.getActivity(), permissionList);
                            }
                        }
                        : null)
                .setMaxSelectNum(maxSelectNum)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(maxVideoSelectNum)
                .isPreviewZoomEffect(true)
                .isQuickCapture(true)
                .isPreviewImage(true)
                .setRecordVideoMaxSecond(30)
                .setSelectMaxDurationSecond(30)
                .isPageStrategy(SelectMimeType.ofImage() == type)
                .isDisplayCamera(needRequestPermission)
                .isSyncWidthAndHeight(true)
                .isSelectZoomAnim(true)
                .isUseSystemVideoPlayer(false)
                .isPreviewAudio(true)
                .isGif(false)
                .isWithSelectVideoImage(false);
        // selectList is optional; null skips setSelectedData.
        if (selectList != null) {
            // Preselected items show as already selected when the gallery opens.
            builder.setSelectedData(selectList);
        }
        // The type doubles as the request code, so callers match the returned result by the media
        // type value.
        builder.forResult(type);
    }

    /** 打开媒体选择器
     * @param activity Activity
     * @param mediaType 选择媒体类型
     * @param maxSelectNum 最大选择数
     * @param maxVideoSelectNum 视频最大选择数
     * @param needRequestPermission 是否需要申请权限
     * @param hasCompress 是否需要压缩
     * @param hasCrop 是否需要裁剪头像
     * @param selectList 已选择列表
     */
    public static void openSelector(Activity activity, int mediaType, int maxSelectNum,
                                    int maxVideoSelectNum, boolean needRequestPermission,
                                    boolean hasCompress, boolean hasCrop, List<LocalMedia> selectList) {
        // The selector is created from the Activity, so results come back to that Activity.
        buildSelector(activity, PictureSelector.create(activity), mediaType, maxSelectNum,
                maxVideoSelectNum, needRequestPermission, hasCompress, hasCrop, selectList);
    }

    public static void openSelectorFromFragment(Fragment fragment, int mediaType, int maxSelectNum,
                                                int maxVideoSelectNum, boolean needRequestPermission,
                                                boolean hasCompress, boolean hasCrop, List<LocalMedia> selectList) {
        // Created from the fragment so results return to it. The fragment must be attached,
        // because createSelectorStyle reads colors through getActivity().
        PictureSelector selector = PictureSelector.create(fragment);
        buildSelector(fragment.getActivity(), selector, mediaType, maxSelectNum,
                maxVideoSelectNum, needRequestPermission, hasCompress, hasCrop, selectList);
    }

    /**
     * Each source is reported through call.onCallback(srcPath, result). The result is the compressed file's
     * absolute path on success, or null when that file failed. A null call is allowed.
     */
    public static void compressImages(Context context, ArrayList source, OnKeyValueResultCallbackListener call) {
        // Luban's ignoreBy is in kilobytes: files of 100 KB or less are passed through, so
        // onSuccess may report the original file. launch runs asynchronously and calls back once
        // per file.
        Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(String srcPath, Throwable error) {
                        if (call != null) {
                            call.onCallback(srcPath, null);
                        }
                    }

                    @Override
                    public void onSuccess(String srcPath, File compressFile) {
                        if (call != null) {
                            call.onCallback(srcPath, compressFile.getAbsolutePath());
                        }
                    }
                }).launch();
    }

    /**
     * dataSource is the list of items handed to UCrop together with the source and output URIs.
     */
    public static void cropImage(Fragment fragment, Uri srcUri, Uri outUri, ArrayList dataSource, int requestCode) {
        UCrop uCrop = UCrop.of(srcUri, outUri, dataSource);
        // Glide loads images for the String overload of this engine.
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight,
                                  OnCallbackListener<Bitmap> call) {
            }
        });
        // Locks the crop frame to a square.
        uCrop.withAspectRatio(1, 1);
        // If the fragment is detached, the crop screen does not open.
        if (fragment.getActivity() != null) {
            uCrop.start(fragment.getActivity(), fragment, requestCode);
        }
    }

    /**
     * The original path is passed back together with the path SandboxTransformUtils resolves for the mime
     * type. With no callback, nothing is resolved.
     */
    public static void resolveFilePath(Context context, String srcPath, String mimeType, OnKeyValueResultCallbackListener call) {
        if (call != null) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mimeType));
        }
    }

    /** 图片浏览
     * @param activity Activity
     * @param position 浏览位置
     * @param list 数据
     * @param needShowDelete 是否需要显示删除
     */
    public static void previewMedia(Activity activity, int position,
                                    ArrayList<LocalMedia> list, boolean needShowDelete) {
        // Opens the preview at position within list. needShowDelete controls whether the delete
        // button is shown.
        PictureSelector.create(activity)
                .openPreview()
                .setLanguage(0)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    // Long-press download returns false, and preview deletions are not passed on
                    // from this listener.
                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia data) {
                        return false;
                    }

                    @Override
                    public void onPreviewDelete(int mediaType) {
                    }
                })
                .startActivityPreview(position, needShowDelete, list);
    }

    /**
     * Builds the album, preview and selection styles and attaches them to one PictureSelectorStyle. Every
     * color is read through context, so it must not be null.
     */
    public static PictureSelectorStyle createSelectorStyle(Context context) {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

        SelectMainStyle selectionStyle = new SelectMainStyle();
        selectionStyle.setSelectNumberStyle(true);
        selectionStyle.setPreviewSelectNumberStyle(false);
        selectionStyle.setPreviewDisplaySelectGallery(true);
        selectionStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        selectionStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        selectionStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        selectionStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        selectionStyle.setSelectNormalText(R.string.ps_send);
        selectionStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        // The preview gallery item size and the select margin are given in dp and converted to
        // pixels for this context.
        selectionStyle.setAdapterPreviewGalleryItemSize(DensityUtils.dp2px(context, 52.0F));
        selectionStyle.setPreviewSelectText(R.string.ps_select);
        selectionStyle.setPreviewSelectTextSize(14);
        selectionStyle.setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        selectionStyle.setPreviewSelectMarginRight(DensityUtils.dp2px(context, 6.0F));
        selectionStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        selectionStyle.setSelectText(R.string.ps_send_num);
        selectionStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        // The main list has a black background, and the send and select texts are white.
        selectionStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_black));
        selectionStyle.setCompleteSelectRelativeTop(true);
        selectionStyle.setPreviewSelectRelativeBottom(true);
        selectionStyle.setAdapterItemIncludeEdge(false);

        TitleBarStyle albumStyle = new TitleBarStyle();
        albumStyle.setHideCancelButton(true);
        albumStyle.setAlbumTitleRelativeLeft(true);
        albumStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        albumStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        albumStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);

        BottomNavBarStyle previewStyle = new BottomNavBarStyle();
        previewStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_half_grey));
        previewStyle.setBottomPreviewNormalText(R.string.ps_preview);
        previewStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        previewStyle.setBottomPreviewNormalTextSize(16);
        previewStyle.setCompleteCountTips(false);
        previewStyle.setBottomPreviewSelectText(R.string.ps_preview_num);
        previewStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));

        // The album settings go to the title bar and the preview settings to the bottom bar. All
        // three styles must be attached for the selector to use them.
        selectorStyle.setTitleBarStyle(albumStyle);
        selectorStyle.setBottomBarStyle(previewStyle);
        selectorStyle.setSelectMainStyle(selectionStyle);
        return selectorStyle;
    }

    /** 打开相机
     * @param activity Activity
     * @param hasCrop 是否需要裁剪
     */
    public static void openCamera(Activity activity, boolean hasCrop) {
        // Opens type SelectMimeType.ofImage() with a maximum of 2, a video maximum of 1, permission request
        // and compression on, and no preselection.
        openSelector(activity, SelectMimeType.ofImage(), 2, 1,
                true, true, hasCrop, null);
    }

    /** 选择图片
     * @param activity Activity
     * @param maxSelectNum 最大选择数
     * @param needRequestPermission 是否需要申请权限
     * @param selectList 已选择列表
     */
    public static void pickMedia(Activity activity, int maxSelectNum,
                                 boolean needRequestPermission, List<LocalMedia> selectList) {
        // Image type with compression on and crop off. The value 2 goes to buildSelector as
        // maxVideoSelectNum, which becomes the selection mode, and selectList is preselected.
        openSelector(activity, SelectMimeType.ofImage(), maxSelectNum, 2,
                needRequestPermission, true, false, selectList);
    }

    /** 选择视频
     * @param activity Activity
     * @param maxSelectNum 最大选择数
     * @param hasCrop 是否需要裁剪
     */
    public static void openVideoPicker(Activity activity, int maxSelectNum, boolean hasCrop) {
        // SelectMimeType.ofVideo() makes the isPageStrategy flag false in buildSelector, and no permission hook is set up
        // for this picker.
        openSelector(activity, SelectMimeType.ofVideo(), maxSelectNum, 1,
                false, true, hasCrop, null);
    }
}
