package com.pingan.baselibs.base;

import android.app.Application;

import com.jalrerex.paoapp.nim.NimManager;
import com.pingan.baselibs.utils.PropertiesUtil;

import app.util.ImageLoader;

/**
 * The app's Application; getInstance() is the process-wide context the base utilities use.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // NIM is configured here, before any other NIM call
        NimManager.configureNimSdk(this);
        ImageLoader.init(this, ImageLoader.PLACEHOLDER_RES);
    }

    /**
     * Starts a fresh session: drops the live-room marks a previous run may have left behind when
     * it ended inside a room.
     */
    public void resetState() {
        PropertiesUtil properties = PropertiesUtil.getInstance();
        properties.remove(PropertiesUtil.SpKey.LIVING);
        properties.remove(PropertiesUtil.SpKey.LIVING_VOICE_ID);
        properties.remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
    }
}
