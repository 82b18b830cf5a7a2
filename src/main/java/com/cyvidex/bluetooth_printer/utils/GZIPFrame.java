package com.cyvidex.bluetooth_printer.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Page images for ZiCox label printers (CC3, CS3), sent as one CPCL page holding a CG
 * (compressed graphics) block: one bit a dot, 1 = black, rows padded to whole bytes.
 */
public class GZIPFrame {

    /**
     * The bitmap as a printed page; a pixel darker than mid grey prints black.
     */
    public static byte[] drawPageBitmapForZiCox(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Each row is padded to whole bytes. For example, a width of 203 gives 26 bytes (208
        // dots), and the last 5 bits stay white.
        int widthBytes = (width + 7) / 8;
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] dots = new byte[widthBytes * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = pixels[y * width + x];
                // This is weighted luminance from 0 to 255. Pure red (255, 0, 0) gives 76, so it
                // prints black.
                int lum = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
                // A pixel under half opacity counts as background and stays white, whatever its
                // colour.
                if (Color.alpha(p) >= 128 && lum < 128) {
                    // Bit 7 of each byte is the leftmost dot of that group of eight.
                    dots[y * widthBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "! 0 200 200 " + height + " 1\r\n");
        // The page width is the padded row width in dots, not the bitmap width.
        writeAscii(out, "PAGE-WIDTH " + widthBytes * 8 + "\r\n");
        // CG takes the row width in bytes, the height in dots and the x, y offset. The dot bytes
        // follow straight after the trailing space.
        writeAscii(out, "CG " + widthBytes + " " + height + " 0 0 ");
        out.write(dots, 0, dots.length);
        writeAscii(out, "\r\n");
        // FORM feeds to the start of the next label before printing.
        writeAscii(out, "FORM\r\n");
        writeAscii(out, "PRINT\r\n");
        return out.toByteArray();
    }

    /**
     * Like drawPageBitmapForZiCox, but grey shades are dithered first, for pictures.
     */
    public static byte[] ziCoxBitmap(Bitmap bitmap) {
        return drawPageBitmapForZiCox(BitmapUtils.floydSteinberg(bitmap));
    }

    private static void writeAscii(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }
}
