/*
 * Static helpers for Android storage: they check external storage state, choose cache and files
 * paths, measure free space with StatFs, and size, count, format and delete files.
 * getAvailableSpace and getAvailableSpaceForPath both resolve their directory through
 * getCacheDirPath with no unique name.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class StorageUtils {

    public static final String ROOT_DIR = "data/rabbit";

    public static final String PICTURE_DIR = "picture";
    public static final String FILE_DIR = "file";
    public static final String RECORD_DIR = "record";
    public static final String SAVE_DIR = "save";
    public static final String MALL_DIR = "mall";

    /**
     * Throwing here keeps the class usable only through its static members.
     */
    public StorageUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Only writable media counts here; isExternalStorageAvailable also accepts read-only media.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
    }

    public static boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * format the file size
     *
     * @param fileSize file size(Byte)
     * @return format the file size
     */
    public static String formatFileSize(long fileSize) {
        DecimalFormat df = new DecimalFormat("#0.00");
        String fileSizeString;

        // Each branch divides by the unit below its bound and keeps two decimals, so 1536 becomes
        // 1536/1024 = 1.5, shown as 1.50KB. Negative sizes fall into the bytes branch, and the
        // decimal mark follows the default locale.
        if (fileSize < 1024) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1024 * 1024) {
            fileSizeString = df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1024 * 1024 * 1024) {
            fileSizeString = df.format((double) fileSize / (1024 * 1024))
                    + "MB";
        } else {
            fileSizeString = df.format((double) fileSize / (1024 * 1024 * 1024))
                    + "GB";
        }
        return fileSizeString;
    }

    /**
     * 删除文件，或递归删除文件夹内的所有文件
     */
    public static void deleteRecursively(String pPath) {
        File files = new File(pPath);
        // Only regular files are deleted; directories, including pPath itself, are walked but
        // kept, and a missing path does nothing. A null from listFiles throws inside that call's
        // try, which logs it and skips only that directory.
        try {
            if (files.isDirectory()) {
                File[] childFile = files.listFiles();
                for (int i = 0; i < childFile.length; i++) {
                    deleteRecursively(childFile[i].getPath());
                }
            } else {
                if (files.isFile()) {
                    files.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("tAg", "delete error");
        }
    }

    /**
     * create .nomedia file
     */
    public static void createNoMediaFile(File dir) {
        final File nomediaFile = new File(dir, ".nomedia");
        // The .nomedia marker makes the Android media scanner skip dir; a creation failure, such
        // as a missing dir, is ignored.
        if (!nomediaFile.exists()) {
            try {
                nomediaFile.createNewFile();
            } catch (IOException e) {
            }
        }
    }

    public static String getExternalCacheSubDir(Context context, String type) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir != null) {
            File subDir = new File(cacheDir.getAbsolutePath(), type);
            // The mkdirs result is not checked, so the returned path may not exist; null means
            // there is no external cache.
            subDir.mkdirs();
            return subDir.getAbsolutePath();
        }
        return null;
    }

    public static String getExternalFilesDirPath(Context context, String pType) {
        File dir = context.getExternalFilesDir(pType);
        if (dir != null)
            return dir.getAbsolutePath();
        else
            return null;
    }

    public static String getExternalFilesRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir != null)
            return dir.getAbsolutePath();
        else
            return null;
    }

    /**
     * 获取 SD 卡可用空间
     */
    public static long getAvailableSpace(final Context pContext) {
        if (pContext == null) {
            return 0;
        }
        // With no unique name, this resolves to rCache under the external cache when possible;
        // mkdirs gives StatFs an existing path.
        String cachePath = getCacheDirPath(pContext, null);
        new File(cachePath).mkdirs();
        StatFs stat = new StatFs(cachePath);
        // Four blocks are held back: 1000 free blocks of 4096 bytes give 996 * 4096 = 4079616.
        // Fewer than four free blocks gives a negative result.
        long leftSpace = stat.getAvailableBlocks() - 4;
        long availableSpace = stat.getBlockSize() * leftSpace;
        return availableSpace;
    }

    public static String getCacheDirPath(final Context pContext, final String pUniqueName) {
        // The order of preference is the external cache plus pUniqueName (rCache when null or
        // empty), then ROOT_DIR under the external root. When storage is not mounted, ROOT_DIR
        // goes under the internal cache, which dereferences pContext, so null is tolerated only
        // while mounted.
        if (isExternalStorageMounted()) {
            if (pContext != null) {
                File externalCacheDir = pContext.getExternalCacheDir();
                if (externalCacheDir != null) {
                    return externalCacheDir.getAbsolutePath() + File.separator +
                            (TextUtils.isEmpty(pUniqueName) ? "rCache" : pUniqueName);
                }
            }
            if (pUniqueName == null) {
                return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ROOT_DIR + File.separator;
            } else {
                return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ROOT_DIR + File.separator + pUniqueName + File.separator;
            }
        } else {
            if (pUniqueName == null) {
                return pContext.getCacheDir().getAbsolutePath() + File.separator + ROOT_DIR + File.separator;
            } else {
                return pContext.getCacheDir().getAbsolutePath() + File.separator + ROOT_DIR + File.separator + pUniqueName + File.separator;
            }
        }
    }

    /**
     * 取得文件夹大小
     */
    public static long getFolderSize(File f) throws Exception {
        long size = 0;
        // f must be a readable directory, or listFiles returns null and a NullPointerException
        // reaches the caller.
        File[] fileList = f.listFiles();
        for (int i = 0; i < fileList.length; i++) {
            if (fileList[i].isDirectory()) {
                size = size + getFolderSize(fileList[i]);
            } else {
                size = size + fileList[i].length();
            }
        }
        return size;
    }

    /**
     * 取得文件大小，文件不存在时创建空文件
     */
    public static long getFileSize(File pFile) throws Exception {
        if (pFile.exists()) {
            // For a freshly opened stream, available() gives the file length as an int. A missing
            // file is created empty and 0 is returned.
            try (FileInputStream fis = new FileInputStream(pFile)) {
                return fis.available();
            }
        } else {
            pFile.createNewFile();
            return 0;
        }
    }

    /**
     * Returns the available space in the file system that contains a given path
     */
    public static long getAvailableSpaceForPath(Context context, String pPath) {
        if (isExternalStorageMounted()) {
            String path;
            // A path under the cache location is measured on that filesystem and any other on the
            // data partition, with the same four-block reserve. The method returns 0 when storage
            // is unmounted, and pPath must not be null.
            if (pPath.startsWith(getCacheDirPath(context, null))) {
                path = getCacheDirPath(context, null);
            } else {
                path = Environment.getDataDirectory().getAbsolutePath();
            }
            StatFs stat = new StatFs(path);
            long mLeftSpace = stat.getAvailableBlocks() - 4;
            return stat.getBlockSize() * mLeftSpace;
        } else {
            return 0;
        }

    }

    /**
     * 文件夹内所有文件的数量（包括子文件夹）
     */
    public static long getFileCount(File dir) {
        long count = 0;
        File[] files = dir.listFiles();
        // Every entry is counted, then each subdirectory adds its own count minus one for itself.
        // A folder holding a.txt and sub/ with b.txt and c.txt gives 2 + 2 - 1 = 3.
        count = files.length;
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                count = count + getFileCount(files[i]);
                count--;
            }
        }
        return count;
    }

    /** Android 10 起应用只能直接访问自己的目录，其他媒体经 content:// 访问 */
    public static boolean isScopedStorage() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;
    }
}
