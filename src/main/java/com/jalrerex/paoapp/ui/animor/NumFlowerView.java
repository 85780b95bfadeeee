/*
 * Shows the running flower count as an animated number. Each addFlower bumps the count and replays
 * the number. When the change animation finishes the number fades out, and the fade-out sets the
 * count back to 0. HeartLayout reads that zero as the signal to replace this view with a new one.
 */
package com.jalrerex.paoapp.ui.animor;

import app.util.DensityUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.quaroro.apppublicmodule.anim.gift.GiftNumberCopyView;

public class NumFlowerView extends BaseFrameView {
    public int flower_num = 0;
    public GiftNumberCopyView numberView;

    public NumFlowerView(@NonNull Context context) {
        super(context);
    }

    public NumFlowerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NumFlowerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.item_num_flower;
    }

    public int getFlower_num() {
        return flower_num;
    }

    @Override
    public void init() {
        super.init();
        numberView = findViewById(R.id.tv_num);
        // Each digit is laid out 9dp wide by 12dp tall, and each change animates over 300ms.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(), 9), DensityUtils.dp2px(getContext(), 12));
        numberView.setmLayoutParams(params);
        numberView.setDurTime(300L);
        numberView.setChangeType(1);
        numberView.setChangeListener(new GiftNumberCopyView.ChangeListener() {
            @Override
            public void onFadeOut() {
                flower_num = 0;
            }

            @Override
            public void onChangeFinished() {
                numberView.startFadeOut(NumFlowerView.this);
            }
        });
    }

    public void resetCount() {
        flower_num = 0;
    }

    public void addFlower() {
        // After a fade-out or resetCount the count starts again at 1. resetView restarts the
        // number view before the new value is shown.
        flower_num++;
        numberView.resetView(this);
        numberView.showNumber(flower_num, flower_num);
    }
}
