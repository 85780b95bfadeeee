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

import g5.AlbumStyle;
import g5.PreviewStyle;
import g5.SelectionStyle;
import g5.StyleConfig;
import h5.PathUtils;
import s4.PictureSelector;
import s4.SelectorBuilder;
import sj.CompressListener;
import sj.ImageCompressor;
import t4.MediaType2;
import y4.PermissionInterceptor;
import y4.PermissionResultCallback;
import y4.ResultCallback;
import y4.SelectFilter;
import za.AppExecutors;

/*媒体选择器*/
public class MediaPicker {
    /**
     * Configures the selector and then launches it. The same type goes to the builder twice, first
     * to j and then to c at launch, so both calls must get the same value. The compression, crop
     * and permission hooks are attached only when their flags are set; otherwise each gets null.
     */
    public static void buildSelector(Activity activity, PictureSelector selector, int type,
                                     int maxSelectNum, int maxVideoSelectNum, boolean needRequestPermission,
                                     boolean hasCompress, boolean hasCrop, List<LocalMedia> selectList) {
        SelectorBuilder builder = selector.j(type)
                .s0(0)
                .e1(createSelectorStyle(activity))
                .p0(AppExecutors.f())
                .c0(hasCompress ? (context, source, call) -> compressImages(context, source, call) :
                        null)
                .e0(hasCrop ? (fragment, srcUri, outUri, dataSource, requestCode) ->
                        cropImage(fragment, srcUri, outUri, dataSource, requestCode) : null)
                .U0((context, srcPath, mimeType, call) ->
                        resolveFilePath(context, srcPath, mimeType, call))
                .I0(needRequestPermission ?
                        new PermissionInterceptor() {
                            // Whatever permissions the selector passes in, this hook checks and
                            // requests only the camera permission in this list.
                            public final List<String> permissionList = new ArrayList<>();

                            {
                                permissionList.add("android.permission.CAMERA");
                            }

                            @Override
                            public void a(Fragment fragment, String[] permissions, PermissionResultCallback callback) {
                                // A fragment no longer attached to an activity gets no request and
                                // no callback.
                                if (fragment.getActivity() == null) {
                                    return;
                                }
                                PermissionHelper.requestPermissionsNoTag(
                                        fragment.getActivity(), new PermissionHelper.PermissionCallback() {
                                            @Override
                                            public void onRequestSuccess() {
                                                // Once the camera permission is fully granted, the
                                                // permissions the selector asked for are reported
                                                // back as granted.
                                                callback.a(permissions, true);
                                            }

                                            @Override
                                            public void onRequestFail(String string) {
                                            }
                                        }, permissionList);
                            }

                            @Override
                            public boolean b(Fragment fragment, String[] permissions) {
                                // With no activity, the permission counts as not granted.
                                if (fragment.getActivity() == null) {
                                    return false;
                                }
                                return XXPermissions.isGranted(fragment.getActivity(), permissionList);
                            }
                        }
                        : null)
                .v0(maxSelectNum)
                .y0(1)
                .q0(4)
                .d1(maxVideoSelectNum)
                .J(true)
                .K(true)
                .H(true)
                .P0(30)
                .Y0(30)
                .z(MediaType2.c() == type)
                .m(needRequestPermission)
                .N(true)
                .L(true)
                .O(false)
                .F(true)
                .s(false)
                .S(false);
        // selectList is optional; null skips c1.
        if (selectList != null) {
            builder.c1(selectList);
        }
        builder.c(type);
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
        // Style colors and sizes are resolved from the activity, so it must not be null.
        buildSelector(activity, PictureSelector.a(activity), mediaType, maxSelectNum,
                maxVideoSelectNum, needRequestPermission, hasCompress, hasCrop, selectList);
    }

    public static void openSelectorFromFragment(Fragment fragment, int mediaType, int maxSelectNum,
                                                int maxVideoSelectNum, boolean needRequestPermission,
                                                boolean hasCompress, boolean hasCrop, List<LocalMedia> selectList) {
        // The selector is bound to the fragment, but the style is built from the activity the
        // fragment is attached to at the time of the call.
        PictureSelector selector = PictureSelector.c(fragment);
        buildSelector(fragment.getActivity(), selector, mediaType, maxSelectNum,
                maxVideoSelectNum, needRequestPermission, hasCompress, hasCrop, selectList);
    }

