// Stand-in for uCrop (com.yalantis.ucrop, the io.github.lucksiege fork that PictureSelector's CropFileEngine drives;
// not served here). There is no crop screen: start() acts as a user who accepts the default crop, writes each source
// image unchanged to its output file and hands the result back to the fragment in the extras PictureSelector reads
// (com.luck.picture.lib.config.Crop): the output Uri for one image, a JSON array of outputs for several.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {

    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private float aspectRatioX;
    private float aspectRatioY;
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource == null ? new ArrayList<>() : dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    /** The ratio the crop frame would start with; the accepted default crop keeps the whole image. */
    public UCrop withAspectRatio(float x, float y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        return this;
    }

    /**
     * The result arrives on the main thread after this call returns, through fragment.onActivityResult, as it
     * would after the crop screen finished. A fragment that is no longer added gets nothing.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!fragment.isAdded()) {
                return;
            }
            Intent data = new Intent();
            int resultCode;
            try {
                if (dataSource.size() > 1) {
                    data.putExtra(EXTRA_OUTPUT_URI, cropAll(appContext).toString());
                } else {
                    int[] size = copy(appContext, source, destination);
                    data.putExtra(EXTRA_OUTPUT_URI, destination);
                    data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, size[0]);
                    data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]);
                    data.putExtra(EXTRA_OUTPUT_OFFSET_X, 0);
                    data.putExtra(EXTRA_OUTPUT_OFFSET_Y, 0);
                    data.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, ratio(size));
                }
                resultCode = Activity.RESULT_OK;
            } catch (Exception e) {
                data.putExtra(EXTRA_ERROR, e);
                resultCode = RESULT_ERROR;
            }
            fragment.onActivityResult(requestCode, resultCode, data);
        });
    }

    /** One entry per source, in order; the first goes to the destination, the others beside it. */
    private JSONArray cropAll(Context context) throws Exception {
        JSONArray outputs = new JSONArray();
        File dir = new File(destination.getPath()).getParentFile();
        for (int i = 0; i < dataSource.size(); i++) {
            String path = dataSource.get(i);
            Uri out = i == 0 ? destination
                    : Uri.fromFile(new File(dir, "CROP_" + i + "_" + destination.getLastPathSegment()));
            JSONObject item = new JSONObject();
            try {
                int[] size = copy(context, toUri(path), out);
                item.put("outPutPath", out.getPath());
                item.put("imageWidth", size[0]);
                item.put("imageHeight", size[1]);
                item.put("offsetX", 0);
                item.put("offsetY", 0);
                item.put("aspectRatio", (double) ratio(size));
            } catch (IOException e) {
                // An unreadable source gets no output path, so the selector keeps it uncropped.
                item.put("outPutPath", "");
            }
            outputs.put(item);
        }
        return outputs;
    }

    private static Uri toUri(String path) {
        if (path.startsWith("content:") || path.startsWith("file:")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }

    private static float ratio(int[] size) {
        return size[1] > 0 ? (float) size[0] / size[1] : 0f;
    }

    /** Copies the image and returns its width and height (0 when they cannot be read). */
    private static int[] copy(Context context, Uri from, Uri to) throws IOException {
        File target = new File(to.getPath());
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = open(context, from); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("cannot open " + from);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(target.getAbsolutePath(), options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
