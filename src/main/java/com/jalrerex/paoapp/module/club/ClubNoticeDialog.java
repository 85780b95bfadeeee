/*
 * Shows a club notice as a floating dialog near the top of the screen, with an optional title,
 * body text and picture. Callers set the notice before init runs. init moves the window 50dp down
 * and then fills the views. The picture loads asynchronously through Glide and is sized to fit
 * within the screen minus 60dp on each axis.
 */
package com.jalrerex.paoapp.module.club;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.transition.Transition;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseDialogFragment;

import app.model.NoticeInfo;

import app.util.ScreenUtils;

public class ClubNoticeDialog extends BaseDialogFragment {
    public NoticeInfo notice;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_desc)
    public TextView tv_desc;

    @BindView(R.id.iv_pic)
    public ImageView iv_pic;


    public ClubNoticeDialog setNotice(NoticeInfo notice) {
        this.notice = notice;
        return this;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_club_notice;
    }

    @Override
    public int getDialogWidth() {
        // The dialog is 30dp narrower than the screen, and the top centre gravity keeps it
        // horizontally centred.
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(getContext(), 30.0F);
    }

    @Override
    public int getDialogStyle() {
        return com.jpushlib.R.style.top_float_dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public void init() {
        // getDialog or getWindow can be null when init runs. In that case the failure is printed
        // and the notice is still shown, only without the 50dp offset.
        try {
            int top = ScreenUtils.dp2px(getActivity(), 50.0F);
            getDialog().getWindow().getAttributes().y = top;
        } catch (Exception e) {
            e.printStackTrace();
        }
        showNotice(notice);
    }

    /**
     * Each text view is hidden when its field is null or empty, so a notice with only a picture
     * shows just the picture.
     */
    public void showNotice(NoticeInfo notice) {
        if(notice == null) {
            return;
        }
        if(TextUtils.isEmpty(notice.title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(notice.title);
            tv_title.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(notice.content)) {
            tv_desc.setVisibility(View.GONE);
        } else {
            tv_desc.setText(notice.content);
            tv_desc.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(notice.picUrl)) {
            // These limits are captured before the load starts, so the callback uses the screen
            // size as it was when the request was made.
            int maxWidth = ScreenUtils.screenWidth - ScreenUtils.dp2px(getContext(), 60.0F);
            int maxHeight = ScreenUtils.screenHeight - ScreenUtils.dp2px(getContext(), 60.0F);
            Glide.with(getActivity())
                    .load(notice.picUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if(resource != null) {
                                int intrinsicWidth = resource.getIntrinsicWidth();
                                int intrinsicHeight = resource.getIntrinsicHeight();
                                // The longer side is checked against its limit first. For example,
                                // a 1000x2000 picture with maxHeight 1500 has ratio 0.5 and
                                // becomes 750x1500. A square picture goes through the width
                                // branch.
                                float ratio = intrinsicWidth/(float)intrinsicHeight;
                                // Shrink the picture to fit the screen, keeping its aspect ratio
                                if(intrinsicHeight > intrinsicWidth) {
                                    if(intrinsicHeight > maxHeight) {
                                        intrinsicHeight = maxHeight;
                                        intrinsicWidth = (int)(intrinsicHeight * ratio);
                                    }
                                    // This second check catches tall pictures that are still too
                                    // wide after the height was capped. For example, with
                                    // maxHeight 1500 and maxWidth 500, an 800x2000 picture has
                                    // ratio 0.4 and becomes 600x1500, then 500x1250.
                                    if(intrinsicWidth > maxWidth) {
                                        intrinsicWidth = maxWidth;
                                        intrinsicHeight = (int)(intrinsicWidth / ratio);
                                    }
                                } else {
                                    // For wide or square pictures only the width is capped. For
                                    // example, 2000x1000 with maxWidth 1000 has ratio 2 and
                                    // becomes 1000x500.
                                    if(intrinsicWidth > maxWidth) {
                                        intrinsicWidth = maxWidth > intrinsicWidth ? intrinsicWidth : maxWidth;
                                        intrinsicHeight = (int)(intrinsicWidth / ratio);
                                    }
                                }
                                // The view's existing layout params are edited in place with the
                                // computed size.
                                ViewGroup.LayoutParams lp = iv_pic.getLayoutParams();
                                lp.width = intrinsicWidth;
                                lp.height = intrinsicHeight;
                                iv_pic.setImageDrawable(resource);
                            }
                        }
                    });
            // The picture view is made visible right away, before the image has arrived, so until
            // then it shows whatever it held before.
            iv_pic.setVisibility(View.VISIBLE);
        } else {
            iv_pic.setVisibility(View.GONE);
        }
    }


}
