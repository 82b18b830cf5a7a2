package com.cyvidex.dimenconvert;

/**
 * Command-line entry point that runs the mobile dimension conversion.
 */
public class AndroidDpConvert {

    /**
     * Ignores its arguments and runs the mobile conversion with no parameters.
     */
    public static void main(String args[]) {
        new AndroidDpConvertMobile().convert();
    }
}
