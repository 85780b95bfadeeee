package app.club.model;

import android.content.Context;

/**
 * A media file ready to send: of() takes the path a picker gave and getPath() the path to upload.
 */
public class ConnectResult {
    public String path;

    public static ConnectResult of(Context context, String path) {
        ConnectResult result = new ConnectResult();
        result.path = path;
        return result;
    }

    public String getPath() {
        return path;
    }
}
