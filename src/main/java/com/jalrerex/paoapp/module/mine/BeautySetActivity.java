/*
 * Shows the beauty settings layout, binds a preview container and closes when its own back icon is
 * tapped.
 */
package com.jalrerex.paoapp.module.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;

public class BeautySetActivity extends BaseActivity {

    public boolean previewEnabled = true;

    @BindView(R.id.large_size_preview)
    public LinearLayout largeSizePreview;

    @Override
    public void initDo() {

    }

    @Override
    public void initView() {
        // The activity itself is the click listener, so back taps arrive in onClick below.
        findViewById(R.id.trtc_ic_back).setOnClickListener(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_beautyset;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // Only the back icon is handled here; any other id gets just the base handler.
        if (i == R.id.trtc_ic_back) {
            finish();
        }
    }
}
