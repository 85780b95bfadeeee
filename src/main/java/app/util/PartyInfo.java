package app.util;

import android.content.Context;

import java.io.File;

import app.AppContext;

/** 应用的存储目录 */
public class PartyInfo {

    /** 应用文件根目录（外部存储不可用时用内部目录），不带结尾的 / */
    public static String getStoragePath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** 应用文件根目录，以 / 结尾 */
    public static String getRootPath() {
        return getStoragePath(AppContext.getApplication()) + "/";
    }

    /** 缓存目录，以 / 结尾 */
    public static String getCachePath() {
        Context context = AppContext.getApplication();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /**
     * 根目录下 dir 目录里的文件路径，目录不存在时创建
     * @param dir 子目录，以 / 结尾，如 "record/"
     * @param name 文件名
     */
    public static String getPath(String dir, String name) {
        File folder = new File(getRootPath() + dir);
        folder.mkdirs();
        return folder.getAbsolutePath() + "/" + name;
    }
}
