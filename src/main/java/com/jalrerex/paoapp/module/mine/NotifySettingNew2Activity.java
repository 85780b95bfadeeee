/*
 * Shows a full-screen guide image and title for one phone brand. NotifySettingNewActivity chooses
 * the brand through the EXTRA_TYPE intent string. initDo maps that string to a drawable and a
 * brand name, then passes the drawable to loadPreview. loadPreview sizes the load with
 * BitmapUtils, hands it to Glide for the PhotoView, and picks a crop or fit scale type from the
 * image's proportions.
 */
package com.jalrerex.paoapp.module.mine;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jpushlib.R;
import com.luck.picture.lib.photoview.PhotoView;
import com.pingan.baselibs.base.BaseActivity;

import com.luck.picture.lib.utils.ActivityCompatHelper;
import app.util.DensityUtils;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.BitmapUtils;

public class NotifySettingNew2Activity extends BaseActivity {

    @BindView(R.id.preview_image)
    public PhotoView previewImage;

    /**
     * Read once in initDo from DensityUtils, in pixels.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Intent extra key. The launching screen sends one of xiaomi, huawei, rongyao, oppo or vivo.
     */
    public static final String EXTRA_TYPE = "type";

    @Override
    public int getContentViewId() {
        return com.fuxing.jalrerex.R.layout.activity_notify_setting_new2;
    }

    @Override
    public void initView() {
        setBack();
    }


    @Override
    public void initDo() {

        screenWidth = DensityUtils.getScreenWidth(this);
        screenHeight = DensityUtils.getScreenHeight(this);

        Drawable drawable = null;
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        String title = null;
        // Constant-first equals means a missing extra matches no branch instead of throwing.
        if ("xiaomi".equals(type)) {
            drawable = ContextCompat.getDrawable(this, com.fuxing.jalrerex.R.drawable.notify_xiaomi);
            title = "小米";
        }
        if ("huawei".equals(type)) {
            drawable = ContextCompat.getDrawable(this, com.fuxing.jalrerex.R.drawable.notify_huawei);
            title = "华为";
        }
        if ("oppo".equals(type)) {
            drawable = ContextCompat.getDrawable(this, com.fuxing.jalrerex.R.drawable.notify_oppo);
            title = "OPPO";
        }
        if ("vivo".equals(type)) {
            drawable = ContextCompat.getDrawable(this, com.fuxing.jalrerex.R.drawable.notify_vivo);
            title = "VIVO";
        }
        if ("rongyao".equals(type)) {
            drawable = ContextCompat.getDrawable(this, com.fuxing.jalrerex.R.drawable.notify_rongyao);
            title = "荣耀";
        }

        // The brand name is placed before the fixed guide suffix, for example 小米 followed by 手机指南.
        setTitle(String.format("%s手机指南", title));

        loadPreview(drawable);
    }

    public void loadPreview(Drawable drawable) {
        // Glide refuses to start a load for a destroyed activity, so the load is skipped in that
        // state.
        if (ActivityCompatHelper.isDestroy(this)) {
            return;
        }
        // Holds the drawable's intrinsic width at index 0 and height at index 1. Android reports
        // -1 for a drawable without an intrinsic size.
        int[] origin = getImageSize(drawable);
        // The drawable's intrinsic pixel size is mapped by getMaxImageSize to the size passed to
        // override.
        int[] parentSize = BitmapUtils.getMaxImageSize(origin[0], origin[1]);

        // override makes Glide decode at the computed size instead of the view's measured size.
        Glide.with(this)
                .load(drawable)
                .override(parentSize[0], parentSize[1])
                .into(previewImage);
        updatePreviewScaleType(drawable);

    }

    public final int[] getImageSize(Drawable drawable) {
        return new int[]{
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight()
        };
    }

    /**
     * Images that MediaUtils counts as long fill the view and are cropped. Others fit
     * entirely inside it.
     */
    public final void updatePreviewScaleType(Drawable drawable) {
        boolean longImage = MediaUtils.isLongImage(
                drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        if (longImage) {
            previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            previewImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    public final void adjustPreviewLayout(Drawable drawable) {
        if (screenWidth >= screenHeight) {
            return;
        }
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }

        int titleHeight = 0;
        if (getTitleBar() != null) {
            titleHeight = getResources().getDimensionPixelSize(R.dimen.common_title_bar_height);
        }

        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) previewImage.getLayoutParams();

        params.width = screenWidth;
        params.height = screenHeight
                - titleHeight
                - DensityUtils.getStatusBarHeight(this)
                - DensityUtils.getNavigationBarHeight(this);

        params.gravity = Gravity.TOP;
    }
}
