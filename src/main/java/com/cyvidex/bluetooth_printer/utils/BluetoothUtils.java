package com.cyvidex.bluetooth_printer.utils;

import android.bluetooth.BluetoothAdapter;

public class BluetoothUtils {

    /**
     * True for a MAC address as Android takes it: six upper-case hex pairs joined by colons, e.g.
     * "00:11:22:AA:BB:CC"; null is not valid.
     */
    public static boolean validAddress(String address) {
        // The null check comes first, so checkBluetoothAddress only ever gets a string.
        return address != null && BluetoothAdapter.checkBluetoothAddress(address);
    }
}
