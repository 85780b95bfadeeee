/*
 * Shows a member's album as a grid of at most eight cells, each either a photo or an add-photo
 * placeholder, with a tag view that appears when realmGet$isSelf() is non-empty. setNewData stores
 * the full list in the adapter and also builds photos, which holds only the entries that have an
 * image. getItemCount caps the visible count at eight, so entries past the eighth are never bound.
 * The "more" label on the eighth cell sends photos as JSON to one of two manage screens, chosen by
 * isSelf.
 */
package com.jalrerex.paoapp.module.mine.adapter;

import app.util.ImageLoader;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.mine.ManageFPhotoActivity;
import com.jalrerex.paoapp.module.mine.ManagePhotoActivity;

import java.util.ArrayList;
import java.util.List;

import app.launcher.Navigator;
import app.model.MediaPost;
import app.util.JsonUtils;

public class FriendInfoPhotoAdapter extends BaseQuickAdapter<MediaPost, BaseViewHolder> {

    /**
     * gender is passed only to the friend manage screen when the "more" label is clicked.
     */
    public int gender, position = 0;

    public boolean isSelf;

    /**
     * Set only by setNewData, so before the first call it is null and the click serializes null.
     */
    public List<MediaPost> photos;

    public FriendInfoPhotoAdapter(boolean isSelf, int gender) {
        super(R.layout.list_info_photo);
        this.isSelf = isSelf;
        this.gender = gender;
    }

    @Override
    public void convert(final BaseViewHolder helper, MediaPost item) {
        ImageView iv_head = helper.getView(R.id.iv_info_photo);
        TextView tv_tag = helper.getView(R.id.tv_tag);

        TextView more_tv = helper.getView(R.id.more_tv);
        // Index 7 is the eighth and last cell that can be bound, because getItemCount never
        // reports more than eight.
        int index = helper.getPosition();


        // The eighth cell is the only one that shows the "more" label. For example, with 12
        // entries only cells 0 to 7 are drawn, and the label on cell 7 opens all image entries,
        // including those past the eighth.
        if (index == 7) {
            more_tv.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.realmGet$src())) {
                tv_tag.setVisibility(View.GONE);
                ImageLoader.loadResourceDefault(R.mipmap.bg_photo_add, iv_head);
            } else {
                // The tag shows only when realmGet$isSelf() is non-empty; the empty-src branch
                // above always hides it.
                tv_tag.setVisibility(TextUtils.isEmpty(item.realmGet$isSelf()) ? View.GONE : View.VISIBLE);
                ImageLoader.loadDefault(item.realmGet$src(), iv_head);
            }
        } else {
            // An item with an empty realmGet$src() is drawn as the add-photo placeholder with no tag.
            if (TextUtils.isEmpty(item.realmGet$src())) {
                more_tv.setVisibility(View.GONE);
                tv_tag.setVisibility(View.GONE);
                ImageLoader.loadResourceDefault(R.mipmap.bg_photo_add, iv_head);
            } else {
                more_tv.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.realmGet$isSelf())) {
                    tv_tag.setVisibility(View.VISIBLE);
                } else {
                    tv_tag.setVisibility(View.GONE);
                }
                ImageLoader.loadDefault(item.realmGet$src(), iv_head);
            }
        }
        iv_head.invalidate();
        // The click opens the manage screen with photos, which holds only entries that have a
        // realmGet$src() image, never placeholders.
        more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The own album opens ManagePhotoActivity through Navigator with only the
                // "album_photo" extra. A friend's album opens ManageFPhotoActivity, which also
                // receives gender.
                if (isSelf) {
                    Navigator.startWithStringExtra(mContext, ManagePhotoActivity.class, "album_photo", JsonUtils.toJson(photos));
                } else {
                    Intent intent = new Intent(mContext, ManageFPhotoActivity.class);
                    intent.putExtra("album_photo", JsonUtils.toJson(photos));
                    intent.putExtra("gender", gender);
                    mContext.startActivity(intent);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        // Examples: 3 entries give 3, 8 give 8, and 15 give 8.
        if (itemCount >= 8) {
            itemCount = 8;
        }
        return itemCount;
    }

    @Override
    public void setNewData(@Nullable List<MediaPost> data) {
        // A null list is treated as empty, so photos becomes empty and the adapter is cleared
        // rather than failing.
        if (data == null) {
            data = new ArrayList<>();
        }
        // Rebuilt on every call and leaves out entries with an empty realmGet$src(). The adapter itself
        // still receives the full list, placeholders included.
        photos = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i).realmGet$src())) {
                photos.add(data.get(i));
            }
        }

        super.setNewData(data);
    }
}
