package app.risk;

/**
 * Settings of the device risk checks. StartActivity and TPLoginActivity switch the checks on once
 * the user has agreed to the terms.
 */
public class SdkConfig {

    public static boolean enabled;

    public static void setEnabled(boolean enabled) {
        SdkConfig.enabled = enabled;
    }
}
