package com.cyvidex.bluetooth_printer.callback;

import android.bluetooth.BluetoothDevice;

import com.cyvidex.bluetooth_printer.bean.BlueToothError;

/**
 * Receives discovery events; discoverDevice may fire many times before finish or error.
 */
public interface DiscoverDeviceCallback {
    /**
     * discover a device
     *
     * @param device
     */
    void discoverDevice(BluetoothDevice device);

    /**
     * discover finish
     */
    void finish();

    /**
     * discover fail
     *
     * @param error
     */
    void error(BlueToothError error);
}
