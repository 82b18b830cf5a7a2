package com.cyvidex.bluetooth_printer.utils;

public class StringUtils {

    public static String handleNullToEmpty(String src) {
        return src == null ? "" : src;
    }

    /**
     * 字符串不能为空，包括 null和空白字符串
     * @param str 字符串
     * @return true：为 null 或 空字符串，false：不为 null 或 不为空字符串
     */
    public static boolean isEmpty(CharSequence str) {
        // Blank strings and the literal text "null" in any case count as empty, not just null.
        return str == null || str.toString() == null ||"".equals(str.toString().trim()) || "null".equalsIgnoreCase(str.toString());
    }

}
