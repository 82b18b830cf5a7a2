/* Stand-in for the lvrenyang printer SDK (vendor jar, not in any registry): a printer port over a
   Bluetooth serial (SPP/RFCOMM) connection to the printer's MAC address. */
package com.lvrenyang.io;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.lvrenyang.io.base.IO;
import com.lvrenyang.io.base.IOCallBack;

import java.io.IOException;
import java.util.UUID;

public class BTPrinting extends IO {
  private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

  private BluetoothSocket socket;
  private IOCallBack cb;

  @SuppressLint("MissingPermission")
  public boolean Open(String address, Context context) {
    mMainLocker.lock();
    try {
      Close();
      BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
      if (adapter != null && address != null) {
        adapter.cancelDiscovery();
        socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID);
        socket.connect();
        is = socket.getInputStream();
        os = socket.getOutputStream();
      }
    } catch (Exception e) {
      Close();
    } finally {
      mMainLocker.unlock();
    }
    if (cb != null) {
      if (IsOpened()) {
        cb.OnOpen();
      } else {
        cb.OnOpenFailed();
      }
    }
    return IsOpened();
  }

  @Override
  public void Close() {
    mCloseLocker.lock();
    try {
      boolean wasOpen = IsOpened();
      super.Close();
      if (socket != null) {
        try {
          socket.close();
        } catch (IOException ignored) {
          // Closing is best effort.
        }
        socket = null;
      }
      if (wasOpen && cb != null) {
        cb.OnClose();
      }
    } finally {
      mCloseLocker.unlock();
    }
  }

  @Override
  public void SetCallBack(IOCallBack cb) {
    this.cb = cb;
  }
}
