/*
 * Printer driver contract: connect and write return a BlueToothError for a PrinterInfo, and
 * disconnect and isConnected manage the link.
 */
package com.cyvidex.bluetooth_printer.driver.base;

import com.cyvidex.bluetooth_printer.bean.BlueToothError;
import com.cyvidex.bluetooth_printer.local.model.PrinterInfo;

public interface IDriver {
    BlueToothError connect(PrinterInfo printerInfo);
    void disconnect();
    BlueToothError write(PrinterInfo printerInfo, byte[] data);
    boolean isConnected();
}
