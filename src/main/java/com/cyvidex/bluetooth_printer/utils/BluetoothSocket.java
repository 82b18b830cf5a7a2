package com.cyvidex.bluetooth_printer.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * The one serial-port (RFCOMM/SPP) connection to a printer, shared by the drivers that use it.
 */
public class BluetoothSocket {

    /**
     * The standard Serial Port Profile UUID.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private static BluetoothSocket sInstance;

    private android.bluetooth.BluetoothSocket socket;
    private InputStream inputStream;
    private OutputStream outputStream;

    private BluetoothSocket() {
    }

    /**
     * Synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized BluetoothSocket getInstance() {
        if (sInstance == null) {
            sInstance = new BluetoothSocket();
        }
        return sInstance;
    }

    /**
     * Opens the connection to the printer with this MAC address, closing any earlier one; false
     * when Bluetooth is missing or the printer does not answer.
     */
    @SuppressLint("MissingPermission")
    public synchronized boolean connectPrinter(String address) {
        // Closing first means a failed connect leaves no connection, not the earlier one.
        disconnect();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || address == null) {
            return false;
        }
        try {
            // Discovery slows the connection down, so it is stopped first.
            adapter.cancelDiscovery();
            BluetoothDevice device = adapter.getRemoteDevice(address);
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            // connect() blocks until the printer answers or fails, so this must not run on the
            // main thread.
            socket.connect();
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            disconnect();
            return false;
        }
    }

    public synchronized void disconnect() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        socket = null;
        inputStream = null;
        outputStream = null;
    }

    public synchronized boolean isConnected() {
        return socket != null && socket.isConnected();
    }

    public boolean write(byte[] data) {
        // Null data throws here, before the lock is taken.
        return write(data, data.length);
    }

    /**
     * Sends the first length bytes; false when not connected or the send fails.
     */
    public synchronized boolean write(byte[] data, int length) {
        if (outputStream == null) {
            return false;
        }
        try {
            // Only IOException is caught. A length beyond data.length throws to the caller.
            outputStream.write(data, 0, length);
            outputStream.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Waits up to timeout ms for the printer to send something and returns what has arrived by
     * then (the bytes that came together); null when nothing came or the connection is closed.
     */
    public synchronized byte[] read(int timeout) {
        if (inputStream == null) {
            return null;
        }
        try {
            // The lock is held while waiting, so write and disconnect on other threads wait up to
            // timeout ms.
            long end = SystemClock.elapsedRealtime() + timeout;
            while (inputStream.available() <= 0) {
                if (SystemClock.elapsedRealtime() >= end) {
                    return null;
                }
                SystemClock.sleep(10);
            }
            // A short pause lets the rest of the reply arrive.
            SystemClock.sleep(50);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            // Stops once nothing is buffered. Bytes arriving later are left for the next read.
            while (inputStream.available() > 0) {
                int n = inputStream.read(buffer);
                if (n <= 0) {
                    break;
                }
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
