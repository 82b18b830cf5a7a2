/*
 * Builds bitmaps for printing: it dithers an image to pure black and white, draws Code 128
 * barcodes, scales bitmaps and renders a view off screen onto white. All four methods are static
 * and share no state.
 */
package com.cyvidex.bluetooth_printer.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class BitmapUtils {

    /**
     * Black and white copy of the bitmap for thermal printing: grey levels are spread with
     * Floyd-Steinberg error diffusion, so shades come out as dot patterns.
     */
    public static Bitmap floydSteinberg(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] grey = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Transparent pixels are paper (white).
            int alpha = Color.alpha(p);
            // Integer luminance with weights of 0.299, 0.587 and 0.114. Example: pure red
            // (255,0,0) gives 76.
            int lum = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
            // Blends the pixel over white by alpha. Alpha 0 gives 255 and alpha 255 keeps lum; lum
            // 0 at alpha 128 gives 127.
            grey[i] = (lum * alpha + 255 * (255 - alpha)) / 255;
        }
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                int old = grey[i];
                // Values of 128 and above turn white.
                int bw = old < 128 ? 0 : 255;
                // The error goes to unvisited neighbours in 7, 3, 5 and 1 sixteenths. Example: an
                // error of 100 adds 43 to the right, 18 below-left, 31 below and 6 below-right,
                // and 2 is lost to integer division. Negative errors round toward zero, so
                // -55*7/16 gives -24. Values may leave 0..255, but they are only ever thresholded.
                int err = old - bw;
                grey[i] = bw;
                // Shares that would fall outside the image are dropped.
                if (x + 1 < width) {
                    grey[i + 1] += err * 7 / 16;
                }
                if (y + 1 < height) {
                    if (x > 0) {
                        grey[i + width - 1] += err * 3 / 16;
                    }
                    grey[i + width] += err * 5 / 16;
                    if (x + 1 < width) {
                        grey[i + width + 1] += err / 16;
                    }
                }
            }
        }
        for (int i = 0; i < pixels.length; i++) {
            // Every pixel was set to 0 or 255 when visited, and later diffusion reaches only
            // unvisited pixels, so 0 means exactly black.
            pixels[i] = grey[i] == 0 ? Color.BLACK : Color.WHITE;
        }
        // The result is fully opaque; source alpha survives only through the white blend.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Code 128 barcode of the content, black bars on white, width x height pixels.
     */
    public static Bitmap makeBarcodeBitmap(String content, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // A zero margin drops the quiet zone, so the bars reach the edges.
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height, hints);
        // The writer can return a wider matrix than requested when the code needs more columns, so
        // the matrix's own size is used.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    public static Bitmap scaleBitmap(Bitmap src, int width, int height) {
        // Filtering smooths edges and adds grey values.
        return Bitmap.createScaledBitmap(src, width, height, true);
    }

    /**
     * Draws the view, laid out at width x height, on a white bitmap. A size of 0 or less lets the
     * view take the size it wants in that direction.
     */
    public static Bitmap createBitmap(View view, int width, int height) {
        int widthSpec = width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = height > 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        // At least 1 pixel each way, because Bitmap.createBitmap rejects a zero size.
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill makes transparent parts of the view come out as paper.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
