/*
 * Drives a printer through the BTPrinting library: connect opens the link by address, disconnect
 * closes it, and write checks status before sending. connect and write return null on success and
 * a BlueToothError otherwise, with any Throwable mapped to CONNECT_FAILURE or WRITE_FAILURE. One
 * BTPrinting object per driver holds the connection, so write and isConnected act on whatever
 * connect opened on that same object.
 */
package com.cyvidex.bluetooth_printer.driver;

import android.content.Context;

import com.cyvidex.bluetooth_printer.bean.BlueToothError;
import com.cyvidex.bluetooth_printer.driver.base.Driver;
import com.cyvidex.bluetooth_printer.local.model.PrinterInfo;
import com.lvrenyang.io.BTPrinting;

public class PDD520IDriverImpl extends Driver {

    private BTPrinting mPrinter;

    public PDD520IDriverImpl(Context context) {
        super(context);
        mPrinter = new BTPrinting();
    }

    @Override
    public BlueToothError connect(PrinterInfo printerInfo) {
        try {
            boolean open = mPrinter.Open(printerInfo.getAddress(), context);
            // Open reports failure as false rather than by throwing; that path gets a synthetic
            // cause and a message naming the address and device name.
            if (open) {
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
            // Anything thrown by Close is printed and swallowed, so disconnect does not propagate
            // failures to its caller.
            mPrinter.Close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isConnected() {
        return mPrinter.IsOpened();
    }

    /**
     * Queries the printer status first (0x06: cover open, 0x02: paper out), then sends the data.
     */
    @Override
    public BlueToothError write(PrinterInfo printerInfo, byte[] data) {
        try {
            mPrinter.SkipAvailable();
            byte[] status = new byte[]{0x1B, 0x68};
            mPrinter.Write(status, 0, status.length);
            byte[] readBuffer = new byte[1];
            // Waits for a single reply byte, bounded by the 3000 timeout argument. If Read leaves
            // the buffer untouched, the byte keeps its initial 0, matches neither status below,
            // and the data is still sent.
            mPrinter.Read(readBuffer, 0, 1, 3000);
            if (readBuffer[0] == 0x06) {
                BlueToothError error = new BlueToothError();
                error.setCode(BlueToothError.ErrorCode.UN_CAP);
                return error;
            }

            if (readBuffer[0] == 0x02) {
                BlueToothError error = new BlueToothError();
                error.setCode(BlueToothError.ErrorCode.PAPER_OUT);
                return error;
            }
            mPrinter.SkipAvailable();
            // Write returns an int: any negative value counts as failure and is copied into both
            // the cause and the message, along with data.length.
            int result = mPrinter.Write(data, 0, data.length);
            if (result >= 0) {
                return null;
            } else {
                BlueToothError error = new BlueToothError();
                error.setCode(BlueToothError.ErrorCode.WRITE_FAILURE);
                error.setError(new Exception("写入失败:" + result));
                error.setMessage("写入失败:" + result + " data size:" + data.length);
                return error;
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
}
