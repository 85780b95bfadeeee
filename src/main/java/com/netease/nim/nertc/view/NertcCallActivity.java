package com.netease.nim.nertc.view;

import android.content.Context;

import com.dalretec.modellib.data.model.JoinInfo;
import com.netease.nim.rabbit.AvCallActivity;
import com.netease.nim.rabbit.view.BaseAvPreView;
import com.netease.nim.rabbit.view.BaseControllerView;

/** The call screen of the NERTC calls (join info version "2.0"). */
public class NertcCallActivity extends AvCallActivity {

    public static void startCallOther(Context context, JoinInfo joinInfo, String callId, int callType) {
        start(context, NertcCallActivity.class, callId, callType, 1, joinInfo, false);
    }

    @Override
    protected BaseAvPreView createPreView() {
        return new NertcVideoPreView(this);
    }

    @Override
    protected BaseControllerView createControlView() {
        return new NertcVideoView(this);
    }
}
