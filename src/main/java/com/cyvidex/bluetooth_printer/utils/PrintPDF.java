package com.cyvidex.bluetooth_printer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Renders the pages of a PDF file to bitmaps for printing.
 */
public class PrintPDF {

    private final Context context;
    private final List<Bitmap> bitmaps = new ArrayList<>();

    public PrintPDF(Context context) {
        this.context = context;
    }

    /**
     * Renders every page of the file at path, scaled to the given width (height in proportion)
     * on white; the pages are then in getBitmaps().
     */
    public void openPDF(String path, int width) throws IOException {
        // Pages from an earlier call are dropped first. If rendering fails part way, the pages
        // rendered so far stay in the list.
        bitmaps.clear();
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
        try (PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's aspect ratio. For example, a 612x792 page at
                    // width 576 gives 745. Both max(1, …) calls keep a zero page size from
                    // dividing by zero or making an empty bitmap.
                    int height = Math.max(1, page.getHeight() * width / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // The white base makes areas that the page leaves transparent come out white
                    // rather than transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                    bitmaps.add(bitmap);
                }
            }
        } finally {
            // The descriptor is also closed when the PdfRenderer constructor throws, before
            // try-with-resources owns anything.
            fd.close();
        }
    }

    /**
     * This is the live list, not a copy, and the next openPDF clears it.
     */
    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }
}
