package com.huawei.hms.scankit.p;

import com.huawei.hms.scankit.aiscan.common.BarcodeFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * <p>A reader that tries the UPC/EAN, Code 39, Code 93, Code 128, ITF and Codabar one-D barcode readers in turn.
 * If the hints name none of these formats, all of them are used.</p>
 */
public final class z4 extends g5 {

    private static final g5[] b = new g5[0];

    private final g5[] a;

    public z4(Map<l1_2, ?> hints) {

        // Hints may be null; only POSSIBLE_FORMATS is read, cast unchecked to a collection.
        Collection<BarcodeFormat> possibleFormats = hints == null ? null :
            (Collection<BarcodeFormat>) hints.get(l1_2.POSSIBLE_FORMATS);
        Collection<g5> readerList = new ArrayList<>();
        if (possibleFormats != null) {
            if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
                possibleFormats.contains(BarcodeFormat.UPC_A) ||
                possibleFormats.contains(BarcodeFormat.EAN_8) ||
                possibleFormats.contains(BarcodeFormat.UPC_E)) {
                // One b5 serves all four of EAN-13, UPC-A, EAN-8 and UPC-E.
                readerList.add(new b5(hints));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                readerList.add(new t0_2(false));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                readerList.add(new v0_2());
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                readerList.add(new r0_2 ());
            }
            if (possibleFormats.contains(BarcodeFormat.ITF)) {
                readerList.add(new j4_2 ());
            }
            if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                readerList.add(new p0_2 ());
            }
        }
        // Also reached when the hints name none of these formats, so every reader is then tried.
        if (readerList.isEmpty()) {
            readerList.add(new b5(hints));
            readerList.add(new t0_2 ());
            readerList.add(new p0_2 ());
            readerList.add(new v0_2());
            readerList.add(new r0_2 ());
            readerList.add(new j4_2 ());
        }
        a = readerList.toArray(b);
    }

    @Override
    public s6_2 a(int hintRow,
        r_2 row,
        Map<l1_2, ?> hints) throws a_2 {
        // The first reader that returns wins, so list order sets priority; an a_2 moves on to the
        // next reader, while other exceptions propagate.
        for (g5 reader : a) {
            try {
                return reader.a(hintRow, row, hints);
            } catch (a_2 e) {
                // continue
            }
        }
        // Reached only when every reader threw a_2.
        throw a_2.a();
    }
}
