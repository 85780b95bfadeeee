package app.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/** 视频播放地址 */
public class PathResolver {

    public static PathResolver instance;

    public static synchronized PathResolver getInstance() {
        if (instance == null) {
            instance = new PathResolver();
        }
        return instance;
    }

    /**
     * 播放器使用的地址。本地文件给出 file:// 地址，网络地址原样交给播放器（没有缓存代理）。
     */
    public String getProxyUrl(Context context, String url) {
        if (TextUtils.isEmpty(url) || url.contains("://")) {
            return url;
        }
        return Uri.fromFile(new File(url)).toString();
    }
}
