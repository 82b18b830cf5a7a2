package com.cyvidex.bluetooth_printer.utils;

import java.nio.charset.Charset;

public class CharsetUtils {

    /**
     * Re-encodes bytes written in fromCharset into toCharset; null gives null, and an unknown
     * charset name gives null too, which callers treat as no data.
     */
    public static byte[] handleCharset(byte[] data, String fromCharset, String toCharset) {
        if (data == null) {
            return null;
        }
        try {
            // Aliases of one charset compare equal. Then the same array comes back, not a copy.
            if (Charset.forName(fromCharset).equals(Charset.forName(toCharset))) {
                return data;
            }
            return new String(data, fromCharset).getBytes(toCharset);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
