package com.cyvidex.bluetooth_printer.callback;

import com.cyvidex.bluetooth_printer.bean.BlueToothError;

/**
 * Outcome of a connect attempt; exactly one method is expected per attempt.
 */
public interface ConnectDeviceCallback {
    /**
     * connect success
     */
    void success();

    /**
     * connect fail
     *
     * @param error
     */
    void error(BlueToothError error);
}
