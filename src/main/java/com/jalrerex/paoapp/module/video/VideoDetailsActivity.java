/*
 * Shows one video entry full screen. initView parses the JSON string in the EXTRA_DATA extra into
 * a UserVideoEntity, wraps it in a VideoChatItemView and adds that view to the bound container.
 * onPause, onResume and onDestroy are forwarded to the same view, so it follows the activity's
 * lifecycle. The close icon goes through onBackPressed. A missing intent or extra finishes the
 * activity without building the view.
 */
package com.jalrerex.paoapp.module.video;

import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jpushlib.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.UserVideoEntity;

import com.google.gson.reflect.TypeToken;
import app.util.StatusBarHelper;

public class VideoDetailsActivity extends BaseActivity {
    /**
     * Key of the intent extra that must hold a UserVideoEntity serialized as a JSON string;
     * without it initView finishes the activity.
     */
    public static String EXTRA_DATA = "DATA";

    @BindView(R.id.fragment_container)
    public FrameLayout mFragmentContainer;
    public VideoChatItemView chatItemView;

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initDo() {
        findViewById(R.id.iv_close).setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (null == intent || null == intent.getStringExtra(EXTRA_DATA)) {
            finish();
        } else {
            // The anonymous TypeToken subclass gives Gson the target type; malformed JSON makes
            // fromJson throw a JsonSyntaxException.
            UserVideoEntity userVideoEntity = new Gson().fromJson(intent.getStringExtra(EXTRA_DATA), new TypeToken<UserVideoEntity>() {
            }.getType());
            chatItemView = new VideoChatItemView(this, userVideoEntity);

            mFragmentContainer.addView(chatItemView);
        }
    }

    @Override
    public int getContentViewId() {
        isStatusBarTextBlack = false;
        StatusBarHelper.setTranslucentStatus(this);
        return com.fuxing.jalrerex.R.layout.activity_video_detail;
    }

    @Override
    public void onDestroy() {
        // chatItemView stays null when initView finished early, which is why this method, onPause
        // and onResume all check it first.
        if (null != chatItemView) {
            chatItemView.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != chatItemView) {
            chatItemView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != chatItemView) {
            chatItemView.onResume();
        }
    }
}
