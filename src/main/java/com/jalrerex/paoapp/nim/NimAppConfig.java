/*
 * Holds an app id, app key and app secret as public, mutable static strings.
 */
package com.jalrerex.paoapp.nim;

public class NimAppConfig {
    public static String appSecret = "YOUR_OPPO_APP_SECRET";
    public static String appId = "YOUR_APP_ID";
    public static String appKey = "YOUR_OPPO_APP_KEY";
}
