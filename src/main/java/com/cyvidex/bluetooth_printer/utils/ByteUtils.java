package com.cyvidex.bluetooth_printer.utils;

public class ByteUtils {

    /**
     * Joins the arrays in order into one new array; null arrays are skipped.
     */
    public static byte[] mergerByteArray(byte[]... arrays) {
        // Sizes are summed first so the result is allocated once: {1,2}, null, {3} give {1,2,3}.
        // No arrays give an empty one.
        int length = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                length += array.length;
            }
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                System.arraycopy(array, 0, result, offset, array.length);
                offset += array.length;
            }
        }
        return result;
    }
}
