package com.jalrerex.paoapp.module.blogs;

import android.text.TextUtils;

import com.netease.nim.uikit.rabbit.custommsg.msg.ToolTipsMsg;
import com.pingan.baselibs.utils.PropertiesUtil;

import account.RemoteApi;
import account.ServerApi;

import app.model.UserInfo2;

import app.util.JsonUtils;

import net.melsatia.ResultObserver;

import app.blog.model.NewBlogs;

public class BlogNewsManager {

    private static final String NEWS_KEY = "blogNews%s";
    private static final String FOCUS_KEY = "blogFocus%s";

    private static BlogNewsManager instance;


    private BlogCallback callback;
    private CountListener countListener;
    private String userId;
    private ToolTipsMsg newsMsg;
    private int focusCount;
    private int lastCount = 0;
    private boolean released = false;

    public static BlogNewsManager getInstance() {
        if (instance == null) {
            instance = new BlogNewsManager();
        }
        return instance;
    }

    public void setCallback(BlogCallback callback) {
        this.callback = callback;
        if (newsMsg != null && callback != null) {
            callback.onNewsMsg(newsMsg);
        }
        if (focusCount != 0 && callback != null) {
            callback.onFocusCountChanged(focusCount);
        }
        refreshCount(true);
    }

    public BlogNewsManager loadFromCache() {
        UserInfo2 user = RemoteApi.getCachedUserInfo();
        if (user == null) {
            return this;
        }
        userId = user.getUserId();
        String news = PropertiesUtil.getInstance().getString(String.format(NEWS_KEY, userId), "");
        focusCount = PropertiesUtil.getInstance().getInt(String.format(FOCUS_KEY, userId), 0);
        if (!TextUtils.isEmpty(news)) {
            newsMsg = JsonUtils.fromJson(news, ToolTipsMsg.class);
        }
        released = false;
        return this;
    }

    public void release() {
        countListener = null;
        callback = null;
        instance = null;
        released = true;
    }

    public void setCountListener(CountListener countListener) {
        this.countListener = countListener;
        if (newsMsg != null && countListener != null) {
            countListener.onCountChanged(newsMsg.number);
        }
        refreshCount(true);
    }

    public void onNewMsg(ToolTipsMsg msg) {
        if (msg == null || released) {
            return;
        }
        if ("new_blogs".equals(msg.position)) {//有新的来自关注页面的Blog
            fetchNewBlogs();
        } else if ("blog_comment".equals(msg.position)) {
            newsMsg = msg;
            if (callback != null) {
                callback.onNewsMsg(msg);
            }
            PropertiesUtil.getInstance().putString(String.format(NEWS_KEY, userId), JsonUtils.toJson(newsMsg));
            refreshCount(true);
        }
    }

    public void clearFocusCount() {
        if (released) return;
        focusCount = 0;
        PropertiesUtil.getInstance().putInt(String.format(FOCUS_KEY, userId), focusCount);
        refreshCount(true);
    }

    public void clearNews() {
        if (released) return;
        newsMsg = null;
        PropertiesUtil.getInstance().putString(String.format(NEWS_KEY, userId), "");
        refreshCount(true);
    }

    private void refreshCount(boolean notifyCallback) {
        int count = 0;
        if (newsMsg != null) {
            count += newsMsg.number;
        }
        if (notifyCallback) {
            count += focusCount;
        }
        if (count == lastCount) {
            return;
        }
        lastCount = count;
        if (countListener != null) {
            countListener.onCountChanged(count);
        }
    }

    private void fetchNewBlogs() {
        ServerApi.getNewBlogs().subscribe(new ResultObserver<NewBlogs>() {
            @Override
            public void onSuccess(NewBlogs newBlogs) {
                super.onSuccess(newBlogs);
                if (newBlogs != null) {
                    focusCount = newBlogs.count;
                    boolean notifyCallback = callback != null ? callback.onFocusCountChanged(focusCount) : false;
                    PropertiesUtil.getInstance().putInt(String.format(FOCUS_KEY, userId), focusCount);
                    refreshCount(notifyCallback);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    public interface BlogCallback {
        void onNewsMsg(ToolTipsMsg msg);

        boolean onFocusCountChanged(int count);
    }

    public interface CountListener {
        void onCountChanged(int count);
    }

    public int getFocusCount() {
        return focusCount;
    }
}
