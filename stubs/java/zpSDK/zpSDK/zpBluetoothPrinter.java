/* Stand-in for the ZiCox printer SDK zpSDK (vendor jar, not in any registry): a ZiCox label printer
   over a Bluetooth serial (SPP/RFCOMM) connection. printerStatus sends the status query 1D 99 00 00
   and reads the reply 1D 99 <status> FF; GetStatus then answers -1 (no or bad reply), 1 (out of
   paper, bit 0), 2 (cover open, bit 1) or 0. */
package zpSDK.zpSDK;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class zpBluetoothPrinter {
  private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

  private final Context context;
  private BluetoothSocket socket;
  private InputStream in;
  private OutputStream out;
  private int status = -1;

  public zpBluetoothPrinter(Context context) {
    this.context = context.getApplicationContext();
  }

  @SuppressLint("MissingPermission")
  public synchronized boolean connect(String address) {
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

  public synchronized void printerStatus() {
    status = -1;
    if (in == null || out == null) {
      return;
    }
    try {
      while (in.available() > 0) {
        in.skip(in.available());
      }
      out.write(new byte[] {0x1D, (byte) 0x99, 0x00, 0x00});
      out.flush();
      byte[] reply = new byte[4];
      int read = 0;
      long end = SystemClock.elapsedRealtime() + 3000;
      while (read < reply.length && SystemClock.elapsedRealtime() < end) {
        if (in.available() > 0) {
          read += in.read(reply, read, reply.length - read);
        } else {
          SystemClock.sleep(10);
        }
      }
      if (read == 4 && reply[0] == 0x1D && reply[1] == (byte) 0x99 && reply[3] == (byte) 0xFF) {
        if ((reply[2] & 0x02) != 0) {
          status = 2;
        } else if ((reply[2] & 0x01) != 0) {
          status = 1;
        } else {
          status = 0;
        }
      }
    } catch (IOException e) {
      status = -1;
    }
  }

  public synchronized int GetStatus() {
    return status;
  }

  public synchronized boolean Write(byte[] data) {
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
}
