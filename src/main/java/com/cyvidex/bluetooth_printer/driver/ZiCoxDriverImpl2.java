/*
 * Drives a printer over the BluetoothSocket singleton, so every instance of this driver acts on
 * the same connection and keeps no state of its own. write sends a four-byte status request and
 * decodes the reply with getStatus. It stops with PAPER_OUT, UN_CAP or UNKNOW when the printer is
 * not ready, and otherwise sends the data. Success is null; any failure or Throwable becomes a
 * BlueToothError.
 */
package com.cyvidex.bluetooth_printer.driver;

import android.content.Context;

import com.cyvidex.bluetooth_printer.bean.BlueToothError;
import com.cyvidex.bluetooth_printer.driver.base.Driver;
import com.cyvidex.bluetooth_printer.local.model.PrinterInfo;
import com.cyvidex.bluetooth_printer.utils.BluetoothSocket;

public class ZiCoxDriverImpl2 extends Driver {

    public static final String TAG = "ZiCoxDriverImpl2";

    public ZiCoxDriverImpl2(Context context) {
        super(context);
    }

    /**
     * Reads the status reply: -1 invalid reply, 1 paper out, 2 cover open, 0 ok.
     */
    private int getStatus(int timeout) {
        // A null from read gives -1 before any byte is examined.
        byte[] buffer = BluetoothSocket.getInstance().read(timeout);
        if (buffer == null) {
            return -1;
        } else {
            // Each header check runs only if the reply is long enough, so a reply shorter than
            // three bytes, even an empty one, passes every check and yields 0.
            if (buffer.length > 0 && buffer[0] != 0x1D) {
                return -1;
            }
            // The casts matter: Java bytes are signed, so without (byte) the int 0x99 or 0xFF
            // could never equal a byte value.
            if (buffer.length > 1 && buffer[1] != (byte) 0x99) {
                return -1;
            }
            if (buffer.length > 3 && buffer[3] != (byte) 0xFF) {
                return -1;
            }

            if (buffer.length > 2) {
                // Bit 0x02 is tested before bit 0x01, so it wins when both are set. For example,
                // reply 1D 99 03 FF gives 2, and 1D 99 01 gives 1, because a three-byte reply
                // skips the fourth-byte check.
                if ((buffer[2] & 0x02) != 0) {
                    return 2;
                } else if ((buffer[2] & 0x01) != 0) {
                    return 1;
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        }
    }


    @Override
    public BlueToothError connect(PrinterInfo printerInfo) {
        try {
            if (BluetoothSocket.getInstance().connectPrinter(printerInfo.getAddress())) {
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
            BluetoothSocket.getInstance().disconnect();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isConnected() {
        return BluetoothSocket.getInstance().isConnected();
    }

    @Override
    public BlueToothError write(PrinterInfo printerInfo, byte[] data) {

        try {
            boolean res = BluetoothSocket.getInstance().write(new byte[]{
                    0x1D, (byte) 0x99, (byte) 0x00, (byte) 0x00,
            }, 4);

            // If the status request cannot be written, the check is skipped and the data is still
            // sent.
            if (res) {
                int status = getStatus(8000);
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
            }

            // Reached only after a zero status or a failed status request; false from the socket
            // write becomes WRITE_FAILURE with no cause set.
            res = BluetoothSocket.getInstance().write(data);

            if (res) {
                return null;
            } else {
                BlueToothError error = new BlueToothError();
                error.setCode(BlueToothError.ErrorCode.WRITE_FAILURE);
                error.setMessage("蓝牙发送数据失败");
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
