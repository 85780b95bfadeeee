/*
 * Looks up integer and string resources by id through the application that AppContext returns. Any
 * exception, such as one from an unknown id, becomes a fallback result: 0 for integers and null
 * for strings.
 */
package app.util;

import app.AppContext;

public class ResourceHelper {

    public static int getIntResource(int resId) {
        int mNumber;
        try {
            mNumber = AppContext.getApplication().getResources().getInteger(resId);
        } catch (Exception e) {
            mNumber = 0;
        }
        return mNumber;
    }

    public static String getStringResource(int resId) {
        String mString;
        try {
            mString = AppContext.getApplication().getString(resId);
        } catch (Exception e) {
            mString = null;
        }
        return mString;
    }

    public static String getFormattedString(int resId, Object... args) {
        try {
            // args fill the resource string's format specifiers, as with String.format.
            return AppContext.getApplication().getString(resId, args);
        } catch (Exception e) {
            return null;
        }
    }

}
