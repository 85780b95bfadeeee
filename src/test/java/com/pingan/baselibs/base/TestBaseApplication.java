package com.pingan.baselibs.base;

import org.robolectric.util.ReflectionHelpers;

import app.AppContext;
import app.util.ClickUtils;
import butterknife.internal.DebouncingOnClickListener;
import com.pingan.baselibs.utils.PropertiesUtil;

/**
 * The application Robolectric starts for each test (it takes "Test" + the manifest's application
 * class): the app's process-wide singletons and click guards start as in a fresh process, not as the
 * previous test's application and clock left them.
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        PropertiesUtil.instance = null;
        AppContext.application = null;
        AppContext.topActivity = null;
        ClickUtils.lastClickTime = 0;
        ClickUtils.lastTimes.clear();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        super.onCreate();
    }
}
