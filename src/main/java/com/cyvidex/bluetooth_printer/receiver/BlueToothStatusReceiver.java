/*
 * Turns system Bluetooth broadcasts into calls on the shared callback list and on the manager. A
 * found device in the imaging major class is passed to every non-null callback. When discovery
 * finishes, each callback then in the list gets finish() once and is taken off the list. An ACL
 * disconnect drops the manager's link only when it comes from the printer the manager reports as
 * connected. The list is held by reference, so the owner's additions and this receiver's removals
 * act on the same list.
 */
package com.cyvidex.bluetooth_printer.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cyvidex.bluetooth_printer.BlueToothManager;
import com.cyvidex.bluetooth_printer.callback.DiscoverDeviceCallback;
import com.cyvidex.bluetooth_printer.local.model.PrinterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 蓝牙广播监听器
 */
public class BlueToothStatusReceiver extends BroadcastReceiver {

    /**
     * Supplies the connected printer and the disconnect action for ACL disconnect events. It must
     * be non-null when such an event arrives, because it is dereferenced without a check.
     */
    private BlueToothManager blueToothManager;


    private List<DiscoverDeviceCallback> discoverDeviceCallbacks;

    /**
     * Both arguments are stored as given; a null callback list makes the discovery events do
     * nothing.
     */
    public BlueToothStatusReceiver(BlueToothManager blueToothManager, List<DiscoverDeviceCallback> deviceCallbacks) {
        this.discoverDeviceCallbacks = deviceCallbacks;
        this.blueToothManager = blueToothManager;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {//发现设备
            // 获取蓝牙设备
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // A null device or a null device class is skipped. Other major classes, such as phones
            // or audio, never reach the callbacks.
            if (device != null && device.getBluetoothClass() != null && device.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                if (discoverDeviceCallbacks != null) {
                    for (DiscoverDeviceCallback deviceCallback : discoverDeviceCallbacks) {
                        if (null != deviceCallback) {
                            deviceCallback.discoverDevice(device);
                        }
                    }
                }
            }
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {//搜索结束
            if (discoverDeviceCallbacks != null && discoverDeviceCallbacks.size() > 0) {
                // Iterating a copy lets the loop remove entries from the original list without a
                // ConcurrentModificationException. Callbacks therefore fire once per discovery run
                // and must be registered again for the next run.
                List<DiscoverDeviceCallback> tempDevices = new ArrayList<>();
                tempDevices.addAll(discoverDeviceCallbacks);
                for (DiscoverDeviceCallback deviceCallback : tempDevices) {
                    if (null != deviceCallback) {
                        deviceCallback.finish();
                    }
                    // This runs even for null entries, so those are purged too. Because remove
                    // takes the first equal element, a callback added twice is removed on both
                    // passes.
                    discoverDeviceCallbacks.remove(deviceCallback);
                }
                tempDevices.clear();
            }
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            Log.i("bluetooth_sdk", "broadcastReceiver ACTION_ACL_DISCONNECTED");
            // Only the connected printer's own disconnect closes its link.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            PrinterInfo printer = blueToothManager.getConnectedPrinter();
            // A missing device extra or no connected printer skips the call. A null stored printer
            // address just makes equals return false.
            if (device != null && printer != null && device.getAddress().equals(printer.getAddress())) {
                blueToothManager.disconnectWithoutDeleteLocal();
            }
        }

    }
}
