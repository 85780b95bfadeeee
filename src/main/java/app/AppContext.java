package app;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** 全局 Application 与当前最上层的 Activity */
public class AppContext {

    public static Application application;
    public static WeakReference<Activity> topActivity;

    /** 当前进程的 Application；首次取得时开始记录 Activity 的前后台切换 */
    public static synchronized Application getApplication() {
        if (application == null) {
            application = ActivityThread.currentApplication();
            if (application != null) {
                application.registerActivityLifecycleCallbacks(new TopActivityTracker());
            }
        }
        return application;
    }

    /** 最近一个进入前台且未销毁的 Activity，没有时为 null */
    public static Activity getTopActivity() {
        getApplication();
        return topActivity == null ? null : topActivity.get();
    }

    public static class TopActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (topActivity != null && topActivity.get() == activity) {
                topActivity = null;
            }
        }
    }
}
