package com.cyvidex.bluetooth_printer.utils;

public class TextUtils {

    /**
     * True when the text holds any Arabic letter (Arabic, Arabic Supplement, Arabic Extended-A and
     * the presentation forms); null and empty text are not Arabic.
     */
    public static boolean isProbablyArabic(String text) {
        if (text == null) {
            return false;
        }
        // The loop steps by code point, so a surrogate pair is read as one character and not as
        // two halves.
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            if ((c >= 0x0600 && c <= 0x06FF) || (c >= 0x0750 && c <= 0x077F)
                    || (c >= 0x08A0 && c <= 0x08FF) || (c >= 0xFB50 && c <= 0xFDFF)
                    || (c >= 0xFE70 && c <= 0xFEFF)) {
                return true;
            }
            i += Character.charCount(c);
        }
        return false;
    }

    /**
     * True for a CJK character (ideographs and CJK punctuation / full-width forms), which takes
     * two columns on the label.
     */
    public static boolean isContainChinese(char c) {
        // The argument is a char, so ideographs outside the Basic Multilingual Plane arrive as
        // surrogate halves and give false.
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }
}
