package com.huawei.hms.scankit.p;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.CodaBarReader;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.oned.Code39Reader;
import com.google.zxing.oned.Code93Reader;
import com.google.zxing.oned.ITFReader;
import com.google.zxing.oned.MultiFormatUPCEANReader;
import com.google.zxing.oned.OneDReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * <p>A reader that tries the UPC/EAN, Code 39, Code 93, Code 128, ITF and Codabar one-D barcode readers in turn.
 * If the hints name none of these formats, all of them are used.</p>
 */
public final class z4 extends OneDReader {

    private static final OneDReader[] b = new OneDReader[0];

    private final OneDReader[] a;

    public z4(Map<DecodeHintType, ?> hints) {

        // Hints may be null; only POSSIBLE_FORMATS is read, cast unchecked to a collection.
        Collection<BarcodeFormat> possibleFormats = hints == null ? null :
            (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        Collection<OneDReader> readerList = new ArrayList<>();
        if (possibleFormats != null) {
            if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
                possibleFormats.contains(BarcodeFormat.UPC_A) ||
                possibleFormats.contains(BarcodeFormat.EAN_8) ||
                possibleFormats.contains(BarcodeFormat.UPC_E)) {
                // One MultiFormatUPCEANReader serves all four of EAN-13, UPC-A, EAN-8 and UPC-E.
                readerList.add(new MultiFormatUPCEANReader(hints));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                readerList.add(new Code39Reader(false));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                readerList.add(new Code93Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                readerList.add(new Code128Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.ITF)) {
                readerList.add(new ITFReader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                readerList.add(new CodaBarReader());
            }
        }
        // Also reached when the hints name none of these formats, so every reader is then tried.
        if (readerList.isEmpty()) {
            readerList.add(new MultiFormatUPCEANReader(hints));
            readerList.add(new Code39Reader());
            readerList.add(new CodaBarReader());
            readerList.add(new Code93Reader());
            readerList.add(new Code128Reader());
            readerList.add(new ITFReader());
        }
        a = readerList.toArray(b);
    }

    @Override
    public Result decodeRow(int hintRow,
        BitArray row,
        Map<DecodeHintType, ?> hints) throws NotFoundException {
        // The first reader that returns wins, so list order sets priority; a ReaderException moves on to the
        // next reader, while other exceptions propagate.
        for (OneDReader reader : a) {
            try {
                return reader.decodeRow(hintRow, row, hints);
            } catch (ReaderException e) {
                // continue
            }
        }
        // Reached only when every reader failed.
        throw NotFoundException.getNotFoundInstance();
    }
}
