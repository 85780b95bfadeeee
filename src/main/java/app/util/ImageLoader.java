/*
 * Loads images into Android views through one shared Picasso instance that downloads with an
 * OkHttp client and a 100 MB disk cache. init builds that instance once and registers it as
 * Picasso's singleton. picasso() calls init with the application when no instance exists yet, so
 * every loader works even before init has run. The loaders differ in source (URL, file path or
 * resource), placeholder fallback, resize, scale mode and transformation. Several of them set a
 * placeholder directly on the view when the source is empty. Two nested transformations (blur and
 * rounded corners) and a background Target plug into Picasso, while loadVideoCover bypasses
 * Picasso and reads a video frame on its own thread.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.res.Resources;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.AppContext;
import com.fuxing.jalrerex.R;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** 图片加载 */
public class ImageLoader {
    /**
     * Tag for the log entry written when loadVideoCover cannot extract a frame.
     */
    public static final String TAG = ("x");
    /**
     * Modes for loadResized. Any value other than MODE_CENTER_CROP and MODE_FIT takes the default
     * branch, which only turns off the fade.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_CENTER_CROP = 1;
    public static final int MODE_FIT = 2;
    /**
     * Fallback used wherever a caller's placeholder is zero or less.
     */
    public static final int PLACEHOLDER_RES = android.R.color.white;
    /**
     * RGB_565 stores 2 bytes per pixel and no alpha, so a 1000x1000 decode takes about 2 MB
     * instead of 4 MB with ARGB_8888.
     */
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.RGB_565;

    /**
     * Null until init runs, either directly or through picasso(). It is assigned only inside the
     * synchronized init.
     */
    public static Picasso picasso;
    /**
     * Application context captured by init and handed to the Picasso builder.
     */
    public static Context appContext;
    /**
     * Set by init and reused by the convenience loaders. Lazy init passes the current value back
     * in, so it stays 0 if init was never called, and the placeholder <= 0 checks then turn it
     * into PLACEHOLDER_RES.
     */
    public static int defaultPlaceholder;

