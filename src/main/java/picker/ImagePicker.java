package picker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 从相册或相机取一张图片，复制到应用缓存目录后把文件路径交给监听者。
 * 页面须把 onActivityResult 转给 {@link #onActivityResult(int, int, Intent)}。
 */
public class ImagePicker {

    public static final String TAG = "ImagePicker";
    public static final int REQUEST_ALBUM = 0x7A01;
    public static final int REQUEST_CAMERA = 0x7A02;

    public final Activity activity;
    public final Fragment fragment;
    /** 调用方要求裁剪；没有裁剪页，取到的图片原样交出 */
    public final boolean crop;
    public ImagePickerListener listener;

    public ImagePicker(Activity activity, boolean crop) {
        this.activity = activity;
        this.fragment = null;
        this.crop = crop;
    }

    public ImagePicker(Fragment fragment, boolean crop) {
        this.activity = null;
        this.fragment = fragment;
        this.crop = crop;
    }

    public void setListener(ImagePickerListener listener) {
        this.listener = listener;
    }

    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(intent, REQUEST_ALBUM);
    }

    public void openCamera() {
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void start(Intent intent, int requestCode) {
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no app for " + intent.getAction(), e);
        }
    }

    public Context context() {
        return fragment != null ? fragment.requireContext() : activity;
    }

    /** 处理取图结果；其他请求不处理 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode != REQUEST_ALBUM && requestCode != REQUEST_CAMERA)
                || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        File file = new File(context().getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try {
            if (requestCode == REQUEST_ALBUM) {
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                try (InputStream in = context().getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int len;
                    while (in != null && (len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                }
            } else {
                // Without an output uri the camera returns a preview bitmap in "data".
                Bitmap bitmap = data.getParcelableExtra("data");
                if (bitmap == null) {
                    return;
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "copy picked image", e);
            return;
        }
        if (listener != null) {
            listener.onImagePicked(file.getAbsolutePath());
        }
    }

    public interface ImagePickerListener {
        void onImagePicked(String filePath);
    }
}
