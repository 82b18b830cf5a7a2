package com.huawei.hms.scankit.p;

import com.google.zxing.FormatException;

/**
 * Table of symbol versions, each with its dimensions and error correction block layout.
 */
public final class z7_2 {
    /**
     * Row layout: version, symbol width, symbol height, alignment width, alignment height, error
     * correction codewords per block, then block count and data codewords. Only the version 24 row
     * carries a second count/data pair.
     */
    private static final int[][] h = {
        {1, 10, 10, 8, 8, 5, 1, 3},
        {2, 12, 12, 10, 10, 7, 1, 5},
        {3, 14, 14, 12, 12, 10, 1, 8},
        {4, 16, 16, 14, 14, 12, 1, 12},
        {5, 18, 18, 16, 16, 14, 1, 18},
        {6, 20, 20, 18, 18, 18, 1, 22},
        {7, 22, 22, 20, 20, 20, 1, 30},
        {8, 24, 24, 22, 22, 24, 1, 36},
        {9, 26, 26, 24, 24, 28, 1, 44},
        {10, 32, 32, 14, 14, 36, 1, 62},
        {11, 36, 36, 16, 16, 42, 1, 86},
        {12, 40, 40, 18, 18, 48, 1, 114},
        {13, 44, 44, 20, 20, 56, 1, 144},
        {14, 48, 48, 22, 22, 68, 1, 174},
        {15, 52, 52, 24, 24, 42, 2, 102},
        {16, 64, 64, 14, 14, 56, 2, 140},
        {17, 72, 72, 16, 16, 36, 4, 92},
        {18, 80, 80, 18, 18, 48, 4, 114},
        {19, 88, 88, 20, 20, 56, 4, 144},
        {20, 96, 96, 22, 22, 68, 4, 174},
        {21, 104, 104, 24, 24, 56, 6, 136},
        {22, 120, 120, 18, 18, 68, 6, 175},
        {23, 132, 132, 20, 20, 62, 8, 163},
        {24, 144, 144, 22, 22, 62, 8, 156, 2, 155},
        /* rectangular symbols */
        {25, 8, 18, 6, 16, 7, 1, 5},
        {26, 8, 32, 6, 14, 11, 1, 10},
        {27, 12, 26, 10, 24, 14, 1, 16},
        {28, 12, 36, 10, 16, 18, 1, 22},
        {29, 16, 36, 14, 16, 24, 1, 32},
        {30, 16, 48, 14, 22, 28, 1, 49}
    };

    /**
     * Must stay after h: static fields initialise in textual order, and a() reads h.
     */
    private static final z7_2[] i = a();

    private final int a;
    private final int b;
    private final int c;
    private final int d;
    private final int e;
    private final c_2 f;
    private final int g;

    private z7_2(int versionNumber,
        int symbolWidth,
        int symbolHeight,
        int alignmentWidth,
        int alignmentHeight,
        c_2 ecBlocks) {
        this.a = versionNumber;
        this.b = symbolWidth;
        this.c = symbolHeight;
        this.d = alignmentWidth;
        this.e = alignmentHeight;
        this.f = ecBlocks;
        // Each block holds its own data codewords plus the shared per-block error correction
        // count. Version 24: 8*(156+62) + 2*(155+62) = 1744 + 434 = 2178.
        int ecCodewords = ecBlocks.b();
        int total = 0;
        b_2[] ecbArray = ecBlocks.a();
        for (b_2 ecBlock : ecbArray) {
            total += ecBlock.a() * (ecBlock.b() + ecCodewords);
        }
        this.g = total;
    }

    // alignment height
    public int b() {
        return e;
    }

    // alignment width
    public int c() {
        return d;
    }

    // error correction blocks
    public c_2 d() {
        return f;
    }

    // symbol height
    public int e() {
        return c;
    }

    // symbol width
    public int f() {
        return b;
    }

    // total codewords
    public int g() {
        return g;
    }

    /**
     * Finds the version for the given symbol width and height.
     *
     * @param symbolWidth  the symbol width.
     * @param symbolHeight the symbol height.
     * @return the matching version.
     * @throws FormatException if a dimension is odd or no version matches.
     */
    public static z7_2 a(int symbolWidth, int symbolHeight) throws FormatException {
        // both dimensions must be even
        if ((symbolWidth & 0x01) != 0 || (symbolHeight & 0x01) != 0) {
            // Every size in h is even, so this only rejects early what the scan would reject
            // anyway.
            throw FormatException.getFormatInstance();
        }

        // Width and height must match exactly and in order, so swapping the arguments for a
        // rectangular size finds nothing.
        for (z7_2 version : i) {
            if (version.b == symbolWidth && version.c == symbolHeight) {
                return version;
            }
        }
        throw FormatException.getFormatInstance();
    }

    // version number
    public int h() {
        return a;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }

    private static z7_2[] a() {
        z7_2[] versions = new z7_2[h.length];
        for (int i = 0; i < h.length; i++) {
            int[] row = h[i];
            // Index 23 is the version 24 row, the only one with ten entries. If h is reordered
            // this index must follow it, or row[8] is read past the end of a shorter row.
            if (i == 23) {
                versions[i] = new z7_2(row[0], row[1], row[2], row[3], row[4],
                    new c_2(row[5], new b_2(row[6], row[7]), new b_2(row[8], row[9])));
            } else {
                versions[i] = new z7_2(row[0], row[1], row[2], row[3], row[4],
                    new c_2(row[5], new b_2(row[6], row[7])));
            }
        }
        return versions;
    }

    /**
     * Error correction codewords per block together with the blocks.
     */
    public static final class c_2 {
        private final int a;
        private final b_2[] b;

        // the blocks
        public b_2[] a() {
            return b;
        }

        // error correction codewords per block
        public int b() {
            return a;
        }

        private c_2(int ecCodewordsPerBlock, b_2 ecBlock) {
            this.a = ecCodewordsPerBlock;
            this.b = new b_2[]{ecBlock};
        }

        private c_2(int ecCodewordsPerBlock, b_2 ecBlock1, b_2 ecBlock2) {
            this.a = ecCodewordsPerBlock;
            this.b = new b_2[]{ecBlock1, ecBlock2};
        }
    }

    /**
     * A valuebean class to store Error Correction Block count and data codewords.
     */
    public static final class b_2 {
        private final int a;
        private final int b;

        // block count
        public int a() {
            return a;
        }

        // data codewords
        public int b() {
            return b;
        }

        private b_2(int count, int dataCodewords) {
            this.a = count;
            this.b = dataCodewords;
        }
    }
}
