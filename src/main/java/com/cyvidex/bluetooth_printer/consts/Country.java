/*
 * Holds a country code string in a static, non-final field.
 */
package com.cyvidex.bluetooth_printer.consts;

public class Country {
    /**
     * mexico
     */
    public static String MEX = "MEX";
}
