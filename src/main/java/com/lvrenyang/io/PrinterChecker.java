/*
 * Runs a two-round challenge exchange with a printer over an IO link, using native routines to
 * build the commands and derive a tag. The first round sends a command built without a tag and
 * reads an 8-byte reply, from which the tag is derived. The second round builds a command from
 * that tag and compares the reply with the expected key bytes. On a match, the tag is kept in
 * static state that getPrinterTag() returns. PTR_CheckEncrypt and PTR_CheckKey always report
 * success.
 */
package com.lvrenyang.io;

import com.lvrenyang.io.base.IO;

public class PrinterChecker {

    static {
        System.loadLibrary("zznative");
    }
    private static String TAG = "PrinterChecker";

    private static String mPrinterTag;

    private static int nCheckFaildTimes=0;

    private static int nMaxCheckFailedTimes=30;


    public PrinterChecker() {
    }

    private static native int getPrinterCheckCmd(String sPrinterTag, byte[] pSend, byte[] bCheckKey);

    private static native int getPrinterCheckFixCmd(String sPrinterTag, byte[] pSend, byte[] bCheckKey);

    private static native String getPrinterTag(byte[] sIn);

    public static int PTR_CheckEncrypt(IO io) {
        return 1;
    }

    public static int PTR_CheckPrinter(IO io) {
        byte[] buffer[] = new byte[1][128];
        byte[] pDualCheckKey = new byte[8];
        byte[] pSend = new byte[11];
        int ret = 0;

        int requiredLength = getPrinterCheckCmd(null, pDualCheckKey, pSend);
        // A result below 11 means no full command was built, so the check returns 0.
        if (requiredLength < 11) {
            return ret;
        }

        for (int i = 0; i < 8; i++) {
            pSend[i + 3] = 0;
        }

        int nReadBytes = 0;
        int tryCount = 0;
        int nTryMax = 2;
        do {
            // A 20 ms read first drains stale input, so the 8-byte reply is not mixed with old
            // bytes.
            io.Read(buffer[0], 0, buffer[0].length, 20);
            io.Write(pSend, 0, 11);
            nReadBytes = io.Read(buffer[0], 0, 8, 1000);
            if (nReadBytes >= 8) {
                break;
            }
            tryCount++;
        } while (tryCount < nTryMax);

        // After two attempts without 8 bytes, the check fails.
        if (nReadBytes < 8 || tryCount >= nTryMax) {
            return ret;
        }

        String sPrinterTag = getPrinterTag(buffer[0]);
        ret = 0;
        nTryMax = 3;
        tryCount = 0;
        do {
            getPrinterCheckCmd(sPrinterTag, pDualCheckKey, pSend);
            io.Read(buffer[0], 0, buffer[0].length, 20);
            io.Write(pSend, 0, 11);
            nReadBytes = io.Read(buffer[0], 0, 8, 1000);
            if (nReadBytes >= 8) {
                Boolean equeal = Boolean.TRUE;
                // Byte 0 of the reply is skipped, so only bytes 1 to 7 must match.
                for (int i = 1; i < 8; i++) {
                    if (pDualCheckKey[i] != buffer[0][i]) {
                        equeal = Boolean.FALSE;
                        break;
                    }
                }

                ret = equeal ? 1 : 0;
                if (equeal) {
                    mPrinterTag = sPrinterTag;
                }
            }
            tryCount++;
        } while (ret < 1 && tryCount < nTryMax);

        return ret;
    }

    public static String getPrinterTag() {
        return mPrinterTag;
    }

    public static boolean PTR_CheckKey(IO io) {
        return true;
    }
}
