/*
 * Binds MediaPost items into a photo or video thumbnail cell and registers the video container and
 * the play icon as child click targets. convert chooses the image source from realmGet$avatarVideo
 * and realmGet$src. extractVideoFrame pulls one frame from a video path. saveBitmapToFile writes a
 * bitmap as a JPEG under the cache's pic folder and returns its path, so the two can be chained to
 * store a frame.
 */
package com.jalrerex.paoapp.module.home.adapter;

import app.util.ImageLoader;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.home.manager.FriendVideoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

import app.model.MediaPost;
import app.util.PartyInfo;

public class FriendPhotoVideoAdapter extends BaseQuickAdapter<MediaPost,BaseViewHolder> {


    public FriendPhotoVideoAdapter() {
        super(R.layout.list_phonevideo_view);
    }


    @Override
    public void convert(BaseViewHolder holder, MediaPost item) {
        // A null item leaves the recycled cell showing whatever it last bound.
        if(item==null){
            return;
        }
        ImageView imageView=holder.getView(R.id.iv_view_pic);

        // The view with id videoView must be a FriendVideoView, or this cast throws.
        FriendVideoView mFrameLayout = (FriendVideoView)holder.getView(R.id.videoView);
        ImageView  playView=holder.getView(R.id.iv_video_play);
        // Non-empty realmGet$avatarVideo with empty realmGet$src loads a video cover using realmGet$avatar; every other case
        // loads realmGet$src centered inside. Only the final branch forces the image visible.
        if(!TextUtils.isEmpty(item.realmGet$avatarVideo())){
            if(TextUtils.isEmpty(item.realmGet$src())){

                // The cover is loaded from the realmGet$avatarVideo value itself, with 0 as the
                // last argument.
                ImageLoader.loadVideoCover(item.realmGet$avatarVideo(), imageView,imageView.getContext(),0);
            }else{

                ImageLoader.loadImageWithScaleType(item.realmGet$src(),imageView,ImageView.ScaleType.CENTER_INSIDE);
            }

        }else{
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImageWithScaleType(item.realmGet$src(),imageView,ImageView.ScaleType.CENTER_INSIDE);
        }
        // Taps on these two ids reach the adapter's item-child click listener instead of the row
        // click.
        holder.addOnClickListener(R.id.videoView);
        holder.addOnClickListener(R.id.iv_video_play);
    }
    public  Bitmap extractVideoFrame(final String videoPath,ImageView imageView ) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            // The two-argument setDataSource takes request headers; the empty map passes none.
            media.setDataSource(videoPath, new Hashtable<String, String>());
            // getFrameAtTime with no time argument chooses the frame itself and may return null.
            bitmap = media.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }
    public String saveBitmapToFile(Bitmap mBitmap) {
        // The folder is getCachePath() plus "pic/" joined as plain strings, and mkdir creates only
        // that last level.
        String dirPath=PartyInfo.getCachePath()+"pic/";
        File dir=new File(dirPath);
        if(!dir.exists()){
            dir.mkdir();
        }
        // Named by the current milliseconds, so two saves in the same millisecond write the same
        // file.
        File f = new File(dir, System.currentTimeMillis()+".jpg");
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);

            // mBitmap must not be null. The JPEG is written at quality 80; if writing fails, the
            // exception is printed and the same path is still returned.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream when compress or flush threw before the inner close; closing an
            // already closed FileOutputStream has no effect.
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return dirPath+f.getName();
    }
}
