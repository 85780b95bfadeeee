package com.netease.nim.uikit.common.util.string;

public class StringUtil {
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** s without any white space. */
    public static String removeBlanks(String s) {
        return s == null ? null : s.replaceAll("\\s", "");
    }

    /** Length counting each Chinese (non-ASCII) character as two. */
    public static int counterChars(String s) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            count += s.charAt(i) < 128 ? 1 : 2;
        }
        return count;
    }
}
