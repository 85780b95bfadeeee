package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** 图片加载 */
public class ImageLoader {
    public static final String TAG = ("x");
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_CENTER_CROP = 1;
    public static final int MODE_FIT = 2;
    public static final int PLACEHOLDER_RES = android.R.color.white;
    /**
     * RGB_565 stores 2 bytes per pixel and has no alpha. A 1080x1920 bitmap takes 4,147,200 bytes,
     * half of ARGB_8888, and transparent areas lose their transparency.
     */
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.RGB_565;

    public static Picasso picasso;
    public static Context appContext;
    public static int defaultPlaceholder;

    /**
     * Picasso builds its memory cache key from key(). If the blur arguments change, this string
     * must change too, or bitmaps blurred the old way are reused.
     */
    public static class BlurTransformation implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            return BlurUtils.a(source, 30, true);
        }

        @Override
        public String key() {
            return "blur";
        }
    }

    /** 初始化图片
     * @param context Context
     * @param defaultPlaceholder 默认显示图片
     */
    public static void init(Context context, int defaultPlaceholder) {
        // The context and the default placeholder are replaced on every call, but the Picasso
        // instance is built only on the first.
        appContext = context.getApplicationContext();
        ImageLoader.defaultPlaceholder = defaultPlaceholder;
        if (picasso == null) {
            String dirPath = StorageUtils.getCacheDirPath(context, "image");
            File cacheDir = new File(dirPath);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            OkHttpClient.Builder builder = HttpClient.a();
            Cache cache = new Cache(cacheDir, 100L * 1024 * 1024);
            builder.cache(cache);
            Interceptor interceptor = NetworkInterceptorProvider.a();
            if (interceptor != null) {
                builder.addNetworkInterceptor(interceptor);
            }
            picasso = new Picasso.Builder(appContext)
                    .defaultBitmapConfig(DEFAULT_CONFIG)
                    .listener(new Picasso.Listener() {
                        @Override
                        public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                            // Only failures are logged, tagged with the failing URI.
                            Log.e("PicassoUtils", uri.toString(), exception);
                        }
                    })
                    .build();
            // Picasso accepts a singleton instance once per process and throws on a second call.
            // The null check keeps repeated init calls away from it.
            Picasso.setSingletonInstance(picasso);
        }
    }

    /** 加载图片
     * @param url 图片地址
     * @param width 宽度
     * @param height 高度
     * @param placeholder 默认显示图片
     * @param mode 图片显示模式
     * @param imageView ImageView
     */
    public static void loadResized(final String url, final int width, final int height,
                                   int placeholder, final int mode, final ImageView imageView) {
        // Every load method needs init to have run first, because picasso stays null until then. A
        // null imageView makes the call do nothing.
        if (imageView != null) {
            if (!TextUtils.isEmpty(url)) {
                // A negative placeholder falls back to white. Zero passes through unchanged here,
                // unlike in loadCropped.
                if (placeholder < 0) {
                    placeholder = PLACEHOLDER_RES;
                }
                RequestCreator builder = picasso.load(url)
                        .z(width, height)
                        .w(placeholder)
                        .e(placeholder);
                // Any mode other than MODE_CENTER_CROP or MODE_FIT takes the default branch.
                switch (mode) {
                    default:
                        builder.i();
                        break;
                    case MODE_CENTER_CROP:
                        builder.b();
                        break;
                    case MODE_FIT:
                        builder.a();
                        break;
                }
                builder.into(imageView);
            } else {
                imageView.setImageResource(placeholder);
            }
        }
    }

    /** 加载图片
     * @param url 图片地址
     * @param width 图片宽
     * @param height 图片高
     * @param placeholder 默认图片
     * @param imageView ImageView
     */
    public static void loadResizedWithPlaceholder(String url, int width, int height,
                                                  int placeholder, ImageView imageView) {
        loadResized(url, width, height, placeholder, MODE_DEFAULT, imageView);
    }

    /** 加载图片
     * @param url 图片地址
     * @param width 图片宽度
     * @param height 图片高度
     * @param imageView ImageView
     */
    public static void loadWithPlaceholder(String url, int width, int height, ImageView imageView) {
        loadResized(url, width, height, defaultPlaceholder, MODE_DEFAULT, imageView);
    }

    /** 加载图片
     * @param url 图片地址
     * @param imageView ImageView
     */
    public static void loadFile(String url, ImageView imageView) {
        if (imageView != null) {
            if (!TextUtils.isEmpty(url)) {
                // url is read as a local file path, not a network address.
                picasso.load(new File(url))
                        .w(PLACEHOLDER_RES)
                        .e(PLACEHOLDER_RES)
                        .i()
                        .into(imageView);
            } else {
                imageView.setImageResource(PLACEHOLDER_RES);
            }
        }
    }

    /** 加载图片资源
     * @param resId 资源Id
     * @param placeholder 默认图片
     * @param imageView ImageView
     */
    public static void loadResource(int resId, int placeholder, ImageView imageView) {
        if (imageView != null) {
            // Only positive resource ids are loaded; zero or less shows the placeholder instead.
            if (resId > 0) {
                if (placeholder < 0) {
                    placeholder = PLACEHOLDER_RES;
                }
                picasso.load(resId)
                        .w(placeholder)
                        .e(placeholder)
                        .i()
                        .into(imageView);
            } else {
                imageView.setImageResource(placeholder);
            }
        }
    }

    /** 加载图片资源
     * @param resId 资源id
     * @param imageView ImageView
     */
    public static void loadResourceDefault(int resId, ImageView imageView) {
        loadResource(resId, defaultPlaceholder, imageView);
    }

    /** 加载图片
     * @param url 图片地址
     * @param placeholder 默认图片
     * @param imageView ImageView
     * @param width 图片宽度
     * @param height 图片高度
     */
    public static void loadCropped(String url, int placeholder, ImageView imageView, int width, int height) {
        if (imageView != null) {
            if (!TextUtils.isEmpty(url)) {
                // Here zero also falls back to white.
                if (placeholder <= 0) {
                    placeholder = PLACEHOLDER_RES;
                }
                RequestCreator builder = picasso.load(url)
                        .w(placeholder)
                        .e(placeholder);
                // Resizing needs both dimensions. If either one is zero, the request is not
                // resized and i() is used instead.
                if (width != 0 && height != 0) {
                    builder.z(width, height);
                } else {
                    builder.i();
                }
                builder.into(imageView);
            } else {
                imageView.setImageResource(placeholder);
            }
        }
    }

    /** 加载图片
     * @param url 图片地址
     * @param imageView ImageView
     */
    public static void loadDefault(String url, ImageView imageView) {
        loadCropped(url, defaultPlaceholder, imageView, 0, 0);
    }

    /** 加载图片
     * @param url 图片地址
     * @param imageView ImageView
     * @param width 图片宽度
     * @param height 图片高度
     */
    public static void loadSized(String url, ImageView imageView, int width, int height) {
        loadCropped(url, defaultPlaceholder, imageView, width, height);
    }

    /** 加载模糊图片
     * @param url 图片地址
     * @param imageView ImageView
     * @param placeholder 默认图片
     * @param width 图片宽度
     * @param height 图片高度
     */
    public static void loadBlurred(String url, @NonNull ImageView imageView, int placeholder, int width, int height) {
        // imageView is not null-checked here. The placeholder fallback runs before both branches,
        // so an empty url also shows white for a placeholder of zero or less.
        if (placeholder <= 0) {
            placeholder = PLACEHOLDER_RES;
        }
        if (!TextUtils.isEmpty(url)) {
            picasso.load(url)
                    .w(placeholder)
                    .e(placeholder)
                    .b()
                    .z(width, height)
                    .transform(new BlurTransformation())
                    .into(imageView);
        } else {
            imageView.setImageResource(placeholder);
        }
    }
}
