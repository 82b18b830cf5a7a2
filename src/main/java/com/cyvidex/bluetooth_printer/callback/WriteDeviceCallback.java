package com.cyvidex.bluetooth_printer.callback;

import com.cyvidex.bluetooth_printer.bean.BlueToothError;

/**
 * Outcome of a single print write; error carries a BlueToothError code.
 */
public interface WriteDeviceCallback {
    /**
     * write success
     */
    void success();

    /**
     * write fail
     *
     * @param error
     */
    void error(BlueToothError error);
}
