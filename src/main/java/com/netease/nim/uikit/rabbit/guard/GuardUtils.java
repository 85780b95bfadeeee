package com.netease.nim.uikit.rabbit.guard;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import account.RemoteApi;
import app.model.GiftItem;
import app.model.UserInfo2;
import app.util.JsonUtils;
import app.util.ToastUtil;
import io.reactivex.functions.BiFunction;
import net.melsatia.ResultObserver;

public class GuardUtils {
    /**
     * Asks the server what it takes to guard userId, with that user's profile, then shows both in
     * the guard dialog over activity (the dialog reads the user as JSON).
     */
    public static void requestGuardCondition(final Activity activity, final String userId) {
        RemoteApi.getGuardInfo(userId).zipWith(RemoteApi.getUserBrief(userId), new BiFunction<GiftItem, UserInfo2, Object[]>() {
            @Override
            public Object[] apply(GiftItem condition, UserInfo2 user) {
                return new Object[]{condition, JsonUtils.toJson(user)};
            }
        }).subscribe(new ResultObserver<Object[]>() {
            @Override
            public void onSuccess(Object[] result) {
                if (result[0] != null && activity instanceof FragmentActivity) {
                    GuardDialog.show((FragmentActivity) activity, (GiftItem) result[0], (String) result[1]);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showToast(message);
            }
        });
    }
}
