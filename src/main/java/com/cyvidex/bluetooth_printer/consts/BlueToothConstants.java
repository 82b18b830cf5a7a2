/*
 * Shared logging and preference names; DEBUG is a mutable static flag that stays false until set.
 */
package com.cyvidex.bluetooth_printer.consts;

public class BlueToothConstants {
    /**
     * 是否开启调试日志
     */
    public static boolean DEBUG;
    public static final String LOG_TAG = "bluetooth_sdk";
    public static final String SP_BLUETOOTH_FILE_NAME = "im_bluetooth_print";
    public static final String SP_KEY_MY_PRINTER = "sp_key_my_printer";
}
