// Stand-in for uCrop's UCropImageEngine (com.yalantis.ucrop, io.github.lucksiege fork): the hook through which the
// crop screen would load its images. The stand-in UCrop shows no screen, so it keeps the engine and does not call it.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
