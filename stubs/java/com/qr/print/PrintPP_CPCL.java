/* Stand-in for the Qirui (QR-386A) printer SDK com.qr.print (vendor jar, not in any registry): a
   CPCL printer over a Bluetooth serial (SPP/RFCOMM) connection. printerStatus asks the printer with
   ESC h and answers "CoverOpened", "NoPaper", "Ok" or, without a reply, "Unknown". */
package com.qr.print;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class PrintPP_CPCL {
  private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

  private BluetoothSocket socket;
  private InputStream in;
  private OutputStream out;

  @SuppressLint("MissingPermission")
  public synchronized boolean connect(String name, String address) {
    disconnect();
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    if (adapter == null || address == null) {
      return false;
    }
    try {
      adapter.cancelDiscovery();
      socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID);
      socket.connect();
      in = socket.getInputStream();
      out = socket.getOutputStream();
      return true;
    } catch (Exception e) {
      disconnect();
      return false;
    }
  }

  public synchronized void disconnect() {
    if (socket != null) {
      try {
        socket.close();
      } catch (IOException ignored) {
        // Closing is best effort.
      }
    }
    socket = null;
    in = null;
    out = null;
  }

  public synchronized boolean isConnected() {
    return socket != null && socket.isConnected();
  }

  /** Status byte of ESC h: bit 2 (0x04) cover open, bit 1 (0x02) out of paper. */
  public synchronized String printerStatus() {
    if (in == null || out == null) {
      return "Unknown";
    }
    try {
      while (in.available() > 0) {
        in.skip(in.available());
      }
      out.write(new byte[] {0x1B, 0x68});
      out.flush();
      long end = SystemClock.elapsedRealtime() + 2000;
      while (in.available() <= 0) {
        if (SystemClock.elapsedRealtime() >= end) {
          return "Unknown";
        }
        SystemClock.sleep(10);
      }
      int status = in.read();
      if ((status & 0x04) != 0) {
        return "CoverOpened";
      }
      if ((status & 0x02) != 0) {
        return "NoPaper";
      }
      return "Ok";
    } catch (IOException e) {
      return "Unknown";
    }
  }

  public synchronized boolean portSendCmd(byte[] data) {
    if (out == null) {
      return false;
    }
    try {
      out.write(data);
      out.flush();
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  /** Feeds to the start of the next label (form feed, 0x0C). */
  public void feed() {
    portSendCmd(new byte[] {0x0C});
  }
}
