/*
 * Drives a printer through the zpBluetoothPrinter class, which holds this driver's connection.
 * Status is read in two steps, printerStatus then GetStatus, where -1 is treated as unknown or not
 * connected, 1 as paper out and 2 as cover open. isConnected runs that query on a separate thread
 * and blocks until it finishes. write runs the same query on the caller's thread and then sends
 * the bytes.
 */
package com.cyvidex.bluetooth_printer.driver;

import android.content.Context;

import com.cyvidex.bluetooth_printer.bean.BlueToothError;
import com.cyvidex.bluetooth_printer.driver.base.Driver;
import com.cyvidex.bluetooth_printer.local.model.PrinterInfo;

import java.util.concurrent.CountDownLatch;

import zpSDK.zpSDK.zpBluetoothPrinter;

/**
 * Driver backed by the ZiCox zpSDK; write returns null on success or an error code.
 */
public class ZiCoxDriverImpl extends Driver {

    private zpBluetoothPrinter zpSDK;
    public static final String TAG = "ZiCoxDriverImpl";

    public ZiCoxDriverImpl(Context context) {
        super(context);
        zpSDK = new zpBluetoothPrinter(context);
    }

    @Override
    public BlueToothError connect(PrinterInfo printerInfo) {
        try {
            if (zpSDK.connect(printerInfo.getAddress())) {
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
            zpSDK.disconnect();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isConnected() {
        try {
            // A one-element array, because the anonymous Runnable can only capture effectively
            // final locals and the thread must write its result somewhere. It starts at 0, so only
            // an explicit -1 means not connected.
            final int[] status = {0};
            final CountDownLatch latch = new CountDownLatch(1);
            // query the printer status on a worker thread and wait for the result
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        zpSDK.printerStatus();
                        status[0] = zpSDK.GetStatus();
                    } catch (Exception e) {
                        e.printStackTrace();
                        status[0] = -1;
                    }
                    // countDown comes after the try/catch, so an Exception in the query still
                    // releases the waiting caller, with -1 already stored.
                    latch.countDown();
                }
            }).start();
            // The latch also makes the thread's write to status[0] visible here once await
            // returns; an InterruptedException during the wait is caught below and yields false.
            latch.await();
            return status[0] != -1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public BlueToothError write(PrinterInfo printerInfo, byte[] data) {
        try {
            zpSDK.printerStatus();
            int status = zpSDK.GetStatus();
            // Any value other than -1, 1 or 2 counts as ready; for example, 0 goes straight to
            // Write.
            if (status == -1) {
                BlueToothError error = new BlueToothError();
                error.setCode(BlueToothError.ErrorCode.UNKNOW);
                return error;
            } else if (status == 1) {
                BlueToothError error = new BlueToothError();
                error.setCode(BlueToothError.ErrorCode.PAPER_OUT);
                return error;
            } else if (status == 2) {
                BlueToothError error = new BlueToothError();
                error.setCode(BlueToothError.ErrorCode.UN_CAP);
                return error;
            }
            // Success is reported when Write raises nothing; no result from it is inspected.
            zpSDK.Write(data);
            return null;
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
