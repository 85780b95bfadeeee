package app.util;

import java.io.File;

/** 文件 */
public class FileUtils {

    public static final int SIZE_TYPE_B = 1;
    public static final int SIZE_TYPE_KB = 2;
    public static final int SIZE_TYPE_MB = 3;
    public static final int SIZE_TYPE_GB = 4;

    /**
     * 文件大小
     * @param path 本地路径；不存在的文件大小为 0
     * @param sizeType 单位：1 B，2 KB，3 MB，4 GB
     */
    public static double getFileSize(String path, int sizeType) {
        double size = path == null ? 0 : new File(path).length();
        switch (sizeType) {
            case SIZE_TYPE_KB:
                return size / 1024;
            case SIZE_TYPE_MB:
                return size / (1024 * 1024);
            case SIZE_TYPE_GB:
                return size / (1024 * 1024 * 1024);
            default:
                return size;
        }
    }
}
