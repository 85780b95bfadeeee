package service;

import android.content.Context;

/**
 * Holds the application context for the app's services; StartActivity sets it up once the SDKs
 * start. Later init calls keep the first context.
 */
public class ServiceHub {

    private static final ServiceHub INSTANCE = new ServiceHub();

    private Context context;

    public static ServiceHub getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context ctx) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }
}