    /**
     * Each source is reported through call.a(srcPath, result). The result is the compressed file's
     * absolute path on success, or null when that file failed. A null call is allowed.
     */
    public static void compressImages(Context context, ArrayList source, ResultCallback call) {
        ImageCompressor.o(context)
                .y(source)
                .p(100)
                .C(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void a(String srcPath, Throwable error) {
                        if (call != null) {
                            call.a(srcPath, null);
                        }
                    }

                    @Override
                    public void b(String srcPath, File compressFile) {
                        if (call != null) {
                            call.a(srcPath, compressFile.getAbsolutePath());
                        }
                    }
                }).r();
    }

    /**
     * The crop is fixed to a square 1:1 ratio. If the fragment is detached, cropping does not
     * start and no result comes back for requestCode.
     */
    public static void cropImage(Fragment fragment, Uri srcUri, Uri outUri, ArrayList dataSource, int requestCode) {
        UCrop uCrop = UCrop.of(srcUri, outUri, dataSource);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // The crop preview loads through Glide, tied to the given context.
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight,
                                  OnCallbackListener<Bitmap> call) {
            }
        });
        uCrop.withAspectRatio(1, 1);
        if (fragment.getActivity() != null) {
            uCrop.start(fragment.getActivity(), fragment, requestCode);
        }
    }

    /**
     * The original path is passed back together with the path PathUtils resolves for the mime
     * type. With no callback, nothing is resolved.
     */
    public static void resolveFilePath(Context context, String srcPath, String mimeType, ResultCallback call) {
        if (call != null) {
            call.a(srcPath, PathUtils.a(context, srcPath, mimeType));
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
        PictureSelector.a(activity)
                .k()
                .s(0)
                .p(AppExecutors.f())
                .o(new SelectFilter() {
                    @Override
                    public boolean a(Context context, LocalMedia data) {
                        return false;
                    }

                    @Override
                    public void b(int mediaType) {
                    }
                })
                .v(position, needShowDelete, list);
    }

    /**
     * Builds the album, preview and selection styles and attaches them to one StyleConfig. Every
     * color is read through context, so it must not be null.
     */
    public static StyleConfig createSelectorStyle(Context context) {
        StyleConfig selectorStyle = new StyleConfig();

        SelectionStyle selectionStyle = new SelectionStyle();
        selectionStyle.W0(true);
        selectionStyle.J0(false);
        selectionStyle.G0(true);
        selectionStyle.P0(R.drawable.ps_default_num_selector);
        selectionStyle.H0(R.drawable.ps_preview_checkbox_selector);
        selectionStyle.R0(R.drawable.ps_select_complete_normal_bg);
        selectionStyle.U0(ContextCompat.getColor(context, R.color.ps_color_53575e));
        selectionStyle.S0(R.string.ps_send);
        selectionStyle.q0(R.drawable.ps_preview_gallery_bg);
        selectionStyle.s0(DensityUtils.dp2px(context, 52.0F));
        selectionStyle.L0(R.string.ps_select);
        selectionStyle.O0(14);
        selectionStyle.N0(ContextCompat.getColor(context, R.color.ps_color_white));
        selectionStyle.I0(DensityUtils.dp2px(context, 6.0F));
        selectionStyle.Q0(R.drawable.ps_select_complete_bg);
        selectionStyle.X0(R.string.ps_send_num);
        selectionStyle.Z0(ContextCompat.getColor(context, R.color.ps_color_white));
        selectionStyle.D0(ContextCompat.getColor(context, R.color.ps_color_black));
        selectionStyle.B0(true);
        selectionStyle.K0(true);
        selectionStyle.o0(false);

        AlbumStyle albumStyle = new AlbumStyle();
        albumStyle.y(true);
        albumStyle.w(true);
        albumStyle.D(R.drawable.ps_album_bg);
        albumStyle.O(R.drawable.ps_ic_grey_arrow);
        albumStyle.C(R.drawable.ps_ic_normal_back);

        PreviewStyle previewStyle = new PreviewStyle();
        previewStyle.I(ContextCompat.getColor(context, R.color.ps_color_half_grey));
        previewStyle.J(R.string.ps_preview);
        previewStyle.L(ContextCompat.getColor(context, R.color.ps_color_9b));
        previewStyle.M(16);
        previewStyle.T(false);
        previewStyle.N(R.string.ps_preview_num);
        previewStyle.P(ContextCompat.getColor(context, R.color.ps_color_white));

        selectorStyle.i(albumStyle);
        selectorStyle.g(previewStyle);
        selectorStyle.h(selectionStyle);
        return selectorStyle;
    }

    /** 打开相机
     * @param activity Activity
     * @param hasCrop 是否需要裁剪
     */
    public static void openCamera(Activity activity, boolean hasCrop) {
        // Opens type MediaType2.c() with a maximum of 2, a video maximum of 1, permission request
        // and compression on, and no preselection.
        openSelector(activity, MediaType2.c(), 2, 1,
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
        // Same type as openCamera, but the video maximum is fixed at 2 and cropping is always off.
        openSelector(activity, MediaType2.c(), maxSelectNum, 2,
                needRequestPermission, true, false, selectList);
    }

    /** 选择视频
     * @param activity Activity
     * @param maxSelectNum 最大选择数
     * @param hasCrop 是否需要裁剪
     */
    public static void openVideoPicker(Activity activity, int maxSelectNum, boolean hasCrop) {
        // MediaType2.d() makes the z flag false in buildSelector, and no permission hook is set up
        // for this picker.
        openSelector(activity, MediaType2.d(), maxSelectNum, 1,
                false, true, hasCrop, null);
    }
}