    /**
     * Picasso caches a transformed result under the request plus key(). The constant key is enough
     * because the blur strength is fixed at 30.
     */
    public static class BlurTransformation implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            return BlurUtils.blur(source, 30, true);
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
    public static synchronized void init(Context context, int defaultPlaceholder) {
        // Both fields are overwritten on every call, even when picasso already exists. A second
        // init therefore changes the default placeholder but not the cache or the interceptor.
        appContext = context.getApplicationContext();
        ImageLoader.defaultPlaceholder = defaultPlaceholder;
        // Only the first call builds the client. This keeps setSingletonInstance from running
        // twice, which Picasso rejects with an IllegalStateException.
        if (picasso == null) {
            String dirPath = StorageUtils.getCacheDirPath(context, "image");
            File cacheDir = new File(dirPath);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // 100L * 1024 * 1024 = 104,857,600 bytes. The L suffix makes the product a long.
            Cache cache = new Cache(cacheDir, 100L * 1024 * 1024);
            builder.cache(cache);
            // The interceptor is optional. As a network interceptor it only sees requests that
            // reach the network, not responses served from the disk cache.
            Interceptor interceptor = NetworkInterceptorProvider.get();
            if (interceptor != null) {
                builder.addNetworkInterceptor(interceptor);
            }
            // Downloads go through the OkHttp client above, bitmaps decode to DEFAULT_CONFIG, and
            // each failed load is logged with its URI.
            picasso = new Picasso.Builder(appContext)
                    .downloader(new OkHttp3Downloader(builder.build()))
                    .defaultBitmapConfig(DEFAULT_CONFIG)
                    .listener(new Picasso.Listener() {
                        @Override
                        public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                            Log.e("PicassoUtils", String.valueOf(uri), exception);
                        }
                    })
                    .build();
            // Registers the same instance as Picasso's singleton, so code using Picasso's own
            // accessor shares the cache and downloader.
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
        // With a null view, nothing happens.
        if (imageView != null) {
            if (!TextUtils.isEmpty(url)) {
                // A placeholder of zero or less falls back to white, as in loadCropped.
                if (placeholder <= 0) {
                    placeholder = PLACEHOLDER_RES;
                }
                // Unlike loadCropped, resize is always applied here, so width and height go to
                // Picasso unchanged.
                RequestCreator builder = picasso().load(url)
                        .resize(width, height)
                        .placeholder(placeholder)
                        .error(placeholder);
                // The default label comes first, but it still matches only values other than 1 and
                // 2. Mode 0 gives a plain resize without fade, mode 1 centerCrop with the default
                // fade, and mode 2 centerInside.
                switch (mode) {
                    default:
                        builder.noFade();
                        break;
                    case MODE_CENTER_CROP:
                        builder.centerCrop();
                        break;
                    case MODE_FIT:
                        builder.centerInside();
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
        // MODE_DEFAULT means a resize to width x height with no fade and no crop.
        loadResized(url, width, height, placeholder, MODE_DEFAULT, imageView);
    }

    /** 加载图片
     * @param url 图片地址
     * @param width 图片宽度
     * @param height 图片高度
     * @param imageView ImageView
     */
    public static void loadWithPlaceholder(String url, int width, int height, ImageView imageView) {
        // Uses the placeholder stored by init. If that is 0, loadResized swaps in PLACEHOLDER_RES.
        loadResized(url, width, height, defaultPlaceholder, MODE_DEFAULT, imageView);
    }

    /** 加载图片
     * @param url 图片地址
     * @param imageView ImageView
     */
    public static void loadFile(String url, ImageView imageView) {
        // The string is treated as a local file path and wrapped in a File. White is used as both
        // placeholder and error image, with no resize and no fade.
        if (imageView != null) {
            if (!TextUtils.isEmpty(url)) {
                picasso().load(new File(url))
                        .placeholder(PLACEHOLDER_RES)
                        .error(PLACEHOLDER_RES)
                        .noFade()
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
            // A resId of 0 or less counts as no image, and the placeholder is set instead.
            if (resId > 0) {
                if (placeholder <= 0) {
                    placeholder = PLACEHOLDER_RES;
                }
                picasso().load(resId)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .noFade()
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
        // Despite its name, this method does no cropping. Resize happens only when both dimensions
        // are nonzero.
        if (imageView != null) {
            if (!TextUtils.isEmpty(url)) {
                if (placeholder <= 0) {
                    placeholder = PLACEHOLDER_RES;
                }
                RequestCreator builder = picasso().load(url)
                        .placeholder(placeholder)
                        .error(placeholder);
                // (0, 0) loads at the source size without a fade; (200, 100) resizes to 200x100
                // and keeps the default fade.
                if (width != 0 && height != 0) {
                    builder.resize(width, height);
                } else {
                    builder.noFade();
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
        // Passing (0, 0) means the image loads at its source size with no fade.
        loadCropped(url, defaultPlaceholder, imageView, 0, 0);
    }

    /** 加载图片
     * @param url 图片地址
     * @param imageView ImageView
     * @param width 图片宽度
     * @param height 图片高度
     */
    public static void loadSized(String url, ImageView imageView, int width, int height) {
        // If width or height is 0, loadCropped skips the resize and turns off the fade.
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
        // imageView is not null-checked here. The fallback runs before the URL check, so the
        // empty-URL branch also gets white when placeholder <= 0.
        if (placeholder <= 0) {
            placeholder = PLACEHOLDER_RES;
        }
        if (!TextUtils.isEmpty(url)) {
            // Picasso applies resize and centerCrop before custom transformations, so the blur
            // runs on the width x height bitmap rather than the full download.
            picasso().load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .centerCrop()
                    .resize(width, height)
                    .transform(new BlurTransformation())
                    .into(imageView);
        } else {
            imageView.setImageResource(placeholder);
        }
    }

    /** Picasso, built on first use when init has not run yet. */
    public static synchronized Picasso picasso() {
        // picasso() holds the same class lock as init, so concurrent first calls build only one
        // instance.
        if (picasso == null) {
            init(AppContext.getApplication(), defaultPlaceholder);
        }
        return picasso;
    }

    /** 加载图片并设置显示方式
     * @param url 图片地址
     * @param imageView ImageView
     * @param scaleType 显示方式
     */
    public static void loadImageWithScaleType(String url, ImageView imageView, ImageView.ScaleType scaleType) {
        // The scale type is set before loading. loadDefault does no resize, so the view's scale
        // type alone decides how the full-size image fits.
        if (imageView != null) {
            imageView.setScaleType(scaleType);
            loadDefault(url, imageView);
        }
    }

    /** 加载圆角图片
     * @param url 图片地址
     * @param imageView ImageView
     * @param radius 圆角半径（像素）
     */
    public static void loadRoundedImage(String url, ImageView imageView, int radius) {
        // Radius is in pixels, and the key includes it, so each radius gets its own cache entry.
        loadWithTransform(url, imageView, new RoundedTransformation(radius));
    }

    /** 加载图片并做变换（圆角、描边等）
     * @param url 图片地址
     * @param imageView ImageView
     * @param transformation 变换
     */
    public static void loadWithTransform(String url, ImageView imageView, Transformation transformation) {
        if (imageView != null) {
            if (!TextUtils.isEmpty(url)) {
                // Falls back to white when init never set a positive placeholder.
                int placeholder = defaultPlaceholder > 0 ? defaultPlaceholder : PLACEHOLDER_RES;
                picasso().load(url)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .transform(transformation)
                        .into(imageView);
            } else {
                imageView.setImageResource(defaultPlaceholder);
            }
        }
    }

    /** 按高度等比加载图标
     * @param url 图片地址
     * @param imageView ImageView
     * @param height 高度（像素）
     */
    public static void loadIcon(String url, ImageView imageView, int height) {
        if (imageView != null && !TextUtils.isEmpty(url)) {
            // Picasso treats a 0 width as "keep the aspect ratio", so a 400x200 image with height
            // 50 decodes to 100x50. No placeholder or error image is set, and an empty URL leaves
            // the view untouched.
            picasso().load(url).resize(0, height).into(imageView);
        }
    }

    /** 把图片设为 view 的背景
     * @param url 图片地址
     * @param view 显示背景的 view
     * @param width 宽度（像素）
     * @param height 高度（像素）
     */
    public static void loadBackground(String url, final View view, int width, int height) {
        // Returns without touching the background when there is nothing to load.
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        BackgroundTarget target = new BackgroundTarget(view);
        // Picasso holds targets weakly, so the view keeps this one until it is loaded.
        view.setTag(R.id.helpers_image_target, target);
        // Resize without centerCrop or centerInside scales to exactly width x height, so the
        // aspect ratio can change.
        picasso().load(url).resize(width, height).into(target);
    }

    /** 同步加载图片，须在子线程调用；失败时为 null */
    public static Drawable loadDrawable(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            // Picasso's get() blocks, throws IOException on failure, and refuses to run on the
            // main thread. The drawable takes its density from the application resources.
            return new BitmapDrawable(appContextResources(), picasso().load(url).get());
        } catch (IOException e) {
            return null;
        }
    }

    /** 加载视频某一时刻的画面作封面
     * @param videoUrl 视频地址
     * @param imageView ImageView
     * @param context Context
     * @param timeMs 画面所在时刻（毫秒）
     */
    public static void loadVideoCover(final String videoUrl, final ImageView imageView, Context context, final long timeMs) {
        // The context parameter is not used.
        if (imageView == null || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // The URL is stored on the view before the thread starts, so the check after extraction
        // compares against the latest request for this view.
        imageView.setTag(R.id.helpers_image_target, videoUrl);
        // Each call starts a new plain thread; no pool is used.
        new Thread() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // The "http" prefix also matches https. Remote sources use the overload that
                    // takes a (here empty) header map, and anything else is passed as a local
                    // path.
                    if (videoUrl.startsWith("http")) {
                        retriever.setDataSource(videoUrl, new HashMap<String, String>());
                    } else {
                        retriever.setDataSource(videoUrl);
                    }
                    // getFrameAtTime takes microseconds, so 1500 ms becomes 1,500,000.
                    // OPTION_CLOSEST_SYNC returns the nearest sync frame, which can differ from
                    // the exact time asked for.
                    bitmap = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                } catch (RuntimeException e) {
                    // For a source that cannot be read, setDataSource throws a runtime exception.
                    // The frame stays null and the view is left unchanged.
                    Log.e(TAG, "video cover " + videoUrl, e);
                } finally {
                    try {
                        // release runs whether or not extraction succeeded. Its own exception is
                        // swallowed so the post below still happens.
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                final Bitmap frame = bitmap;
                // setImageBitmap must run on the UI thread, so the result is posted to the view.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        // A recycled view may have been given another video meanwhile.
                        if (frame != null && videoUrl.equals(imageView.getTag(R.id.helpers_image_target))) {
                            imageView.setImageBitmap(frame);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Reads resources through AppContext rather than the appContext field, so it works before
     * init.
     */
    public static Resources appContextResources() {
        return AppContext.getApplication().getResources();
    }

    /** 圆角 */
    public static class RoundedTransformation implements Transformation {
        public final int radius;

        public RoundedTransformation(int radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            // ARGB_8888 keeps the area outside the rounded rectangle transparent, even when the
            // source was decoded as RGB_565.
            Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The CLAMP shader paints the source pixels only inside the rounded rectangle. A
            // 200x100 source with radius 20 gets 20-pixel corner arcs.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
            // Picasso requires a transformation that returns a new bitmap to recycle its input.
            // Here output is always newly created.
            if (output != source) {
                source.recycle();
            }
            return output;
        }

        @Override
        public String key() {
            return "rounded" + radius;
        }
    }

    /** 把加载到的图片设为 view 的背景 */
    public static class BackgroundTarget implements Target {
        /**
         * Held strongly by this target. Picasso holds the target weakly, so the view's tag is what
         * keeps both alive until the load ends.
         */
        public final View view;

        public BackgroundTarget(View view) {
            this.view = view;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // The old background stays during loading and after failure, because the other two
            // callbacks do nothing.
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    }
}
