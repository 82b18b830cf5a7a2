/*
 * Charset name strings; the fields are not final and can be reassigned.
 */
package com.cyvidex.bluetooth_printer.consts;

public class CharsetConstants {
    /**
     * 字符集
     */
    public static String GBK = "GBK";
    public static String UTF_8 = "UTF-8";
}
