/*
 * Runs Bluetooth device discovery on the default adapter and relays the results to caller
 * callbacks. The constructor registers a BlueToothStatusReceiver for found, discovery-finished and
 * ACL-disconnected broadcasts, and gives it the same callback list that discoverDevice later
 * appends to. That list is the state the two share. discoverDevice checks support, then the
 * enabled state, cancels any running scan, wraps the caller's callback so repeated addresses are
 * dropped, and only then starts a new scan.
 */
package com.cyvidex.bluetooth_printer.discovery;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;

import com.cyvidex.bluetooth_printer.BlueToothManager;
import com.cyvidex.bluetooth_printer.bean.BlueToothError;
import com.cyvidex.bluetooth_printer.callback.DiscoverDeviceCallback;
import com.cyvidex.bluetooth_printer.receiver.BlueToothStatusReceiver;

import java.util.ArrayList;
import java.util.List;

public class DeviceDiscovery {

    /**
     * In this class entries are only ever added; the receiver holds this same list object, not a
     * copy made at construction.
     */
    private List<DiscoverDeviceCallback> mDiscoverDeviceCallbacks = new ArrayList<>();
    private Context mContext;
    private BluetoothAdapter mBluetoothAdapter;
    private BlueToothManager mBlueToothManager;
    private BlueToothStatusReceiver mBlueToothStatusReceiver;

    public DeviceDiscovery(Context context, BlueToothManager manager) {
        super();
        this.mContext = context.getApplicationContext();
        // Null on hardware without Bluetooth, which isSupport reports; isEnabled and
        // cancelDiscovery dereference the adapter, so they need isSupport to be true first.
        this.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.mBlueToothManager = manager;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

        mBlueToothStatusReceiver = new BlueToothStatusReceiver(mBlueToothManager, mDiscoverDeviceCallbacks);

        mContext.registerReceiver(mBlueToothStatusReceiver, intentFilter);
    }
    
    public void cancelDiscovery() {
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
    }

    /**
     * discover printer devices
     *
     * @param callback callback
     */
    public void discoverDevice(final DiscoverDeviceCallback callback) {
        if (!isSupport()) {
            if (callback != null) {
                BlueToothError error = new BlueToothError();
                error.setCode(BlueToothError.ErrorCode.NOT_SUPPORT_BLUETOOTH);
                callback.error(error);
            }
            return;
        }
        if (!isEnabled()) {
            if (callback != null) {
                BlueToothError error = new BlueToothError();
                error.setCode(BlueToothError.ErrorCode.DISABLE);
                callback.error(error);
            }
            return;
        }
        cancelDiscovery();


        if (callback != null) {
            // The wrapper is added before startDiscovery so results arriving right after the scan
            // starts already find it in the list; with a null callback nothing is added but the
            // scan still starts.
            mDiscoverDeviceCallbacks.add(new DiscoverDeviceCallback() {
                // Per-call record of devices already reported; each discoverDevice call gets a new
                // wrapper and so starts with an empty record.
                private List<BluetoothDevice> result = new ArrayList<>();

                @Override
                public void discoverDevice(BluetoothDevice device) {
                    // report each device address only once
                    boolean hadFind = false;
                    for (BluetoothDevice bluetoothDevice : result) {
                        // Matches by address string with a linear scan; for example, the same
                        // printer found twice in one scan reaches the caller only once.
                        if (bluetoothDevice != null && bluetoothDevice.getAddress().equals(device.getAddress())) {
                            hadFind = true;
                            break;
                        }
                    }
                    if (!hadFind) {
                        result.add(device);
                        callback.discoverDevice(device);
                    }
                }

                @Override
                public void finish() {
                    callback.finish();
                }

                @Override
                public void error(BlueToothError error) {
                    callback.error(error);
                }
            });
        }

        // startDiscovery returns false when the scan cannot begin; that case is reported straight
        // to the caller as SEARCH_STATE_TURN_OFF rather than through the receiver.
        if (!mBluetoothAdapter.startDiscovery()) {
            if (callback != null) {
                BlueToothError error = new BlueToothError();
                error.setCode(BlueToothError.ErrorCode.SEARCH_STATE_TURN_OFF);
                callback.error(error);
            }
        }
    }

    /**
     * is bluetooth state enable
     *
     * @return isEnable
     */
    public boolean isEnabled() {
        return mBluetoothAdapter.isEnabled();
    }

    /**
     * is device support bluetooth
     *
     * @return isSupport
     */
    public boolean isSupport() {
        return !(mBluetoothAdapter == null);
    }

}
