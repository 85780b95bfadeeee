package com.dalretec.modellib.net;

/**
 * Where the back end lives. The API interfaces name their calls under https://api.example/...;
 * ApiGenerator sends them to {@link #host}. A host may carry a scheme and a port
 * ("http://127.0.0.1:8080"); without a scheme the call keeps its own.
 */
public class ApiConfig {

    /**
     * The back end's domain; StartActivity replaces it with the one cached under URL_DM.
     */
    public static String url = "app.example";

    /**
     * Host of the API calls and of the app's own pages.
     */
    public static String host = "api.example";

    /**
     * Host that the embedded pages are loaded from, and the failover host of the API calls.
     */
    public static String baseHost = "app-host.example";

    /**
     * Where WeChat's sign-in calls (api.weixin.qq.com) go instead, when set: a host runs its stand-in.
     */
    public static String wxHost = "";
}
