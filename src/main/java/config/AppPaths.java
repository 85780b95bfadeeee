package config;

import java.io.File;

import app.AppContext;

/**
 * Folders the app keeps its downloaded files in.
 */
public class AppPaths {

    /** Gift effect files: an SVGA file named by its md5, or a folder of frames named by the frame zip's md5. */
    public static final File giftDir = new File(AppContext.getApplication().getFilesDir(), "gift");
}
