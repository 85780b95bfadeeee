package com.netease.nim.uikit.rabbit.mvp.presenter;

import com.netease.nim.uikit.rabbit.mvp.mvpview.PersonalInfoMvpView;

import account.RemoteApi;
import account.ServerApi;
import app.base.BasePresenter;
import app.model.MenuGroup;
import app.model.UserInfo2;
import io.reactivex.Single;
import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

/** Loads a user's profile card and runs its actions: follow, and the managers' mute and ban. */
public class PersonalInfoPresenter extends BasePresenter<PersonalInfoMvpView> {

    public PersonalInfoPresenter(PersonalInfoMvpView view) {
        super(view);
    }

    public void loadUserInfo(String userId) {
        RemoteApi.getUserBrief(userId).subscribe(new ResultObserver<UserInfo2>() {
            @Override
            public void onSuccess(UserInfo2 info) {
                if (mView != null) {
                    mView.loadUserInfoSuccess(info);
                }
            }

            @Override
            public void onError(String message) {
                tip(message);
            }
        });
    }

    /** The manager actions the signed-in user may take on userId in room roomId (scene: where the card was opened). */
    public void getManagerMenu(String userId, String roomId, String scene) {
        ServerApi.getSecurityMenu(roomId, userId, scene).subscribe(new ResultObserver<MenuGroup>() {
            @Override
            public void onSuccess(MenuGroup menu) {
                if (mView != null) {
                    mView.getMenuSuccess(menu);
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    public void follow(String userId) {
        run(RemoteApi.addFollow(userId), new Runnable() {
            @Override
            public void run() {
                mView.followSuccess();
            }
        });
    }

    public void unFollow(String userId) {
        run(RemoteApi.removeFollow(userId), new Runnable() {
            @Override
            public void run() {
                mView.unFollowSuccess();
            }
        });
    }

    /** Mutes userId in roomId. */
    public void forbidMsg(String userId, int scene, String roomId) {
        run(ServerApi.freezeAction(userId, scene, roomId), new Runnable() {
            @Override
            public void run() {
                mView.forbidMsgSuccess();
            }
        });
    }

    public void unForbidMsg(String userId, String roomId) {
        run(ServerApi.unfreezeAction(userId, roomId), new Runnable() {
            @Override
            public void run() {
                mView.unForbidMsgSuccess();
            }
        });
    }

    /** Bans userId's account (reported from roomId). */
    public void forbidAccount(String userId, int scene, String roomId) {
        run(ServerApi.freezeUser(userId, scene, roomId), new Runnable() {
            @Override
            public void run() {
                mView.forbidAccountSuccess();
            }
        });
    }

    public void unForbidAccount(String userId) {
        run(ServerApi.unfreezeUser(userId), new Runnable() {
            @Override
            public void run() {
                mView.unForbidAccountSuccess();
            }
        });
    }

    private void run(Single<Singleton> request, final Runnable onSuccess) {
        request.subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onSuccess(Singleton result) {
                if (mView != null) {
                    onSuccess.run();
                }
            }

            @Override
            public void onError(String message) {
                tip(message);
            }
        });
    }

    private void tip(String message) {
        if (mView != null) {
            mView.onTipMsg(message);
        }
    }
}
