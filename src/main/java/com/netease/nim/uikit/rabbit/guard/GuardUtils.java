package com.netease.nim.uikit.rabbit.guard;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import account.RemoteApi;
import app.model.GiftItem;
import app.util.ToastUtil;
import net.melsatia.ResultObserver;

public class GuardUtils {
    /** Asks the server what it takes to guard userId, then shows it in the guard dialog over activity. */
    public static void requestGuardCondition(final Activity activity, final String userId) {
        RemoteApi.getUserCard(userId).subscribe(new ResultObserver<GiftItem>() {
            @Override
            public void onSuccess(GiftItem condition) {
                if (condition != null && activity instanceof FragmentActivity) {
                    GuardDialog.show((FragmentActivity) activity, condition, userId);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showToast(message);
            }
        });
    }
}
