/* Stand-in for the raltalio CPCL instruction builder (vendor library, not in any registry): builds
   the bytes of one CPCL label page. imageGG writes an EG (expanded graphics, hex text) block and
   imageCG a CG (compressed graphics, binary) block: one bit a dot, 1 = black (a pixel darker than
   mid grey), rows padded to whole bytes. */
package com.raltalio.instruction.cpcl;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class CpclBuilder {
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();

  private CpclBuilder() {
  }

  /** Starts a page: "! offset 200 200 height qty" and its PAGE-WIDTH, in dots. */
  public static CpclBuilder createAreaSize(int offset, int width, int height, int qty) {
    CpclBuilder builder = new CpclBuilder();
    builder.ascii("! " + offset + " 200 200 " + height + " " + qty + "\r\n");
    builder.ascii("PAGE-WIDTH " + width + "\r\n");
    return builder;
  }

  public CpclBuilder imageGG(int x, int y, Bitmap bitmap) {
    int widthBytes = (bitmap.getWidth() + 7) / 8;
    byte[] dots = dots(bitmap, widthBytes);
    StringBuilder hex = new StringBuilder(dots.length * 2);
    for (byte b : dots) {
      hex.append(Character.forDigit((b >> 4) & 0x0F, 16)).append(Character.forDigit(b & 0x0F, 16));
    }
    ascii("EG " + widthBytes + " " + bitmap.getHeight() + " " + x + " " + y + " "
        + hex.toString().toUpperCase() + "\r\n");
    return this;
  }

  public CpclBuilder imageCG(int x, int y, Bitmap bitmap) {
    int widthBytes = (bitmap.getWidth() + 7) / 8;
    byte[] dots = dots(bitmap, widthBytes);
    ascii("CG " + widthBytes + " " + bitmap.getHeight() + " " + x + " " + y + " ");
    out.write(dots, 0, dots.length);
    ascii("\r\n");
    return this;
  }

  /** Ends the page: FORM (feed to the next label) and PRINT. */
  public CpclBuilder formPrint() {
    ascii("FORM\r\n");
    ascii("PRINT\r\n");
    return this;
  }

  public byte[] build() {
    return out.toByteArray();
  }

  private static byte[] dots(Bitmap bitmap, int widthBytes) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    byte[] dots = new byte[widthBytes * height];
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        int p = pixels[y * width + x];
        int lum = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
        if (Color.alpha(p) >= 128 && lum < 128) {
          dots[y * widthBytes + x / 8] |= (byte) (0x80 >> (x % 8));
        }
      }
    }
    return dots;
  }

  private void ascii(String text) {
    byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
    out.write(bytes, 0, bytes.length);
  }
}
