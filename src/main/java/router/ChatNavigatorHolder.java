package router;

import app.launcher.AppRouterImpl;

/**
 * Holds the app's AppRouter for the modules that cannot see the app package. The app's own
 * implementation is created on first use.
 */
public final class ChatNavigatorHolder {
    private static AppRouter router;

    private ChatNavigatorHolder() {
    }

    public static synchronized AppRouter getAppRouter() {
        if (router == null) {
            router = new AppRouterImpl();
        }
        return router;
    }
}
