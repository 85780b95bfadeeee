/*
 * Shows up to five seat avatars for a live room from a list of mic users. setHeads hides every
 * head, then fills and shows one per user in order, using a placeholder image when a user or
 * avatar is missing.
 */
package com.jalrerex.paoapp.module.dynamic;

import image.BorderTransformation;
import app.util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.live.model.MicUser;

import butterknife.BindViews;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseFrameView;

import java.util.List;

public class LiveListRoomUserView extends BaseFrameView {

    /**
     * Bound in id order; the binding drops ids missing from the layout, so this list may hold
     * fewer than five views.
     */
    @BindViews(value = {R.id.iv_head1, R.id.iv_head2, R.id.iv_head3, R.id.iv_head4, R.id.iv_head5})
    public List<ImageView> heads;

    public LiveListRoomUserView(@NonNull Context context) {
        super(context);
    }

    public LiveListRoomUserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveListRoomUserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getViewId() {
        return R.layout.view_live_list_seat_info;
    }


    /**
     * A null or empty list returns at once and leaves the heads as they were.
     */
    public void setHeads(List<MicUser> mic) {

        if (mic == null || mic.isEmpty()) {
            return;
        }

        // All heads are hidden first so seats from an earlier, longer list don't stay visible;
        // INVISIBLE keeps their space in the layout.
        for (int i = 0; i < heads.size(); i++) {
            heads.get(i).setVisibility(INVISIBLE);
        }

        // Example: three users show heads 0 to 2 and leave 3 and 4 hidden; seven users fill all
        // five and the last two are not shown.
        for (int i = 0; i < mic.size() && i < heads.size(); i++) {
            MicUser micUser = mic.get(i);
            if (micUser != null && !TextUtils.isEmpty(micUser.avatar)) {
                // The avatar is drawn with a white border of width 1.
                ImageLoader.loadWithTransform(micUser.avatar,
                        heads.get(i),
                        new BorderTransformation(getContext(), 1,
                                ContextCompat.getColor(getContext(), com.jpushlib.R.color.white)));
            } else {
                ImageLoader.loadResourceDefault(com.fuxing.jalrerex.R.drawable.ic_live_list_seat_none, heads.get(i));
            }
            heads.get(i).setVisibility(VISIBLE);
        }

    }
}
