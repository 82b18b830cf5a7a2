/*
 * Drives a printer through the PrintPP_CPCL library, connecting with both the device name and the
 * address. write asks the library for a status string, refuses to send when it reports an open
 * cover or no paper, and otherwise sends the bytes and then feeds. Null means success, and a
 * BlueToothError carries any failure, including any Throwable raised by the library.
 */
package com.cyvidex.bluetooth_printer.driver;

import android.content.Context;

import com.cyvidex.bluetooth_printer.bean.BlueToothError;
import com.cyvidex.bluetooth_printer.driver.base.Driver;
import com.cyvidex.bluetooth_printer.local.model.PrinterInfo;
import com.qr.print.PrintPP_CPCL;

public class QRIDriverImpl extends Driver {

    private PrintPP_CPCL printer;

    public QRIDriverImpl(Context context) {
        super(context);
        printer = new PrintPP_CPCL();
    }

    @Override
    public BlueToothError connect(PrinterInfo printerInfo) {
        try {
            if (printer.connect(printerInfo.getName(), printerInfo.getAddress())) {
                return null;
            } else {
                BlueToothError error = new BlueToothError();
                error.setCode(BlueToothError.ErrorCode.CONNECT_FAILURE);
                error.setError(new Exception("未知错误"));
                error.setMessage("未知错误:" + printerInfo.getAddress() + " " + printerInfo.getName());
                return error;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            BlueToothError error = new BlueToothError();
            error.setError(e);
            error.setMessage(e.getMessage());
            error.setCode(BlueToothError.ErrorCode.CONNECT_FAILURE);
            return error;
        }
    }

    @Override
    public void disconnect() {
        try {
            printer.disconnect();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isConnected() {
        return printer.isConnected();
    }

    @Override
    public BlueToothError write(PrinterInfo printerInfo, byte[] data) {
        try {
            String status = printer.printerStatus();
            // equals is called on the constant, so a null status matches neither case and falls
            // through to sending.
            if (PrinterStatus.COVER_OPENED.equals(status)) {
                BlueToothError error = new BlueToothError();
                error.setCode(BlueToothError.ErrorCode.UN_CAP);
                return error;
            } else if (PrinterStatus.NO_PAPER.equals(status)) {
                BlueToothError error = new BlueToothError();
                error.setCode(BlueToothError.ErrorCode.PAPER_OUT);
                return error;
            } else {
                boolean result = printer.portSendCmd(data);
                // feed runs right after the send whether or not portSendCmd succeeded, and before
                // its result is inspected.
                printer.feed();
                if (result) {
                    return null;
                } else {
                    BlueToothError error = new BlueToothError();
                    error.setCode(BlueToothError.ErrorCode.WRITE_FAILURE);
                    // In this branch result is always false, so the cause text always ends in
                    // false; the message carries the byte count instead.
                    error.setError(new Exception("写入失败:" + result));
                    error.setMessage("写入失败: data size:" + data.length);
                    return error;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            BlueToothError error = new BlueToothError();
            error.setCode(BlueToothError.ErrorCode.WRITE_FAILURE);
            error.setError(e);
            error.setMessage(e.getMessage());
            return error;
        }
    }

    /**
     * Holds the exact status strings compared against printerStatus; the private constructor and
     * private fields keep them usable only inside this driver.
     */
    public final static class PrinterStatus {
        private static final String COVER_OPENED = "CoverOpened";
        private static final String NO_PAPER = "NoPaper";

        private PrinterStatus() {
        }
    }
}
