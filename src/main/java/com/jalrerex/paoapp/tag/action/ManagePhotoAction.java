/*
 * Action that opens `ManagePhotoActivity` with the current user's album photos, filtered to
 * entries that have a source and passed as a JSON string extra named "album_photo".
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.text.TextUtils;

import com.jalrerex.paoapp.module.mine.ManagePhotoActivity;

import java.util.ArrayList;
import java.util.List;

import app.launcher.Navigator;
import app.model.ItemList;
import app.model.MediaPost;
import app.model.UserInfo2;
import app.util.JsonUtils;
import app.util.ToastUtil;
import app.config.UserDataManager;

/**
 * 相册管理页面
 */
public class ManagePhotoAction extends BaseAction {

    public ManagePhotoAction(Activity activity) {
        super(activity);
    }

    public static ManagePhotoAction create(Activity activity) {
        return new ManagePhotoAction(activity);
    }

    @Override
    public void execute() {
        // Without cached user info, the action shows a toast and opens nothing.
        UserInfo2 user = UserDataManager.getInstance().getUserInfo();
        if (user == null) {
            ToastUtil.showToast("获取用户信息失败");
            return;
        }

        List<MediaPost> list = new ArrayList<>();
        ItemList itemList = user.getAlbumPhoto();
        // Only album entries with a non-empty realmGet$src() are passed on. A missing item list or album
        // gives an empty list.
        if (null != itemList && null != itemList.getAlbum()) {
            for (int i = 0; i < itemList.getAlbum().size(); i++) {
                if (!TextUtils.isEmpty(itemList.getAlbum().get(i).realmGet$src())) {
                    list.add(itemList.getAlbum().get(i));
                }
            }
        }

        // An empty filtered list is still passed on, so the screen opens even when the album has
        // no usable photos.
        Navigator.startWithStringExtra(activity, ManagePhotoActivity.class, "album_photo", JsonUtils.toJson(list));
    }
}
