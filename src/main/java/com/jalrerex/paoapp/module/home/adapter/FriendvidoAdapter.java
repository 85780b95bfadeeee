/*
 * Binds MediaPost items into selectable photo or video thumbnails and tracks one selected position
 * and a shared mute flag. convert gives the cell at selectedPosition the checked background. For
 * video items it also shows the play icon and a volume icon that is selected when sound is on.
 * setSelectedPosition rebinds every row so the highlight moves, while setMuted only stores the
 * flag until rows are next bound. The class also holds a static frame extractor and a JPEG writer
 * for the cache's pic folder.
 */
package com.jalrerex.paoapp.module.home.adapter;

import app.util.ImageLoader;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import app.model.MediaPost;
import app.util.PartyInfo;

public class FriendvidoAdapter extends BaseQuickAdapter<MediaPost, BaseViewHolder> {
    /**
     * Compared with holder.getAdapterPosition() in convert, so it uses adapter numbering, which
     * counts any header views. It starts at 0, the first row.
     */
    public int selectedPosition = 0;

    public FriendvidoAdapter() {
        super(R.layout.list_vido_photo);
    }

    /**
     * Static, so it can be called without an adapter instance. It returns null when setDataSource
     * rejects the path; other exceptions propagate after release.
     */
    public static Bitmap extractVideoFrame(final String videoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;

        try {
            media.setDataSource(videoPath, new HashMap<String, String>());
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

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder holder, MediaPost item) {
        ImageView imageView = holder.getView(R.id.iv_info_photo);
        ImageView  playView=holder.getView(R.id.iv_video_play);
        RelativeLayout rll_bg= holder.getView(R.id.rll_bg);
        ImageView bgmView= holder.getView(R.id.ic_video_volume);
        // Both branches set the background, so a recycled cell never keeps a stale highlight.
        if(selectedPosition==holder.getAdapterPosition()){
            rll_bg.setBackgroundResource(R.drawable.bg_video_photo_checked);
        }else{
            rll_bg.setBackgroundColor(Color.TRANSPARENT);
        }
        // Non-empty realmGet$avatarVideo shows the play and volume icons. The thumbnail comes from realmGet$src, or
        // from realmGet$avatar when realmGet$src is empty.
        if (!TextUtils.isEmpty(item.realmGet$avatarVideo())) {
            if(TextUtils.isEmpty(item.realmGet$src())){
                ImageLoader.loadDefault(item.realmGet$avatar(),imageView);
            }else{
                ImageLoader.loadDefault(item.realmGet$src(),imageView);
            }
            bgmView.setVisibility(View.VISIBLE);

            playView.setVisibility(View.VISIBLE);
            // Selected means sound on: with muted at its default of true, the icon starts
            // unselected.
            bgmView.setSelected(!muted);
        } else {
            // Non-video cells hide both icons, which a recycled video cell may have shown.
            bgmView.setVisibility(View.GONE);
            ImageLoader.loadDefault(item.realmGet$src(),imageView);
            playView.setVisibility(View.GONE);
        }

    }
    public String saveBitmapToFile(Bitmap mBitmap) {
        String dirPath=PartyInfo.getCachePath()+"pic/";
        File dir=new File(dirPath);
        if(!dir.exists()){
            dir.mkdir();
        }
        // Named by the current milliseconds, so saves in the same millisecond overwrite each
        // other. Failures are printed and the path is still returned.
        File f = new File(dir, System.currentTimeMillis()+".jpg");
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);

            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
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
    //mute
    public boolean muted = true;

    /**
     * Only stores the flag; no rows are rebound, so the volume icons change on the next bind, for
     * example after setSelectedPosition.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
    }
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // The whole list is rebound because both the old and the new selected rows must redraw
        // their background.
        notifyDataSetChanged();
    }
}
